/*
 * Startup action that, once Spring injects its fields, ends the tracker's progress tracking and
 * stores the name of the current thread in a static reference that tests read afterwards.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.heartbeat.HeartbeatService;
import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Records the name of the thread it ran on.
 */
public class TestStartupAction implements StartupAction {

    /**
     * The value is null until call runs, and each later call overwrites it, across all instances.
     */
    public static final AtomicReference<String> ranOn = new AtomicReference<>();

    @Autowired
    private ServiceInitializationTracker serviceInitializationTracker;

    @Autowired
    private HeartbeatService heartbeatService;

    @Override
    public Void call() {
        // If the tracker was not injected, this line throws NullPointerException and ranOn keeps
        // its old value.
        serviceInitializationTracker.stopTrackingProgress();
        ranOn.set(Thread.currentThread().getName());
        // Void has no instance, so null is the only possible return value.
        return null;
    }
}
