/*
 * Routes every EdgeVdrQueryService call to a single EdgeVdrQueryServiceProvider, which registers
 * itself through registerCallback during its own @PostConstruct. The provider reference is the
 * only instance state. Only getLifNetworks and getVdrEdgesByNetwork verify that registration has
 * happened and throw InvalidStateException if it has not. Every other method calls the provider
 * without that check, so it relies on registration having finished first. The static
 * getIdFromEdgeId helper uses no state.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidStateException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * This class coordinates with VDR query service provider for VSM edge query.
 * <p>The edge query service provider registers a callback with this service manager
 * at application context loading.
 */
@Component("EdgeVdrQueryService")
public class EdgeVdrQueryServiceManager implements EdgeVdrQueryService {
   /**
    * Null until a provider registers. Each registration overwrites the field, so only the most
    * recently registered provider receives calls.
    */
   private EdgeVdrQueryServiceProvider edgeVdrQueryServiceProvider = null;
   
   /**
    * This is the call back method for edge service implementation to register
    * a VDR query service provider.
    */
   public void registerCallback(EdgeVdrQueryServiceProvider inst) {
      this.edgeVdrQueryServiceProvider = inst;
   }
   
   /**
    * This method checks if call back has been registered.
    */
   private void checkCallback() {
      // Used only by the two network queries below. The other methods skip this guard.
      if (this.edgeVdrQueryServiceProvider == null) {
         throw new InvalidStateException(ErrorCode.VDR_QUERY_SERVICE_NOT_INITIALIZED);
      }
   }

   @Override
   public Set<String> getLifNetworks() {
      checkCallback();
      return edgeVdrQueryServiceProvider.getLifNetworks();
   }

   @Override
   public Set<String> getVdrEdgesByNetwork(String lif) {
      checkCallback();
      return edgeVdrQueryServiceProvider.getVdrEdgesByNetwork(lif);
   }

   @Override
   public String getEdgeVmDeployedCluster(String edgeVdrId) {
      // Calls the provider directly with no checkCallback, so it assumes a provider is already
      // registered.
      return edgeVdrQueryServiceProvider.getEdgeVmDeployedCluster(edgeVdrId);
   }

   @Override
   public void verifyExpandVdnScope(String vdnScopeId,
         Set<String> clusterAddList) {
      edgeVdrQueryServiceProvider.verifyExpandVdnScope(vdnScopeId, clusterAddList);
      

   }

   @Override
   public LogicalRouterSyncSpec getLogicalRouterSyncSpec(String edgeId) {
      return edgeVdrQueryServiceProvider.getLogicalRouterSyncSpec(edgeId);
   }
   
   @Override 
   public List<LogicalRouterSyncSpec> getLogicalRouterSyncSpecs(Collection<String> edgeIds) {
      return edgeVdrQueryServiceProvider.getLogicalRouterSyncSpecs(edgeIds);
   }

   @Override
   public LogicalRouterConfig getLogicalRouterConfig(String lrouterUuid) {
      return edgeVdrQueryServiceProvider.getLogicalRouterConfig(lrouterUuid);
   }

   @Override
   public void updateLifUuid(String lifId, Integer vnicIndexOrBridgeId, String lifUuid, VdrLifType type) {
      edgeVdrQueryServiceProvider.updateLifUuid(lifId, vnicIndexOrBridgeId, lifUuid, type);
   }

   @Override
   public void updateLrouterUuid(String edgeId, String lrouterUuid) {
      edgeVdrQueryServiceProvider.updateLrouterUuid(edgeId, lrouterUuid);
   }

   @Override
   public void updateDhcpRelayUuid(String dhcpRelayId, Integer addressGroupIndex, String dhcpRelayAgentUuid) {
      edgeVdrQueryServiceProvider.updateDhcpRelayUuid(dhcpRelayId, addressGroupIndex, dhcpRelayAgentUuid);
   }
   
   @Override
   public void removeDhcpRelayUuid(String dhcpRelayId, String dhcpRelayAgentUuid) {
      edgeVdrQueryServiceProvider.removeDhcpRelayUuid(dhcpRelayId, dhcpRelayAgentUuid);
   }
   
   @Override
   public void deleteMulticastControlVni(String vwireId) {
      edgeVdrQueryServiceProvider.deleteMulticastControlVni(vwireId);
   }
   
   @Override
   public void updateUniversalVersion(String edgeId) {
	   edgeVdrQueryServiceProvider.updateUniversalVersion(edgeId);
   }

   /**
    * This is the utility method to return an edge id given a edge Object id
    */
   public static String getIdFromEdgeId(String edgeId) {
      if (edgeId == null) return null;

      // Splits wherever "edge-" occurs, not only at the start. "edge-12" gives ["", "12"] and
      // returns "12". "xedge-5" gives ["x", "5"] and returns "5".
      String[] val = edgeId.split("edge-");
      // Any other piece count returns the input unchanged. "12" yields one piece. "edge-1edge-2"
      // yields three pieces.
      if (val != null && val.length == 2) {
         return val[1];
      } 
      return edgeId;
   }
}
