package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The <tt>ServiceInsertionService</tt> maintains the service entities
 * configured in the system.
 */
public interface ServiceInsertionService {

    /**
     * Persists a new service entity in the VSM's configuration store.
     *
     * @param service is the service entity to be created
     * @return service id of newly created entity.
     */
    public String create( Service service);
    /**
     * Persists a new service entity in the VSM's configuration store. This
     * method will not do license check.
     *
     * @param service is the service entity to be created
     * @return service id of newly created entity.
     */
    public String createServiceWithoutLicenseCheck( Service service);

    /**
     * Returns a service entity as present in the VSM's configuration store.
     *
     * @param serviceId is the unique identifier of the requested entity
     * @return service entity
     */
    public Service get( String serviceId);

    /**
     * Returns a service entity as present in the VSM's configuration store.
     * Returns null when service not found.
     *
     * @param serviceId is the unique identifier of the requested entity
     * @return service entity if found, else <tt>null</tt>
     */
    public Service getNoThrow( String serviceId);

    /**
     * Updates a service entity in the VSM's configuration store.
     *
     * @param serviceId - the service to be updated
     * @param service - the updated service entity
     */
    public void update( String serviceId, Service service);

    /**
     * Persists service changes in VSM's configuration store.
     *
     * @param service - the service to be updated
     */
    public void update( Service service);

    /**
     * Persists service changes in VSM's configuration store. This method will
     * not do license check.
     *
     * @param service - the service to be updated
     */
    public void updateServiceWithoutLicenseCheck( Service service);

    /**
     * Sets the runtime status of a service.
     *
     * @param serviceId
     * @param status
     */
    public void setStatus( String serviceId, ServiceRuntimeStatus status);

    /**
     * Deletes the service with the specified id from VSM's configuration store.
     *
     * @param serviceId - the id of the service to be deleted
     */
    public void delete( final String serviceId);

    /**
     * Returns all service-s in the VSM's configuration store.
     *
     * @return collection of all service entities in the VSM's configuration
     *         store.
     */
    public Collection<Service> getAll();

    /**
     * Returns all services by service manager.
     *
     * @param serviceManagerId - service manager id
     * @return - collection of all services for service manager id
     */
    public Collection<Service> getByServiceManager( String serviceManagerId);

    /**
     * Returns all vendor template-s that belong to the service with specified
     * id.
     *
     * @param serviceId is the service entity
     * @return collection of all vendor templates that belong to the specified
     *         service
     */
    public Set<VendorTemplate> getVendorTemplates( String serviceId);

    /**
     * Adds specified vendor template to service with specified id.
     *
     * @param serviceId is the service entity
     * @param vendorTemplate is vendor template to be added
     * @return vendor template id of newly added entity
     */
    public long addVendorTemplate( String serviceId, VendorTemplate vendorTemplate);

    /**
     * Removes vendor template with specified id from service with specified id.
     *
     * @param serviceId is the service entity
     * @param vendorTemplateId is the vendor template id
     */
    public void removeVendorTemplate( String serviceId, long vendorTemplateId);

    /**
     * Returns vendor template with specified id from service specified id.
     *
     * @param serviceId is the service entity
     * @param vendorTemplateId is the vendorTemplate id
     * @return vendor template entity
     */
    public VendorTemplate getVendorTemplate( final String serviceId, final long vendorTemplateId);

    /**
     * Updates versioned deployment spec in service.
     *
     * @param serviceManagerId service manager id.
     * @param versioneSpecId deployment spec id.
     * @param versionedSpec versioned spec will contain list of deployment spec.
     * This list will be replacing old list in service
     */
    public void updateVersionedDeploymentSpec( String serviceManagerId, long versioneSpecId, VersionedDeploymentSpec versionedSpec);

    /**
     * Updates Service Deployment scope.
     *
     * @param serviceId service id.
     * @param scopes will be replacing old scopes in service
     */
    public void updateServiceDeploymentScope( String serviceId, Set<String> scopes);

    /**
     * Adds versioned deployment spec to service. One can have multiple
     * deployment spec for services.
     *
     * @param serviceManagerId service manager id.
     * @param spec will be added to Service
     * @return id of newly added deployment spec
     */
    public long addVersionedDeploymentSpec( String serviceManagerId, VersionedDeploymentSpec spec);

    /**
     * Returns a versioned deployment spec of a service.
     *
     * @param serviceMangerId - the id of the servicer manager
     * @param spec - the id of the versioned deployment spec
     * @return the versioned deployment specification
     */
    public VersionedDeploymentSpec getVersionedDeploymentSpec( String serviceMangerId, long spec);

    /**
     * Deletes a versioned deployment spec from a service.
     *
     * @param serviceMangerId - the id of the service
     * @param deploymentSpecId - the id of the versioned deployment spec to be
     *            deleted
     */
    public void deleteVersionedDeploymentSpec( String serviceMangerId, long deploymentSpecId);

