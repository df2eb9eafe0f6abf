package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.exceptions.DuplicateNetworkNameException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.types.NetworkBindingType;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;
import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.client.RestClientException;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private XvsService xvsService;

    @Autowired
    private VdnIdManager vdnIdManager;

    @Autowired
    private VdsContextDao vdsContextDao;

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Autowired
    private DvsSupport dvsSupport;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    private static int[] $SWITCH_TABLE$com$vmware$vshield$vsm$vdn$model$VdnControlPlaneMode;

    private static Annotation ajc$anno$2;

    private static JoinPoint.StaticPart ajc$tjp_11;

    static class SegmentVirtualWireHolder {
        private final VdnSegmentModel segment;

        private final VirtualWire virtualWire;

        public SegmentVirtualWireHolder(VdnSegmentModel segment, VirtualWire virtualWire) {
            this.segment = segment;
            this.virtualWire = virtualWire;
        }

        public VdnSegmentModel getSegment() {
            return segment;
        }

        public VirtualWire getVirtualWire() {
            return virtualWire;
        }
    }

    /**
     * Builds the port group spec for one switch and creates it there. The VLAN id is 0 unless
     * guest VLAN is allowed and the switch has clusters. The control plane is enabled for every
     * mode except MULTICAST_MODE.
     */
    static final String createVwBacking_aroundBody14(VirtualWireServiceImpl service, VdsContext vds, VirtualWire vw,
            VdnSegmentModel segment, boolean useSimpleName, JoinPoint point) {
        NetworkSpec networkSpec = new NetworkSpec();
        VdsContext vdsTx = service.getTxVds(vds.getSwitchId());
        String networkName = null;
        if (useSimpleName) {
            networkName = service.constructSimpleVWPgName(vds.getSwitchId(), vw);
        } else {
            networkName = service.constructVWPgName(vds.getSwitchId(), vw);
        }
        networkSpec.setNetworkName(networkName);
        networkSpec.setDescription(vw.getDescription());
        networkSpec.setGuestVlanAllowed(vw.isGuestVlanAllowed());
        networkSpec.setNetworkBindingType(NetworkBindingType.Static.toString());
        networkSpec.setNetworkType("Vdn");
        // The promiscuous flag comes from the switch context read inside the transaction, while
        // teaming and failover come from the passed-in context.
        networkSpec.setPromiscuousMode(vdsTx.isPromiscuousMode());
        networkSpec.setTeamingPolicy(vds.getTeamingPolicy());
        networkSpec.setFailoverUplinkPorts(vds.getFailoverUplinkPorts());
        networkSpec.setTenantId(segment.getTenantId());
        // guest VLAN trunking takes the VLAN id of the first cluster on the switch
        if (vw.isGuestVlanAllowed() && vdsTx != null && vdsTx.getVdnClusters() != null
                && !vdsTx.getVdnClusters().isEmpty()) {
            networkSpec.setVlanId(((VdnCluster) vdsTx.getVdnClusters().iterator().next()).getVlanId());
        } else {
            networkSpec.setVlanId(0);
        }
        if (vw.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
            networkSpec.setControlPlaneEnabled(false);
        } else {
            networkSpec.setControlPlaneEnabled(true);
        }
        networkSpec.setSegment(segment);
        // The field joins object id and name with a pipe, so id "virtualwire-5" and name "web"
        // give "virtualwire-5|web".
        networkSpec.addCustomField("OpaqueNetwork.vxlanId", vw.getObjectId() + "|" + vw.getName());
        networkSpec.addCustomField("vWireId", vw.getObjectId());
        String result = null;
        try {
            result = service.xvsService.createNetwork(vds.getSwitchId(), networkSpec, true);
        } catch (DuplicateNetworkNameException ex) {
            // the port group already exists, reuse it
            result = ex.getObjectId();
        }
        return result;
    }

    // runs createVwBacking under the licence check of its VsmLicensed annotation
    static final String createVwBacking_aroundBody16(VirtualWireServiceImpl service, VdsContext context, VirtualWire wire,
            VdnSegmentModel model, boolean useSimpleName, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            // Closure slots follow the parameter order of createVwBacking, with the boolean boxed;
            // reordering them breaks the closure that unpacks them.
            Object[] closureState = new Object[6];
            closureState[0] = service;
            closureState[1] = context;
            closureState[2] = wire;
            closureState[3] = model;
            closureState[4] = Conversions.booleanObject(useSimpleName);
            closureState[5] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure15(closureState))
                    .linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and cached in ajc$anno$2. Changing
            // the createVwBacking signature makes getDeclaredMethod fail, and that failure is
            // passed to rethrow$.
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("createVwBacking", VdsContext.class, VirtualWire.class,
                        VdnSegmentModel.class, boolean.class).getAnnotation(VsmLicensed.class);
                ajc$anno$2 = annotation;
            }
            return (String) aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns null when no context exists for the switch id. Callers read the VDN clusters after
     * the transaction ends, which is why they are loaded here.
     */
    static final VdsContext getTxVds_aroundBody18(VirtualWireServiceImpl service, String switchId) {
        VdsContext vdsContext = service.vdsContextDao.findBySwitchId(switchId);
        if (vdsContext != null) {
            // load the lazy collections while the transaction is open
            vdsContext.getVmknicPortgroups();
            vdsContext.getVdnClusters();
        }
        return vdsContext;
    }

    static final void deleteVwBacking_aroundBody20(VirtualWireServiceImpl service, String switchId, String pgMoid) {
        service.xvsService.deleteNetwork(switchId, pgMoid);
    }

    static final void update_aroundBody22(VirtualWireServiceImpl service, VirtualWire desiredState, Map context,
            JoinPoint point) {
        logger.debug("Updating VirtualWire {} isUniversal {}",
                new Object[] { desiredState.getObjectId(), Boolean.valueOf(desiredState.isUniversal()) });
        // The current state is loaded with all three flags set, so its backings are available for
        // the network updates below.
        VirtualWire currentState = service.getVW(desiredState.getObjectId(), true, true, true);
        boolean needToUpdateNetwork = false;
        if (desiredState.isGuestVlanAllowed() != currentState.isGuestVlanAllowed()) {
            currentState.setGuestVlanAllowed(desiredState.isGuestVlanAllowed());
            needToUpdateNetwork = true;
        }
        if (currentState.getControlPlaneMode() != desiredState.getControlPlaneMode()) {
            logger.info("Control Plane Mode changed from '{}' to '{}' on {}.",
                    new Object[] { currentState.getControlPlaneMode(), desiredState.getControlPlaneMode(),
                    desiredState.getObjectId() });
            // Case 1 goes to multicast, 2 to hybrid and 3 to unicast. Any other mode changes no
            // network but still clears the update flag.
            switch ($SWITCH_TABLE$com$vmware$vshield$vsm$vdn$model$VdnControlPlaneMode()[desiredState.getControlPlaneMode()
                    .ordinal()]) {
                case 1:
                    service.updateVirtualWireToMulticastMode(currentState, desiredState);
                    break;
                case 2:
                    service.updateVirtualWireToHybridMode(currentState, desiredState);
                    break;
                case 3:
                    service.updateVirtualWireToUnicastMode(currentState, desiredState);
                    break;
                default:
                    break;
            }
            // the mode change has already updated the networks
            needToUpdateNetwork = false;
        }
        if (needToUpdateNetwork) {
            for (VirtualWireBacking backing : currentState.getBackings()) {
                // The spec is built from currentState, which already carries the new guest VLAN
                // flag. The mode is passed from desiredState because currentState still holds the
                // old one.
                NetworkSpec spec = service.buildUpdateNetworkSpec(currentState, desiredState.getControlPlaneMode(),
                        backing);
                service.xvsService.updateNetwork(backing.getVdsContext().getSwitchId(), spec, backing.getMoid());
            }
            needToUpdateNetwork = false;
        }
        currentState.setDescription(desiredState.getDescription());
        currentState.setControlPlaneMode(desiredState.getControlPlaneMode());
        currentState.setTenantId(desiredState.getTenantId());
        // Only a secondary adopts the primary's lswitch uuid for a universal wire; a primary keeps
        // its own.
        if (currentState.isUniversal() && service.replicatorService.isSecondary()) {
            currentState.setLSwitchUuid(desiredState.getLSwitchUuid());
        }
        // The primary bumps the universal revision by one, e.g. 7 becomes 8. A secondary copies
        // the primary's revision as is.
        if (currentState.isUniversal() && service.replicatorService.isPrimary()) {
            long curGlobalConfigRev = currentState.getUniversalRevision();
            currentState.setUniversalRevision(curGlobalConfigRev += 1L);
        } else if (currentState.isUniversal() && service.replicatorService.isSecondary()) {
            currentState.setUniversalRevision(desiredState.getUniversalRevision());
            // MAC learning defaults to off when the context is null or lacks the key. A present
            // key must hold a Boolean.
            boolean macLearningEnabled = context != null && context.containsKey("macLearningEnabled")
                    ? ((Boolean) context.get("macLearningEnabled")).booleanValue() : false;
            service.configMacLearningIfRequired(desiredState.getObjectId(), macLearningEnabled);
        }
        boolean lsRenamed = false;
        String currentName = currentState.getName();
        String newName = desiredState.getName();
        // Null and empty count as the same name, so "" to null is no rename, while "a" to "" is
        // one.
        if (StringUtils.isEmpty(currentName) && StringUtils.isEmpty(newName)) {
            lsRenamed = false;
        } else if (!StringUtils.isEmpty(currentName) && !StringUtils.isEmpty(newName)) {
            lsRenamed = !currentName.equals(newName);
        } else {
            lsRenamed = true;
        }
        // The new name is stored before the properties are persisted, and port groups are renamed
        // only after that.
        currentState.setName(desiredState.getName());
        service.updateVirtualWireProperties(currentState);
        if (lsRenamed) {
            // rename the backing port groups after the new name
            desiredState.setSegment(currentState.getSegment());
            Iterator iter = currentState.getBackings().iterator();
            while (iter.hasNext()) {
                VirtualWireBacking backing = (VirtualWireBacking) iter.next();
                String switchId = backing.getVdsContext().getSwitchId();
                String updatedName = service.constructVWPgName(switchId, desiredState);
                service.xvsService.updateNetworkBackingName(switchId, backing.getMoid(), updatedName);
            }
        }
        logger.info("Updated VirtualWire {} isUniversal: {}, revision: {}, universalRevision: {}",
                new Object[] { currentState.getObjectId(), Boolean.valueOf(currentState.isUniversal()),
                Long.valueOf(currentState.getRevision()), Long.valueOf(currentState.getUniversalRevision()) });
    }

    /**
     * Copies the editable fields onto the instance returned by get. The universal revision is
     * always copied; the lswitch uuid only for a universal wire on a secondary.
     */
    static final void updateVirtualWireProperties_aroundBody24(VirtualWireServiceImpl service, VirtualWire virtualWire) {
        VirtualWire vw = service.get(virtualWire.getObjectId());
        vw.setName(virtualWire.getName());
        vw.setDescription(virtualWire.getDescription());
        vw.setTenantId(virtualWire.getTenantId());
        vw.setControlPlaneMode(virtualWire.getControlPlaneMode());
        vw.setGuestVlanAllowed(virtualWire.isGuestVlanAllowed());
        if (vw.isUniversal() && service.replicatorService.isSecondary()) {
            vw.setLSwitchUuid(virtualWire.getLSwitchUuid());
        }
        vw.setUniversalRevision(virtualWire.getUniversalRevision());
    }

    /**
     * The segment is created first, with the scope's universal flag, then the wire bound to it.
     * Both are returned so the caller can roll back either one.
     */
    static final SegmentVirtualWireHolder createSegmentAndVirtualWire_aroundBody26(VirtualWireServiceImpl service,
            VdnScope vdnScope, VirtualWireCreateSpec createSpec) {
        VdnSegmentModel segment = service.createSegment(createSpec, vdnScope.isUniversal());
        VirtualWire virtualWire = service.doCreate(vdnScope, createSpec, segment);
        return new SegmentVirtualWireHolder(segment, virtualWire);
    }

    static final void deleteSegmentAndVirtualWire_aroundBody28(VirtualWireServiceImpl service, VirtualWire virtualWire,
            JoinPoint point) {
        // The segment is read before the delete so its VDN id is still available to log and
        // release afterwards.
        VdnSegmentModel segment = virtualWire.getSegment();
        logger.info("Deleting virtual wire with id {}, segment vlan id {}",
                new Object[] { virtualWire.getObjectId(), Integer.valueOf(segment.getVdnId()) });
        service.doDelete(virtualWire.getObjectId());
        logger.info("Deleted virtual wire with id {}, segment vlan id {}",
                new Object[] { virtualWire.getObjectId(), Integer.valueOf(segment.getVdnId()) });
        logger.info("Releasing segment with VdnId {}", new Object[] { Integer.valueOf(segment.getVdnId()) });
        // The VDN id is released only after the wire is deleted, so it is never handed out while a
        // wire still uses it.
        service.vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
        logger.info("Released segment with VdnId {}", new Object[] { Integer.valueOf(segment.getVdnId()) });
    }

    // runs deleteSegmentAndVirtualWire inside a transaction
    static final void deleteSegmentAndVirtualWire_aroundBody30(VirtualWireServiceImpl service, VirtualWire wire,
            JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[3];
        closureState[0] = service;
        closureState[1] = wire;
        closureState[2] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new VirtualWireServiceImpl$AjcClosure29(closureState), ajc$tjp_11);
    }

    static final String create_aroundBody32(VirtualWireServiceImpl service, String vdnScopeId,
            VirtualWireCreateSpec createSpec, JoinPoint point) {
        // A missing scope fails before anything is allocated.
        VdnScope vdnScope = service.vdnScopeService.get(vdnScopeId);
        if (vdnScope == null) {
            logger.error("Vdn Scope: {} not found", new Object[] { vdnScopeId });
            throw new ObjectNotFoundException(vdnScopeId);
        }

        logger.info("Creating virtual wire for vdn scope:" + vdnScopeId);

        //same controlPlaneMode from VDNScope to virtual wire if user does not provide
        if (createSpec != null && createSpec.getControlPlaneMode() == null) {
            VdnControlPlaneMode controlPlaneMode =
                    vdnScope.getControlPlaneMode() != null ? vdnScope.getControlPlaneMode() : VdnControlPlaneMode.MULTICAST_MODE;
            logger.info("Virtual Wire create spec did not specify a control plane mode."
                            + "Populating default value {} from VdnScope {}.", new Object[] { controlPlaneMode, vdnScopeId });
            createSpec.setControlPlaneMode(controlPlaneMode);
        }

        // Non-multicast modes need the controller. The create is refused while the controller
        // cluster upgrades or syncs, and when any switch backing the scope cannot host a
        // controller switch.
        if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {

            ClusterUpgradeStatus clusterUpgradeStatus = service.controllerServiceUtils.getClusterUpgradeStatus();
            if (ClusterUpgradeStatus.isClusterUpgrading(clusterUpgradeStatus)) {
                logger.error("Controller cluster is currently upgrading");
                throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS, new Object[] { createSpec.getName() });
            }

            String errMsg = "can not create logical switch.";
            VdnUtils.abortIfControllerSyncInProgress(service.controllerService, errMsg);

            HashSet<String> switches = new HashSet<String>();

            // Switch ids are gathered once each across all clusters of the scope.
            for (VdnCluster cluster : vdnScope.getVdnClusters()) {

                for (VdsContext vdsContext : cluster.getVdsContexts()) {

                    if (!switches.contains(vdsContext.getSwitchId())) {
                        switches.add(vdsContext.getSwitchId());
                    }
                }
            }

            if (!service.dvsSupport.isNvpSwitchCreationSupported(switches, vdnScope.isUniversal())) {
                logger.error("Controller not present or not supported on backing switches");
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, new Object[] { createSpec.getControlPlaneMode().name(),
                        createSpec.getName() });
            }
        }

        /*
         * If virtual wire is being created with multicast or hybrid mode check if user passed in multicast address else error.
         */
        if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE && createSpec.getVdnSegment() != null) {
            // The multicast address is required only when a segment is supplied and the mode is
            // not unicast. The error carries the segment's tenant id.
            if (createSpec.getVdnSegment().getMulticastAddr() == null) {
                logger.error("For non unicast mode provided segment should contain multicast address");
                throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, new Object[] { createSpec.getVdnSegment().getTenantId() });
            }
        }

        VdnSegmentModel segment = null;
        VirtualWire vw = null;
        // lSwitchUuid stays null until a controller switch exists; rollback relies on that to skip
        // removal.
        String lSwitchUuid = null;

        try {

            // Segment allocation and wire creation run under this instance's monitor so concurrent
            // creates do not interleave. Backing and controller steps run outside it.
            synchronized (service) {
                SegmentVirtualWireHolder holder = service.createSegmentAndVirtualWire(vdnScope, createSpec);
                segment = holder.getSegment();
                vw = holder.getVirtualWire();
            }

            // The backing is created after the lock is released; a failure here rolls back the
            // wire and segment below.
            service.createVWBacking(vdnScope, segment, vw, null, createSpec.isUseSimpleBackingName());

            // if the control plane mode is unicast or hybrid then we need to create a NVP logical switch
            if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {

                //Secondary VSM receives lswitchUuid from Primary when creating universal virtualwire.
                if (vdnScope.isUniversal() && service.replicatorService.getReplicationRole() == ReplicationRole.SECONDARY) {
                    // A missing uuid is only warned about, so lSwitchUuid stays null and
                    // updateSwitchId receives null.
                    if (createSpec.getCtrlLsUuid() == null) {
                        logger.warn("lSwitchUuid is missing when creating a Universal LogicalSwitch on the secondary VSM.");
                    } else {
                        lSwitchUuid = createSpec.getCtrlLsUuid();
                        logger.info("Use the existing lswitch {} for virtualwire {} on the secondary VSM.",
                                new Object[] { lSwitchUuid, vw.getObjectId() });
                    }
                } else {
                    // The third argument is always true here because this branch runs only for
                    // non-multicast modes.
                    lSwitchUuid = service.createLSwitch_DiscardOnConflict(vw, segment.getVdnId(), createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE, vdnScope.isUniversal());
                    logger.info("Created lswitch {} on controller for virtualwire {}.", new Object[] { lSwitchUuid, vw.getObjectId() });
                }
                service.updateSwitchId(vw, lSwitchUuid);
            }

            return vw.getObjectId();
        } catch (RuntimeException e) {
            logger.error(e, "Failed to create virtualwire [vw_id : {}, vni : {}, lswitchuuid : {}]",
                    new Object[] { vw != null ? vw.getObjectId() : null,
                    segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                    lSwitchUuid });

            //remove the virtual wire and segment if something is wrong

            if (vw != null) {
                try {
                    // Skip deleting the LogicalSwitch on a conflict or VNI overlap exception
                    boolean skipLSwitchCleanup = service.isConflictException(e) || service.isVniOverlapException(e);
                    service.deleteInternal(vw.getObjectId(), true, skipLSwitchCleanup, true);
                    // After a successful delete the segment is cleared, so the explicit release
                    // below is skipped. If the delete throws, the segment stays set and is
                    // released separately.
                    segment = null;
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            }

            if (segment != null) {
                try {
                    // The release takes the same monitor as the allocation above.
                    synchronized (service) {
                        service.vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
                    }
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            }

            // For a universal wire on a secondary the uuid came from the primary, so it is not
            // removed here.
            boolean isULSOnSecondary = vw != null && vw.isUniversal() && service.replicatorService.isSecondary();
            //For a universal virtual wire on the Secondary, skip removing lswitch.
            if (lSwitchUuid != null && !isULSOnSecondary) {
                try {
                    logger.info("Removing LS {} for VirtualWire {} with VNI {} from CCP during VirtualWire rollback. Manager Role = {}",
                            new Object[] { lSwitchUuid,
                            vw != null ? vw.getObjectId() : null,
                            segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                            service.replicatorService.getReplicationRole() });

                    service.controllerService.removeVNI(lSwitchUuid);
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            } else {
                logger.debug("Skipping removal of LS {} for VirtualWire {} with VNI {} from CCP during VirtualWire rollback. Manager Role = {}",
                        new Object[] { lSwitchUuid,
                        vw != null ? vw.getObjectId() : null,
                        segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                        service.replicatorService.getReplicationRole() });
            }

            // A conflict is checked first and reported as a VNI conflict, a RestClientException as
            // an unavailable controller. Anything else is rethrown unchanged.
            if (service.isConflictException(e)) {
                throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, new Object[] { vw.getName() });
            }

            if (RestClientException.class.isInstance(e)) {
                throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            }

            throw e;
        }
    }
}
