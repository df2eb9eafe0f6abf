package com.vmware.nsx.management.upgrade.executionengine;

/**
 * How often a work item checks that its children completed, and how long it waits for them, in
 * milliseconds.
 */
public class PollingConfiguration {

    private final int interval;
    private final int timeout;

    public PollingConfiguration(int interval, int timeout) {
        this.interval = interval;
        this.timeout = timeout;
    }

    public int getInterval() {
        return interval;
    }

    public int getTimeout() {
        return timeout;
    }
}
