package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.MulticastAddressSpec;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {
  private static final Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);

  @Autowired
  private XvsService xvsService;

  @Autowired
  private VirtualWireDao virtualWireDao;

  @Autowired
  private ResourceManager resourceManager;

  @Autowired
  private TorService torService;

  @Autowired
  private ControllerService controllerService;

  @Autowired
  private NvpTorService nvpTorService;

  @Autowired
  private ReplicationConfigurationService replicatorService;

  /*
   * (non-Javadoc)
   * 
   * @see com.vmware.vshield.vsm.vdn.service.VirtualWireService#filterVirtualWires(java.util.Set)
   */
  @Override
  @Transactional(readOnly = true)
  public Set<String> filterVirtualWires(Set<String> networkIds) {
    // Collected into a set, so the result is the distinct object ids of the wires that match.
    Set<String> vwIdList = new HashSet<String>();
    List<VirtualWire> vwList = virtualWireDao.filterVirtualWires(networkIds);
    for (VirtualWire vw : vwList) {
      vwIdList.add(vw.getObjectId());
    }
    return vwIdList;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.vmware.vshield.vsm.vdn.service.VirtualWireService#getVirtualWireIdsByVdnScope(java.lang
   * .String)
   */
  @Override
  public List<String> getVirtualWireIdsByVdnScope(String vdnScopeId) {
    return virtualWireDao.getVirtualWireIdsByVdnScopeId(vdnScopeId);
  }

  /* a host is eligible when one of the virtual wire's backing switches spans it */
  @Transactional
  private boolean hostVirtualWireEligible(String hostId, String virtualWireId) {
    VirtualWire vw = get(virtualWireId);
    for (VirtualWireBacking backing : vw.getBackings()) {
      if (backing.getVdsContext().getHostIds().contains(hostId)) {
        return true;
      }
    }
    return false;
  }

  private VdnVnic vnicToVdnVnic(Vnic vnic) {
    // The network starts as the port group id and is flagged as not being a virtual wire until a
    // backing match is found.
    VdnVnic vdnVnic = new VdnVnic(vnic.getId(), vnic.getPortgroupId(), false);
    /*
     * replace the portgroup id with the id of the virtual wire backed by that portgroup, if any
     */
    String virtualWireId = getVirtualWireByBackingId(vdnVnic.getNetwork());
    if (virtualWireId != null) {
      vdnVnic.setNetwork(virtualWireId);
      vdnVnic.setVirtualWire(true);
    }
    return vdnVnic;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.vmware.vshield.vsm.vdn.service.VirtualWireService#reconfigureVmVnic(java.lang.String,
   * java.lang.String)
   */
  @Override
  @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
  public ReconfigureVMTaskResult reconfigureVmVnic(String vnicUuid, String virtualWireId) {
    /* can not pass the event if nsxController sync status is not normal */
    String errMsg = "can not reconfigure vnic: " + vnicUuid;
    // This check runs before any lookup, so nothing is read or changed while a controller sync is
    // in progress.
    VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

    VirtualWire vw = get(virtualWireId);
    NetworkSpec spec = new NetworkSpec();
    spec.setNetworkName(vw.getName());
    spec.setSegment(vw.getSegment());
    spec.setNetworkType("Vdn");
    spec.setVnicId(vnicUuid);
    return xvsService.reconfigureVM(spec);
  }

  @Override
  public VirtualWire reconfigMulticast(String id, int multicastRangeId) {
    // The VC opaque network is updated outside reconfigMulticastInternal, so a VC failure here
    // does not mark the wire BAD.
    VirtualWire vw = reconfigMulticastInternal(id, multicastRangeId);
    attachSegmentToVirtualwire(vw);
    return vw;
  }

  @Transactional
  public VirtualWire reconfigMulticastInternal(String id, int multicastRangeId) {
    try {
      // Allocate a new multicast address from the given range
      VirtualWire vw = get(id);
      MulticastAddressSpec spec = VdnUtils.validateMulticastRangeAddrSpec(id,
          vw.getMulticastAddressSpec().getAddress(), vw.getSegment().getVdnId(), vw
              .getDeviceGroupId(), multicastRangeId, resourceManager);
      // The old spec is kept so that its pool entry can be released once the new address has been
      // set on the wire.
      MulticastAddressSpec oldSpec = vw.getMulticastAddressSpec();
      vw.setMulticastAddressSpec(spec);
      vw.setDirty();
      vw.handleDvsConfigSpec();
      // Release old mulitcast range resource
      resourceManager.releaseAddress(oldSpec.getIndex().getPoolId(), oldSpec.getIndex().getId());
      return vw;
    } catch (Exception e) {
      changeVirtualWireStatusByObjectId(id, VdnGenericStatus.BAD);
      throw new XvsException(ErrorCode.VIRTUAL_WIRE_MULTICAST_UPDATE_FAILED, id);
    }

  }

  @Override
  public VirtualWire reconfigSegment(String id, int segmentRangeId) {
    // Both ids are read before reconfigSegmentInternal replaces the segment, because the rollback
    // below needs the old resource and VNI to restore them.
    int oldResId = this.get(id).getSegment().getVdnResId();
    int oldVdnId = this.get(id).getSegment().getVdnId();
    // First, allocate the new segment resource for the virtual wire
    VirtualWire reconfiguredVW = reconfigSegmentInternal(id, segmentRangeId);

    // If CCP can not update VNI for logicalSwitch or VC cannot update VC opaquenetwork for
    // VirtualiaWire, it's a partial success, we need to clean up the new resource and restore
    // the old resource
    try {
      updateLswitch(reconfiguredVW, reconfiguredVW.getSegment().getVdnId());
      attachSegmentToVirtualwire(reconfiguredVW);
    } catch (Exception e) {
      // Rollback order: put the old ids back on the wire, release the newly allocated resource,
      // and mark the wire BAD. The controller and VC updates after that are best effort; their
      // failures are only logged, and the caller always gets VIRTUAL_WIRE_VNI_UPDATE_FAILED.
      logger.error(e, "Failed to update VNI for {} from range {}. Restoring it back to {}", id,
          segmentRangeId, oldVdnId);
      int newResId = reconfiguredVW.getSegment().getVdnResId();
      VirtualWire restoredVW = restoreVirtualWire(id, oldResId, oldVdnId);
      resourceManager.releaseResource(newResId);
      changeVirtualWireStatusByObjectId(restoredVW.getObjectId(), VdnGenericStatus.BAD);

      /* push the restored VNI back to the controller */
      try {
        updateLswitch(restoredVW, restoredVW.getSegment().getVdnId());
      } catch (Exception exc) {
        logger.error("Failed to restore VNI {} on CCP for {}. ExceptionMsg: {}", restoredVW
            .getSegment().getVdnId(), id, exc.getMessage());
      }
      /* restore the opaque network properties on VC */
      try {
        attachSegmentToVirtualwire(restoredVW);
      } catch (Exception exc) {
        logger.error("Failed to restore VC Opaque properties for {}. ExceptionMsg: {}", id, exc
            .getMessage());
      }
      throw new XvsException(ErrorCode.VIRTUAL_WIRE_VNI_UPDATE_FAILED, id);
    }
    // Release old segment resource
    resourceManager.releaseResource(oldResId);
    return reconfiguredVW;
  }

  @Transactional
  public VirtualWire reconfigSegmentInternal(String id, int segmentRangeId) {
    VirtualWire vw = get(id);
    // Allocate a new segment resource from the given range
    NetworkSpec networkSpec = new NetworkSpec();
    vw.getVirtualWireSpec().setSegmentId(segmentRangeId);
    networkSpec.setVirtualWireSpec(vw.getVirtualWireSpec());
    vw.validateVirtualWireSpec(networkSpec, segmentRangeId);
    vw.allocateResource(networkSpec, resourceManager, segmentRangeId);
    vw.setDirty();
    vw.handleDvsConfigSpec();
    return vw;
  }

  @Transactional
  private VirtualWire restoreVirtualWire(String id, int oldResId, int oldVdnId) {
    VirtualWire vw = get(id);
    vw.getSegment().setVdnResId(oldResId);
    vw.getSegment().setVdnId(oldVdnId);
    vw.handleDvsConfigSpec();
    vw.setDirty();
    return vw;
  }

  /* pushes the VNI of the logical switch to the controller in hybrid and unicast mode */
  private void updateLswitch(VirtualWire vw, int vni) {
    // The third argument is true for hybrid mode and false for unicast mode. Any other mode, such
    // as multicast, sends nothing to the controller.
    if (vw.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {
      try {
        // The universal flag is passed as true only when the wire is universal and this manager is
        // the replication primary; otherwise it is false.
        if (vw.isUniversal() && replicatorService.isPrimary()) {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, true, vw.isUniversal());
        } else {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, true, false);
        }
      } catch (NvpControllerException e) {
        throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      }
    }

    if (vw.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {
      try {
        if (vw.isUniversal() && replicatorService.isPrimary()) {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, false, vw.isUniversal());
        } else {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, false, false);
        }
      } catch (NvpControllerException e) {
        throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      }
    }
  }

  private void attachSegmentToVirtualwire(VirtualWire vw) {
    /* update opaque network on VC */
    NetworkSpec spec = new NetworkSpec();
    spec.setNetworkName(vw.getName());
    spec.setSegment(vw.getSegment());
    spec.setNetworkType("Vdn");

    for (VirtualWireBacking backing : vw.getBackings()) {
      // A new single-entry map is built for each backing, so each update call covers exactly one
      // switch and port group. The shared spec's port group key is overwritten on each pass.
      Map<String, String> backingMap = new HashMap<String, String>();
      backingMap.put(backing.getVdsContext().getSwitchId(), backing.getMoid());
      spec.setPortgroupKey(backing.getPortgroupKey());
      xvsService.updateNetworkSegment(backingMap, spec);
    }
  }

  @Override
  public VirtualWire attachTOR(TorBinding attachTORSpec, String id) {
    String bindingId = attachTORSpec == null ? null : attachTORSpec.getId();
    logger.info("Attaching ToR Binding with ID: {} to Virtual Wire {}", bindingId, id);
    String errMsg = "can not attach TOR binding: " + bindingId;
    VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

    VirtualWire vw = get(id);

    if (vw.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
      logger.error("Can not attach the binding to multicast Virtualwire");
      throw new TorException(ErrorCode.MULTICAST_MODE_NOT_SUPPORTED_WITH_TOR,
          "Unable to attach the Hardware Gateway to a Virtualwire in multicast mode");
    }

    if (isLifPresentOnNetwork(vw.getObjectId())) {
      logger.error("Failed to attach the binding to {}. Already connected to a LDR", id);
      throw new TorException(ErrorCode.VDR_FOUND_ON_VNI,
          "Unable to attach HardwareGateway on the given Virtualwire");
    }

    // The VLAN is stored as a string on the binding and must parse as an integer, e.g. "100"
    // becomes 100, before the controller is called.
    int vlan;
    try {
      vlan = Integer.parseInt(attachTORSpec.getVlan());
    } catch (NumberFormatException e) {
      logger.error("Invalid VLAN {} specified in the binding. Should be an integer.", attachTORSpec
          .getVlan());
      throw new TorException(ErrorCode.INVALID_ARGUMENT,
          "Invalid VLAN value. VLAN should be an integer");
    }

    TorGateway tor = torService.getTorGateway(attachTORSpec.getTorId());

    // New attachment spec is passed. Check for duplicate binding
    if (null == attachTORSpec.getId()) {
      if (torService.isTorBindingPresent(attachTORSpec)) {
        throw new TorException(ErrorCode.DUPLICATE_TOR_BINDING_FOUND, "Failed to attach the Virtualwire");
      }
    }
    String bindingUuid;
    try {
      String switchName = attachTORSpec.getSwitchname();
      String portName = attachTORSpec.getPortname();
      // The controller attachment happens before anything is stored locally, and the uuid it
      // returns is recorded on the binding.
      bindingUuid =
          nvpTorService.attachTorToVxlan(tor.getUuid(), switchName, portName, vlan, vw
              .getSegment().getVdnId());
    } catch (Exception e) {
      logger.error(e, "Failed to attach the binding on Virtualwire {}", id);
      throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Attachment Failed on the controller");
    }
    TorBinding binding = createTORBindingAndAttach(attachTORSpec, id, bindingUuid);
    logger.info("Attached ToR Binding {} to Virtual Wire {}", binding.getId(), id);
    return vw;
  }

  @Transactional
  private TorBinding createTORBindingAndAttach(TorBinding attachTORSpec, String id,
      String uuid) {
    VirtualWire vw = get(id);
    attachTORSpec.setTorBindingUuid(uuid);
    attachTORSpec.setDirty();
    // The binding is created as a child from the spec, with the controller uuid already set, and
    // then added to the wire.
    TorBinding binding = (TorBinding) attachTORSpec.createChild(attachTORSpec);
    vw.addChild(binding);
    return binding;
  }

  @Transactional
  private boolean isLifPresentOnNetwork(String networkId) {
    return torService.isLifPresentOnNetwork(networkId);
  }

  @Override
  public VirtualWire detachTOR(String bindingId, String id) {
    return detachTOR(bindingId, id, false);
  }

  @Override
  public VirtualWire detachTOR(String bindingId, String id, boolean forceMode) {
    logger.info("Detaching ToR Binding {} from Virtual Wire {}", bindingId, id);
    String errMsg = "can not detach TOR binding: " + bindingId;
    VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);
    VirtualWire vw = get(id);
    TorBinding binding = torService.getTorBinding(bindingId);
    if (binding != null) {
      // The binding must already belong to this wire. A binding with no wire, or one attached to a
      // different wire, is rejected before the controller is contacted.
      if (binding.getVirtualWire() == null
          || !Objects.equals(binding.getVirtualWire().getObjectId(), vw.getObjectId())) {
        logger.error("ToR Binding {} is not attached to virtual wire {}", bindingId, id);
        throw new TorException(ErrorCode.TOR_ATTACHMENT_NOT_FOUND,
            "ToR Binding is not attached to given Logical Switch", bindingId, id);
      }
      TorGateway tor = torService.getTorGateway(binding.getTorId());

      // in force mode a controller failure is rethrown only after the binding has been removed
      RuntimeException saveEx = null;
      // A VLAN that does not parse throws NumberFormatException. It is a RuntimeException, so it
      // is handled the same way as a controller failure.
      try {
        String switchName = binding.getSwitchname();
        String portName = binding.getPortname();
        nvpTorService.detachTorFromVxlan(tor.getUuid(), switchName, portName, Integer
            .parseInt(binding.getVlan()), vw.getSegment().getVdnId(), binding.getTorBindingUuid
            ());
      } catch (RuntimeException e) {
        errMsg = Utils.formatAsLogSFPattern("Failed to detach ToR '{}' from Virtual Wire '{}' on "
            + "ToR Switch '{}', ToR Switch Port '{}' and VLAN {} on controller",
            binding.getTorId(), id, binding.getSwitchname(), binding.getPortname(), binding.getVlan());
        // Without force mode the failure aborts the detach and leaves the local binding untouched.
        if (!forceMode) {
          logger.error(e, errMsg);
          throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION,
              "Failed to detach the binding on the controller");
        }
        saveEx = e;
        logger.warn("Ignore error in force mode: {}", errMsg);
      }

      // In force mode this step and the delete still run after a controller failure, so the local
      // binding is removed even if the controller still holds it.
      detachTORBinding(bindingId, id);
      logger.info("Detached ToR Binding {} from Virtual Wire {}", bindingId, id);

      torService.deleteTorBinding(bindingId);
      logger.info("ToR Binding {} is detached and deleted", bindingId);

      // The saved controller failure is rethrown only after the local cleanup, so the caller still
      // sees that the controller side failed.
      if (saveEx != null) {
        throw saveEx;
      }
    } else {
      logger.error("TORBinding with ID {} not found", bindingId);
      throw new ObjectNotFoundException(bindingId);
    }
    return vw;
  }

  @Transactional
  private void detachTORBinding(String bindingId, String id) {
    VirtualWire vw = get(id);
    TorBinding binding = torService.getTorBinding(bindingId);
    // The uuid and the wire reference are cleared before the child is removed, so the kept binding
    // no longer points at this wire.
    binding.setTorBindingUuid(null);
    binding.setVirtualWire(null);
    binding.setDirty();
    vw.removeChild(binding);
  }

  @Override
  public VirtualWire attachTORBinding(String bindingId, String id) {
    logger.info("Attaching ToR Binding {} to Virtualwire {}", bindingId, id);
    TorBinding binding = torService.getTorBinding(bindingId);
    VirtualWire updated = attachTOR(binding, id);
    logger.info("Attached ToR Binding {} to Virtualwire {}", bindingId, id);
    return updated;
  }

  @Override
  public void validateTORBinding(String id) {
    logger.info("Validating attachment of a ToR Binding on Virtual Wire {}", id);
    VirtualWire newVW = get(id);
    if (newVW.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
      logger.error("Can not attach the binding to multicast Virtualwire");
      throw new TorException(ErrorCode.MULTICAST_MODE_NOT_SUPPORTED_WITH_TOR,
          "Unable to attach the Hardware Gateway to a Virtualwire in multicast mode");
    }

    if (isLifPresentOnNetwork(id)) {
      logger.error("Failed to attach the binding to {}. Already connected to a LDR", id);
      throw new TorException(ErrorCode.VDR_FOUND_ON_VNI,
          "Unable to attach HardwareGateway on the given Virtualwire");
    }
  }

  @Override
  public List<TorBinding> getAllBindings(String id) {
    VirtualWire vw = get(id);
    return vw.getTorBindings();
  }

  @Override
  public List<VirtualWire> getAllGlobalVirtualWires() {
    return virtualWireDao.getAllGlobalVirtualWires();
  }

}
