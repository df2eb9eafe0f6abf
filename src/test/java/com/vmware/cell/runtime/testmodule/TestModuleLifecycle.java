/*
 * Module lifecycle whose start and stop hooks each bump a static counter, while its quiesce and
 * quiesce-monitoring hooks do nothing.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how often the cell started and stopped it.
 */
public class TestModuleLifecycle extends AbstractModuleLifecycle {

    /**
     * These counters are static, so the counts add up across every instance and every test in the
     * JVM until something resets them.
     */
    public static final AtomicInteger starts = new AtomicInteger();
    public static final AtomicInteger stops = new AtomicInteger();

    @Override
    protected void startStopped() {
        starts.incrementAndGet();
    }

    @Override
    protected void stopStarted() {
        stops.incrementAndGet();
    }

    /**
     * Quiescing leaves both counters untouched.
     */
    @Override
    protected void quiesceStarted() {
    }

    @Override
    protected void monitorQuiesce() {
    }
}
