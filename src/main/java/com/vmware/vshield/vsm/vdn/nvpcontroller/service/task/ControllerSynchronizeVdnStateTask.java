/*
 * Pushes a batch of local VDN entities (logical switches, multicast segments, ToR gateways, ToR
 * attachments, BFD settings, host keys) to the controller, one operation mode per task instance.
 * run dispatches on mode to one private routine. Each routine walks the entries list, casts each
 * element to the type that mode expects and calls the controller or ToR service; where the
 * controller returns a new id, it stores that id back through a local service. Per-entry failures
 * are caught and counted in the shared failedCount, so one bad entry does not stop the rest of the
 * batch. run marks the task successful only when that count stays zero.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.utils.InternationalizationUtils;
import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;
import com.vmware.vshield.vsm.vdn.model.MulticastVniSegment;
import com.vmware.vshield.vsm.vdn.model.TorBfdParams;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBfdGlobalParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorNode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.SyncOperationMode;
import com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchService;
import com.vmware.vshield.vsm.vdn.service.MulticastSegmentService;
import com.vmware.vshield.vsm.vdn.service.TorService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;

/**
 * A task to synchronize VDN entities with the controller.
 */
@Configurable
public class ControllerSynchronizeVdnStateTask<T> extends AbstractRunnableTask {
    private static Logger               logger = Logger.getLogger();

    /**
     * A list of virtual wires to synchronize to controller
     */    
    private Collection<VirtualWire>     virtualWires;
    /**
     * Entries of generic type to synchronize to controller
     */
    private List<T>                     entries;

    @Autowired
    private ControllerService           controllerService;
    @Autowired
    private VirtualWireService          virtualWireService;
    @Autowired
    private CdoLogicalSwitchService     cdoLogicalSwitchService;
    @Autowired
    private ReplicationConfigurationService replicatorService;
    @Autowired
    private NvpTorService               nvpTorService;
    @Autowired
    private TorService                  torService;
    @Autowired
    private MulticastSegmentService     multicastSegmentService;

    /**
     * The retry interval and the retry count below are read from configuration properties and only
     * feed the RETRY fault policy built in getTaskAttributes.
     */
    @Value("#{configProperties['vdn.task.retryinterval.ms']}")
    private long retryIntervalMillis;

    @Value("#{configProperties['vdn.task.retrycount']}")
    private int retryCount;

    /**
     * Chooses the routine in run, and is checked again inside synchronizeLogicalSwitches and
     * synchronizeHostKeys to pick add, update or delete.
     */
    private SyncOperationMode                    mode;
    /**
     * Incremented at most once per failed entry by whichever routine runs; run compares it with
     * zero to decide success.
     */
    private int                                  failedCount;

    /**
     * Constructor with a collection of virtual wires. The wires become the
     * entries, processed in ADD_LOGICAL_SWITCH mode.
     * 
     * @param vwires
     * @param count
     */
    public ControllerSynchronizeVdnStateTask(Collection<VirtualWire> vwires,
            int count) {
        virtualWires = vwires;
        // A List<VirtualWire> cannot be cast straight to List<T>, so the copy goes through
        // List<?>. The unchecked cast is harmless because every routine tests each element's type
        // before using it. The new ArrayList holds its own copy of the given wires.
        entries = (List<T>) (List<?>) new ArrayList<VirtualWire>(vwires);
        mode = SyncOperationMode.ADD_LOGICAL_SWITCH;
        failedCount = 0;

        // The name is the prefix with the count appended; for example, count 3 gives
        // ControllerSynchronizeVdnStateTask3.
        setName(String.format("ControllerSynchronizeVdnStateTask" + count));
        setDescription("Synchronize controller task for add/update/delete L2 entities");
    }

