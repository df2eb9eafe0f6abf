package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplatesDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;

import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Service definitions and the sub-resources they own. Each sub-resource (vendor template,
 * versioned deployment spec, operation template, instance template) is addressed by the service id
 * plus a long id, yet the add methods return new ids as strings. The set methods take whole sets
 * of ids for implementations, functionalities and transports. Flex clients call these methods by
 * name, so a rename or signature change breaks those callers.
 */
@RemotingDestination
public interface ServiceInsertionFacade {

    /**
     * Create {@linkplain ServiceDto}.
     * @param service
     * @return objectId of created service 
     */
    String create(ServiceDto service);

    /**
     * Create a new {@linkplain ServiceDto}, along with a new {@linkplain ServiceInstanceTemplate} and 
     * a {@linkplain ServiceInstance} for the new service deployed to a cluster.
     * @param service
     * @return objectId of created service 
     */
    String createAll(ServiceDto service);

    /**
     * Get {@linkplain ServiceDto}.
     * @param serviceId
     * @return the service with the given id
     */
    ServiceDto get(String serviceId);

    /**
     * Update {@linkplain ServiceDto}.
     * @param serviceId
     * @param service
     */
    void update(String serviceId, ServiceDto service);

    /**
     * Delete {@linkplain ServiceDto}.
     * @param serviceId
     */
    void delete(String serviceId);

    /**
     * Get all {@linkplain ServiceDto}.
     */
    ServicesDto getAll();

    /**
     * gets all the {@linkplain ServiceDto}s with implementation.
     * this is a convenience method for getting all the services and then getting their implentation.
     */
    ServicesDto getNetxServices();

    /**
     * Get {@linkplain ServiceManagerDto} that owns the service.
     * @param serviceId
     * @return {@linkplain ServiceManagerDto}
     */
    ServiceManagerDto getServiceManager(String serviceId);

    /**
     * Get all {@linkplain ServiceDto} for a serviceManager.
     * @param serviceManagerId
     */
    ServicesDto getByServiceManager(String serviceManagerId);

    /**
     * Get all {@linkplain ServiceDto} deployed on the given DistributedVirtualSwitches.
     * @param dvsIds
     */
    ServicesDto getByDvsDeploymentScopes(Set<String> dvsIds);

    /**
     * Get all {@linkplain ServiceDto} deployed on the given Clusters.
     * @param clusterIds
     */
    ServicesDto getByClusterDeploymentScopes(Set<String> clusterIds);

    /**
     * Get all {@linkplain ServiceDto} deployed on the given DistributedPortGroups.
     * @param dvpgIds
     */
    ServicesDto getByDvpgDeploymentScopes(Set<String> dvpgIds);

    /**
     * Get all {@linkplain ServiceDto} deployed on a VdnScope.
     * @param vdnScopeId
     */
    ServicesDto getByVdnScope(String vdnScopeId);

    /**
     * Get all {@linkplain ServiceDto} deployed on a VirtualWire.
     * @param virtualWireId
     */
    ServicesDto getByVirtualWire(String virtualWireId);

    /**
     * Set {@linkplain ServiceStatusDto}.
     * @param serviceId
     * @param status
     */
    void setStatus(String serviceId, ServiceStatusDto status);

    /**
     * Get ObjectIds of extension(s) that is using a specific service.
     * @param serviceId
     * @return List of extensionIds that is using a specific service.
     */
    Set<String> getUsedBy(String serviceId);

    /**
     * Add ObjectId of extension that is using a service. 
     * @param serviceId
     * @param extensionId identifier of extension that is adding this service
     */
    void addUsedBy(String serviceId, String extensionId);

    /**
     * Remove ObjectId of extension that is using a service. 
     * @param serviceId
     * @param extensionId identifier of extension that is removing this service
     */
    void removeUsedBy(String serviceId, String extensionId);

    /**
     * Get all {@linkplain VendorTemplateDto}s of a service.
     * @param serviceId
     */
    VendorTemplatesDto getVendorTemplates(String serviceId);

    /**
     * Add {@linkplain VendorTemplateDto} to a service.
     * @param serviceId
     * @param vt
     * @return vendortemplateId      
     */
    String addVendorTemplate(String serviceId, VendorTemplateDto vt);

    /**
     * remove {@linkplain VendorTemplateDto} from a service.
     * @param serviceId
     * @param backingId
     */
    void removeVendorTemplate(String serviceId, long backingId);

    /**
     * Get {@linkplain VendorTemplateDto}
     * @param serviceId
     * @param vendorTemplateId id of vendor template 
     */
    VendorTemplateDto getVendorTemplate(String serviceId, long vendorTemplateId);

    /**
     * Update {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceId
     * @param id
     * @param deploymentSpec
     */
    void updateVersionedDeploymentSpec(String serviceId, long id, VersionedDeploymentSpecDto deploymentSpec);

