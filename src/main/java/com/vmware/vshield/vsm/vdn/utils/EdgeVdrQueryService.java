/*
 * Declares the Edge VM and logical router (VDR) queries and state updates that callers use.
 * EdgeVdrQueryServiceManager implements it by forwarding each call to one registered
 * EdgeVdrQueryServiceProvider.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The interface used to query Edge VM and VDR information and to update VDR related state.
 */

public interface EdgeVdrQueryService {
   
   Set<String> getLifNetworks();
   
   Set<String> getVdrEdgesByNetwork(String networkId);
   
   String getEdgeVmDeployedCluster(String edgeVdrId);
   
   void verifyExpandVdnScope(String vdnScopeId, Set<String> clusterAddList);
   
   LogicalRouterSyncSpec getLogicalRouterSyncSpec(String edgeId);   
   
   /**
    * Batch form of getLogicalRouterSyncSpec. The manager passes the collection to the provider
    * unchanged, so the provider decides what happens on empty or null input.
    */
   List<LogicalRouterSyncSpec> getLogicalRouterSyncSpecs(Collection<String>edgeIds);   
   
   LogicalRouterConfig getLogicalRouterConfig(String edgeId);
   
   void updateLifUuid(String lifId, Integer vnicIndex, String lifUuid, VdrLifType type);
   
   void updateLrouterUuid(String lifId, String lrouterUuid);

   /**
    * The Integer argument passes through the manager unchanged; the manager names it
    * addressGroupIndex.
    */
   void updateDhcpRelayUuid(String dhcpRelayId, Integer lifId, String dhcpRelayAgentUuid);
   
   void updateUniversalVersion(String edgeId);
   
   void removeDhcpRelayUuid(String dhcpRelayId, String dhcpRelayAgentUuid);
   
   void deleteMulticastControlVni(String vwireId);
   
}
