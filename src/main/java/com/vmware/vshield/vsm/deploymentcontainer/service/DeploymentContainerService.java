/*
 * Declares operations on deployment containers in two forms: those addressed by a container id,
 * and those on a single global container that needs no id. The recommendation queries return the
 * compute and storage lists of either the global container or the container with the given id.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;

import java.util.List;

/**
 * Service interface for Deployment Container
 * 
 */

public interface DeploymentContainerService {
    public final static String DEFAULT_HYPERVISOR_TYPE = "vmware";

    String create(DeploymentContainer container);

    String createGlobalDeploymentContainer(DeploymentContainer container);

    void deleteGlobalDeploymentContainer();

    void delete(String id);

    DeploymentContainer getGlobalDeploymentContainer();

    DeploymentContainer get(String containerId);

    DeploymentContainer updateGlobalDeploymentContainer(DeploymentContainer container);

    DeploymentContainer update(DeploymentContainer container);

    List<String> getComputeResourceRecommendation();

    List<String> getStorageResourceRecommendation();

    List<String> getComputeResourceRecommendation(String containerId);

    List<String> getStorageResourceRecommendation(String containerId);

}
