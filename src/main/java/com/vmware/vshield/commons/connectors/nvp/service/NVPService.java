package com.vmware.vshield.commons.connectors.nvp.service;

import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;

/**
 * Registration of the controller cluster's nodes with the manager.
 */
public interface NVPService {

    /**
     * Registers the node and returns the registered cluster with it.
     */
    NVPCluster registerNVP(NVPNode node);

    NVPCluster getNVPControllers();

    /**
     * Removes every registered node.
     */
    void deleteNVPControllers();
}
