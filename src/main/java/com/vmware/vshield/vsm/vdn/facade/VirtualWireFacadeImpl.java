/*
 * Spring service facade for virtual wires. It validates incoming DTOs, converts them to model
 * objects, hands them to VirtualWireService, and turns the resulting wires back into DTOs through
 * VdnDtoConverter, which also draws on the inventory facade. Access to most methods is decided by
 * VsmSecured annotations. For changes to global wires, validateAction also checks this node's
 * replication role before a universal wire may be created, updated or deleted. Methods that
 * reconfigure or attach wires return the wire by calling get again, so callers receive the same
 * DTO shape as a plain read.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecEx;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.utils.VdnValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every collaborator is field-injected by Spring, and the package-private no-argument constructor
 * leaves them all null until injection has run.
 */
@Service("VirtualWireFacade")
public class VirtualWireFacadeImpl implements VirtualWireFacade {

   /**
    * Every operation delegates to this service; the facade only adds validation, role checks and
    * DTO conversion around it.
    */
   @Autowired
   VirtualWireService virtualWireService;

   /**
    * Passed into each toVirtualWireDto call and also used to list the virtual machines on a
    * backing portgroup.
    */
   @Autowired
   InventoryFacade inventoryFacade;

   @Autowired
   private VdnDtoConverter vdnDtoConverter;

   /**
    * Consulted only by validateAction to learn whether this node is primary, standalone or
    * transit.
    */
   @Autowired
   private ReplicationConfigurationService replicatorService;

   /**
    * Checks incoming DTOs in create, update and updateUniversalWire before any service call.
    */
   @Autowired
   VdnValidationUtils vdnValidationUtils;

   VirtualWireFacadeImpl() {
   }

   /*
    * Universal objects may only be changed on the primary, or, when allowed,
    * on a standalone or transit node.
    */
   private void validateAction(boolean isUniversal, boolean allowedOnTransitOrStandalone) {
      // Non-universal objects skip every check. For example, a universal wire on a transit node
      // passes when allowedOnTransitOrStandalone is true (as in delete) but throws when it is
      // false (as in update).
      if (isUniversal) {
         if (replicatorService.isPrimary()) {
            return;
         } else if (allowedOnTransitOrStandalone == true
               && (replicatorService.isStandAlone() || replicatorService
                     .getReplicationRole() == ReplicationRole.TRANSIT)) {
            return;
         } else {
            throw new XvsException(
                  ErrorCode.CANNOT_CHANGE_UNIVERSAL_OBJECT_ON_NON_PRIMARY_VSM);
         }
      }
   }

   /**
    * @return id of the new virtual wire
    * @raise ObjectNotFoundException if the service returns no id
    */

