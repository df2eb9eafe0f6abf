package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of {@link VdnMappingService}.
 * 
 * Delegates switch fabric and cluster mapping operations to {@link XvsService}.
 * Security, licensing and transaction handling are applied through annotations.
 */
@Service("VdnMappingService")
public class VdnMappingServiceImpl implements VdnMappingService {

   /**
    * Used only by getVdsContextByIdNoThrow to log swallowed lookup failures.
    */
   private static Logger logger = Logger.getLogger();
   
   @Autowired
   /* package */ XvsService xvsService;
   @Autowired
   /* package */ VdnInventoryService vdnInventoryService;
   
   /**
    * @param   vdsContext {@link VdsContext} with the switch id and the switch settings.
    * 
    * Creates a new Switch Fabric for a virtual distributed switch.
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
           permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void configureSwitch(VdsContext vdsContext) {
      // Arguments go in a fixed order: switch id, MTU, promiscuous mode, teaming policy, failover
      // uplink ports. reconfigureSwitch passes the same order and must stay in step.
      xvsService.createSwitchFabric(vdsContext.getSwitchId(),
                                   vdsContext.getMtu(), 
                                   vdsContext.isPromiscuousMode(),
                                   vdsContext.getTeamingPolicy(),
                                   vdsContext.getFailoverUplinkPorts());
   }
   
   /**
    * 
    * @param   switchId The switch whose fabric is deleted.
    * 
    * Deletes the switch fabric for a virtual distributed switch.
    * 
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
            permission = Permission.READ_WRITE)
   public void unconfigureSwitch(String switchId) {
      // Only the READ_WRITE check on globalroot-0 applies here; there is no vxlan license check,
      // so a fabric can be removed even where one could not be created.
      xvsService.deleteSwitchFabric(switchId);
   }
   
   /**
    * 
    * @param   vdsContext {@link VdsContext} object with the switch id and the switch settings.
    * @return  Updated {@link VdsContext} object.
    * 
    * Re-configures a virtual distributed switch.
    * 
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
        permission = Permission.READ_WRITE)
   public VdsContext reconfigureSwitch(VdsContext vdsContext) {
      // Unlike configureSwitch and unconfigureSwitch, this runs in a transaction and returns the
      // context built by updateSwitchFabric rather than the argument.
      return xvsService.updateSwitchFabric(vdsContext.getSwitchId(),
                                   vdsContext.getMtu(), 
                                   vdsContext.isPromiscuousMode(),
                                   vdsContext.getTeamingPolicy(),
                                   vdsContext.getFailoverUplinkPorts());
   }
   
 
   /**
    * 
    * @param   switchId The switch id to search on.
    * @return The VdsContext object identifying the Switch Fabric
    * @throws  {@link ObjectNotFoundException} if the switch id cannot be resolved to a valid 
    *          Switch Fabric.
    * 
    * Fetches the VDS Context for a given switch id.
    * 
    */
   @Override
   public VdsContext getVdsContextById(String switchId) {
      VdsContext retDos = xvsService.getVdsContextById(switchId);
      // A null lookup result becomes ObjectNotFoundException carrying the switch id, so this
      // method never returns null.
      if (retDos == null) {
         throw new ObjectNotFoundException(switchId);
      }
      return retDos;
   }
   
   /**
    * 
    * @param   switchId The switch id to search on.
    * @return  The VdsContext for the switch, or null if the lookup fails.
    * 
    */
   @Override
   public VdsContext getVdsContextByIdNoThrow(String switchId) {
      try {
         return xvsService.getVdsContextById(switchId);
      } catch (Exception ex) {
         // Any exception from the lookup, not only a missing switch, is logged as a warning and
         // turned into null, so callers cannot tell a failed lookup from an unknown switch id.
         logger.warn(ex, "getVdsContextById threw an execption for switch {}.", new Object[]{switchId});
         return null;
      }
   }
   
