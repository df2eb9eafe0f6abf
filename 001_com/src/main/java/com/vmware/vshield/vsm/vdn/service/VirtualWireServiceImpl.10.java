package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.NsmDeleteNetworkException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionException;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {
    private static final Logger logger;
    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private XvsService xvsService;

    @Autowired
    private VirtualWireDao virtualWireDao;

    @Autowired
    InventoryService inventoryService;

    @Autowired
    private VdsContextDao vdsContextDao;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    @Override
    public VirtualWire getVW(String id, boolean loadVwBackings, boolean loadTorBindings, boolean loadVdnClusters) {
        long startTime = System.currentTimeMillis();
        int backingCount = 0;
        int torBindingCount = 0;
        int vdnClusterCount = 0;

        VirtualWire vw = virtualWireDao.findVirtualWire(id);
        if (vw == null) {
            logger.error("Virtual Wire {} not found.", id);
            throw new ObjectNotFoundException(id);
        }

        Set<VirtualWireBacking> backings = null;
        // Backings are also read when only cluster counts are asked for, because the cluster count
        // is summed across the backings' switch contexts.
        if (loadVwBackings || loadVdnClusters) {
            backings = vw.getBackings();
            backingCount = backings.size();
        }
        if (loadTorBindings) {
            List<?> torBindings = vw.getTorBindings();
            torBindingCount = torBindings.size();
        }
        if (loadVdnClusters) {
            // backings is always set here, because loadVdnClusters also triggers the read above.
            if (backings != null) {
                for (VirtualWireBacking backing: backings) {
                    VdsContext ctx = backing.getVdsContext();
                    if (ctx != null) {
                        Set<?> clusterSet = ctx.getVdnClusters();
                        vdnClusterCount += clusterSet.size();
                    }
                }
            }
        }
        // The counts and timing feed only the debug stats; the flags change what is read before
        // the wire is returned, not what is returned.
        long runTime = System.currentTimeMillis() - startTime;
        logger.debug("getVW {} : loadVwBackings {}, loadTorBindings {}, loadVdnClusters {}", id, loadVwBackings, loadTorBindings, loadVdnClusters);
        logger.debug("Stats for getVW {} [backingCount = {}, torBindingCount = {}, vdnClusterCount = {}] " +
                "Read in {} ms", id, backingCount, torBindingCount, vdnClusterCount, runTime);
        return vw;
    }

    /**
     * Finds a Virtual Wire by the given VDN id. Throws an exception when no
     * Virtual Wire is found.
     *
     * @param vdnId
     * @return VirtualWire
     */
    @Override
    public VirtualWire getVirtualWireByVdnId(int vdnId) {
        VirtualWire vw = getVirtualWireByVdnIdNoThrow(vdnId);
        if (vw == null) {
            logger.error("Virtual Wire not found for vdnId {}.", vdnId);
            throw new ObjectNotFoundException("VirtualWire");
        }

        return vw;
    }

    @Override
    public List<VirtualWire> getVirtualWiresByVdnName(String vdnName) {
        // Callers get an empty list rather than null when nothing matches.
        List<VirtualWire> vw = virtualWireDao.findVirtualWireByName(vdnName);
        if (vw == null) {
            logger.error("Virtual Wire not found for vdnName {}.", vdnName);
            return Collections.EMPTY_LIST;
        }
        return vw;
    }

    /**
     * Deletes the backings of the virtual wire, removes its logical switch from
     * the control plane and deletes the virtual wire from the database.
     *
     */
    @Override
    public void deleteInternal(String id, boolean validate, boolean skipLSwitchCleanup, boolean force) {
        VirtualWire vw = get(id);
        if (vw == null) {
            throw new ObjectNotFoundException(id);
        }

        // The controller-upgrade check applies only to wires not in multicast mode.
        if (vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
            ClusterUpgradeStatus clusterUpgradeStatus = controllerServiceUtils.getClusterUpgradeStatus();
            if (ClusterUpgradeStatus.isClusterUpgrading(clusterUpgradeStatus)) {
                logger.error("Controller cluster is currently upgrading");
                throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS, new Object[]{vw.getObjectId()});
            }
        }

        // Hardware gateway bindings block the delete even when force is set.
        List<?> bindings = vw.getTorBindings();
        if (bindings.size() > 0) {
            logger.error("TOR bindings are present on the virtualwire. Unable to delete {}", id);
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, new Object[]{id, "HardwareGateway"});
        }

        List<?> errorData = domainObjectRegistry.isInUse(vw);

        // force skips only this firewall-usage check. A null or empty result means the wire is not
        // in use.
        if (!force && errorData != null && !errorData.isEmpty()) {
            String errMsg = String.format("Failed to delete [%s] as its being used by Firewall", id);
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, errMsg, new Object[]{vw.getName(), "Firewall"});
        }

        // The VDR edge check is skipped for a universal wire on a secondary manager; everywhere
        // else any edge using the wire blocks the delete.
        if (vw.isUniversal() && replicatorService.isSecondary()) {
            logger.debug("Skip checking the VDR edge usage of the {} on the secondary NSX manager.", id);
        } else {
            Set<String> idSet = edgeVdrQueryService.getVdrEdgesByNetwork(id);
            if (!idSet.isEmpty()) {
                String errMsg = String.format("Virtual wire [%s] is still in use by VDR edges: \"%s\".",
                        id, idSet);
                throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, errMsg, new Object[]{vw.getName(), "Edge"});
            }
        }
        Set<VirtualWireBacking> backings = vw.getBackings();
        VdnGenericStatus status = vw.getStatus();

        if (validate) {
            // If the virtual wire is attached to vNics or vmknics, throw.
            for (VirtualWireBacking backing : backings) {
                // If the inventory lookup fails, the backing is treated as having no vNICs and
                // validation goes on. The same applies to the vmknic count below.
                Collection vnics = Collections.emptyList();
                try
                {
                     vnics = inventoryService.getAllVnics(backing
                             .getMoid());
                 } catch (BaseException e) {
                     logger.debug("VW {} backing {} is not found. Skipping validation.", vw.getObjectId(), backing.getMoid());
                 }
                if (vnics != null && vnics.size() > 0) {
                    // At most 3 vNIC uuids are logged, to keep the message short on busy port
                    // groups.
                    Set<String> vnicUuids = getVnicUuids(vnics, 3);
                    logger.error(
                            "VirtualWire {} has backing {} in use. Cannot delete virtualwire. {} # Vnics in use, partial Vnic uuid list: {} ...",
                            id, backing.getMoid(), vnics.size(), vnicUuids);
                    throw new XvsException(
                            ErrorCode.VDN_RESOURCE_IN_USE_BY_ENTITIES, new Object[]{id,
                            vnics.size()});
                }

                long vmknicCount = 0;
                try
                {
                    vmknicCount = inventoryService.countHostVmknicsByPortgroup(backing.getMoid());
                } catch (BaseException e) {
                    logger.debug("VW {} backing {} is not found. Skipping validation.", vw.getObjectId(), backing.getMoid());
                }
                if (vmknicCount > 0) {
                    logger.error(
                            "VirtualWire {} has backing {} in use. #vmknics = {}. Cannot delete virtualwire.",
                            id, backing.getMoid(), vmknicCount);
                    throw new XvsException(ErrorCode.VDN_RESOURCE_IN_USE_EXCEPTION, new Object[]{id});
                }
            }
        }

        //Delete the backing on each switch, then remove it from the database
        HashSet<String> deletedSwitches = new HashSet<>();
        // Each switch id is recorded before its backing is deleted, so a failure can take it out
        // again. The rollback then gets only the switches whose backing was actually removed.
        for (VirtualWireBacking backing:backings) {
            try {
                deletedSwitches.add(backing.getVdsContext().getSwitchId());
                deleteVwBacking(backing.getVdsContext().getSwitchId(),
                        backing.getMoid());
                removeVwBackingFromDb(backing);
            } catch (RuntimeException e) {
                // A wire in OK status, or any failure from the switch-side network delete, rolls
                // back the switches already cleaned and stops. Any other failure on a wire not in
                // OK status (for example one marked BAD) drops just that backing's database row
                // and goes on to the next backing.
                if (status == VdnGenericStatus.OK
                        || e instanceof NsmDeleteNetworkException) {
                    logger.error(
                            "Could not delete virtual wire backing {}. Rolling back.",
                            backing.getMoid());
                    // the failed switch was not cleaned up
                    deletedSwitches.remove(backing.getVdsContext().getSwitchId());
                    rollbackVirtualWireDeletion(vw.getObjectId(), deletedSwitches);
                   // This returns without an exception. The logical switch, segment and wire
                   // record stay in place, and the caller is not told the delete stopped.
                   return;
                } else {
                    logger.error("VW {} is in a non-okay state. Purging delete.",
                                 vw.getObjectId());
                    //clean up the backing from the database
                    removeVwBackingFromDb(backing);
                }
            }
        }

        // With skipLSwitchCleanup set, only the backings are removed. The control-plane logical
        // switch and the wire and segment rows are left for the caller.
        if (!skipLSwitchCleanup) {
            // On a secondary manager a universal wire's logical switch is left in the control
            // plane; only the local database rows are removed.
            boolean isULSOnSecondary = (vw.isUniversal() && replicatorService.isSecondary());
            if (!isULSOnSecondary) {
                logger.info("Removing LS {} for VirtualWire {} with VNI {} from CCP in vWire deleteInternal(). Manager Role = {}",
                        vw.getLSwitchUuid(), vw.getObjectId(), vw.getSegment().getVdnId(), replicatorService.getReplicationRole());
                deleteLSwitch(vw.getLSwitchUuid());
            } else {
                logger.debug("Skipping removal of LS {} for VirtualWire {} with VNI {} from CCP in vWire deleteInternal(). Manager Role = {}",
                        vw.getLSwitchUuid(), vw.getObjectId(), vw.getSegment().getVdnId(), replicatorService.getReplicationRole());
            }
            //now remove the VW from the database
            synchronized (this) {
                // A TransactionException is retried exactly once. A second failure becomes
                // VIRTUAL_WIRE_DELETE_FAILED after the backings are already gone.
                try {
                    deleteSegmentAndVirtualWire(vw);
                } catch (TransactionException exc) {
                    logger.error("Failed to commit VW and Segment transaction for {}, trying it again. Exception: {} ",
                            vw.getObjectId(), exc.getMessage());
                    try {
                        deleteSegmentAndVirtualWire(vw);
                    } catch (TransactionException e) {
                        logger.error("deleteSegmentAndVirtualWire retry failed for {}, Exception: {}. Please retry VW delete again",
                                vw.getObjectId(), e.getMessage());
                        throw new XvsException(ErrorCode.VIRTUAL_WIRE_DELETE_FAILED, new Object[]{vw.getObjectId()});
                    }
                }
            }
        }
    }


    public VdsContext getSwitchById(String switchId)
    {
        return vdsContextDao.findBySwitchId(switchId);
    }

    @Override
    public void markVirtualWireAsDirty(String virtualWireId) {
        // An unknown id is ignored. A BAD wire is skipped by the opaque-property resync, and in
        // deleteInternal most backing failures on it are purged instead of rolled back.
        VirtualWire vw = get(virtualWireId);
        if (vw != null) {
            vw.setStatus(VdnGenericStatus.BAD);
        }
    }

    @Override
    public String resolveVirtualWireToPgIdNoThrow(String objectId, String rpId) {
        return resolveVirtualWireToPgId(objectId, rpId, true);
    }

    @Override
    public void resyncOpaquePropertiesOnTransportZone(String vdnScopeId) {
        logger.info("Syncing opaque properties for all virtual wires in scope: {})", vdnScopeId);
        VdnScope vdnScope = vdnScopeService.get(vdnScopeId);
        boolean failed = false;
        Set<VirtualWire> virtualWire = vdnScope.getVirtualWires();

        for( VirtualWire vw:virtualWire) {

            // A wire not in OK status is skipped but still makes the whole call fail at the end.
            if(vw.getStatus() == VdnGenericStatus.OK) {
                logger.info("Syncing opaque properties for virtual wire: {})", vw.getObjectId());
                // One failing backing stops the remaining backings of that wire, but the loop goes
                // on with the other wires.
                try {
                    Set<VirtualWireBacking> backing = vw.getBackings();
                    for (VirtualWireBacking aBacking : backing) {
                        NetworkSpec networkSpec = buildUpdateNetworkSpec(vw, vw.getControlPlaneMode(), aBacking);
                        xvsService.updateNetwork(aBacking.getVdsContext().getSwitchId(), networkSpec, aBacking.getMoid());
                    }
                } catch (Exception e) {
                    failed = true;
                    logger.error("Resync for virtual wire {} failed with error {}", vw.getObjectId(), e.toString());
                }
            } else {
                failed = true;
                logger.info("Skipping opaque properties resync for virtual wire {}, status is {}", vw.getObjectId(),vw.getStatus().toString());
            }
        }

        // Every wire is attempted before one exception is raised for the whole transport zone.
        if( failed ) {
            throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_TZ, new Object[]{vdnScopeId});
        }
    }
}
