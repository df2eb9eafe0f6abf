package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;

import java.util.Map;

/**
 * Both lookups return each edge mapped to its configuration, so callers get the edge and its
 * config together.
 */
public interface EdgeMpQueryUcService {

    /**
     * Get Edge information by type
     *
     * @return map with Edge objects as keys and EdgeConfig objects as values
     */
    Map<Edge, EdgeConfig> getAllEdgeNodesByType();
    /**
     * Retrieves Universal Edges.
     *
     * @return map with Edge objects as keys and corresponding EdgeConfig objects as values
     */
    Map<Edge, EdgeConfig> getAllUniversalEdges();
}
