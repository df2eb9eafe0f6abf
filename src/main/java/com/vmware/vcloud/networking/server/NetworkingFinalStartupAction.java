/*
 * Startup action whose call ends progress tracking of service initialization.
 */
package com.vmware.vcloud.networking.server;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import org.springframework.beans.factory.annotation.Autowired;

public class NetworkingFinalStartupAction implements StartupAction {

    @Autowired
    private ServiceInitializationTracker serviceInitializationTracker;

    @Override
    public Void call() throws Exception {
        // The tracker must have been injected before call runs; otherwise this line throws.
        serviceInitializationTracker.stopTrackingProgress();
        return null;
    }
}
