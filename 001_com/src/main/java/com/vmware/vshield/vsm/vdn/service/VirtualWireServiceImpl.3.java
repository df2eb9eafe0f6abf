package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.persistence.OptimisticLockException;
import org.hibernate.StaleObjectStateException;
import org.hibernate.StaleStateException;
import org.hibernate.exception.LockAcquisitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.http.HttpStatus;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.orm.jpa.JpaOptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;

/**
 * @see com.vmware.vshield.vsm.vdn.service.VirtualWireService
 */
@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

   private static final Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);
   
   @Autowired
   private VirtualWireDao virtualWireDao;
   
   @Autowired 
   private VirtualWireBackingDao virtualWireBackingDao;
   
   @Autowired
   InventoryService inventoryService;
   
   @Autowired
   private VdnIdManager vdnIdManager;
   
   @Autowired
   private ControllerService controllerService;
   
   @Autowired
   private ReplicationConfigurationService replicatorService;

   @Transactional
   @TransactionRetry (retryUponExceptions = {
         OptimisticLockingFailureException.class,
         ConcurrencyFailureException.class,
         StaleObjectStateException.class, StaleStateException.class,
         HibernateOptimisticLockingFailureException.class,
         JpaOptimisticLockingFailureException.class,
         LockAcquisitionException.class, OptimisticLockException.class
   })
   private void deleteSegmentAndVirtualWire(VirtualWire virtualWire) {
      // A failure to end the segment usage is only logged. The wire is still saved with a null
      // logical switch uuid.
      try {
         vdnIdManager.updateEndUsage(virtualWire.getVdnId());
      } catch (Exception ne) {
         logger.info("Segment delete failed for vdnId:{}", new Object[] {virtualWire.getVdnId()});
      }
      virtualWire.setLogicalSwitchUuid(null);
      virtualWireDao.update(virtualWire);
   }

   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public String create(String vdnScopeId, VirtualWireCreateSpec createSpec) {
      VirtualWire vw = new VirtualWire(createSpec);
      logger.info(String.format("New virtualwire: %s, tenant: %s", 
              new Object[] { vw.getName(), createSpec.getTenantId() }));
      VdnSegmentModel segment = null;
      // Set only once the wire row has been added with its logical switch uuid. The catch block
      // uses it to choose the cleanup: end the segment usage and clear the uuid, or only mark the
      // segment for reclaim.
      boolean logicalSwitchCreationCommitted = false;
      try {
          segment = this.createSegment(createSpec, vw.isUniversal());
          // multicastProxy is always false here, and the wire's universal flag is passed as the
          // global flag.
          String lSwitchUuid = this.createLSwitch_DiscardOnConflict(vw, segment.getVdnId(), false, vw.isUniversal());
          vw.setLogicalSwitchUuid(lSwitchUuid);
          String moref = this.virtualWireDao.add(vw);
          vw.setObjectId(moref);
          logicalSwitchCreationCommitted = true;
          
          // Backings are created only after the wire is stored and has its object id. A failure
          // here takes the committed branch of the cleanup. The empty set means every vds in the
          // scope gets a backing.
          this.createVWBacking(this.virtualWireDao.getVdnScope(vdnScopeId), segment, vw, new HashSet<String>(), false);
      } catch (RuntimeException ex) {
          logger.error("Create virtualwire failed, clean up segments.", ex);
          if (logicalSwitchCreationCommitted) {
              logger.error(String.format(
                      "Logical switch created but failed to complete creation, clean up lswitchid %s", 
                      vw.getLogicalSwitchUuid()
                      ));
              // The wire row already exists, so its segment usage is ended and its logical switch
              // uuid is cleared and saved, rather than marking the segment for reclaim.
              deleteSegmentAndVirtualWire(vw);
          } else if (segment != null) {
              // A segment was allocated but no wire row was stored, so the vdnId is marked for
              // reclaim. If createSegment itself threw, segment is still null and nothing is
              // released.
              this.vdnIdManager.markForReclaim(segment.getVdnId());
          }
          // The original exception is rethrown after cleanup, so callers see the real cause.
          throw ex;
      }
      return vw.getObjectId();
   }

   private boolean isConflictException(RuntimeException ex) {
      // Only an HttpClientErrorException carrying 409 counts as a conflict.
      if (!(ex instanceof HttpClientErrorException)) {
         return false;
      }
      HttpStatus status = ((HttpClientErrorException) ex).getStatusCode();
      return status == HttpStatus.CONFLICT;
   }

   private boolean isVniOverlapException(RuntimeException ex) {
      if (!XvsException.class.isInstance(ex)) {
         return false;
      }
      XvsException exception = (XvsException) ex;
      return exception.getErrorCode() == ErrorCode.VNI_OVERLAP_EXCEPTION;
   }

   /**
    * Creates a backing portgroup on every vds of the scope that has none yet
    * and records it in the database.
    */
   private void createVWBacking(VdnScope vdnScope, VdnSegmentModel segment, VirtualWire vw,
         Set<String> swithIdsWithBacking, boolean useSimpleBackingName) {
      // A null set is treated like an empty one, so a backing is made on every vds.
      if (swithIdsWithBacking == null) {
         swithIdsWithBacking = new HashSet<String>();
      }
      for (VdnCluster cluster : vdnScope.getVdnClusters()) {
         for (VdsContext vdsContext : cluster.getVdsContexts()) {
            // Each switch id gets at most one backing, even when it appears in several clusters.
            // The set is filled as backings are created, so a caller-supplied set also shows which
            // switches were done.
            if (!swithIdsWithBacking.contains(vdsContext.getSwitchId())) {
               try {
                  String pgMoid = createVwBacking(vdsContext, vw, segment, useSimpleBackingName);
                  // A null portgroup moid counts as a failure and is never stored.
                  if (pgMoid == null) {
                     logger.error("Failed to create portgroup on switch: " + vdsContext.getSwitchId());
                     throw new InternalServerException(ErrorCode.INTERNAL_SERVER_ERROR,
                           String.format("Failed to create portgroup on switch %s", vdsContext.getSwitchId()));
                  }
                  addVwBackingToDb(pgMoid, vw, vdsContext);
                  swithIdsWithBacking.add(vdsContext.getSwitchId());
               } catch (RuntimeException e) {
                  logger.error("Could not create backing for virtual wire: " + vw.getName());
                  throw e;
               }
            }
         }
      }
      // a universal wire without any dvpg gets no IPDiscovery update from the backing creation
      if (vw.isUniversal() && replicatorService.isSecondary()
            && CollectionUtils.isNullOrEmpty(vdnScope.getVdnClusters())) {
         logger.info("Marking IPDiscovery as enabled for new Universal VirtualWire {} which doesn't have any dvpg(s)",
               new Object[]{vw.getObjectId()});
         setIPDiscoveryStatusInDb(vw.getObjectId(), true);
      }
   }
    
    /**
     * Creates a segment for the new virtual wire.
     * 
     * @param createSpec
     *            the virtual wire create spec
     * @param isGlobal
     *            whether the segment is universal
     * @return the segment to be used.
     */
    @Override
    public VdnSegmentModel createSegment(VirtualWireCreateSpec createSpec, boolean isGlobal) {
       
       VdnSegmentModel segment = null;
       // With no segment in the spec, the next one is allocated, and for universal wires only on
       // the primary. A given segment is refused for universal wires on the primary. Universal
       // vdnIds are therefore allocated on the primary and passed in on secondaries.
       if (createSpec.getVdnSegment() == null) {
          if (isGlobal) {
             if (this.replicatorService.isPrimary() == false) {
                logger.error("VdnSegment is required when creating a Universal LogicalSwitch on the secondary VSM.");
                throw new XvsException(ErrorCode.VDNSEGMENT_REQUIRED_IF_CREATING_ULS_ON_SECONDARY_VSM);                
             }
             
             // Multicast is requested for every control plane mode except UNICAST_MODE. The two
             // calls differ only in the global flag.
             segment = vdnIdManager.getNextSegmentTx(createSpec.getTenantId(),
                   createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE, true);               
          } else {
          
             segment = vdnIdManager.getNextSegmentTx(createSpec.getTenantId(),
                   createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE, false);
          }
       } else {
          if (isGlobal && this.replicatorService.isPrimary()) {
             logger.error("Cannot specify VdnSegment while creating Universal LogicalSwitch on the primary VSM.");
             throw new XvsException(ErrorCode.SPECIFYING_VDNSEGMENT_NOT_ALLOWED_IF_CREATING_ULS_ON_PRIMARY_VSM);     
          }
          
          segment = createSpec.getVdnSegment();
          segment.setGlobal(isGlobal);
          int vdnId = vdnIdManager.addVdnSegment(segment);
          // The segment is read back by its new id, so the returned model is the one the id
          // manager holds, not the spec's object.
          segment = vdnIdManager.get(vdnId);
       }
       logger.info(String.format("next segment: vdnId: %d, multicast: %s",
             segment.getVdnId(), (segment.getMulticastAddr() != null) ? segment
                   .getMulticastAddr() : "disabled"));
       
       return segment;
    }
   
   @Override
    public List<String> getClusterIdsByVirtualWire(String virtualWireId) {
       return this.virtualWireDao.getClusterIdsByVirtualWire(virtualWireId);
    }
    
    /**
     * Create LogicalSwitch, outside of any transaction.
     * Transaction is not held open because interactions with the Controller may take
     * a long time.
     * if successful return LSwitch uuid, else throw exception.
     * @param vni
     * @param multicastProxy
     * @param isGlobal
     * @return
     */
    @Transactional(propagation=Propagation.NEVER)
    private String createLSwitch(int vni, boolean multicastProxy, boolean isGlobal) {
       
       return controllerService.createLSwitchVNIBinding(vni, multicastProxy, isGlobal);
    }
    
    /**
     * Create new LSwitch, recreating it when the vni conflicts with an existing one.
     * @param vw
     * @param vni
     * @param multicastProxy
     * @param longWire
     * @return
     */
    @Transactional(propagation=Propagation.NEVER)
    private String createLSwitch_DiscardOnConflict(VirtualWire vw, int vni, boolean multicastProxy, boolean longWire) {
       
       String lSwitchUuid = null;
       
       try {
          lSwitchUuid = createLSwitch(vni, multicastProxy, longWire);
       } catch (RuntimeException ex) {
          // Only an HTTP 409 from the controller or a VNI_OVERLAP XvsException is recovered from.
          // Any other failure is rethrown unchanged.
          if (!isConflictException(ex) && !isVniOverlapException(ex)) {
             logger.error(String.format("Failed to create logical switch for %s, with vni %s", 
                   vw.getName(),
                   vni));
             throw ex;
          }
          logger.error(String.format("Failed to create logical switch for %s, whose vni %s conflicts with an existing one", 
                vw.getName(),
                vni));
          
          // If the controller has no lswitch for this vni, the original conflict exception is
          // rethrown.
          lSwitchUuid = tryGetLSwitchUuid(vni);
          if (lSwitchUuid == null) {
             throw ex;
          }
          lSwitchUuid = recreateLsOnController(vw, vni, multicastProxy, longWire, lSwitchUuid);
       }
       
       return lSwitchUuid;
    }
    
    /** 
     * A conflict has occurred: remove the conflicting lswitch from the controller
     * and create it again.
     */
    private String recreateLsOnController(VirtualWire vw, int vni,
          boolean multicastProxy, boolean longWire, String lSwitchUuid) {
       try {
          // If the conflicting lswitch cannot be removed, the wire is marked DISCARDED with that
          // uuid and a 409 is thrown to the caller.
          controllerService.removeVNI(lSwitchUuid);
       } catch (RuntimeException e) {
          logger.error("Failed to remove conflicting vni {} from controller", new Object[] {vni});
          updateVWSwitchAndStatus(vw, lSwitchUuid, VdnGenericStatus.DISCARDED);
          throw new HttpClientErrorException(HttpStatus.CONFLICT);
       }
       
       logger.info("Retrying createLS for vni {}", new Object[] {vni});
       // The second create is not guarded, so a second conflict propagates to the caller.
       lSwitchUuid = createLSwitch(vni, multicastProxy, longWire);
       return lSwitchUuid;
    }
    
    @Transactional(propagation=Propagation.NEVER)
    private void updateLSwitch(String lswitchId, 
          int vniNew, boolean multicastEnabledNew, 
          boolean isGlobal) {
       
       controllerService.updateLSwitchVNIBinding(lswitchId, vniNew, multicastEnabledNew, isGlobal);
    }

    @Transactional(propagation=Propagation.NEVER)
    private void deleteLSwitch(String lSwitchUuid) {
       controllerService.removeVNI(lSwitchUuid);
    }
    
    /**
     * Try to get lswitch by vni, return null if no lswitch. 
     */
    @Transactional(propagation=Propagation.NEVER)
    private String tryGetLSwitchUuid(int vni) {
       return controllerService.getLSwitchUuidByVni(vni);
    }

   /**
    * Extends all VirtualWire(s) part of the passed VdnScope. Called when adding
    * a VdsContext to a VdnScope
    * 
    * The transaction for this operation is not open when extend is called to
    * limit the scope of the transaction.
    * 
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void extend(VdnScope scope, VdsContext vds) {
      
      // A null or empty wire collection only logs; no backing is created.
      if(!CollectionUtils.isNullOrEmpty(scope.getVirtualWires())) {
         extend(scope.getObjectId(), scope.getVirtualWires(), vds);
         
      } else {
         
         logger.debug("Vds added to a scope without any virtual wires");
         
      }
   }

   /**
    * Extends a list of VirtualWire(s). Called when VirtualWire are bound to a
    * VdnScope. Creates any backing portgroups necessary to support VMs on the
    * new vds being added to the Scope.
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void extend(String destinationScopeId, Collection<VirtualWire> virtualWires, VdsContext vds) {
      
      logger.info("Extending set of virtual wires: " + virtualWires
            + " to sync. vds: " + vds.getSwitchId());

      for (VirtualWire virtualWire : virtualWires) {
         // A new set is used per wire, so a rollback only touches the portgroup made for that
         // wire.
         Set<String> createdPgs = new HashSet<String>();
         VdnSegmentModel segment = vdnIdManager.get(virtualWire
               .getVdnId());
         
         logger.info("New vds: " + vds.getSwitchId() + ", virtualwire:" + virtualWire.getName() +
              ", segment:" + segment.getVdnId() + ", multicast: "
               + segment.getMulticastAddr());
         
         try {
            String moid = createVwBacking(vds, virtualWire, segment, false);
            // rollback only if the portgroup was created
            if (moid != null) {
               createdPgs.add(moid);
            }
            addVwBackingToDb(moid, virtualWire, vds);
         } catch (RuntimeException ex) {
            // Wires extended earlier in this loop keep their backings. Only the failing wire is
            // rolled back.
            rollbackExtend(vds.getSwitchId(), createdPgs);
        	
            // PACIFIC_HOST_STILL_IN_SCOPE passes through unchanged. Every other failure is wrapped
            // as VIRTUAL_WIRE_EXTEND_ERROR with the scope id, wire name and switch id.
            if (XvsException.class.isInstance(ex) &&
                  ((XvsException) ex).getErrorCode() == ErrorCode.PACIFIC_HOST_STILL_IN_SCOPE) {
               throw (XvsException) ex;
            }
            
            logger.error(
                  "Failed to create vw backing for scope: "
                        + destinationScopeId, ex);
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_EXTEND_ERROR,
                  new Object[] {destinationScopeId, virtualWire.getName(), vds.getSwitchId()});
         }
      }
   }
   
   private void rollbackExtend(String switchId, Set<String> createdPgs) {
      for (String pgMoid : createdPgs) {
         rollbackExtend(switchId, pgMoid);
      }
   }

   private void rollbackExtend(String switchId, String pgMoid) {
      try {
        VirtualWireBacking backing = virtualWireBackingDao
              .findVirtualWireBackingByMoId(pgMoid);
        // The DB record is removed before the portgroup is deleted. A failure in either is only
        // logged, so the remaining moids are still rolled back.
        removeVwBackingFromDb(backing);
        deleteVwBacking(switchId, pgMoid);
      } catch (Exception e) {
         logger.error("Could not delete backing which switch id: {} and Port Group Moid: {}",
               new Object[] {switchId, pgMoid});
      }
   }

   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void rollback(VdnScope scope, VdsContext vds) {
      // Nothing to roll back for virtual wires.
   }

   /**
    * Shrinks all virtual wires part of the passed vds context
    * by deleting their backings.
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void shrink(VdnScope scope, VdsContext vds) {
      // Get All the backings associated with vds
      Set<VirtualWire> removedWires = new HashSet<VirtualWire>();

      List<VirtualWireBacking> backings = virtualWireBackingDao.findVwBackingsByVdsInScope(scope.getObjectId(), vds);
      for (VirtualWireBacking backing : backings) {
         try {
            // The portgroup is deleted on the switch before the wire is recorded as removed. If
            // that delete fails, the wire is not in removedWires and gets no backing recreated.
            deleteVwBacking(vds.getSwitchId(), backing.getMoid());
            // removedWires is a set, so a wire with several backings on this vds is recreated only
            // once on rollback.
            removedWires.add(backing.getVw());
            removeVwBackingFromDb(backing);
         } catch (Exception ex) {

            // Log the error, restore the removed backings and bail.
            logger.error("Error deleting backing moid: " + backing.getMoid()
                  + ", for VirtualWire: " + backing.getVw().getObjectId());
            // Backings removed so far are recreated on this vds before VDN_SHRINK_ERROR is thrown.
            // Failures during that restore are only logged.
            rollbackShrink(vds, removedWires);
            throw new XvsException(ErrorCode.VDN_SHRINK_ERROR,
                  new Object[] {scope.getObjectId()});
         }
      }
   }

    @Override
    public void validateShrink(VdnScope scope, VdsContext vds) {
        List<VirtualWireBacking> backings = virtualWireBackingDao
                .findVwBackingsByVdsInScope(scope.getObjectId(), vds);
        for (VirtualWireBacking backing : backings) {
            // Get VMs in this backings
            Collection<?> vnics = inventoryService.getAllVnics(backing
                    .getMoid());
            // A single vnic on any backing of this vds in the scope fails the whole validation.
            // This check deletes nothing.
            if (vnics.size() > 0) {
                logger.error(
                        "validation failed at delete backing for {} in the scope: {}",
                        new Object[] {backing.getMoid(), scope.getObjectId()});
                throw new XvsException(ErrorCode.VDN_SCOPE_CONTRACTION_ERROR,
                        new Object[] {scope.getObjectId()});
            }
        }
    }

   @Transactional(propagation = Propagation.NEVER)
   private void rollbackShrink(VdsContext vds, Set<VirtualWire> removedWires) {
      for (VirtualWire vw : removedWires) {
         try {
            String moid = createVwBacking(vds, vw,
                  vdnIdManager.get(vw.getVdnId()), false);
            // A null moid stores nothing and is only logged. The shrink error is still thrown by
            // the caller.
            if (moid != null) {
               addVwBackingToDb(moid, vw, vds);
            } else {
               logger.error(String.format(
                     "Failed to create backing for VirtualWire %s,",
                     vw.getName())
                     + "To recover, extend the scope to pnic again.");
            }
         } catch (RuntimeException ex) {
            logger.error(String.format(
                  "Failed to create backing for VirtualWire %s,",
                  vw.getName())
                  + "To recover, extend the scope to pnic again.");
         }
      }
   }
}
