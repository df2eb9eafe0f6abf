package com.vmware.vshield.vsm.deploymentcontainer.facade;

import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;

import java.util.List;

/**
 * Interface DeploymentContainerFacade provides apis to do CRUD operations on the Deployment Container.
 */
public interface DeploymentContainerFacade {
    
    /**
     * This method gets the deployment container details based on the resource id and returns DeploymentContainerDto
     * object.
     * 
     * @param dcId containerid
     * 
     * @return returns deployment container object
     */
    public DeploymentContainerDto get(String dcId);
    
    /**
     * This method gets the global deployment container details and returns DeploymentContainerDto object.
     * 
     * @return returns Deployment Container object.
     */
    
    public DeploymentContainerDto getGlobalDeploymentContainer();
    
    /**
     * This method creates the deployment container and returns id as string
     * 
     * @param deploymentContainer the container to be created
     * 
     * @return returns the id of the deployment container as string.
     */
    public String create(DeploymentContainerDto deploymentContainer);
    
    /**
     * This method creates the global deployment container and returns id as string
     * 
     * @return returns the id of the deployment container as string.
     */
    public String createGlobalDeploymentContainer(DeploymentContainerDto deploymentContainerDto);
    
    /**
     * This method updates the deployment container details.
     * 
     * @param deploymentContainer the container to be updated.
     * 
     * @return returns deployment container entity object.
     */
    public DeploymentContainerDto update(DeploymentContainerDto deploymentContainer);
    
    /**
     * This method updates the global deployment container details.
     * 
     * @param deploymentContainerDto the container to be updated.
     * 
     * @return returns deployment container entity object.
     */
    public DeploymentContainerDto updateGlobalDeploymentContainer(DeploymentContainerDto deploymentContainerDto);

    /**
     * This method deletes the deployment container based on container id.
     * 
     * @param dcId the container to be deleted.
     */
    public void delete(String dcId);
    
    /**
     * This method deletes the global deployment container.
     */
    public void deleteGlobalDeploymentContainer();

    /**
     * This method gets the compute details for deployment container.
     * 
     * @return returns list of compute resources.
     */
    public List<String> getComputeResourceRecommendation();
    
    /**
     * This method gets the storage details for deployment container.
     * 
     * @return returns list of storage resources.
     */
    public List<String> getStorageResourceRecommendation();
    
    /**
     * This method gets the compute details for deployment container for the given object id.
     * 
     * @return returns list of compute resources.
     */
    public List<String> getComputeResourceRecommendation(String objectId);
    
    /**
     * This method gets the storage details for deployment container for the given object id.
     * 
     * @return returns list of storage resources.
     */
    public List<String> getStorageResourceRecommendation(String objectId);
}
