/*
 * Answers node queries by asking PluginManager for the known component types and the nodes of
 * each. getNodeSummary groups every node by component type and then by version, counts nodes per
 * version, and flattens the counts into one NodeSummary per type and version pair. getNodes merges
 * the node lists of all types when no type is given; otherwise it checks the type against the
 * known types before fetching that type's nodes. Spring injects the plugin manager, and tests can
 * replace it through the setter.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidComponentTypeException;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.NodeSummary;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.service.UpgradeNodeQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpgradeNodeQueryServiceImpl implements UpgradeNodeQueryService {

    private Logger logger =
            Logger.getLogger(
                    LogMessageId.SYSTEM,
                    "nsx-manager",
                    "upgrade-coordinator");

    @Autowired
    private PluginManager pluginManager;

    @Override
    public List<NodeSummary> getNodeSummary() {
        logger.info("Retrieving node summary");
        // Outer key is component type and the inner map counts nodes per version; both are
        // HashMaps, so the order of the returned summaries is not fixed.
        Map<String, Map<String, Integer>> nodeSummaryMap = new HashMap<>();

        for (String componentType : pluginManager.getComponentTypes()) {
            List<NodeInfo> componentList =
                    pluginManager.getComponentNodesList(componentType, null);
            Map<String, Integer> componentSummaryMap = new HashMap<>();
            // The inner map is registered before it is filled, so a type with no nodes gets an
            // empty map and adds no summaries.
            nodeSummaryMap.put(componentType, componentSummaryMap);
            populateNodeSummary(componentList, componentSummaryMap);
        }

        List<NodeSummary> nodeSummaryList = new ArrayList<>();
        for (String componentType : nodeSummaryMap.keySet()) {
            Map<String, Integer> componentSummaryMap =
                    nodeSummaryMap.get(componentType);
            // Example: EDGE nodes at versions 3.0, 3.0 and 3.1 yield two summaries, with counts 2
            // and 1.
            for (String version : componentSummaryMap.keySet()) {
                NodeSummary summary = new NodeSummary();
                summary.setComponentType(componentType);
                summary.setComponentVersion(version);
                summary.setNodeCount(componentSummaryMap.get(version));
                nodeSummaryList.add(summary);
            }
        }

        logger.info("Returning node summary");
        return nodeSummaryList;
    }

    @Override
    public List<NodeInfo> getNodes(String componentType,
            String componentVersion) {
        List<NodeInfo> nodeList = new ArrayList<>();

        logger.info(
                "Retrieving nodes with component type {} component version {}",
                componentType, componentVersion);
        // With no type, every known type is queried with the same version filter, and the
        // unknown-type check below is skipped.
        if (componentType == null) {
            for (String component : pluginManager.getComponentTypes()) {
                nodeList.addAll(pluginManager.getComponentNodesList(component,
                        componentVersion));
            }
            logger.info(
                    "Returning {} nodes with component type {} and version {}",
                    nodeList.size(), componentType, componentVersion);
            return nodeList;
        }

        // getComponentTypes returns an array, so it is wrapped as a list for the contains check; a
        // name that is not among the known types is logged and rejected.
        if (!Arrays.asList(pluginManager.getComponentTypes())
                .contains(componentType)) {
            logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(),
                    "Invalid component type: {}", componentType);
            throw new InvalidComponentTypeException(componentType);
        }

        return pluginManager.getComponentNodesList(componentType,
                componentVersion);
    }

    private void populateNodeSummary(List<NodeInfo> nodeList,
            Map<String, Integer> summaryMap) {
        for (NodeInfo node : nodeList) {
            incrementNodeCountForVersion(node.getComponentVersion(),
                    summaryMap);
        }
    }

    private void incrementNodeCountForVersion(String version,
            Map<String, Integer> summaryMap) {
        // A version not seen yet, including a null version (which HashMap accepts as a key),
        // starts at 1; later nodes with that version add one each.
        Integer nodeCount = summaryMap.get(version);
        summaryMap.put(version, nodeCount == null ? 1 : nodeCount + 1);
    }

    /**
     * Replaces the injected plugin manager, so tests can supply their own component types and node
     * lists.
     */
    @VisibleForTesting
    public void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }
}
