package com.vmware.nsx.management.upgrade.service;

import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.NodeSummary;

import java.util.List;

/**
 * Node queries by component type and version; getNodeSummary yields one entry per type and version
 * pair, with its node count.
 */
public interface UpgradeNodeQueryService {

    /**
     * Retrieves a summary of nodes which are part of the environment.
     * @return
     */
    public List<NodeSummary> getNodeSummary();

    /**
     * Retrieves a list of nodes for the given component type and optional
     * version
     * @param componentType Optional. If not provided, retrieve all nodes for the optional version.
     * @param version Optional. If not provided, retrieve all nodes for the optional component type.
     * @return
     */
    public List<NodeInfo> getNodes(String componentType, String version);
}
