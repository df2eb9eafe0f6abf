/*
 * Plugs the cluster component into the upgrade framework by implementing AbstractUcPlugin's hooks
 * and forwarding each one to one of two injected services. Plan work goes to
 * ClusterUpgradePlanService: the default plan, sync, validation and node listing. Readiness,
 * pre-upgrade, per-unit upgrade and post-upgrade go to ClusterUpgradeService, which receives the
 * inherited upgradeContext where its method takes one. Methods taking a plan first pass it to
 * checkForNullPlan with a description of the action.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.cluster.service.ClusterUpgradePlanService;
import com.vmware.nsx.management.upgrade.plugin.cluster.service.ClusterUpgradeService;
import com.vmware.nsx.management.upgrade.pluginframework.AbstractUcPlugin;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Cluster component upgrade plugin
 */
public class ClusterUpgradePlugin extends AbstractUcPlugin {

    private static final Logger logger = Logger.getLogger();

    /**
     * The plugin name is the CLUSTER component type string, so it matches that enum value.
     */
    private static final String PLUGIN_NAME = UpgradeComponentType.CLUSTER.getType();


    @Autowired
    private ClusterUpgradePlanService clusterUpgradePlanService;
    
    @Autowired
    private ClusterUpgradeService clusterUpgradeService;

    @Override
    public String getPluginName() {
        return PLUGIN_NAME;
    }

    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan) {
        // checkForNullPlan runs before the log line and the service call, so delegation happens
        // only after that check returns.
        checkForNullPlan(plan, "get default Cluster upgrade plan");

        logger.info("[GI UCP] Get default Cluster upgrade plan");

        return clusterUpgradePlanService.getDefaultPlan(plan);
    }
    
    @Override
    public void syncPlan(ComponentUpgradePlan plan) {
        checkForNullPlan(plan, "sync Cluster upgrade plan");
        logger.info("[Cluster UCP] Syncing cluster upgrade plan");
        clusterUpgradePlanService.syncUpgradePlan(plan);
    }

    @Override
    public void upgrade(UpgradeUnit upgradeUnit) {
        // Each upgrade unit is handed to the service together with the inherited upgradeContext,
        // which the pre- and post-upgrade hooks also receive.
        clusterUpgradeService.upgrade(upgradeUnit, upgradeContext);
    }

    @Override
    public String getVersionKey() {
        // The version key is the fixed string NSX_VERSION rather than a value obtained from either
        // service.
        return "NSX_VERSION";
    }

    @Override
    public List<NodeInfo> getNodes(String componentVersion) {
        logger.info("[Cluster UCP] Getting cluster nodes");
        return clusterUpgradePlanService.getNodes(componentVersion);
    }

    @Override
    public void validatePlan(ComponentUpgradePlan plan) throws InvalidPlanException {
        checkForNullPlan(plan, "validate cluster upgrade plan");

        clusterUpgradePlanService.validatePlan(plan);
    }

    @Override
    public void canProceed() throws NotReadyForUpgradeException {
        // Any NotReadyForUpgradeException from the service passes straight through to the caller.
        clusterUpgradeService.canProceed();
    }

    @Override
    public void preUpgrade() {
        clusterUpgradeService.doPreUpgrade(upgradeContext);
    }

    @Override
    public void postUpgrade() {
        clusterUpgradeService.doPostUpgrade(upgradeContext);
    }
}
