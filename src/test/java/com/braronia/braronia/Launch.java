package com.braronia.braronia;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start (README): runs {@link StartTest} under Robolectric, the app's host here, and
 * exits with its outcome (Robolectric leaves its main thread running, so main must exit itself).
 */
public class Launch {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartTest.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.out.println("Screens written to " + System.getProperty("screenshot.dir", "target"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
