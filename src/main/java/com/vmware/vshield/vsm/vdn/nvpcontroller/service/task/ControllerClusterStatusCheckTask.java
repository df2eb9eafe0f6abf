/*
 * An upgrade inspection check that passes exactly when the controller service reports the
 * controller cluster as active; the task parameters are ignored, and the name and failure text are
 * fixed strings.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Controller Cluster Status check task
 */

@Configurable
public class ControllerClusterStatusCheckTask extends ControllersUpgradeStatusCheckTask {

    @Autowired
    private ControllerService controllerService;

    private static final String FAILURE_MESSAGE = "Controller cluster is not active";

    @Override
    public String getInspectionTaskName() {
        return "Controller Cluster Status check";
    }

    @Override
    protected String getFailurMessage() {
        return FAILURE_MESSAGE;
    }

    @Override
    protected boolean validate(List<InspectionTaskParameter> taskParameters) {
        return controllerService.isClusterActive();
    }

}
