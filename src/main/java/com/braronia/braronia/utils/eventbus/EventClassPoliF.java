package com.braronia.braronia.utils.eventbus;

/**
 * Posted by PoliFragment when its guide closes.
 */
public class EventClassPoliF {

    private final boolean firstLaunch;

    public EventClassPoliF(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
}
