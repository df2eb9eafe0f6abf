/*
 * Inspection check that passes only when the controller service's combined online status is true,
 * plugging its name, validation and failure text into the parent status-check task.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * preConstruction makes Spring inject fields such as controllerService before the constructor
 * runs.
 */
@Configurable(preConstruction = true)
public class ControllersOnlineCheckTask extends ControllersUpgradeStatusCheckTask {

    private final String HOST_COUNT_FAILURE_MESSAGE = "Controllers are not online or no controllers exist.";

    @Autowired
    private ControllerService controllerService;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInspectionTaskName() {
        return "All Controllers online Check";
    }

    @Override
    protected boolean validate(List<InspectionTaskParameter> taskParameters) {
        // The task parameters are ignored, so the result depends only on the controller service.
        return controllerService.getAllControllersOnlineStatus();
    }

    @Override
    protected String getFailurMessage() {
        return HOST_COUNT_FAILURE_MESSAGE;
    }

}
