package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecEx;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade interface for virtual wire
 * 
 */
@RemotingDestination
public interface VirtualWireFacade {
    /**
     * Create virtual wire
     * 
     * @param networkScopeId transport zone in which the virtual wire is created
     * @param spec Create virtual wire spec
     * @return ID of virtual wire created
     */
    public abstract String create(String networkScopeId, VirtualWireCreateSpecDto spec);
    
    /**
     * Creates a virtual wire from the extended create spec
     *
     */
    public abstract String create(String networkScopeId, VirtualWireCreateSpecEx spec);

    /**
     * Update virtual wire
     * 
     * @param spec update virtual wire spec
     */
    public abstract void update(VirtualWireDto spec);
    public abstract void updateUniversalWire(VirtualWireDto spec);

    /**
     * Get all virtual wire object reference information.
     * 
     * @param includeUniversalWire whether universal wires are included
     * @param pagingInfo paging information
     * @return
     */
    public abstract VirtualWiresDto getAll(Boolean includeUniversalWire, PagingInfo pagingInfo);
    public abstract VirtualWiresDto getAll(PagingInfo pagingInfo);
    public abstract VirtualWiresDto getAll(String networkScopeId, PagingInfo pagingInfo);

    /**
     * Get virtual wire information for specific virtual wire object Id
     * 
     * @param objectRefId
     * @return virtual wire DTO
     */
    public abstract VirtualWireDto get(String objectRefId);

    /**
     * Resync all opaque properties associated with a virtual wire specified by the id.
     * @param objectRefId
     */
    public abstract void resyncOpaqueProperties(String objectRefId);
    
    /**
     * Resync all opaque properties associated with a transport zone specified by the id.
     * @param objectRefId
     */
    public void resyncOpaquePropertiesOnTransportZone(String objectRefId);
    
    
    /**
     * Get virtual wire(s) by name
     * @param name
     */
    public abstract List<VirtualWireDto> getByName(String name);

    /**
     * 
     * This method deletes virtual wire based on virtual wire identifier.
     * 
     * @param objRefId
     * @param ignoreCleanUpError If True, cleanup errors are ignored
     */
    public abstract void delete(String objRefId, boolean ignoreCleanUpError);
    public abstract void deleteUniversalWire(String objRefId, boolean ignoreCleanUpError);

    /**
     * This method deletes the specified virtual wire.
     * 
     * @param virtualWireId The id of the virtual wire to be deleted
     * @param ignoreCleanUpError If True, cleanup errors are ignored
     * @param universal whether the virtual wire is universal
     */
    public abstract void delete(String virtualWireId, boolean ignoreCleanUpError, boolean universal);

    /**
     * Get all VCenter VMs attached to a virtual wire
     * 
     * @param objectRefId
     * @return
     */
    public abstract Collection<BasicDomainObjectInfo> getVirtualMachinesForVirtualWire(String objectRefId);
    
    /**
     * Reconfigure VM vnic
     * 
     * @param vnicDto
     * @return
     */
    public abstract ReconfigureVMTaskResultDto reconfigureVmVnic(VnicDto vnicDto);

    public abstract VirtualWireDto reconfigMulticast(String objectRefId, int multicastAddressIndex);
    
    public abstract VirtualWireDto getVirtualWireByVdnId(int vdnId);

    public abstract VirtualWireDto attachHardwareGateway(HardwareGatewayBindingDto bindingDto, String virtualWireId);
    
    public abstract List<HardwareGatewayBindingDto> getBindings(String virtualWireId);
    
    public abstract VirtualWireDto attachHardwareGatewayBinding(String virtualWireId, String hwgwbindingId);
    
    public abstract VirtualWireDto reconfigSegment(String virtualWireId, int segmentId);
    
    public abstract VirtualWireDto detachHardwareGateway(String virtualWireId, String hwgwbindingId);
    
    /**
     * Resync the backing of the virtual wire
     * 
     * @param objectRefId virtual wire id
     */
    public abstract void resyncVirtualWireBacking(String objectRefId);
    
    /**
     * Remediate the backing of the virtual wire
     * 
     * @param objectRefId virtual wire id
     */
    public abstract void remediateVirtualWireBacking(String objectRefId);

}
