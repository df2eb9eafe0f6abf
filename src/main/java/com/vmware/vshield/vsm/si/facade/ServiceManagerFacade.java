package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagersDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.service.impl.UsernamePasswordCredentials;

import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Service managers and their deployment specs. Versioned specs are addressed by a long version id,
 * while add returns the new id as a string. Credentials are returned as
 * UsernamePasswordCredentials, a class from the service implementation package, so that package's
 * class is part of this remote contract.
 */
@RemotingDestination
public interface ServiceManagerFacade {

    /**
     * Create {@linkplain ServiceManagerDto}.
     * @param serviceManager
     * @return id of created serviceManager 
     */
    String create(ServiceManagerDto serviceManager);

    /**
     * Get {@linkplain ServiceManagerDto}.
     * @param serviceManagerId
     * @return {@linkplain ServiceManagerDto}
     */
    ServiceManagerDto get(String serviceManagerId);

    /**
     * Get all {@linkplain ServiceManagerDto}s.
     */
    ServiceManagersDto getAll();

    /**
     * Update {@linkplain ServiceManagerDto}.
     * @param serviceManagerId
     * @param serviceManager
     */
    void update(String serviceManagerId, ServiceManagerDto serviceManager);

    /**
     * Delete ServiceManager.
     * @param serviceManagerId
     */
    void delete(String serviceManagerId);

    /**
     * set {@linkplain ServiceManagerStatusDto} of the ServiceManager.
     * @param serviceManagerId
     * @param serviceManagerStatus
     */
    void setStatus(String serviceManagerId, ServiceManagerStatusDto serviceManagerStatus);

    /**
     * get Username and Password {@linkplain UsernamePasswordCredentials}
     * @param serviceManagerId
     */
    UsernamePasswordCredentials getUsernamePasswordCredentials(String serviceManagerId);


    /**
     * Get {@linkplain ServiceDeploymentSpecDto} of a serviceManager.
     * @param serviceManagerId
     */
    ServiceDeploymentSpecDto getServiceDeploymentSpec(String serviceManagerId);

    /**
     * Update {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceManagerId
     * @param versionId
     * @param serviceDeploymentSpec
     */
    void updateVersionedDeploymentSpec(String serviceManagerId, long versionId,
            VersionedDeploymentSpecDto serviceDeploymentSpec);

    /**
     * update {@linkplain ServiceDeploymentContainer} Scope of a {@linkplain ServiceManager}.
     * @param serviceManagerId - Service Manager's Moid
     * @param serviceDeploymentContainerMoids - Set of Moids of VSM Entities (Feature Scope)
     */
    void updateServiceDeploymentScope(String serviceManagerId, Set<String> serviceDeploymentContainerMoids);

    /**
     * Add {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceManagerId
     * @param serviceDeploymentSpec
     * @return versionedDeploymentSpecId
     */
    String addVersionedDeploymentSpec(String serviceManagerId, VersionedDeploymentSpecDto serviceDeploymentSpec);

    /**
     * delete {@linkplain VersionedDeploymentSpecDto}.
     * @param serviceManagerId
     * @param versionedDeploymentSpecId
     */
    void deleteVersionedDeploymentSpec(String serviceManagerId, long versionedDeploymentSpecId);

}
