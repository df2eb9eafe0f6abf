/*
 * An upgrade inspection check that fails when no controllers exist or when the cluster upgrade
 * status counts as upgrading, and passes otherwise; the task parameters are ignored, and one
 * failure message covers both cases.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Controller Cluster upgrade status check task
 */

@Configurable
public class ControllerClusterUpgradeStatusTask extends ControllersUpgradeStatusCheckTask {

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Override
    public String getInspectionTaskName() {
        return "Controller Cluster Upgrade Status";
    }

    @Override
    protected boolean validate(List<InspectionTaskParameter> taskParameters) {
        // An empty controller list fails at once, before any upgrade status is fetched, so the
        // check cannot pass with nothing deployed.
        if (controllerService.getControllers().size() == 0) {
        	return false;
        }

        // The status is read through the utils bean and classified by ClusterUpgradeStatus, so the
        // check passes only when no upgrade is in progress.
        boolean isUpgrading = ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus());
        return !isUpgrading;
    }

    @Override
    protected String getFailurMessage() {
        return "Controller Upgrade is running or no controllers exist.";
    }

}
