/*
 * Declares a single callback taking cluster ids plus flags for addition and host reboots.
 */
package com.vmware.vshield.vsm.firewall;

import java.util.List;

public interface IntegratedFabricService {
    void processClusterChange(List<String> clusterIds, boolean isAdded, boolean isRebootHosts);
}
