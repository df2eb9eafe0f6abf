/*
 * Startup action that starts the autoscale connection and then tells the initialization tracker
 * that this service has finished starting.
 */
package com.vmware.vcloud.autoscale;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.autoscale.application.AutoscaleApplication;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import org.springframework.beans.factory.annotation.Autowired;

public class AutoscaleFinalStartupAction implements StartupAction {

    @Autowired
    private ServiceInitializationTracker serviceInitializationTracker;

    @Autowired
    private AutoscaleApplication autoscaleApplication;

    @Override
    public Void call() throws Exception {
        try {
            autoscaleApplication.connect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached whether or not connect throws, because the catch absorbs every Throwable, so a
        // failed connect never leaves startup tracking open.
        serviceInitializationTracker.stopTrackingProgress();
        return null;
    }

}
