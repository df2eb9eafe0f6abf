/*
 * Startup action that runs the package installer and then ends service-initialization progress
 * tracking.
 */
package com.vmware.vcloud.care;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;

public class CarePackageFinalStartupAction implements StartupAction {

    private static final Logger logger = LoggerHelper.getLogger(CarePackageFinalStartupAction.class);

    @Autowired
    private ServiceInitializationTracker serviceInitializationTracker;

    @Autowired
    private CarePackageInstaller carePackageInstaller;

    @Override
    public Void call() throws Exception {
        // Any failure, even an Error, is only logged so that stopTrackingProgress below still
        // runs; because run is @Async, when called through a Spring async proxy this may return
        // before installation finishes.
        try {
            this.carePackageInstaller.run();
        } catch (Throwable e) {
            logger.error(e, "Error installing care packages");
        }
        this.serviceInitializationTracker.stopTrackingProgress();
        return null;
    }
}