   /**
    * 
    * @param   dcId The Datacenter to search on 
    * @return  {@link List} of the {@link VdsContext} for switches of the datacenter;
    *          an empty list if there are none.
    *  
    */
   @Override
   public List<VdsContext> getVdsContextByDatacenter(String dcId) {
      List<VdsContext> lVdsContext = xvsService.getVdsContextsByDatacenter(dcId);
      // Collections.emptyList() is immutable, so a caller that adds to the result fails only when
      // the datacenter has no switches.
      return (lVdsContext == null ? Collections.emptyList() : lVdsContext);
   }
   
   /**
    * 
    * @return  {@link List} of all {@link VdsContext} objects; an empty list if there are none.
    * 
    */
   @Override
   public List<VdsContext> getAllVdsContexts() {
      List<VdsContext> lVdsContext = xvsService.getAllVdsContexts();
      // As in getVdsContextByDatacenter, a null result becomes an immutable empty list and any
      // other list is returned as received.
      return (lVdsContext == null ? Collections.emptyList() : lVdsContext);
   }

   /**
    * 
    * @param   clusterId A cluster to search on 
    * @return  {@link ClusterMapping} object for the specified cluster.
    */   
   @Override
   public ClusterMapping getMappingByCluster(String clusterId) {
      return xvsService.getMappingByCluster(clusterId);
   }
   
   /**
    * 
    * @param   clusterId A cluster to search on 
    * @return  {@link ClusterMapping} object for the specified cluster.
    */   
   @Override
   public ClusterMapping getMappingByClusterNoThrow(String clusterId) {
      // No null check or exception translation is done here; the result is exactly what the
      // NoThrow lookup on xvsService returns.
      return xvsService.getMappingByClusterNoThrow(clusterId);
   }
   
   /**
    * 
    * @param   switchId A switch to search on 
    * @return  {@link List} of {@link ClusterMapping} objects associated with the specified switch 
    *           fabric.
    */   
   @Override
   public List<ClusterMapping> getMappingBySwitch(String switchId) {
      return xvsService.getMappingBySwitch(switchId);
   }
   
   /**
    * @return complete list of cluster mappings
    */
   @Override
   public List<ClusterMapping> getAllClusterMappings() {
      return xvsService.getAllClusterMappings();
   }
   
   /**
    * Prepare cluster for VDN Configuration.
    * @param clusterId
    * @param clusterMappingSpec  Specifications associated with preparing the cluster mapping
    * @return             The Distributed virtual Switch id
    */
   
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
            permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public String prepareCluster(String clusterId, ClusterMappingSpec clusterMappingSpec) {    
      // Both the security and vxlan license checks apply before the cluster is prepared; the
      // returned switch id comes straight from xvsService.
      return xvsService.prepareCluster(clusterId, clusterMappingSpec);
   }

   /**
    * Unprepare Cluster. This will un-configure resources installed or configured for VDN.
    * @param clusterId 
    * @param cleanupVdsContextForLastCluster indicates whether caller has added last cluster as 
    *        cluster mapping
    * @return             Distributed virtual Switch id
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
            permission = Permission.READ_WRITE)
   public String unprepareCluster(String clusterId, boolean cleanupVdsContextForLastCluster) {
      // The cleanup flag is passed through unchanged; this method only adds the security check.
      return xvsService.unprepareCluster(clusterId, cleanupVdsContextForLastCluster);
   }


   /**
    * Prepares all clusters.
    * @return list of the clusters prepared.
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", 
            permission = Permission.READ_WRITE)
   public List<String> prepareAllClusters() {
      return xvsService.prepareAllClusters();
   }

   /**
    * Return true if the cluster has been successfully prepared
    */
   @Override
   public boolean isClusterPrepared(String clusterId) {
      return xvsService.isClusterPrepared(clusterId);
   }
   
   /**
    * Is the cluster in the VDN scope
    */
   @Override
   public boolean isClusterInVdnScope(String clusterId) {
      return xvsService.isClusterInVdnScope(clusterId);
   }
}
