package com.vmware.vshield.commons.connectors.nvp.model;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The registered nodes of the controller cluster, in the order they were added.
 */
public class NVPCluster {

    private final LinkedHashSet<NVPNode> nodes = new LinkedHashSet<NVPNode>();

    public void add(NVPNode node) {
        nodes.add(node);
    }

    public void addAll(Collection<NVPNode> newNodes) {
        nodes.addAll(newNodes);
    }

    /**
     * A copy of the nodes: changing it leaves the cluster as it is.
     */
    public LinkedHashSet<NVPNode> take() {
        return new LinkedHashSet<NVPNode>(nodes);
    }
}
