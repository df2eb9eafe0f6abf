/*
 * Edge upgrade plugin that delegates plan creation, syncing, validation and node listing to the
 * plan service, and node upgrades to the node service. Every delegated call passes its component
 * type, so one class can serve several edge-like types. The type defaults to EDGE, and the
 * one-argument constructor lets a subclass pick another. The readiness, pre-upgrade and
 * post-upgrade hooks do nothing.
 */
package com.vmware.nsx.management.upgrade.plugin.edge;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.edge.service.EdgeNodeUcService;
import com.vmware.nsx.management.upgrade.plugin.edge.service.EdgeUpgradePlanUcService;
import com.vmware.nsx.management.upgrade.pluginframework.AbstractUcPlugin;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Plugin for {@link UpgradeComponentType#EDGE} which could work with ucp.
 */
public class EdgeUcPlugin extends AbstractUcPlugin {

    protected static final Logger  LOGGER           = Logger.getLogger();

    /**
     * Fixed to the EDGE type, so getPluginName returns the edge name whatever the type field
     * holds, unless a subclass overrides it.
     */
    private static final String EDGE_PLUGIN_NAME = UpgradeComponentType.EDGE.getType();

    /**
     * Passed to every plan-service call, so it decides which plans and nodes this instance
     * handles.
     */
    protected UpgradeComponentType type             = UpgradeComponentType.EDGE;

    @Autowired
    protected EdgeUpgradePlanUcService  planService;

    @Autowired
    protected EdgeNodeUcService nodeUpgradeService;

    /**
     * @param type the component type
     */
    public EdgeUcPlugin(UpgradeComponentType type) {
        this.type = type;
    }

    /**
     * Public empty constructor.
     */
    public EdgeUcPlugin() {
    }

    @Override
    public String getPluginName() {
        return EDGE_PLUGIN_NAME;
    }

    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan) {
        return planService.getDefaultPlan(plan, type);
    }

    @Override
    public void syncPlan(ComponentUpgradePlan plan) {
        planService.syncUpgradePlan(plan, type);
    }

    @Override
    public String getVersionKey() {
        // Version key for edge components, separate from the plain NSX_VERSION key.
        return "NSX_EDGE_VERSION";
    }

    @Override
    public List<NodeInfo> getNodes(String componentVersion) {
        return planService.getNodes(componentVersion, type);
    }

    @Override
    public void upgrade(UpgradeUnit upgradeUnit) {
        // upgradeContext is not declared here, so it is inherited from AbstractUcPlugin and holds
        // whatever the base class set before this call.
        nodeUpgradeService.upgrade(upgradeUnit, upgradeContext);
    }

    @Override
    public void validatePlan(ComponentUpgradePlan plan) throws InvalidPlanException {
        planService.validatePlan(plan, type);
    }

    @Override
    public void canProceed() throws NotReadyForUpgradeException {
        // NOP
    }

    @Override
    public void preUpgrade() {
        // NOP
    }

    @Override
    public void postUpgrade() {
        // NOP
    }

}
