package com.braronia.braronia.utils.eventbus;

/**
 * Posted by PoliActivity when its guide closes; false lets PoliFragment show its own guide.
 */
public class EventClassPoli {

    private final boolean firstLaunch;

    public EventClassPoli(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public boolean isFirstLauch() {
        return firstLaunch;
    }
}
