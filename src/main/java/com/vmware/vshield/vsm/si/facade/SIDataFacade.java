package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceInstanceDeploymentScopeDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ui.UiTransportZoneServiceDto;

import java.util.List;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Lookups that supply data for the UI. Flex clients call these methods by name, so renaming one,
 * even to fix its spelling, breaks those callers.
 */
@RemotingDestination
public interface SIDataFacade {

    /** 
     * Gets the distributed port group by Datacenter id.
     * @param datacenterId
     * @return List of {@link BasicDomainObjectInfo} for dvpgs of a datacenter.
     */
    List<BasicDomainObjectInfo> getDvpgsByDatacenter(String datacenterId);

    /** 
     * Gets the distributed port group by vdnScope id.
     * @param vdnScopeId
     * @return List of {@link BasicDomainObjectInfo} for dvpgs of a vdn scope.
     */
    List<BasicDomainObjectInfo> getDvpgsByVdnScope(String vdnScopeId);

    /** 
     * Gets all services available on a virtual wire.
     * @param virtualWireId
     * @return List of {@link UiServiceDto}
     */
    List<UiServiceDto> getAvailableServicesByVirtualWire(String virtualWireId);

    /** 
     * Gets all services available on a vdn scope.
     * @param vdnScopeId
     * @return List of {@link UiServiceDto}
     */
    List<UiServiceDto> getAvailableServicesByVdnScope(String vdnScopeId);

    /** 
     * Gets applied networks of a service profile.
     * @param profileId
     * @return List of {@link BasicDomainObjectInfo} of type VirtualWire and DistributedPortGroup
     */
    List<BasicDomainObjectInfo> getAppliedNetworksByProfile(String profileId);

    /** 
     * Gets eligible deployment scopes of a Service.
     * @param serviceId
     * @return List of {@link UiServiceInstanceDeploymentScopeDto} of type VirtualWire, VdnScope, DistributedPortGroup, DistributedVirtualSwitch and Cluster
     */
    List<UiServiceInstanceDeploymentScopeDto> getServiceInstanceDeploymentScopes(String serviceId);

    /** 
     * Gets all networks specified in the serviceProfile.
     * @param serviceProfileId
     * @return List of {@link BasicDomainObjectInfo} of type virtual wires
     */
    List<BasicDomainObjectInfo> getVirtualWiresByServiceProfile(String serviceProfileId);

    /** 
     * Gets all distributed port groups specified in the serviceProfile.
     * @param serviceProfileId
     * @return List of {@link BasicDomainObjectInfo} of type distributed port groups
     */
    List<BasicDomainObjectInfo> getDvpgsByServiceProfile(String serviceProfileId);

    /** 
     * Gets all services available on a vdn scope.
     * @param vdnScopeId
     * @return List of {@link UiTransportZoneServiceDto}
     */
    List<UiTransportZoneServiceDto> getServicesByVdnScope(String vdnScopeId);

    /** 
     * Gets service instances available on a virtual wire.
     * @param virtualWireId
     * @return List of {@link UiServiceInstanceDto}
     */
    List<UiServiceInstanceDto> getServiceInstancesByVirtualWire(String virtualWireId);

    /** 
     * Gets Service Definition information from service (without ImplementationOptions and others).
     * @param serviceId
     * @return {@linkplain ServiceDto}
     */
    ServiceDto getSecContext(String serviceId);

    /** 
     * Gets service deployment scope (List of VSM moids of ServiceDeploymentContainers).
     * @param serviceId
     * @return {@linkplain ServiceDeploymentSpecDto}
     */
    ServiceDeploymentSpecDto getServiceDeploymentSpecSecContext(String serviceId);

    /**
     * Returns the vendor preferences held for the given service.
     */
    ServiceVendorPreferencesDto getServicePreferencesSecContext(String serviceId);

    /**
     * Takes a set of functionality ids and returns the matching services wrapped in a single DTO.
     */
    ServicesDto getServicesByFunctionalitySecContext(Set<String> functionalityIds);
    
    /**
     * Returns the id of the created service instance as a string.
     */
    String createServiceInstanceSecContext(ServiceInstanceDto instance);
    
    ServiceInstanceDto getServiceInstanceSecContext(String serviceInstanceId);

    /**
     * The instance id is passed separately from the DTO. The lower-case "context" in this name is
     * part of the remote contract.
     */
    void updateServiceInstanceSeccontext(String serviceInstanceId, ServiceInstanceDto instance);

    /**
     * Unlike getSecContext, the name does not say that implementation options are left out.
     */
    ServiceDto getServiceDefinitionSecContext(String serviceId);

    /**
     * Fetches a service manager by its own id, not by a service id.
     */
    ServiceManagerDto getServiceManagerSecContext(String managerId);

    /**
     * Fetches an implementation by its id.
     */
    ImplementationDto getImplementationSecContext(String implementationId);

}
