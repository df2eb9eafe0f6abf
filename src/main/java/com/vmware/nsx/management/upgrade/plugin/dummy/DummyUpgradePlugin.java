/*
 * Placeholder plugin registered under the cluster component type: it returns the given plan
 * unchanged, reports no nodes, and its upgrade, validation and pre/post hooks do nothing, so a
 * cluster phase runs with no work.
 */
package com.vmware.nsx.management.upgrade.plugin.dummy;

import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.pluginframework.AbstractUcPlugin;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

import java.util.ArrayList;
import java.util.List;

/**
 * A dummy upgrade plugin.
 */
public class DummyUpgradePlugin extends AbstractUcPlugin {

    /**
     * The plugin name is taken from the CLUSTER component type.
     */
    private static final String PLUGIN_NAME = UpgradeComponentType.CLUSTER.getType();

    @Override
    public String getPluginName() {
        return PLUGIN_NAME;
    }

    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan) {
        return plan;
    }

    @Override
    public void syncPlan(ComponentUpgradePlan plan) {
    }

    @Override
    public void validatePlan(ComponentUpgradePlan plan) throws InvalidPlanException {

    }

    @Override
    public void upgrade(UpgradeUnit upgradeUnit) {
    }

    @Override
    public void canProceed() throws NotReadyForUpgradeException {
    }

    @Override
    public void preUpgrade() {
    }

    @Override
    public void postUpgrade() {
    }

    @Override
    public String getVersionKey() {
        // Fixed key under which the framework looks up this component's version.
        return "NSX_VERSION";
    }

    @Override
    public List<NodeInfo> getNodes(String componentVersion) {
        // A new empty list on each call means there are never any nodes to upgrade.
        return new ArrayList<NodeInfo>();
    }
}