    /**
     * Get {@linkplain ServiceDeploymentSpecDto} of a service.
     * @param serviceId
     */
    ServiceDeploymentSpecDto getServiceDeploymentSpec(String serviceId);

    /**
     * update {@linkplain EndpointSecurityServiceDeployment} Scope of a {@linkplain EndpointSecurityService}.
     * @param serviceId
     * @param endpointSecurityServiceDeploymentScopeMoids
     */
    void updateServiceDeploymentScope(String serviceId, Set<String> endpointSecurityServiceDeploymentScopeMoids);

    /**
     * Add {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceId
     * @param deploymentSpec
     * @return the ID of added {@linkplain VersionedDeploymentSpecDto}
     */
    String addVersionedDeploymentSpec(String serviceId, VersionedDeploymentSpecDto deploymentSpec);

    /**
     * delete {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceId
     * @param versionedDeploymentSpecId
     */
    void deleteVersionedDeploymentSpec(String serviceId, long versionedDeploymentSpecId);

    /**
     * set implementations for this service
     * @param serviceId
     * @param implementationIds
     */
    void setImplementations(String serviceId, Set<String> implementationIds);

    /**
     * get implementations for this service
     * @param serviceId
     */
    ImplementationsDto getImplementations(String serviceId);

    /**
     * set functionalities for this service
     * @param serviceId
     * @param functionalityIds
     */
    void setFunctionalities(String serviceId, Set<String> functionalityIds);

    /**
     * get functionality for this service
     * @param serviceId
     */
    FunctionalitiesDto getFunctionalities(String serviceId);

    /**
     * Get {@linkplain TransportDto} of a service.
     * @param serviceId
     */
    TransportsDto getTransports(String serviceId);

    /**
     * Set {@linkplain TransportDto} transports for the service.
     * @param serviceId
     * @param transportIds
     */
    void setTransports(String serviceId, Set<String> transportIds);

    /**
     * Gets the ServiceInstanceTemplates.
     * @param serviceId
     */
    ServiceInstanceTemplatesDto getServiceInstanceTemplates(String serviceId);

    /**
     * Adds a new ServiceInstanceTemplate.
     * @param serviceId
     * @param template
     */
    String addServiceInstanceTemplate(String serviceId, ServiceInstanceTemplateDto template);

    /**
     * removes the ServiceInstance template from the service.
     * @param serviceId
     * @param templateId
     */
    void removeServiceInstanceTemplate(String serviceId, long templateId);

    /**
     * gets the {@linkplain OperationTemplateDto} for the serviceId
     * @param serviceId
     * @param templateId
     * @return {@linkplain OperationTemplateDto}
     */
    OperationTemplateDto getOperationTemplate(String serviceId, long templateId);

    /**
     * gets the {@linkplain OperationTemplatesDto} for the serviceId
     * @param serviceId
     * @return {@linkplain OperationTemplatesDto}
     */
    OperationTemplatesDto getOperationTemplates(String serviceId);

    /**
     * adds the {@linkplain OperationTemplateDto} for the serviceId
     * @param serviceId
     * @param template
     * @return id of the added {@linkplain OperationTemplateDto}
     */
    String addOperationTemplate(String serviceId, OperationTemplateDto template);

    /**
     * deletes the {@linkplain OperationTemplateDto} for the serviceId
     * @param serviceId
     * @param templateId
     */
    void removeOperationTemplate(String serviceId, long templateId);

    /**
     * gets the {@linkplain ServiceInstanceTemplateDto} for the serviceId
     * @param serviceId
     * @param templateId
     * @return {@linkplain ServiceInstanceTemplateDto}
     */
    ServiceInstanceTemplateDto getServiceInstanceTemplate(String serviceId, long templateId);

    /**
     * set ServicePreferences(service ranking) for this service
     * @param serviceId
     * @param servicePrefDto
     */
    void updateServicePreferences(String serviceId, ServiceVendorPreferencesDto servicePrefDto);

    /**
     * get ServiceVendorPreferencesDto for this service
     * @param serviceId
     */
    ServiceVendorPreferencesDto getServicePreferences(String serviceId);

    /**
     * Update {@linkplain VendorTemplateDto} of a vendor.
     * @param serviceId
     * @param vt
     * @return Id of vendorTemplate
     */
    String updateVendorTemplate(String serviceId, VendorTemplateDto vt);

    /**
     * get services which are applicable to passed functionalities
     * @param functionalities
     */
    ServicesDto getServicesByFunctionality(Set<String> functionalities);

    /**
     * Resync the host provided.
     * @param hostId
     */
    void resyncHost(String hostId);

    /**
     * gets the services which are valid for service deployments.
     */
    ServicesDto getServicesValidForServiceDeployments();

    /**
     * get all NetX services that have an in-kernel implementation
     *
     * @return
     *     {@link ServicesDto} with list of services associated with this implementation
     */
    ServicesDto getHostBasedNetXServices();

}