    /**
     * Constructor with a list of entries to be processed according to the
     * given operation mode.
     * 
     * @param entries
     * @param count
     * @param mode
     */
    public ControllerSynchronizeVdnStateTask(List<T> entries, int count,
            SyncOperationMode mode) {
        // The list is kept as passed, without a copy, and virtualWires stays null on this path.
        this.entries = entries;
        this.mode = mode;
        failedCount = 0;

        setName(String.format("ControllerSynchronizeVdnStateTask" + count));
        setDescription("Synchronize controller task for add/update/delete L2 entities");
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // Pairs the RETRY fault policy with the injected retryCount and retryIntervalMillis,
        // followed by an IGNORE policy with zero count and zero interval.
        return new TaskAttributesImpl(null, 5, -1L, true, true,
                FaultPolicy.Type.RETRY,
                retryCount, retryIntervalMillis, FaultPolicy.Type.IGNORE, 0, 0L);
    }

    @Override
    public void run() {
        logger.info(
                "Starting ControllerSynchronizeVdnStateTask.. mode: {}, entries' size: {}",
                mode, entries == null ? null : entries.size());

        // Taken before dispatch for the closing log line; a null entries list counts as zero.
        int total = entries == null ? 0 : entries.size();

        // Modes that share a routine fall through to it, and that routine reads mode again to
        // choose the controller call.
        switch (mode) {
        case ADD_LOGICAL_SWITCH:
        case DELETE_LOGICAL_SWITCH:
        case UPDATE_LOGICAL_SWITCH:
            logger.info("Synchronizing a batch of virtual wires to controller");
            synchronizeLogicalSwitches();
            break;
        case SYNC_TOR_BFD_GLOBAL_PARAMS:
            synchronizeTorBfdGlobalParams();
            break;
        case ADD_TOR:
            synchronizeMissingTors();
            break;
        case DELETE_TOR:
            synchronizeNeedlessTors();
            break;
        case UPDATE_TOR:
            synchronizeDirtyTors();
            break;
        case ADD_TOR_ATTACHMENT:
            synchronizeMissingTorAttachments();
            break;
        case DELETE_TOR_ATTACHMENT:
            synchronizeNeedlessTorAttachments();
            break;
        case ADD_HOST_KEY:
        case DELETE_HOST_KEY:
            logger.info("Synchronizing a batch of host keys to controller");
            synchronizeHostKeys();
            break;
        case DELETE_MULTICAST_SEGMENT:
            removeMulticastSegments();
            break;
        case ADD_MULTICAST_SEGMENT:
            addMulticastSegments();
            break;
        // A mode not listed does no work and leaves failedCount at zero, so the task still reports
        // success.
        default:
            break;
        }

        // Entries that were skipped for having the wrong type never raise failedCount, so they
        // count as synchronized. For example, 10 entries with 2 failures log "8 outof 10" and mark
        // the task unsuccessful.
        setSuccessful(failedCount == 0);
        logger.info("{} Task: Synchronized total entries {} outof {}", mode, total
                - failedCount, total);
    }
    
    /**
     * Creates a control VNI on the controller for each MulticastVniSegment entry and records the
     * returned switch uuid on the segment. Other entry types are ignored without a warning.
     */
    private void addMulticastSegments() {
        logger.info("Adding any missing multicast segments on the controller");
        for (Object entry : entries) {
            if (MulticastVniSegment.class.isInstance(entry)) {
                MulticastVniSegment multicastSegment = MulticastVniSegment.class
                        .cast(entry);
                String lsUuid = null;
                try {
                    // Uses the segment's VDN id as the VNI, together with the segment's universal
                    // flag.
                    lsUuid = controllerService.createMulticastControlVNI(multicastSegment.getSegment().getVdnId(),
                            multicastSegment.isUniversal());
                } catch (NvpControllerException e) {
                    // The three handlers differ only in log level; each counts the entry as failed
                    // and lets the loop continue.
                    failedCount++;
                    logger.info("Failed to add multicast segment on the controller.");
                } catch (HttpClientErrorException e) {
                    failedCount++;
                    logger.debug("Failed to add multicast segment on the controller.");
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.debug("Failed to add multicast segment on the controller.");
                }
                // Runs after the try whether or not creation succeeded, so after a failure the
                // segment's switch id is updated with null. An exception thrown here is not caught
                // by this method.
                multicastSegmentService.updateSwitchId(multicastSegment.getId(), lsUuid);
            }
        }
    }

