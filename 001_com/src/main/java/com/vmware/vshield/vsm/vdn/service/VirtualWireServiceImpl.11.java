package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireDao virtualWireDao;

    @Autowired
    private VirtualWireBackingDao virtualWireBackingDao;

    @Autowired
    private EventService eventService;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    InventoryService inventoryService;

    @Autowired
    private VdnClusterDao vdnClusterDao;

    @Autowired
    private VdsContextDao vdsContextDao;

    static final void changeVirtualWireStatusByMoId_aroundBody116(VirtualWireServiceImpl ajc$this, String id, VdnGenericStatus status) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(id);
        if (vwBacking != null) {
            VirtualWire vWire = vwBacking.getVirtualWire();
            String vWireId = vWire.getObjectId();
            // A discarded virtualwire keeps its backing statuses as they are. The method returns
            // before any backing write, not just before the wire update.
            if (vWire.getStatus() == VdnGenericStatus.DISCARDED) {
                logger.debug("Ignoring status change for discarded virtualwire {}", new Object[] { vWire.getObjectId() });
                return;
            }
            VdnGenericStatus vWireBackingOldStatus = vwBacking.getBackingStatus();
            // The backing is written only on a real change. A null old status counts as a change,
            // so the first report always persists.
            if (vWireBackingOldStatus != status) {
                vwBacking.setBackingStatus(status);
                ajc$this.virtualWireBackingDao.add(vwBacking);
                logger.info("The status of backing portgroup [{}] on virtualwire [{}] changed [{} -> {}].",
                            new Object[] { vwBacking.getMoid(), vWireId, vWireBackingOldStatus, status });
            }
            VdnGenericStatus vWireOldStatus = vWire.getStatus();
            if (vWireOldStatus != status) {
                // Any status other than OK is applied to the wire at once. No other backings or
                // DVS are checked.
                boolean vwStatusChangeNeeded = true;
                // The virtualwire only turns OK when every DVS of its scope has a healthy backing present on VC
                if (status == VdnGenericStatus.OK) {
                    Set dvsIds = ajc$this.vdnScopeService.getDvsIds(vWire.getVdnScope());
                    Set backings = vWire.getBackings();
                    // Only the counts are compared, not which DVS each backing belongs to. For
                    // example, a scope with 3 DVS ids and 2 backings keeps the wire from turning
                    // OK, however healthy those 2 are.
                    vwStatusChangeNeeded = dvsIds.size() == backings.size();
                    if (vwStatusChangeNeeded) {
                        for (Iterator backingIterator = backings.iterator(); backingIterator.hasNext();) {
                            VirtualWireBacking backing = (VirtualWireBacking) backingIterator.next();
                            String backingMoid = backing.getMoid();
                            VdnGenericStatus backingStatus = backing.getBackingStatus();
                            // A backing with a null status does not block OK. Only a non-null
                            // non-OK status, or a backing flagged missingOnVc, vetoes the change.
                            if ((backingStatus != null && backingStatus != VdnGenericStatus.OK) || backing.isMissingOnVc()) {
                                vwStatusChangeNeeded = false;
                                logger.warn("Backing portgroup {} has status [{}] (missingOnVc = {}), cannot set virtualwire {} as OK.",
                                            new Object[] { backingMoid, backingStatus, Boolean.valueOf(backing.isMissingOnVc()), vWireId });
                                break;
                            }
                        }
                    }
                }
                if (vwStatusChangeNeeded) {
                    vWire.setStatus(status);
                    ajc$this.virtualWireDao.save(vWire);
                    // The first move from a null status to OK raises no event. A move to BAD
                    // always raises the dirty event, even from null.
                    if (vWireOldStatus != null && status == VdnGenericStatus.OK) {
                        EventSourceInfo info = new EventSourceInfo(vWireId, EventSourceType.VIRTUAL_WIRE, null);
                        ajc$this.eventService.addEvent(VdnEventCodes.VIRTUAL_WIRE_OK.getEventId(),
                                                       "Virtual Wire", 8, "Virtual Wire", 8,
                                                       new Date(), EventSeverity.INFORMATIONAL,
                                                       "Virtual Wire",
                                                       vWireId, vWireId, Arrays.asList(vWireId),
                                                       null, Arrays.asList(info));
                    } else if (status == VdnGenericStatus.BAD) {
                        ajc$this.postVirtualWireEvent(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, vWire.getObjectId(), VdnEventCodes.VIRTUAL_WIRE_DIRTY);
                    }
                    logger.info("The status of virtualwire [{}] changed [{} -> {}].", new Object[] { vWireId, vWireOldStatus, status });
                }
            }
        }
    }

    private static Annotation ajc$anno$12;
    
    /**
     * Unlike the moId variant, every backing of the wire is forced to the given status. The wire
     * is updated without the discarded check or the DVS/backing count check. An unknown objectId
     * is a silent no-op.
     */
    static final void changeVirtualWireStatusByObjectId_aroundBody118(VirtualWireServiceImpl ajc$this,String objectId, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        VirtualWire wire = ajc$this.lifecycleManager.findByIdentifier(VirtualWire.class, objectId);
        if (wire != null) {
            Collection<VirtualWireBacking> backings = wire.getBackings();
            for (VirtualWireBacking backing : backings) {
                VdnGenericStatus vWireBackingOldStatus = backing.getBackingStatus();
                if (vWireBackingOldStatus != status) {
                    backing.setBackingStatus(status);
                    ajc$this.virtualWireBackingDao.add(backing);
                    logger.info("The status of backing portgroup [{}] on virtualwire [{}] changed [{} -> {}].",
                                new Object[] { backing.getMoid(), objectId, vWireBackingOldStatus, status });
                }
            }
            VdnGenericStatus oldStatus = wire.getStatus();
            // This reads the same value as oldStatus. The save and both events happen only when
            // the status really differs.
            if (wire.getStatus() != status) {
                wire.setStatus(status);
                ajc$this.virtualWireDao.save(wire);
                if (status == VdnGenericStatus.BAD) {
                    ajc$this.postVirtualWireEvent(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, wire.getObjectId(), VdnEventCodes.VIRTUAL_WIRE_DIRTY);
                }
                 // As in the moId variant, OK raises an event only when there was a previous
                 // non-null status.
                 if (oldStatus!= null && status == VdnGenericStatus.OK) {
                     EventSourceInfo info = new EventSourceInfo(objectId, EventSourceType.VIRTUAL_WIRE, null);
                     ajc$this.eventService.addEvent(VdnEventCodes.VIRTUAL_WIRE_OK.getEventId(),
                                                    "Virtual Wire",
                                                    8,
                                                    "Virtual Wire",
                                                    8,
                                                    new Date(), EventSeverity.INFORMATIONAL,
                                                    "Virtual Wire",
                                                    objectId, objectId, Arrays.asList(objectId),
                                                    null, Arrays.asList(info));
                 }
                 logger.info("The status of virtualwire [{}] changed [{} -> {}].", new Object[] { objectId, oldStatus, status });
            }
      }
    }

    // Runs the status change through the VsmSecured aspect
    static final void changeVirtualWireStatusByObjectId_aroundBody120(VirtualWireServiceImpl ajc$this, String objectId, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try
        {
            VsmSecuredAspect aspect = (VsmSecuredAspect)VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure119(new Object[] {
    ajc$this, objectId, status, thisJoinPoint
            })).linkClosureAndJoinPoint(69648);
            // The VsmSecured annotation is looked up by reflection on the first call and cached in
            // a static field. The field is read and written without locking, so concurrent first
            // calls may each do the lookup and store the same annotation.
            Annotation annotation = ajc$anno$12;
            if(annotation == null)
            {
                // The name and parameter types must match the public
                // changeVirtualWireStatusByObjectId(String, VdnGenericStatus), or
                // getDeclaredMethod throws and the call fails through rethrow$.
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("changeVirtualWireStatusByObjectId", new Class[] {
                    java.lang.String.class, VdnGenericStatus.class
                }).getAnnotation(VsmSecured.class);
                ajc$anno$12 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    private static Annotation ajc$anno$13;
    
    /**
     * An unknown wire id is ignored silently. An unknown target scope throws
     * ObjectNotFoundException, and it is looked up only when the wire exists.
     */
    static final void moveVirtualWireToScope_aroundBody122(VirtualWireServiceImpl ajc$this, String id, String targetScopeId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        VirtualWire wire = ajc$this.lifecycleManager.findByIdentifier(VirtualWire.class, id);
        if (wire != null) {
            VdnScope targetScope = ajc$this.lifecycleManager.findByIdentifier(VdnScope.class, targetScopeId);
            if (targetScope == null) {
                throw new ObjectNotFoundException(targetScopeId);
            }
            wire.setVdnScope(targetScope);
            ajc$this.virtualWireDao.save(wire);
        }
    }

    // Runs the scope move through the VsmSecured aspect
    static final void moveVirtualWireToScope_aroundBody124(VirtualWireServiceImpl ajc$this, String id, String toScopeId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try
        {
            VsmSecuredAspect aspect = (VsmSecuredAspect)VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure123(new Object[] {
    ajc$this, id, toScopeId, thisJoinPoint
            })).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$13;
            if(annotation == null)
            {
                // Must match moveVirtualWireToScope(String, String) exactly for the annotation
                // lookup to succeed.
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("moveVirtualWireToScope", new Class[] {
                    java.lang.String.class, java.lang.String.class
                }).getAnnotation(VsmSecured.class);
                ajc$anno$13 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns null when no backing has that portgroup moid.
     */
    static final String getVirtualWireByBackingId_aroundBody126(VirtualWireServiceImpl ajc$this, String backingPortGroupId) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(backingPortGroupId);
        if (vwBacking != null) {
            return vwBacking.getVirtualWire().getObjectId();
        }
        return null;
    }

    static final List getVirtualWireBackingMoidsByVdsId_aroundBody128(VirtualWireServiceImpl ajc$this, String vdsId) {
        // vdsContext is handed to the DAO even when no context matches vdsId.
        VdsContext vdsContext = ajc$this.vdsContextDao.findBySwitchId(vdsId);
        List<String> virtualWireBackingMoids = ajc$this.virtualWireBackingDao.findVwBackingMoidsByVds(vdsContext);
        return virtualWireBackingMoids;
    }

    static final VirtualWireBacking getVirtualwireByDvpg_aroundBody130(VirtualWireServiceImpl ajc$this, String virtualWireBackingMoid) {
        VirtualWireBacking virtualWireBacking = ajc$this.virtualWireBackingDao
                                                                    .findVirtualWireBackingByMoId(virtualWireBackingMoid);
        return virtualWireBacking;
    }

    /**
     * Returns null when the cluster is not known. includeVdnScopes has no effect in that case.
     */
    static final VdnCluster getVdnCluster_aroundBody132(VirtualWireServiceImpl ajc$this, String clusterId, boolean includeVdnScopes) {
        VdnCluster vdnCluster = ajc$this.vdnClusterDao.findByClusterId(clusterId);
        if (vdnCluster != null && includeVdnScopes) {
            // Touch the scopes so that they are loaded with the cluster
            vdnCluster.getVdnScopes();
        }
        return vdnCluster;
    }

    /**
     * A null or empty id list falls back to every virtualwire minus the exclusions. Otherwise each
     * id must resolve to a VM, cluster or resource pool. An unknown id throws
     * ObjectNotFoundException, and any other entity type throws XvsException.
     */
    static final Collection getAvailableVirtualWires_aroundBody134(VirtualWireServiceImpl ajc$this, Collection vmOrResourcePoolIds, Collection virtualWiresToExclude) {
        if (CollectionUtils.isNullOrEmpty(vmOrResourcePoolIds)) {
            return ajc$this.getAvailableVirtualWires(virtualWiresToExclude);
        } else {
            Set<String> clusterIds = new HashSet<String>();
            Iterator vmOrResourcePoolIterator = vmOrResourcePoolIds.iterator();
            do
            {
                if(!vmOrResourcePoolIterator.hasNext())
                    break;
                String vmOrResourcePoolId = (String)vmOrResourcePoolIterator.next();
                ManagedEntity vmOrResourcePool = (ManagedEntity)ajc$this.inventoryService.find(vmOrResourcePoolId, ManagedEntity.class);
                if(vmOrResourcePool == null)
                    throw new ObjectNotFoundException(vmOrResourcePoolId);
                // Find the cluster of this VM or resource pool
                ClusterComputeResource cluster = null;
                // Entity kinds are told apart by their object type string, so the casts below rely
                // on that string matching the class.
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType()))
                {
                    cluster = ((VirtualMachine)vmOrResourcePool).getCluster();
                    if(cluster == null)
                    {
                        // A single VM off a cluster empties the whole result, even if other ids
                        // resolve to clusters.
                        logger.debug("VM '{}' is not on a cluster. Returning empty result set.", new Object[] {
                            vmOrResourcePoolId
                        });
                        return Collections.emptyList();
                    }
                } else
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()))
                {
                    cluster = (ClusterComputeResource)vmOrResourcePool;
                } else
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.RESOURCE_POOL.getObjectType()))
                {
                    ComputeResource computeResource = vmOrResourcePool.getComputeResource();
                    if(!(computeResource instanceof ClusterComputeResource))
                    {
                        logger.debug("Resource pool '{}' does not belong to a cluster. Returning empty result set.", new Object[] {
                            vmOrResourcePoolId
                        });
                        // Likewise, one resource pool outside a cluster empties the whole result.
                        return Collections.emptyList();
                    }
                    cluster = (ClusterComputeResource)computeResource;
                } else
                {
                    throw new XvsException(ErrorCode.AVAILABLE_VIRTUAL_WIRES_INVALID_ID, new Object[] {
                        vmOrResourcePoolId
                    });
                }
                // The set already ignores duplicates, so ids on the same cluster collapse to one
                // entry. For example, two VMs on c1 and one on c2 give {c1, c2}.
                if(!clusterIds.contains(cluster.getId()))
                    clusterIds.add(cluster.getId());
            } while(true);
            logger.debug("Clusters on which the specified VMs are located = '{}'.", new Object[] {
                CollectionUtils.join(clusterIds, ",")
            });
            return ajc$this.getAvailableVirtualWiresForClusters(clusterIds, virtualWiresToExclude);
        }
    }

    /**
     * Without exclusions the collection from getAll is returned as is. With exclusions, a new list
     * holds the wires whose object id is not listed.
     */
    static final Collection getAvailableVirtualWires_aroundBody136(VirtualWireServiceImpl ajc$this, Collection virtualWiresToExclude) {
        Collection availableVirtualWires = new ArrayList();
        Collection virtualWires = ajc$this.virtualWireDao.getAll();
        if (virtualWiresToExclude == null || virtualWiresToExclude.isEmpty()) {
            return virtualWires;
        } else {
            Iterator virtualWireIterator = virtualWires.iterator();
            do
            {
                if(!virtualWireIterator.hasNext())
                    break;
                VirtualWire virtualWire = (VirtualWire)virtualWireIterator.next();
                if(!virtualWiresToExclude.contains(virtualWire.getObjectId()))
                    availableVirtualWires.add(virtualWire);
            } while(true);
            return availableVirtualWires;
        }
    }

    /**
     * A scope reached through several clusters is gathered once, because the scopes are kept in a
     * HashSet. Result order follows that set's iteration and is not stable.
     */
    static final Collection getAvailableVirtualWiresForClusters_aroundBody138(VirtualWireServiceImpl ajc$this, Collection clusterIds, Collection virtualWiresToExclude) {
        List availableVirtualWires = new ArrayList();
        // Collect all VDN scopes that are relevant
        Set allVdnScopes = new HashSet();
        for (Iterator clusterIdIterator = clusterIds.iterator(); clusterIdIterator.hasNext();) {
            String clusterId = (String)clusterIdIterator.next();
            VdnCluster vdnCluster = ajc$this.getVdnCluster(clusterId, true);
            // Clusters unknown to VDN, or with no scopes, add nothing. They still count toward the
            // containsAll check below, so such a cluster can leave the result empty.
            if (vdnCluster != null && vdnCluster.getVdnScopes() != null) {
                allVdnScopes.addAll(vdnCluster.getVdnScopes());
            }
        }

        for (Iterator vdnScopeIterator = allVdnScopes.iterator(); vdnScopeIterator.hasNext();) {
            VdnScope vdnScope = (VdnScope)vdnScopeIterator.next();
            Set vdnClusters = vdnScope.getVdnClusters();
            List vdnClusterIds = new ArrayList();
            for (Iterator vdnClusterIterator = vdnClusters.iterator(); vdnClusterIterator.hasNext();) {
                VdnCluster vdnCluster = (VdnCluster)vdnClusterIterator.next();
                vdnClusterIds.add(vdnCluster.getClusterId());
            }

            logger.debug("Clusters available in the VDN Scope '{}' = '{}'.", new Object[] {
                vdnScope.getName(), CollectionUtils.join(vdnClusterIds, ",")
            });
            // Only scopes that span all the requested clusters qualify
            if (vdnClusterIds.containsAll(clusterIds)) {
                for (Iterator virtualWireIterator = vdnScope.getVirtualWires().iterator();
                     virtualWireIterator.hasNext();) {
                    VirtualWire virtualWire = (VirtualWire)virtualWireIterator.next();
                    // Exclusions match on virtualwire object id. A null exclusion collection
                    // excludes nothing.
                    if (virtualWiresToExclude != null && virtualWiresToExclude.contains(virtualWire.getObjectId())) {
                        continue;
                    }
                    availableVirtualWires.add(virtualWire);
                }

            }
        }

        return availableVirtualWires;
    }
    private static Annotation ajc$anno$14;
    
    /**
     * Every wire on the multicast address gets the status, but their backings are left untouched.
     * No OK event and no log are written. BAD posts the multicast join-fail event once per changed
     * wire.
     */
    static final void changeVirtualWireStatusByMcastAddr_aroundBody140(VirtualWireServiceImpl ajc$this, String multicastAddr, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        List vWires = ajc$this.findVirtualWireByMcastAddr(multicastAddr);
        // A null lookup result is treated as no wires.
        if (vWires != null) {
            VirtualWire virtualWire;
            for (Iterator virtualWireIterator = vWires.iterator();
                    virtualWireIterator.hasNext(); ) {
                virtualWire = (VirtualWire) virtualWireIterator.next();
                if (virtualWire.getStatus() != status) {
                    virtualWire.setStatus(status);
                    ajc$this.virtualWireDao.update(virtualWire);
                    if (status == VdnGenericStatus.BAD) {
                        ajc$this.postVirtualWireEvent(ErrorCode.VXLAN_MULTICAST_GROUP_JOINFAIL, virtualWire.getObjectId(), VdnEventCodes.VXLAN_MULTICAST_GROUP_JOINFAIL);
                    }
                }
            }

        }
    }

    // Runs the multicast status change through the VsmSecured aspect
    static final void changeVirtualWireStatusByMcastAddr_aroundBody142(VirtualWireServiceImpl ajc$this, String multicastAddr, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try {
            VsmSecuredAspect aspect = (VsmSecuredAspect) VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure141(new Object[]{ajc$this, multicastAddr, status, thisJoinPoint})).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$14;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("changeVirtualWireStatusByMcastAddr", new Class[]{java.lang.String.class, VdnGenericStatus.class}).getAnnotation(VsmSecured.class);
                ajc$anno$14 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * An unknown moid is a no-op. Only a backing that exists is deleted.
     */
    static final void deleteVirtualWireBacking_aroundBody144(VirtualWireServiceImpl ajc$this, String managedObjectId) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(managedObjectId);
        if (vwBacking != null) {
            logger.debug("Deleting the virtualwire backing portgroup {}.", new Object[] {
                    managedObjectId
            });
            ajc$this.virtualWireBackingDao.delete(vwBacking);
        }
    }

    /**
     * The availability flag is written and an event raised on every call, even if the flag did not
     * change. Missing gives a CRITICAL event, and detected again gives an INFORMATIONAL one.
     */
    static final void updateVirtualWireBackingAvailability_aroundBody146(VirtualWireServiceImpl ajc$this, String portgroupMoid, boolean missingOnVc, String virtualWireId) {
        ajc$this.virtualWireBackingDao.updateVwBackingAvailability(portgroupMoid, missingOnVc);
        logger.info("Marked backing [{}] as [missingOnVc = {}] on VirtualWire {}.", new Object[] {
                portgroupMoid, Boolean.valueOf(missingOnVc), virtualWireId
        });
        // The event parameters are positional: the portgroup moid first, then the virtualwire id.
        List paramList = new ArrayList();
        paramList.add(portgroupMoid);
        paramList.add(virtualWireId);
        EventSourceInfo info = new EventSourceInfo(virtualWireId, EventSourceType.VIRTUAL_WIRE, null);
        if (missingOnVc) {
            ajc$this.eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_MISSING_ON_VC.getEventId(), "Virtual Wire", 8, "Virtual Wire", 8, new Date(), EventSeverity.CRITICAL, "Virtual Wire", virtualWireId, virtualWireId, paramList, null, Arrays.asList(new EventSourceInfo[] {
                    info
            }));
        } else {
            ajc$this.eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_DETECTED_ON_VC.getEventId(), "Virtual Wire", 8, "Virtual Wire", 8, new Date(), EventSeverity.INFORMATIONAL, "Virtual Wire", virtualWireId, virtualWireId, paramList, null, Arrays.asList(new EventSourceInfo[] {
                    info
            }));
        }
    }
}
