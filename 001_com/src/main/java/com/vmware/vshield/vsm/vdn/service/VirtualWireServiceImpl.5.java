package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePool;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService,
         ApplicationListener<ContextRefreshedEvent> {

   @Autowired
   private VdnMappingService vdnMappingService;

   private static final Logger logger;

   @Autowired
   private VirtualWireDao virtualWireDao;

   @Autowired
   private VirtualWireBackingDao virtualWireBackingDao;
   @Autowired
   private EventService eventService;

   @Autowired
   private LifecycleManager lifecycleManager;
   @Autowired
   private VdnSegmentDao vdnSegmentDao;


   @Override
   @Transactional
   public String resolveVirtualWireToPgId(String virtualWireId, String inventoryId) {
      return resolveVirtualWireToPgId(virtualWireId, inventoryId, false);
   }

   /**
    * isNoThrow turns every not-found outcome into a null return instead of
    * ObjectNotFoundException.
    */
   private String resolveVirtualWireToPgId(String virtualWireId, String inventoryId,
            boolean isNoThrow) {
      VirtualWire virtualWire =
               lifecycleManager.findByIdentifier(VirtualWire.class, virtualWireId);
      if (virtualWire != null) {
         DomainObject dObj =
                  lifecycleManager.findByIdentifier(VimResourcePool.class, inventoryId);
         if (dObj != null) {
            // Walks up the parents of the inventory object until one has the cluster compute
            // resource type, compared by type name.
            while (dObj != null
                     && !(dObj.getObjectType().getName().equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE
                              .getObjectType().getName()))) {
               dObj = dObj.getParent();
            }
            if (dObj != null) {
               ClusterMapping mapping =
                        vdnMappingService.getMappingByCluster(dObj.getObjectId());
               // The backing is matched on the wire and the switch of the cluster's mapping. A
               // backing without a moid counts as missing.
               VirtualWireBacking backing =
                        virtualWireBackingDao.findVirtualWireBackingByVwSwitchId(
                                 virtualWire.getObjectId(), mapping.getMappingSpec().getSwitchId());
               if (backing != null && backing.getMoid() != null) {
                  return backing.getMoid();
               } else {
                  logger.error("No valid backing for virtual wire {} found in RP {} in cluster {} on switch {}.",
                           virtualWire.getObjectId(), inventoryId , mapping.getClusterId(),
                           mapping.getMappingSpec().getSwitchId());
                  if (isNoThrow) {
                     return null;
                  } else {
                     throw new ObjectNotFoundException(virtualWire.getObjectId());
                  }
               }
            }
         }
         // Reached when the inventory object is missing and also when it has no cluster ancestor.
         // Both cases report it as not found by inventoryId.
         logger.error("RP {} - not found.", inventoryId);
         if (isNoThrow) {
            return null;
         } else {
            throw new ObjectNotFoundException(inventoryId);
         }
      } else {
         // No error is logged when the virtual wire itself is missing.
         if (isNoThrow) {
            return null;
         } else {
            throw new ObjectNotFoundException(virtualWireId);
         }
      }
   }

   @Override
   @Transactional
   public String resolveVirtualWireToPgIdNoThrow(String virtualWireId, String inventoryId) {
      return resolveVirtualWireToPgId(virtualWireId, inventoryId, true);
   }


   /**
    * Change the state of the virtual wire.
    * 
    * @param moid
    *           - MoId of the Portgroup representing the VirtualWire.
    * @param status
    *           - new state of the virtual wire.
    */
   @Transactional
   private void changeVirtualWireStatusByMoId(String moid, VdnGenericStatus status) {
      VirtualWire vw = virtualWireDao.findVirtualWireByMoid(moid);
      // Change the virtual wire status only if its interim is on the
      // transient status
      if ((vw != null)
               && ((vw.getStatus() == VdnGenericStatus.DELETING) || (vw.getStatus() == VdnGenericStatus.INITIALIZING))) {
         vw.setStatus(status);
         virtualWireDao.update(vw);
      }

   }

   private void postVirtualWireEvent(ErrorCode ec, String entityId, VdnEventCodes eventCode) {
      List<String> objectIds = new ArrayList<String>();
      objectIds.add(entityId);
      // The exception is only built to produce a localized message for the log. It is not thrown.
      XvsException e = new XvsException(ec, objectIds.toArray(new String[0]));
      logger.error("Virtual Wire Error : {}", e.getLocalizedMessage());
      EventSourceInfo info = new EventSourceInfo(entityId, EventSourceType.VIRTUAL_WIRE, null);
      // Posts one CRITICAL event whose only source is the given entity.
      eventService.addEvent(eventCode.getEventId(), "Virtual Wire",
               8, "Virtual Wire",
               8, new Date(), EventSeverity.CRITICAL,
               "Virtual Wire", entityId, entityId, objectIds, null, Arrays.asList(info));
   }

   /**
    * Change the state of the virtual wire.
    * 
    * @param objectId
    *           - virtual wire id.
    * @param status
    *           - new state of the virtual wire.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void changeVirtualWireStatusByObjectId(String objectId, VdnGenericStatus status) {
      VirtualWire vw = virtualWireDao.findVirtualWireByVnid(objectId);
      // Change the virtual wire status only if its interim is on the
      // transient status
      if ((vw != null) && (vw.getStatus() != VdnGenericStatus.DISABLED)) {

         if ((vw.getStatus() == VdnGenericStatus.DELETING)
                  || (vw.getStatus() == VdnGenericStatus.INITIALIZING)
                  || (status != VdnGenericStatus.ENABLED)) {
            logger.info("Update VW status to {}.", status);
            vw.setStatus(status);
            virtualWireDao.update(vw);
         } else {
            logger.info("Update VW status ignored - VW has already sned an transient state.");
         }
      }

   }

   /**
    * Move an ENABLED VW to new VDN scope
    * 
    * @param virtualWireId
    *           - the id of the virtual wire
    * @param vdnScopeId
    *           - the id of the vdn scope to move to.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void moveVirtualWireToScope(String virtualWireId, String vdnScopeId) {
      VirtualWire vwire = virtualWireDao.findVirtualWireByVnid(virtualWireId);
      // Only an ENABLED wire is moved. Otherwise, or when its segment is missing, the call
      // silently does nothing.
      if (vwire != null && vwire.getStatus() == VdnGenericStatus.ENABLED) {

         VdnSegmentModel vdnSegment = (VdnSegmentModel) vdnSegmentDao.find(vwire.getVnId());

         if (vdnSegment != null) {
            // The segment is looked up by the wire's vnId. The scope change is saved before the
            // wire is flagged as moving.
            vdnSegment.setVdnScopeId(vdnScopeId);
            vdnSegmentDao.update(vdnSegment);
            vwire.setMoveOperationInProgress(true);
            virtualWireDao.update(vwire);
         }


      }
   }

   @Override
   @Transactional
   public String getVirtualWireByBackingId(String backingId) {
      VirtualWire vw = virtualWireDao.findByVirtualWireBackingId(backingId);
      if (vw != null) {
         return vw.getObjectId();
      }
      // Null when no wire has this backing.
      return null;
   }

   @Override
   @Transactional
   public List<String> getVirtualWireBackingMoidsByVdsId(String dvsId) {
      return virtualWireBackingDao.findByDvsId(dvsId);
   }


   @Override
   @Transactional
   public VirtualWireBacking getVirtualwireByDvpg(String dvpgcId) {
      return virtualWireBackingDao.findVirtualWirebyDvPgId(dvpgcId);
   }

   /**
    * @param id - vsm oid of the cluster
    * @return VdnCluster object
    */
   @Transactional(readOnly = true)
   private VdnCluster getVdnCluster(String id, boolean includeVdnScopes) {
      return vdnMappingService.getVdnCluster(id, includeVdnScopes);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<VirtualWire> getAvailableVirtualWires(
            Collection<String> distributedVirtualSwitchIds,
            Collection<String> virtualWiresToExclude) {

      List<String> clusterList =
               vdnMappingService
                        .getClustersWithDistributedVirtualMappings(distributedVirtualSwitchIds);

      return getAvailableVirtualWiresForClusters(clusterList, virtualWiresToExclude);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<VirtualWire> getAvailableVirtualWires(Collection<String> virtualWiresToExclude) {
      // get all clusters
      Collection<String> clusterList = null;
      // A null cluster list makes the search cover all cluster mappings.
      return getAvailableVirtualWiresForClusters(clusterList, virtualWiresToExclude);
   }

   @Transactional(readOnly = true)
   private Collection<VirtualWire> getAvailableVirtualWiresForClusters(Collection<String> clusterIds,
            Collection<String> virtualWiresToExclude) {

      Collection<VirtualWire> availableVirtualWires = null;

      Collection<ClusterMapping> clusterMappings = null;
      // A null or empty cluster list means every cluster mapping is scanned.
      if (clusterIds == null || clusterIds.isEmpty()) {
         clusterMappings = vdnMappingService.getAllClusterMappings();
      } else {
         clusterMappings = vdnMappingService.getClusterMappings(clusterIds);
      }

      Set<VirtualWire> unavailableVirtualWires = new HashSet<VirtualWire>();

      // Wires that some listed mapping backs and whose isAvailable() is true are gathered here and
      // later removed from the full list. For example, with wires A, B and C, where the mappings
      // back A (available) and B (not available), the result is B and C.
      for (ClusterMapping clusterMapping : clusterMappings) {
         Set<VirtualWireBacking> virtualWires = clusterMapping.getVirtualWireBackings();

         if (virtualWiresToExclude == null || virtualWiresToExclude.isEmpty()) {
            for (VirtualWireBacking virtualWire : virtualWires) {
               if (virtualWire.getVirtualWire().isAvailable()) {
                  unavailableVirtualWires.add(virtualWire.getVirtualWire());
               }
            }
         } else {
            for (VirtualWireBacking virtualWire : virtualWires) {
               // Exclusion is matched against the wire's vnId, not its object id. An excluded wire
               // is never gathered, so it stays in the result.
               if (!virtualWiresToExclude.contains(virtualWire.getVirtualWire().getVnId())) {

                  if (virtualWire.getVirtualWire().isAvailable()) {
                     unavailableVirtualWires.add(virtualWire.getVirtualWire());
                  }
               }
            }
         }
      }

      List<VirtualWire> allVirtualWires = virtualWireDao.getAll();

      if (unavailableVirtualWires.isEmpty()) {
         availableVirtualWires = allVirtualWires;
      } else {
         // removeAll relies on VirtualWire equals/hashCode, because the gathered wires sit in a
         // HashSet.
         allVirtualWires.removeAll(unavailableVirtualWires);
         availableVirtualWires = allVirtualWires;
      }

      return availableVirtualWires;
   }


   /**
    * Change the state of the virtual wire.
    * 
    * @param mcastAddr
    *           - multicast address.
    * @param status
    *           - new state of the virtual wire.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void changeVirtualWireStatusByMcastAddr(String mcastAddr, VdnGenericStatus status) {
      List<VirtualWire> list = findVirtualWireByMcastAddr(mcastAddr);
      for (VirtualWire vw : list) {
         // Change the virtual wire status only if its interim is on the
         // transient status
         if ((status == VdnGenericStatus.ENABLED)
                  && (vw.getStatus() == VdnGenericStatus.INITIALIZING)) {
            vw.setStatus(status);
            virtualWireDao.update(vw);
         }
      }
   }

   private List<VirtualWire> findVirtualWireByMcastAddr(String mcastAddr) {
      List<VdnSegmentModel> list = vdnSegmentDao.findByMulticastAddr(mcastAddr);
      List<VirtualWire> resultList = new ArrayList<VirtualWire>();
      // Segments with no virtual wire are skipped, so the result can be shorter than the segment
      // list or empty.
      for (VdnSegmentModel vdnSegmentModel : list) {
         VirtualWire vw = virtualWireDao.findVirtualWireBySegmentId(vdnSegmentModel.getVdnId());
         if (vw != null) {
            resultList.add(vw);
         }
      }
      return resultList;
   }

   @Transactional
   private void deleteVirtualWireBacking(String moid) {
      VirtualWireBacking vwb = virtualWireBackingDao.findVirtualWireBackingByMoid(moid);
      if (vwb != null) {
         virtualWireBackingDao.delete(vwb);
      }
   }

   @Transactional
   private void updateVirtualWireBackingAvailability(String moid, boolean newAvailabilityStatus,
            String vnid) {
      VirtualWireBacking vwb =
               virtualWireBackingDao.findVirtualWireBackingByMoid(moid);

      if (vwb != null) {
         // Only if availability changes
         if (vwb.isAvailable() != newAvailabilityStatus) {

            logger.info("Changing virtual wire [{}] backing availability to [{}].", moid,
                     newAvailabilityStatus);

            vwb.setAvailable(newAvailabilityStatus);
            // The moid written back is the same one the backing was found by.
            vwb.setMoid(moid);
            virtualWireBackingDao.update(vwb);

         }
      }
   }

   @Transactional
   private void updateVirtualWireBackingMoidAndAvailability(String dvPortGroupId, String moid,
            boolean newAvailabilityStatus, String vnid) {

      VirtualWireBacking vwb =
               virtualWireBackingDao.findVirtualWireBackingByDvPgId(dvPortGroupId);

      // Unlike the moid-based variant, this always writes, and it replaces the moid of the backing
      // found by port group id.
      if (vwb != null) {
         logger.info("Changing virtual wire [{}] backing availability to [{}].", moid,
                  newAvailabilityStatus);

         vwb.setAvailable(newAvailabilityStatus);
         vwb.setMoid(moid);
         virtualWireBackingDao.update(vwb);

      }

   }

   @Override
   @Transactional
   public List<VirtualWire> getAllForLoggedInUser(PagingInfo pagingInfo) {
      // Neither a status filter nor the last filter argument is passed, so paging alone limits the
      // result.
      return virtualWireDao.getAllVirtualWires(pagingInfo, null, null);
   }

   @Override
   @Transactional
   public List<VirtualWire> getAllVirtualWiresByStatus(PagingInfo pagingInfo,
            Set<VdnGenericStatus> vdnStatuses) {
      return virtualWireDao.getAllVirtualWires(pagingInfo, vdnStatuses, null);
   }

   @Override
   @Transactional
   public long getVirtualWiresCountByStatus(Set<VdnGenericStatus> vdnStatuses) {
      return virtualWireDao.getVirtualWiresCount(vdnStatuses);
   }

   @Override
   @Transactional
   public void updateSwitchId(VirtualWire virtualWire, String vwSwitchId) {
      virtualWire.setVwSwitchId(vwSwitchId);
      virtualWireDao.update(virtualWire);
   }

   @Override
   @Transactional
   public void setVirtualWireStatus(String voNid, VdnGenericStatus vdnStatus) {
      // The null switch id keeps the wire's current switch. Only the status is replaced.
      updateVWSwitchAndStatus(virtualWireDao.findVirtualWireByVnid(voNid), null, vdnStatus);
   }

   @Override
   @Transactional
   public void updateSyncStatus(VirtualWire virtualWire, String syncStatus) {
      virtualWire.setSyncState(syncStatus);
      virtualWireDao.update(virtualWire);
   }

   @Transactional
   private void updateVWSwitchAndStatus(VirtualWire virtualWire, String vwSwitchId,
            VdnGenericStatus status) {
      // Null arguments leave the matching field unchanged, but the wire is always written back.
      if (vwSwitchId != null) {
         virtualWire.setVwSwitchId(vwSwitchId);
      }

      if (status != null) {
         virtualWire.setStatus(status);
      }

      virtualWireDao.update(virtualWire);
   }



}
