package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.vdn.dao.NetworkFeatureDao;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceBackingDao;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;

@Service(value = "VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

    @Autowired
    private VdnScopeService vdnScopeService;
    @Autowired
    private RangeDao rangeDao;
    @Autowired
    private VirtualWireDao virtualWireDao;
    @Autowired
    private VirtualWireBackingDao virtualWireBackingDao;
    @Autowired
    private EventService eventService;
    @Autowired
    InventoryService inventoryService;
    @Autowired
    private ResourceManager resourceManager;
    @Autowired
    private VdnSegmentDao vdnSegmentDao;
    @Autowired
    private VdrInstanceBackingDao vdrInstanceBackingDao;
	@Autowired
	private TorService torService;
    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;
    @Autowired
    private VdnInventoryService vdnInventoryService;
    @Autowired
    private ReplicationConfigurationService replicatorService;
    @Autowired
    private NetworkFeatureDao networkFeatureDao;

    private final static Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);

    /**
     * A common method to update moid and availability information for a backing portgroup of a VirtualWire.
     */
    private void updateVirtualWireBackingMoidAndAvailability(String backingPgKey, String backingPgMoid,
            boolean backingPgAvailability, String virtualWireObjectId) {
        // The backing row is updated before the event is raised. The event parameters are, in
        // order, the portgroup key, the wire id and the new moid.
        virtualWireBackingDao.updateVwBackingMoidAndAvailability(backingPgKey, backingPgMoid, backingPgAvailability);
        logger.info("Updated backing portgroup [key = {}] moid to [{}] on VirtualWire {}.", backingPgKey, backingPgMoid,
                virtualWireObjectId);
        List<String> newEvtMsgParams = new ArrayList<String>();
        newEvtMsgParams.add(backingPgKey);
        newEvtMsgParams.add(virtualWireObjectId);
        newEvtMsgParams.add(backingPgMoid);

        EventSourceInfo vwSourceInfo = new EventSourceInfo(virtualWireObjectId, EventSourceType.VIRTUAL_WIRE, null);

        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_MOID_CHANGED.getEventId(), "Virtual Wire",
                8, "Virtual Wire", 8, new Date(),
                EventSeverity.INFORMATIONAL, "Virtual Wire", virtualWireObjectId, virtualWireObjectId, newEvtMsgParams,
                null, Arrays.asList(vwSourceInfo));
    }

    /**
     * Returns the caller's page of VirtualWires that pass the READ permission filter. A null
     * pagingInfo throws; no wires or no readable wires gives an empty list and leaves the total
     * count unset.
     */
    private List<VirtualWire> getAllForLoggedInUser(PagingInfo pagingInfo) {
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }

        Collection<String> allIds = virtualWireDao.getAllVirtualWireIds();
        if (!allIds.isEmpty()) {
            Collection<String> checkedVwIds = permissionEvaluator.filterForPermittedObjects(allIds, Permission.READ);
            if (!checkedVwIds.isEmpty()) {
                // The total count is the number of readable ids, not the size of the page fetched
                // next.
                pagingInfo.setTotalCount(checkedVwIds.size());
                return virtualWireDao.getAllVirtualWiresByIds(pagingInfo, checkedVwIds);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public void updateSwitchId(VirtualWire vw, String lSwitchUuid) {
        // Only the objectId of the passed wire is used; the stored copy is reloaded and changed,
        // so other fields on vw are ignored. A missing row is logged and skipped, not thrown.
        VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in the DB.", vw.getObjectId());
            return;
        }
        // The universal revision is bumped only on the primary and only for universal wires;
        // updateSyncStatus and updateVWSwitchAndStatus never bump it.
        if(vwFromDB.isUniversal() && replicatorService.isPrimary()) {
            vwFromDB.incrementUniversalRevision();
        }
        vwFromDB.setLSwitchUuid(lSwitchUuid);
        virtualWireDao.update(vwFromDB);
    }

    @Override
    public void setVirtualWireStatus(String id, VdnGenericStatus status) {
        VirtualWire vw = get(id);
        // Only the object returned by get is changed; no DAO update is called here.
        vw.setStatus(status);
    }

    @Override
	public void updateSyncStatus(VirtualWire vw, String syncStatus) {
		VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in DB.", vw.getObjectId());
            return;
        }
        vwFromDB.setSyncStatus(syncStatus);
        virtualWireDao.update(vwFromDB);
	}

    @Override
    public void updateVWSwitchAndStatus(VirtualWire vw, String lSwitchUuid, VdnGenericStatus status) {
        VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in the DB.", vw.getObjectId());
            return;
        }
        vwFromDB.setLSwitchUuid(lSwitchUuid);
        vwFromDB.setStatus(status);
        virtualWireDao.update(vwFromDB);
    }

    @Override
	public Set<String> filterVirtualWires(Set<String> networkIds) {
		// Returns the subset of networkIds that are VirtualWire ids.
		Set<String> vWireIds = virtualWireDao.getVirtualWireIdsByIds(networkIds);
		return vWireIds;
	}

    @Override
    public ReconfigureVMTaskResult reconfigureVmVnic(String vnicUuid, String virtualWireId) {
        VdnVirtualMachine vdnVm = null;

        VirtualMachine vm = inventoryService.getVirtualMachineForVnic(vnicUuid);
        if (vm == null) {
            logger.error("VM identified by vnicId {} doesn't exist in inventory", vnicUuid);
            throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, vnicUuid);
        }
        // An empty virtual wire id detaches the vnic.
        if ("".equals(virtualWireId)) {
             virtualWireId = null;
        }
        // The host eligibility check is skipped when detaching (null id) or when the VM has no
        // host.
        if (virtualWireId != null && vm.getHostId() != null && !hostVirtualWireEligible(vm.getHostId(), virtualWireId)) {
            logger.error("VM [{}] host is not eligible for the vw {}", vm, virtualWireId);
            throw new XvsException(ErrorCode.VM_INELIGIBLE_FOR_VW, virtualWireId, vnicUuid, vm.getName(), vm.getHostId());
        }

        vdnVm = new VdnVirtualMachine();
        vdnVm.setPoweredOn(vm.isPoweredOn());
        vdnVm.setVmId(vm.getId());
        vdnVm.setHostId(vm.getHostId());

        // Every vnic of the VM is sent, not just the target one. Only the vnic matching vnicUuid
        // (ignoring case) gets the new wire; the others carry their current state.
        for (Vnic vnic : vm.getVnics()) {
            if (vnic.getId().equalsIgnoreCase(vnicUuid)) {
                VdnVnic nic = new VdnVnic(vnicUuid, virtualWireId, true);
                vdnVm.addVnic(nic);
            } else {
                VdnVnic nic = vnicToVdnVnic(vnic);
                vdnVm.addVnic(nic);
            }
        }
        return vdnInventoryService.reconfigureVMsTask(Arrays.asList(vdnVm));
    }

    @Override
    public VirtualWire reconfigMulticastInternal(String id, int multicastRangeId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        RangeModel range = rangeDao.get(multicastRangeId);
        // The range must hold multicast addresses; a range of another type is rejected before
        // anything is allocated.
        if (resourceManager.getMulticastAddressResType() != range.getResType()) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, ResourceName
                .getDisplayName("multicast_addr"));
        }
        try {
            int oldMulticastAddrResId = segment.getMulticastAddrResId();
            ResourceModel mres = resourceManager.getNextMulticastAddress(multicastRangeId);
            String multicastAddr = IPv4AddressUtil.ConvertToString(mres.getResValue());
            logger.info("Next available multicast address: {}", multicastAddr);

            segment.setMulticastAddrResId(mres.getId());
            segment.setMulticastAddr(multicastAddr);
            vdnSegmentDao.update(segment);
            // The old address is released only after the segment points at the new one, so a
            // failure before this line leaves the segment on its old address.
            resourceManager.releaseResource(oldMulticastAddrResId);
        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new segment: {}", e.getMessage());
            throw e;
        }
        vw.setSegment(segment);
        return vw;
    }

    @Override
    public VirtualWire reconfigSegmentInternal(String id, int segmentRangeId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        RangeModel range = rangeDao.get(segmentRangeId);
        // The range must hold VDN ids; a range of another type is rejected before anything is
        // allocated.
        if (resourceManager.getVdnIdResType() != range.getResType()) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, ResourceName
                .getDisplayName("vdn_id"));
        }
        try {
            ResourceModel vd = resourceManager.getNextSegmentId(segmentRangeId);
            logger.info("Next available segment id: {}", vd);

            segment.setVdnResId(vd.getId());
            // The resource value is narrowed to int for the VDN id.
            segment.setVdnId((int) vd.getResValue());
            vdnSegmentDao.update(segment);

        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new segment: {}", e.getMessage());
            throw e;
        }
        vw.setSegment(segment);
        return vw;
    }

    @Override
    public VirtualWire restoreVirtualWire(String id, int oldResId, int oldVdnId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        segment.setVdnResId(oldResId);
        segment.setVdnId(oldVdnId);
        vdnSegmentDao.update(segment);
        return vw;
    }

    @Override
	public TorBinding createTORBindingAndAttach(TorBinding attachTORSpec, String id, String uuid) {
		VirtualWire vw = get(id);
        List<TorBinding> torBindings = vw.getTorBindings();
 		TorBinding torBinding = null;

 		logger.info("ToR Binding ID: {}", attachTORSpec.getId());
 		// A null id creates a new binding for this wire; a non-null id moves an existing binding
 		// onto this wire.
 		if(attachTORSpec.getId() == null) {
         	try{
    			torBinding = torService.createTorBinding(attachTORSpec.getTorId(),
    													 attachTORSpec.getSwitchname(),
    													 attachTORSpec.getPortname(),
    													 attachTORSpec.getVlan(),
    													 vw);
         	}catch(Exception e){
         		logger.error("Duplicate binding found while attaching on {}", id);
         		throw new TorException(ErrorCode.INVALID_ARGUMENT,
         				"Attachment is already present", "for the binding",
         				vw.getObjectId(), "different from an existing binding");
         	}
 		}else{
 			torBinding = torService.getTorBinding(attachTORSpec.getId());
 			torBinding.setVirtualWire(vw);
 		}
 		// The uuid is set on both new and existing bindings before the binding is added to the
 		// wire's list.
 		torBinding.setTorBindingUuidId(uuid);
    	torBindings.add(torBinding);
		vw.setTorBindings(torBindings);

    	return torBinding;
	}

	@Override
	public boolean isLifPresentOnNetwork(String networkId) {
		try{
			List<?> vdrInsBackingList = vdrInstanceBackingDao.getByNetworkId(networkId);
	    	// A null or empty backing list means no LIF is on the network.
	    	if(vdrInsBackingList != null &&
	    			vdrInsBackingList.size() > 0 ){
	    		return true;
	    	}
    	}catch(RuntimeException e){
			logger.error(e, "Failed to get the LIF's");
			throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION,
					"Unable to get the LIF's. Attachment failed");
        }
    	return false;
	}

	@Override
	public void detachTORBinding(String bindingId, String id) {
		VirtualWire vw = get(id);
		TorBinding torBinding = torService.getTorBinding(bindingId);
        List<TorBinding> torBindings = vw.getTorBindings();

		// The binding is unlinked from the wire before it is dropped from the wire's list.
		torBinding.setVirtualWire(null);
		torBindings.remove(torBinding);
		vw.setTorBindings(torBindings);
	}

    @Override
    public void setIPDiscoveryStatusInDb(String vWireId, boolean isEnabled) {
        // The feature is keyed by wire id and the name "ipDiscovery"; addOrUpdate lets repeated
        // calls overwrite the enabled flag.
        NetworkFeature nfIpDiscovery = new NetworkFeature();
        nfIpDiscovery.setObjectId(vWireId);
        nfIpDiscovery.setFeatureName("ipDiscovery");
        nfIpDiscovery.setEnabled(isEnabled);
        networkFeatureDao.addOrUpdate(nfIpDiscovery);
        logger.info("Added/Updated network feature {} in database.", nfIpDiscovery);
    }

    @Override
    public void remediateVirtualWireBacking(String virtualWireId) {
        // The resync runs before the reload so the status and backings checked below reflect its
        // result.
        logger.info("Remediating the backing of virtualwire {}.", virtualWireId);
        // Reset virtualwire backing.
        resyncVirtualWireBacking(virtualWireId);

        // Reload the backings of current virtualwire into memory.
        VirtualWire vw = getNoThrow(virtualWireId);
        if (vw == null) {
            logger.error("Cannot find the virtualwire {}, skip remediating backings.", virtualWireId);
            return;
        }

        // An OK status after the resync means no backing is missing, so nothing is recreated.
        if (vw.getStatus() == VdnGenericStatus.OK) {
            logger.info("Virtual wire {} status is ok. Skipping repair task", virtualWireId);
            return;
        }

        // Collect all portgroups present now (previously found ones)
        // We do not want to recreate those already existing portgroups, so collect them for exclusion
        Set<String> createdSwitchIds = new HashSet<String>();
        // Switch ids of backings that already exist are passed to createVWBacking so their
        // portgroups are not created again.
        for (VirtualWireBacking b : vw.getBackings()) {
            String dvsId = b.getVdsContext().getSwitchId();
            if (!createdSwitchIds.contains(dvsId)) {
                createdSwitchIds.add(dvsId);
            }
        }
        VdnScope vdnScope = vdnScopeService.get(vw.getVdnScope().getObjectId());
        VdnSegmentModel segment = vw.getSegment();
        this.createVWBacking(vdnScope, segment, vw, createdSwitchIds, false);

        // Only a BAD status is set back to OK here; other non-OK statuses are left as they are.
        if (vw.getStatus() == VdnGenericStatus.BAD) {
            logger.info("All missing backing portgroups of virtualwire {} recreated. Mark virtualwire stats as OK.",
                    virtualWireId);
            this.changeVirtualWireStatusByObjectId(virtualWireId, VdnGenericStatus.OK);
        }

        logger.info("Remediated the backing of virtualwire {}.", virtualWireId);
    }

    @Override
    public List<VirtualWire> getDiscardedVWiresInVdnScope(String vdnScopeId) {
        return virtualWireDao.findDiscardedVWiresInVdnSope(vdnScopeId);
    }
}
