package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This is the base class for the Edge and VDR service to register with EdgeVdrQueryServiceManager.
 * <p> Implementation classes need to implement the query methods.
 * <p> The provider is registered with EdgeVdrQueryServiceManager
 * during post construction. 
 */
public abstract class EdgeVdrQueryServiceProvider {
   
   @Autowired
   private EdgeVdrQueryServiceManager edgeVdrQueryServiceManager;
   
   /**
    * This postConstruct method is executed after the bean has been constructed.
    * At this time, it registers itself with the {@link EdgeVdrQueryServiceManager}.
    */
   @PostConstruct
   public void registerCallback() {
      // Every subclass bean registers when created, and the manager keeps only the last. With
      // several provider beans, creation order decides which one serves.
      edgeVdrQueryServiceManager.registerCallback(this);
   }
   
   /**
    * This identifies this provider instance
    * by the simple class name of the instance.
    *
    * @return the provider's simple class name
    */
   public String getKey() {
      // All instances of one subclass share this key; it names the implementation class, not the
      // bean.
      return this.getClass().getSimpleName();
   }
   
   public abstract Set<String> getLifNetworks();

   public abstract Set<String> getVdrEdgesByNetwork(String lif);

   public abstract String getEdgeVmDeployedCluster(String edgeVdrId);
   
   public abstract void verifyExpandVdnScope(String vdnScopeId, Set<String> clusterAddList);
   
   public abstract LogicalRouterSyncSpec getLogicalRouterSyncSpec(String edgeId);
   
   public abstract List<LogicalRouterSyncSpec> getLogicalRouterSyncSpecs(Collection<String> edgeIds);
   
   public abstract LogicalRouterConfig getLogicalRouterConfig(String edgeId);

   /**
    * The manager forwards its vnicIndexOrBridgeId argument here unchanged.
    */
   public abstract void updateLifUuid(String lifId, Integer vnicIndex,
         String lifUuid, VdrLifType type);
   
   /**
    * The manager passes its lrouterUuid argument as the second parameter.
    */
   public abstract void updateLrouterUuid(String edgeId, String UpdateLrouterUuid);

   public abstract void updateDhcpRelayUuid(String dhcpRelayId, Integer addressGroupIndex, String dhcpRelayAgentUuid);

   public abstract void updateUniversalVersion(String edgeId);

   public abstract void removeDhcpRelayUuid(String dhcpRelayId, String dhcpRelayAgentUuid);
   
   public abstract void deleteMulticastControlVni(String vwireId);
}
