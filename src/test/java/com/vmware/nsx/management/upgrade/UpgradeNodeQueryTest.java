/*
 * Builds a PluginManager by hand with a controller plugin and an anonymous dummy cluster plugin,
 * plus a product listing both component types. It then checks the nodes and node summary that
 * UpgradeNodeQueryServiceImpl reports: one cluster node in total, none for the controller, and a
 * summary with only the cluster.
 */
package com.vmware.nsx.management.upgrade;

import static org.junit.Assert.assertEquals;

import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.NodeSummary;
import com.vmware.nsx.management.upgrade.plugin.controller.ControllerUpgradePlugin;
import com.vmware.nsx.management.upgrade.plugin.dummy.DummyUpgradePlugin;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.pluginframework.UCPluginInterface;
import com.vmware.nsx.management.upgrade.service.impl.UpgradeNodeQueryServiceImpl;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

/**
 * The upgrade nodes and their summary list the nodes of every component; the controller component
 * has none to add.
 */
public class UpgradeNodeQueryTest {

    @Test
    public void theNodesOfAllComponentsAndTheirSummaryAreListed() {
        // LinkedHashMap keeps the insertion order, CONTROLLER then CLUSTER, matching the component
        // types the product returns.
        Map<String, UCPluginInterface> plugins = new LinkedHashMap<String, UCPluginInterface>();
        plugins.put("CONTROLLER", new ControllerUpgradePlugin());
        // For any version, this plugin returns one fixed node whose ID is domain-c7 and whose
        // version is 6.4.0.
        plugins.put("CLUSTER", new DummyUpgradePlugin() {
            @Override
            public List<NodeInfo> getNodes(String componentVersion) {
                return Arrays.asList(new NodeInfo("domain-c7", "cluster-1", "6.4.0", "CLUSTER"));
            }
        });
        PluginManager pluginManager = new PluginManager();
        // Both fields are set directly on the private state; PluginManager gets no Spring context
        // here.
        DirectFieldAccessor fields = new DirectFieldAccessor(pluginManager);
        fields.setPropertyValue("upgradePlugins", plugins);
        // Reuses the in-memory Product of UpgradePlanGroupOrderTest, overriding its component
        // types to list both components.
        fields.setPropertyValue("product", new UpgradePlanGroupOrderTest.Product() {
            @Override
            public String[] getComponentTypes() {
                return new String[] { "CONTROLLER", "CLUSTER" };
            }
        });
        UpgradeNodeQueryServiceImpl nodes = new UpgradeNodeQueryServiceImpl();
        nodes.setPluginManager(pluginManager);

        // With both arguments null, nodes are listed across all components: 0 from the controller
        // plus 1 from the cluster gives 1.
        List<NodeInfo> all = nodes.getNodes(null, null);
        assertEquals(1, all.size());
        assertEquals("domain-c7", all.get(0).getId());
        // Asking for CONTROLLER alone returns no nodes.
        assertEquals(0, nodes.getNodes("CONTROLLER", null).size());

        // Only the cluster appears in the summary, with version 6.4.0 and a count of 1, matching
        // its single node.
        List<NodeSummary> summary = nodes.getNodeSummary();
        assertEquals(1, summary.size());
        assertEquals("CLUSTER", summary.get(0).getComponentType());
        assertEquals("6.4.0", summary.get(0).getComponentVersion());
        assertEquals(1, summary.get(0).getNodeCount());
    }
}