   @Override
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE)
   public String create(String vdnScopeId, VirtualWireCreateSpecDto createSpecDto) {
      // The universal transport zone is recognised only by the literal id "universalvdnscope";
      // passing false means only the primary may create wires in it.
      validateAction("universalvdnscope".equals(vdnScopeId), false);
      List<Object> checkObjects = new ArrayList<Object>();
      checkObjects.add(createSpecDto);
      // The validator takes a collection, so the single spec is wrapped in a list; this runs
      // before conversion so a bad spec never reaches the service.
      vdnValidationUtils.isValid(checkObjects);

      VirtualWireCreateSpec createSpec = VdnDtoConverter
            .toVirtualWireCreateSpec(createSpecDto);

      String newId = virtualWireService.create(vdnScopeId, createSpec);
      // A null id from the service is reported as the transport zone not being found, using the
      // scope id in the exception.
      if (newId == null) {
         throw new ObjectNotFoundException(vdnScopeId);
      }
      return newId;
   }

   /**
    * Extended-spec variant with no DTO validation and no validateAction call; the annotation
    * instead denies access on primary nodes and checks against universalroot-0.
    */
   @Override
   @VsmSecured(
         objectid = "universalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE,
         denyAccessOnNodeTypes = ReplicationRole.PRIMARY)
   public String create(String vdnScopeId, VirtualWireCreateSpecEx createSpecDto) {
      VirtualWireCreateSpec createSpec = VdnDtoConverter
            .toVirtualWireCreateSpec(createSpecDto);
      String newId = virtualWireService.create(vdnScopeId, createSpec);
      if (newId == null) {
         throw new ObjectNotFoundException(vdnScopeId);
      }
      return newId;
   }


   @Override
   public VirtualWiresDto getAll(PagingInfo pagingInfo) {
      // The cast is needed because a bare null would match both the Boolean and String overloads;
      // it selects the Boolean one with no universality value.
      return this.getAll((Boolean) null, pagingInfo);
   }

   @Override
   @Transactional
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public VirtualWiresDto getAll(Boolean isUniversal, PagingInfo pagingInfo) {

      // The same pagingInfo object handed to the service is later placed on the returned page
      // alongside the converted wires.
      List<VirtualWire> wires = virtualWireService.getAllNoStatusFilter(isUniversal,
            pagingInfo);

      List<VirtualWireDto> wiresDto = new ArrayList<VirtualWireDto>(wires.size());
      for (VirtualWire wire : wires) {
         wiresDto.add(vdnDtoConverter.toVirtualWireDto(wire, inventoryFacade));
      }

      DataPage<VirtualWireDto> dataPage = new DataPage<VirtualWireDto>();
      dataPage.setData(wiresDto);
      dataPage.setPagingInfo(pagingInfo);
      return new VirtualWiresDto(dataPage);
   }

   @Override
   @Transactional
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public VirtualWiresDto getAll(String vdnScopeId, PagingInfo pagingInfo) {
      // Same conversion and paging as the Boolean overload, but the service filters by transport
      // zone id.
      List<VirtualWire> wires = virtualWireService.getAll(vdnScopeId, pagingInfo);

      List<VirtualWireDto> wiresDto = new ArrayList<VirtualWireDto>(wires.size());
      for (VirtualWire wire : wires) {
         wiresDto.add(vdnDtoConverter.toVirtualWireDto(wire, inventoryFacade));
      }

      DataPage<VirtualWireDto> dataPage = new DataPage<VirtualWireDto>();
      dataPage.setData(wiresDto);
      dataPage.setPagingInfo(pagingInfo);
      return new VirtualWiresDto(dataPage);
   }

   @Override
   @Transactional
   @VsmSecured(
         objectid = "#id",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public VirtualWireDto get(String id) {
      // The model wire is converted with inventory data, so the DTO carries details drawn from the
      // inventory facade.
      VirtualWire vw = virtualWireService.get(id);
      return vdnDtoConverter.toVirtualWireDto(vw, inventoryFacade);
   }

   @Override
   public void resyncOpaqueProperties(String virtualWireId) {
      virtualWireService.resyncOpaqueProperties(virtualWireId);
   }

   @Override
   public void resyncOpaquePropertiesOnTransportZone(String vdnScopeId) {
      virtualWireService.resyncOpaquePropertiesOnTransportZone(vdnScopeId);
   }


   /**
    * @require vxlan id(vdnId)
    * @modify None
    * @return Virtual wire object
    */
   @Override
   @Transactional
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public VirtualWireDto getVirtualWireByVdnId(int vdnId) {

      // Looks up by the numeric segment id rather than by object id.
      VirtualWire vw = virtualWireService.getVirtualWireByVdnId(vdnId);
      return vdnDtoConverter.toVirtualWireDto(vw, inventoryFacade);

   }

   @Override
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE)
   public void delete(String id, boolean validate, boolean force) {
      // The wire is loaded first only to learn whether it is universal; deletion of universal
      // wires is also allowed on standalone and transit nodes.
      VirtualWire vw = virtualWireService.get(id);
      validateAction(vw.isUniversal(), true);
      virtualWireService.delete(id, validate, force);
   }

   @Override
   @Transactional
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public List<VirtualWireDto> getByName(String name) {
      // Names need not be unique, so every matching wire is converted and an empty list is
      // returned when none match.
      List<VirtualWire> vwList = virtualWireService.getVirtualWiresByVdnName(name);
      List<VirtualWireDto> retVal = new ArrayList<VirtualWireDto>();
      for (VirtualWire vw : vwList) {
         retVal.add(vdnDtoConverter.toVirtualWireDto(vw, inventoryFacade));
      }
      return retVal;
   }


   @Override
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE)
   public void delete(String id, boolean validate) {
      VirtualWire vw = virtualWireService.get(id);
      validateAction(vw.isUniversal(), true);
      // The two-argument delete always forces, matching delete(id, validate, true).
      virtualWireService.delete(id, validate, true);
   }

   @Override
   @VsmSecured(
         objectid = "universalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE,
         denyAccessOnNodeTypes = {ReplicationRole.PRIMARY, ReplicationRole.STANDALONE})
   public void deleteUniversalWire(String id, boolean validate) {
      // No validateAction here; the annotation denies primary and standalone node types, so this
      // path serves the remaining roles.
      virtualWireService.delete(id, validate, true);

   }

   /**
    * @effect VirtualWire spec will be updated
    * @return void
    */
   @Override
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE)
   public void update(VirtualWireDto virtualWire) {
      List<Object> checkObjects = new ArrayList<Object>();
      checkObjects.add(virtualWire);
      // Validation runs before the stored wire is loaded, so an invalid DTO fails without a
      // lookup.
      vdnValidationUtils.isValid(checkObjects);

      VirtualWire vw = virtualWireService.get(virtualWire.getObjectId());
      // Passing false means a universal wire can be updated through this method only on the
      // primary.
      validateAction(vw.isUniversal(), false);
      // Global updates pass an empty context, unlike updateUniversalWire, which supplies the MAC
      // learning flag.
      Map<String, Object> context = new HashMap<String, Object>();
      virtualWireService.update(vdnDtoConverter.toVirtualWire(virtualWire), context);
   }

   @Override
   @VsmSecured(
         objectid = "universalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ_WRITE,
         denyAccessOnNodeTypes = {ReplicationRole.PRIMARY, ReplicationRole.STANDALONE})

   public void updateUniversalWire(VirtualWireDto virtualWire) {
      List<Object> checkObjects = new ArrayList<Object>();
      checkObjects.add(virtualWire);
      vdnValidationUtils.isValid(checkObjects);

      Map<String, Object> context = new HashMap<String, Object>();
      // The MAC learning setting travels in the context map under "macLearningEnabled", boxed from
      // the DTO's primitive flag.
      context.put("macLearningEnabled", new Boolean(
            virtualWire.isMacLearningEnabled()));
      virtualWireService.update(vdnDtoConverter.toVirtualWire(virtualWire), context);
   }

   @Override
   @Transactional
   @VsmSecured(
         objectid = "globalroot-0",
         featurename = "vdn.provision",
         permission = Permission.READ)
   public Collection<BasicDomainObjectInfo> getVirtualMachinesForVirtualWire(
         String virtualWireId) {
      VirtualWire vw = virtualWireService.get(virtualWireId);
      Collection<BasicDomainObjectInfo> vmList = new ArrayList<BasicDomainObjectInfo>();
      // Virtual machines from every backing portgroup are appended to an ArrayList, so a machine
      // reachable through two backings appears twice.
      for (VirtualWireBacking vwBacking : vw.getBackings()) {
         vmList.addAll(inventoryFacade.getVirtualMachinesForPortgroup(vwBacking.getMoid()));
      }
      return vmList;
   }

   @Override
   public ReconfigureVMTaskResultDto reconfigureVmVnic(VnicDto vnicDto) {
      // Only the vnic UUID and target portgroup id are taken from the DTO; the service's task
      // result is converted for the caller.
      return VdnDtoConverter.toReconfigureVMTaskResultDto(virtualWireService
            .reconfigureVmVnic(vnicDto.getVnicUuid(), vnicDto.getPortgroupId()));
   }

   @Override
   public VirtualWireDto reconfigMulticast(String id, int multicastId) {
      VirtualWire vw = virtualWireService.reconfigMulticast(id, multicastId);
      // The wire is re-read by its object id so the returned DTO reflects stored state with
      // inventory details.
      return this.get(vw.getObjectId());
   }

   @Override
   public VirtualWireDto reconfigSegment(String id, int segmentId) {
      VirtualWire vw = virtualWireService.reconfigSegment(id, segmentId);
      return this.get(vw.getObjectId());
   }

   @Override
   public VirtualWireDto attachHardwareGateway(
         HardwareGatewayBindingDto hardwareGatewayBindingSpec, String id) {
      // The binding DTO is converted to a TOR binding model before the service attaches it to wire
      // id.
      VirtualWire vw = virtualWireService.attachTOR(
            VdnDtoConverter.toTORBinding(hardwareGatewayBindingSpec), id);
      return this.get(vw.getObjectId());
   }

   @Override
   @Transactional
   public List<HardwareGatewayBindingDto> getBindings(String id) {

      List<HardwareGatewayBindingDto> result = new ArrayList<HardwareGatewayBindingDto>();

      List<TorBinding> bindings = virtualWireService.getAllBindings(id);
      // A null binding list from the service is treated as no bindings, giving an empty result
      // instead of an exception.
      if (bindings != null) {
         for (TorBinding binding : bindings) {
            result.add(VdnDtoConverter.toHardwareGatewayBindingDto(binding));
         }
      }

      return result;
   }

   @Override
   public VirtualWireDto detachHardwareGateway(String bindingId, String id) {
      VirtualWire vw = virtualWireService.detachTOR(bindingId, id);
      // As with attach, the wire is returned by re-reading it after the binding is removed.
      return this.get(vw.getObjectId());
   }

   @Override
   public VirtualWireDto attachHardwareGatewayBinding(String bindingId, String id) {
      VirtualWire vw = virtualWireService.attachTORBinding(bindingId, id);
      return this.get(vw.getObjectId());
   }

   @Override
   public void resyncVirtualWireBacking(String virtualWireId) {
      virtualWireService.resyncVirtualWireBacking(virtualWireId);
   }

   @Override
   public void remediateVirtualWireBacking(String virtualWireId) {
      virtualWireService.remediateVirtualWireBacking(virtualWireId);

   }

}
