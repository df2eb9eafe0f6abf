package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.impl.UsernamePasswordCredentials;

import java.util.Collection;
import java.util.Set;

/**
 * The <tt>Service Manager Service</tt> maintains ServiceManager entities.
 */
public interface ServiceManagerService {
    /**
     * Persists a new service manager entity in the VSM's configuration store.
     *
     * @param serviceManager
     * @return the id of newly created service manager
     */
    public String create( ServiceManager serviceManager);

    /**
     * Returns a ServiceManager entity as present in the VSM's configuration
     * store.
     *
     * @param serviceManagerId
     *            is the unique identifier of the requested entity
     * @return a ServiceManager entity
     */
    public ServiceManager get( String serviceManagerId);

    /**
     * Returns all ServiceManager's in VSM's configuration store.
     *
     * @return a collection of ServiceManager's found
     */
    public Collection<ServiceManager> getAll();

    /**
     * Updates the ServiceManager in VSM's Configuration store.
     *
     * @param id
     *            is the id associated with ServiceManager to be updated.
     * @param serviceManager
     */
    public void update( String id, ServiceManager serviceManager);

    /**
     * Deletes the ServiceManager object from VSM's Configuration store.
     *
     * @param id
     */
    public void delete( String id);

    /**
     * Sets the runtime status for ServiceManager.
     *
     * @param id
     * @param status
     */
    public void setStatus( String id, ServiceRuntimeStatus status);

    /**
     * Returns the username and password credentials of a service manager.
     *
     * @param id
     * @return UsernamePasswordCredentials
     */
    public UsernamePasswordCredentials getUsernamePasswordCredentials( String id);

    /**
     * Updates versioned deployment spec in ServiceManager.
     *
     * @param serviceManagerId service manager id.
     * @param versionedSpecId deployment spec id.
     * @param versionedSpec versioned spec will contain list of deployment spec.
     * This list will be replacing old list in service manager
     */
    public void updateVersionedDeploymentSpec( String serviceManagerId, long versionedSpecId, VersionedDeploymentSpec versionedSpec);

    /**
     * Updates Service Deployment scope.
     *
     * @param serviceManagerId service manager id.
     * @param scopes will be replacing old scopes in service
     */
    public void updateServiceDeploymentScope( String serviceManagerId, Set<String> scopes);

    /**
     * Adds versioned deployment spec to service manager. One can have multiple
     * deployment spec for service manager.
     *
     * @param serviceManagerId service manager id.
     * @param spec will be added to ServiceManager
     * @return id of newly added deployment spec
     */

    public long addVersionedDeploymentSpec( String serviceManagerId, VersionedDeploymentSpec spec);

    /**
     * Deletes a versioned deployment spec from a service manager.
     *
     * @param serviceMangerId - the id of the service manager
     * @param deploymentSpecId - the id of the versioned deployment spec to be
     *            deleted
     */
    public void deleteVersionedDeploymentSpec( String serviceMangerId, long deploymentSpecId);

    /**
     * Get REST Clear Text password for Given SM
     * @param serviceManagerId service manager id.
     *@return the REST password for the SM in clear text
     */
    public String getRestClearPassword( String serviceManagerId);

    /**
     * Returns the service manager with the given name.
     * @param serviceManagerName the service manager name.
     * @return the service manager
     *
     */

    public ServiceManager findByNameNoException
 ( String serviceManagerName);

    /**
     * The result is a Set, so a thumbprint shared by several service managers appears only once.
     */
    public Set<String> getAllThumbprints();
}