    /**
     * Removes, by controller uuid, each LogicSwitchConfig entry that describes a multicast
     * segment. Other entry types are ignored without a warning.
     */
    private void removeMulticastSegments() {
        logger.info("Deleting any additional multicast segments on the controller");
        for (Object entry : entries) {
            if (LogicSwitchConfig.class.isInstance(entry)) {

                LogicSwitchConfig lsConfig = LogicSwitchConfig.class.cast(entry);
                try {
                    /*
                     * Universal multicast segments are deleted only
                     * on the primary.
                     */
                    if (!lsConfig.isGlobal() || replicatorService.isPrimary()) {
                        controllerService.removeVNI(lsConfig.getUuid());
                        logger.debug("Deleted multicast segment (logicalswitch) {} from controller",
                                lsConfig.getUuid());
                    }
                } catch (NvpControllerException e) {
                    failedCount++;
                    logger.info("Failed to remove stale config of multicast segment on the controller.");
                } catch (HttpClientErrorException e) {
                    failedCount++;
                    logger.debug("Failed to remove stale config of multicast segment on the controller.");
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.debug("Failed to remove stale config of multicast segment on the controller.");
                }
            }
        }
    }

    /**
     * Detaches each TorAttachment entry from its VXLAN on the controller. Any other entry type is
     * logged as unexpected but is not counted as a failure.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeNeedlessTorAttachments() {
        for (Object entry : entries) {
            if (TorAttachment.class.isInstance(entry)) {

                TorAttachment torAttachment = TorAttachment.class.cast(entry);
                try {

                    // Identifies the attachment by ToR node uuid, switch, port, VLAN and VNI, plus
                    // its binding entity id.
                    nvpTorService.detachTorFromVxlan(
                            torAttachment.getTorNodeUuid(),
                            torAttachment.getTorSwitch(),
                            torAttachment.getTorPort(),
                            torAttachment.getVlan(),
                            torAttachment.getVni(),
                            torAttachment.getTorBindingEntityId());
                    logger.info("Deleted unknown ToR attachment from controller, ToR UUID {}, ToR Switch {}, ToR Port: {}, VLAN : {}, VNI : {} ",
                            torAttachment.getTorNodeUuid(),
                            torAttachment.getTorSwitch(),
                            torAttachment.getTorPort(),
                            torAttachment.getVlan(),
                            torAttachment.getVni());
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(
                            e,
                            "Failed to synchronize needless ToR Attachments to controller, ToR UUID: {}, ToR Switch: {}, ToR Port: {}, VLAN: {}, VNI: {}",
                            torAttachment.getTorNodeUuid(),
                            torAttachment.getTorSwitch(),
                            torAttachment.getTorPort(),
                            torAttachment.getVlan(),
                            torAttachment.getVni());
                }
            } else {
                logger.warn("Unexpected entry type: {}", entry == null ? null
                        : entry.getClass().getName());
            }
        }
    }

    /**
     * Attaches each local TorBinding to its VXLAN on the controller and stores the binding entity
     * id that the controller returns against the binding. Any other entry type is logged as
     * unexpected but not counted as a failure.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeMissingTorAttachments() {
        for (Object entry : entries) {
            if (TorBinding.class.isInstance(entry)) {

                TorBinding torBinding = TorBinding.class.cast(entry);

                // Computed outside the try so that the failure log can show it; it is null when
                // the binding has no virtual wire.
                String virtualwireId = (torBinding.getVirtualWire() == null) ? null
                        : torBinding.getVirtualWire().getObjectId();

                try {
                    String tORBindingEntityId;
                    Integer vlan;
                    Integer vni;
                    vlan = new Integer(torBinding.getVlan());
                    // The VNI is the VDN id of the bound virtual wire's segment. A binding without
                    // a virtual wire throws here, and the catch below counts it as a failure.
                    vni = new Integer(torBinding.getVirtualWire().getSegment().getVdnId());

                    // Looks up the local gateway by the binding's ToR id only to get the
                    // controller uuid it carries.
                    TorGateway tor = torService.getTorGatewayWithoutStatus(torBinding.getTorId());
                    
                    tORBindingEntityId = nvpTorService.attachTorToVxlan(tor.getUuid(),
                            torBinding.getSwitchname(), 
                            torBinding.getPortname(),
                            vlan, 
                            vni);
                    
                    // Records the returned id against the binding's local id; it is written only
                    // if the attach call returned normally.
                    torService.updateTorBindingUuid(torBinding.getId(), tORBindingEntityId);

                    logger.info("Syncronized missing ToR Attachment to controller, ToR ID: {}, ToR Switch: {}, ToR Port: {}, VLAN: {}, Virtualwire ID: {}",
                            torBinding.getTorId(),
                            torBinding.getSwitchname(),
                            torBinding.getPortname(),
                            torBinding.getVlan(),
                            virtualwireId);

                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(
                            e,
                            "Failed to synchronize missing ToR Attachments to controller, ToR ID: {}, ToR Switch: {}, ToR Port: {}, VLAN: {}, Virtualwire ID: {}",
                            torBinding.getTorId(),
                            torBinding.getSwitchname(),
                            torBinding.getPortname(),
                            torBinding.getVlan(),
                            virtualwireId);
                }
            } else {
                logger.warn("Unexpected entry type: {}", entry == null ? null
                        : entry.getClass().getName());
            }
        }
    }

    /**
     * Deletes each TorNode entry from the controller by its uuid; any other entry type is logged
     * as unexpected but not counted as a failure.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeNeedlessTors() {
        for (Object entry : entries) {
            if (TorNode.class.isInstance(entry)) {

                TorNode nvpTor = TorNode.class.cast(entry);
                try {
                    nvpTorService.deleteTorNode(nvpTor.getUuid());
                    logger.info("Deleted unknown ToR from controller, ToR UUID: {}", nvpTor.getUuid());
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(
                            e,
                            "Failed to synchronize needless ToR to controller, ToR Node UUID: {}",
                            nvpTor.getUuid());
                }
            } else {
                logger.warn("Unexpected entry type: {}", entry == null ? null
                        : entry.getClass().getName());
            }
        }
    }

    /**
     * Pushes the current name, certificate, BFD flag and PTEP cluster id of each TorGateway entry
     * to the existing controller node with the same uuid. A gateway without a PTEP cluster throws,
     * and the catch counts it as a failure.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeDirtyTors() {
        for (Object entry : entries) {
            if (TorGateway.class.isInstance(entry)) {

                TorGateway vsmTor = TorGateway.class.cast(entry);
                try {
                    String name = vsmTor.getName();

                    // Non-ASCII names are replaced by the object id.
                    if (!InternationalizationUtils.isAscii(name)) {
                        name = vsmTor.getObjectId();
                    }

                    nvpTorService.updateTorNode(vsmTor.getUuid(), name,
                            vsmTor.getCertificate(), vsmTor.isBfdEnabled(),
                            vsmTor.getPtepCluster().getPtepClusterId());

                    logger.info("Updated ToR on controller, ToR UUID: {}",
                            vsmTor.getUuid());
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(
                            e,
                            "Failed to synchronize dirty ToR to controller, ToR Gateway ID: {}",
                            vsmTor.getObjectId());
                }
            } else {
                logger.warn("Unexpected entry type: {}", entry == null ? null
                        : entry.getClass().getName());
            }
        }
    }

    /**
     * Uses only the first entry and ignores the rest. An empty or null list, or a first entry that
     * is not TorBfdParams, throws a RuntimeException, which the catch counts as one failure.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeTorBfdGlobalParams() {
        try {
            Object entry = entries.get(0);

            TorBfdParams vsmParams = TorBfdParams.class.cast(entry);
            // Copies the local BFD flag and probe interval into the controller's global parameter
            // object.
            TorBfdGlobalParameters ccpParams = new TorBfdGlobalParameters();

            ccpParams.setBfdEnabled(vsmParams.isBfdEnabled());
            ccpParams.setBfdInterval(vsmParams.getProbeInterval());

            nvpTorService.configureBfdGlobalParameters(ccpParams);

        } catch (RuntimeException e) {
            failedCount++;
            logger.warn(e, "Failed to synchronize ToR BFD Global Parameters");
        }        
    }

    /**
     * Creates a controller node for each TorGateway entry, using the same name fallback,
     * certificate, BFD flag and PTEP cluster as the update path. It then saves the returned uuid
     * on the gateway, looked up by object id.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeMissingTors() {
        for (Object entry : entries) {
            if (TorGateway.class.isInstance(entry)) {

                TorGateway vsmTor = TorGateway.class.cast(entry);

                try {
                    String name = vsmTor.getName();

                    // Non-ASCII names are replaced by the object id.
                    if (!InternationalizationUtils.isAscii(name)) {
                        name = vsmTor.getObjectId();
                    }

                    String newTorUuid = nvpTorService.createTorNode(name,
                            vsmTor.getCertificate(), vsmTor.isBfdEnabled(),
                            vsmTor.getPtepCluster().getPtepClusterId());

                    // Reached only if creation returned normally. If this update fails, the node
                    // already exists on the controller, but the entry is still counted as failed.
                    torService.updateTorGatewayUuid(vsmTor.getObjectId(),
                            newTorUuid);
                    logger.info("Created missing Tor on controller : {}",
                            vsmTor.getObjectId());

                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(
                            e,
                            "Failed to synchronize missing ToR to controller, ToR Gateway ID: {}",
                            vsmTor.getObjectId());
                }
            } else {
                logger.warn("Unexpected entry type: {}", entry == null ? null
                        : entry.getClass().getName());
            }
        }
    }

    /**
     * ADD_HOST_KEY expects HostKey entries and DELETE_HOST_KEY expects TransportNodeConfig
     * entries; other types are skipped without a warning.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeHostKeys() {
        Iterator<?> iter = entries.iterator();
        switch (mode) {
        case ADD_HOST_KEY:
            // The loop body is the whole try statement. A NvpControllerException is handled by the
            // inner catch with an info log, and any other RuntimeException reaches the outer catch
            // with a stack trace. Either way the entry is counted once and the loop moves on.
            while (iter.hasNext())
                try {
                    // Fetched inside the try, so a failure on one entry is contained to that
                    // entry.
                    Object entry = iter.next();

                    if (!(entry instanceof HostKey)) {
                        continue;
                    }

                    HostKey hostKey = (HostKey) entry;

                    try {
                        controllerService.addHostToNvp(hostKey);
                    } catch (NvpControllerException e) {
                        failedCount++;
                        logger.info(
                                "Failed to synchronize host key to controller for host {}",
                                hostKey.getHostUuid());
                    }
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(e,
                            "Failed to synchronize host key to controller");
                }
            break;

        case DELETE_HOST_KEY:
            // Mirrors the add loop: removes each transport node config from the controller, with
            // the same two-level catch and a single count per failed entry.
            while (iter.hasNext())
                try {
                    Object entry = iter.next();
                    if (!(entry instanceof TransportNodeConfig)) {
                        continue;
                    }

                    TransportNodeConfig tnConfig = (TransportNodeConfig) entry;
                    try {
                        controllerService.deleteHostFromNvp(tnConfig);
                    } catch (NvpControllerException e) {
                        failedCount++;
                        logger.info(
                                "Failed to synchronize host key to controller for host {}",
                                tnConfig.getUuid());
                    }
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(e,
                            "Failed to synchronize host key to controller");
                }
            break;
        default:
            break;
        }
    }

    /**
     * Synchronizes logical switches with the controller. Depending on the
     * mode, switches are created, updated or removed on the controller; for
     * created switches the returned switch id is stored back.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void synchronizeLogicalSwitches() {
        // A single iterator is shared by whichever mode branch runs below.
        Iterator<?> iter = entries.iterator();

        switch (mode) {
        case ADD_LOGICAL_SWITCH:
        case UPDATE_LOGICAL_SWITCH:
            
            // The body of the while is the outer try, so an unexpected RuntimeException on one
            // entry is counted and the next entry is still processed.
            while (iter.hasNext())
                try {
                    Object entry = iter.next();

                    String lsUuid = null;
                    int vni;
                    boolean isUniversal;

                    // Both supported types supply the same three values: the switch uuid they
                    // currently hold, the VNI taken from the segment's VDN id, and the universal
                    // flag.
                    if (entry instanceof VirtualWire) {
                        VirtualWire vw = (VirtualWire) entry;
                        lsUuid = vw.getLSwitchUuid();
                        vni = vw.getSegment().getVdnId();
                        isUniversal = vw.isUniversal();
                    } else if (entry instanceof CdoLogicalSwitch) {
                        CdoLogicalSwitch cdoLs = (CdoLogicalSwitch) entry;
                        lsUuid = cdoLs.getLSwitchUuid();
                        vni = cdoLs.getSegment().getVdnId();
                        isUniversal = cdoLs.isUniversal();
                    } else {
                        // A null entry throws in getClass here, and the outer catch counts it as a
                        // failure. A non-null entry of another type is only logged and is not
                        // counted.
                        logger.error("Invalid entity type {} for the ADD_LOGICAL_SWITCH/UPDATE_LOGICAL_SWITCH mode.", entry.getClass().getName());
                        continue;
                    }

                    try {
                        /*
                         * Universal virtual wires are created only
                         * on the primary.
                         */
                        if (!isUniversal || replicatorService.isPrimary()) {
                            // In ADD mode, the uuid read above is not used. The new uuid from
                            // createVNI is saved through the service that matches the entry's
                            // type: VirtualWire by the entity, CdoLogicalSwitch by its object id.
                            if (mode == SyncOperationMode.ADD_LOGICAL_SWITCH) {
                                String lSwitchUuid = controllerService.createVNI(vni, true, isUniversal);
                                if (entry instanceof VirtualWire) {
                                    virtualWireService.updateSwitchId((VirtualWire) entry, lSwitchUuid);
                                } else if (entry instanceof CdoLogicalSwitch) {
                                    cdoLogicalSwitchService.updateSwitchId(((CdoLogicalSwitch)entry).getObjectId(),
                                            lSwitchUuid);
                                }
                            }
                            // In UPDATE mode, the existing uuid identifies the controller switch
                            // to change, and nothing is written back locally.
                            if (mode == SyncOperationMode.UPDATE_LOGICAL_SWITCH) {
                                controllerService.updateVNI(lsUuid, vni, true, isUniversal);
                            }
                        }
                    } catch (NvpControllerException e) {
                        // Neither inner catch rethrows, so an entry that fails here is counted
                        // once and never reaches the outer catch. This message is also logged for
                        // update failures.
                        failedCount++;
                        logger.info(
                                "Failed to create the VNI {} on the controller. Could be a duplicate",
                                vni);
                    } catch (HttpClientErrorException e) {
                        failedCount++;
                        logger.info(
                                "Failed to create the VNI {} on the controller",
                                vni);
                    }
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(e, "Failed to synchronize virtual wire " + mode.toString()
                            + " Task");
                }
            break;

        case DELETE_LOGICAL_SWITCH:
            
            while (iter.hasNext())
                try {
                    Object entry = iter.next();
                    // Only LogicSwitchConfig entries are handled; other types are skipped without
                    // being counted.
                    if (!(entry instanceof LogicSwitchConfig)) {
                        continue;
                    }
                    LogicSwitchConfig lsConfig = (LogicSwitchConfig) entry;
                    try {
                        /*
                         * Universal virtual wires are deleted
                         * only on the primary.
                         */
                        if (!lsConfig.isGlobal() || replicatorService.isPrimary()) {
                            // A universal switch that is skipped on a non-primary node raises no
                            // failure, so it counts toward the synchronized total.
                            controllerService.removeVNI(lsConfig.getUuid());
                            logger.debug("Deleted logic switch {} from controller",
                                    lsConfig.getUuid());
                        }
                    } catch (NvpControllerException e) {
                        failedCount++;
                        logger.info("Failed to remove stale config on the controller.");
                    } catch (HttpClientErrorException e) {
                        failedCount++;
                        logger.debug("Failed to remove stale config on the controller.");
                    }
                } catch (RuntimeException e) {
                    failedCount++;
                    logger.warn(e, "Failed to synchronize virtual wire " + mode.toString()
                                    + " Task");
                }

            break;
        default:
            break;
        }
    }
}
