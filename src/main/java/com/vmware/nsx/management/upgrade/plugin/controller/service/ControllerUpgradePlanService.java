package com.vmware.nsx.management.upgrade.plugin.controller.service;

import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;

/**
 * Service that generates plans for Controller.
 */
public interface ControllerUpgradePlanService {

    /**
     * Returns a plan for Controller containing one group with a single
     * upgrade unit for the whole Controller cluster.
     *
     * @param plan The plan to be filled with the default settings and groups.
     *
     * @return The new plan that is generated.
     */
    ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan);

    /**
     * Syncs the groups of the given plan with the current controllers and returns the plan.
     *
     * @param plan  The upgrade plan to be synced.
     *
     * @return The synced upgrade plan.
     */
    ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan);

    /**
     *  Returns controller cluster version
     * @param du the controller deployment unit
     */
    String getControllerClusterLowestVersion(DeploymentUnit du);

    /**
     * Computes the version from a controller list instead of from a deployment unit's agents. The
     * implementation returns null when the list is null or empty.
     */
    String getControllerClusterLowestVersion(ControllerInfoListDto controllerInfoListDto);
}
