/*
 * Declares the cluster plan operations the plugin delegates to: building the default plan, syncing
 * and validating it, and listing nodes. It also declares cluster queries on a DeploymentUnit, such
 * as its lowest version and host count, plus an update of an upgrade unit's extended
 * configuration.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster.service;

import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import java.util.List;

/**
 * Cluster upgrade plan service responsible for getting default plan, syncing
 * and validation
 */
public interface ClusterUpgradePlanService {
    ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan);
    
    ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan);

    void validatePlan(ComponentUpgradePlan plan);

    List<NodeInfo> getNodes(String componentVersion);

    String getClusterServiceId();

    String getClusterLowestVersion(DeploymentUnit deploymentUnit);

    /**
     * Two overloads count the hosts in a deployment unit; the second one additionally takes a
     * version.
     */
    int getNumberOfHostsInCluster(DeploymentUnit deploymentUnit);

    /**
     * Overload that also takes a version.
     */
    int getNumberOfHostsInCluster(DeploymentUnit deploymentUnit, String version);

    void updateExtendedConfiguration(UpgradeUnit upgradeUnit, String key, String value);
}