    /**
     * Returns list of service ids which are using the provided versioned
     * deployment spec.
     *
     * @param versionedSpecId deployment spec id.
     *
     * @return returns collection of serviceMasterIds
     */
    public Collection<String> getServicesForVersionedDeploymentSpec( long versionedSpecId);

    /**
     * Returns services with the provided service name.
     *
     * @param serviceName service name.
     *
     * @return service master with the provided name
     */

    public Service findByName(String serviceName);
    /**
     * These three track, per service master id, the service extension ids recorded as using it.
     */
    public void addUsedBy(String serviceMasterId, String serviceExtensionId);
    public void removeUsedBy(String serviceMasterId, String serviceExtensionId);
    /**
     * The result is a Set, so each extension id appears at most once.
     */
    public Set<String> getUsedBy(String serviceMasterId);

    /**
     * Returns all services by DVS.
     *
     * @param dvsIds
     * @return - collection of all services for DVS deployment
     */
    public Collection<Service> getByDvsDeploymentScopes( Set<String> dvsIds);

    /**
     * Lookup by distributed port group ids, alongside getByDvsDeploymentScopes, which takes DVS
     * ids.
     */
    public Collection<Service> getByDvpgDeploymentScopes( Set<String>dvpgIds);
    
    /**
     * Cluster scopes are given as a set of ids; VDN scope and virtual wire lookups take a single
     * id each.
     */
    public Collection<Service> getByClusterDeploymentScopes(Set<String> clusters);
    public Collection<Service> getByVdnScope(String vdnScopeId);
    public Collection<Service> getByVirtualWire(String virtualWireId);
    /**
     * Each of these three takes the full Set for one service master id.
     */
    public void setImplementations(String serviceMasterId, Set<Implementation> implementations);
    public void setFunctionalities(String serviceMasterId, Set<Functionality> functionalities);
    public void setTransports(String serviceMasterId, Set<Transport> transports);

    /**
     * Service instance template ids are long and scoped to a service master id; add returns a long
     * id of the same type that get and remove take.
     */
    public Set<ServiceInstanceTemplate> getServiceInstanceTemplates( String serviceMasterId);
    public long addServiceInstanceTemplate( String serviceMasterId, ServiceInstanceTemplate template);
    public void removeServiceInstanceTemplate( String serviceMasterId, long siTemplateId);
    public ServiceInstanceTemplate getServiceInstanceTemplate(String serviceMasterId, long siTemplateId);

    /**
     * Operation templates follow the same pattern: long ids scoped to a service master id.
     */
    public Set<OperationTemplate> getOperationTemplates( String serviceMasterId);
    public long addOperationTemplate( String serviceMasterId, OperationTemplate template);
    public void removeOperationTemplate( String serviceMasterId, long opTemplateId);
    public OperationTemplate getOperationTemplate(String serviceMasterId, long opTemplateId);

    /**
     * Updates the service with the specified id without license check.
     *
     * @param serviceId service id.
     * @param service the updated service entity
     */
    public void updateServiceWithoutLicenseCheck( String serviceId, Service service);

    /**
     * Vendor preferences are String name/value pairs held per service id; one name is read at a
     * time, or all of them as a Map.
     */
    public void updateServiceVendorPreferences( String serviceId, Map<String, String> service);
    public String getServiceVendorPreference( String serviceId, String prefName);
    public Map<String, String> getAllServiceVendorPreferences( final String serviceId);

    /**
     * Unlike addVendorTemplate, which returns the new template's id, this also returns a long for
     * an existing template.
     */
    public long updateVendorTemplate( String serviceId, VendorTemplate vendorTemplate);

    public boolean isVibOnlyService( String serviceId);

    public Collection<Service> getByFunctionalities( Set<String> functionalities);
 
    /**
     * Takes a service profile id, not a service id.
     */
    public void registerNetxImplTypesDependency(String serviceProfileId);
 
    /**
     * Resyncs the services on a host.
     *
     * @param hostId host id.
     */
    public void resyncHost(String hostId);
 
    /**
     * Both this and getDefaultProfileName take a service together with one vendor template.
     */
    public void createDefaultServiceProfileForVendorTemplate( Service service, VendorTemplate vendorTemplate);

    public boolean isEndpointType( ImplementationType implementationtype);
    
    public String getDefaultProfileName(Service service, VendorTemplate vendorTemplate);
    
    /**
     * Returns whether service insertion is configured or not
     */
    public boolean isServiceInsertionConfigured();
    
    /**
     * Returns whether distributed load balancer is configured or not
     */
    public boolean isDistributedLoadBalancerConfigured();

    /**
     * Name lookup next to findByName, which is declared without the NoException suffix.
     */
    public Service findByNameNoException(String serviceName);

	public boolean isServiceInsertionDeployed();

	/**
	 * Takes the service entity itself rather than an id, so it can be called before the service is
	 * stored.
	 */
	public boolean isServiceValidForServiceDeployment(Service newService);
}
