package com.vmware.vcloud.cloudproxy.server;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The {@link ServerFinalStartupAction} serves as the final step in the startup
 * flow of CloudProxyApplication.
 */
public class ServerFinalStartupAction implements StartupAction {

    @Autowired
    private ServiceInitializationTracker serviceInitializationTracker;

    @Override
    public Void call() throws Exception {
        // Progress tracking ends here, so this must stay the last startup step.
        serviceInitializationTracker.stopTrackingProgress();

        // null is the only value a Void method can return.
        return (null);
    }

}
