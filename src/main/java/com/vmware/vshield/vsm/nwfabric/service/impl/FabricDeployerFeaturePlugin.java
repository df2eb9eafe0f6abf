/*
 * Adapts a FabricDeployer to the FeaturePlugin contract for host preparation. Add, modify and
 * remove narrow the incoming ResourceConfigs to cluster ids through InventoryUtil, pass them to
 * the deployer, and then record install state or clear status in the FeatureManager. Only
 * ADD_FEATURE is validated, sync does nothing, and status queries go straight to the deployer.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.service.impl.InventoryUtil;
import com.vmware.vshield.vsm.nwfabric.exception.NetworkFabricException;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricOperations;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class FabricDeployerFeaturePlugin implements FeaturePlugin {
    private static final Logger logger = Logger.getLogger();

   /**
    * Set only by the constructor; every deploy, upgrade, remove and status call goes through it.
    */
   private FabricDeployer fabricDeployer;

    @Autowired
   private InventoryUtil inventoryUtil;

   @Autowired
   private FeatureManager featureManager;

    public FabricDeployerFeaturePlugin(FabricDeployer fe) {
        this.fabricDeployer = fe;
    }

    @Override
    public void validate(List<ResourceConfig> resources, NetworkFabricOperations operation) {
        // Every operation other than ADD_FEATURE passes after a log line.
        switch(operation){
        case ADD_FEATURE:
            validateResources(resources, operation);
            break;
        default:
            logger.info("No validation for action {} on feature {}", operation, FabricConstants.HOST_PREP_FEATURE_ID);
            break;
        }

    }

    private void validateResources(List<ResourceConfig> resources,NetworkFabricOperations operation){
        // A null list fails with NWFABRIC_NO_RESOURCE_CONFIG, while an empty list passes because
        // the loop finds nothing invalid.
        if(resources == null){
            logger.error("No Resource Configs provided to be validated for feature {}", FabricConstants.HOST_PREP_FEATURE_ID);
            //No Resource to process.
            throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_RESOURCE_CONFIG,new Object[] {operation});
        }

        boolean isClusterIdsValid = true;
        List<String> invalidResourceIds = new ArrayList<String>();

        // Every failing id is collected before anything is thrown, so one error reports them all.
        for (ResourceConfig resource : resources) {
            /*
             * Only resources without a config spec or with a ClusterMappingSpecDto are checked for being a cluster.
             */
            if ((resource.getConfigSpec() == null || resource.getConfigSpec() instanceof ClusterMappingSpecDto)
                    && !inventoryUtil.isResourceCluster(resource.getResourceId())) {
                invalidResourceIds.add(resource.getResourceId());
                isClusterIdsValid = false;
            }
        }
        // For example, ids A (a cluster) and B (not a cluster) throw NWFABRIC_INVALID_CLUSTER_ID
        // naming [B].
        if(!isClusterIdsValid){
            logger.error("Host Preparation is only allowed at Cluster level. " +
                "ResourceIds {} do not map to cluster Resource", invalidResourceIds.toString());
            //Resources don't correspond to valid cluster Ids.
            throw new NetworkFabricException(ErrorCode.NWFABRIC_INVALID_CLUSTER_ID, new Object[] {invalidResourceIds.toString()});
        }
    }

    @Override
    public String add(List<ResourceConfig> resources) {
        // Null or empty input returns null without calling the deployer.
        if(resources == null || resources.isEmpty()){
            logger.debug("resourceConfigs is null or empty. Ignoring request.");
            return null;
        }

        // Non-cluster ids are dropped here, and if none remain no job is started.
        Collection<String> resourceIds = getClusterIds(resources,false);
        if(resourceIds.isEmpty()){
            return null;
        }
        // Install state is marked only when the deployer returns a job id; a null job id leaves
        // the FeatureManager unchanged.
        String jobId = fabricDeployer.deployServices(resourceIds);
        if(jobId != null){
            for(String resourceId : resourceIds){
                featureManager.setInstallState(resourceId, Arrays.asList(FabricConstants.HOST_PREP_FEATURE_ID), true);
            }
        }
        return jobId;
    }

    @Override
    public String modify(List<ResourceConfig> resources) {
        // Filtering happens inline rather than through getClusterIds, so a repeated id is kept,
        // and upgradeServices is called even when no cluster id remains.
        List<String> resourceIds = new ArrayList<String>();
        for(ResourceConfig resource : resources){
            if(resource.getResourceId() != null && inventoryUtil.isResourceCluster(resource.getResourceId())){
                resourceIds.add(resource.getResourceId());
            }else{
                logger.info("Skipping upgrade for resource {}.", resource.getResourceId());
            }
        }
        String jobId = fabricDeployer.upgradeServices(resourceIds);
        if(jobId != null){
            for(String resourceId : resourceIds){
                featureManager.setInstallState(resourceId, Arrays.asList(FabricConstants.HOST_PREP_FEATURE_ID), true);
            }
        }
        return jobId;
    }

    /**
     * Removes the network fabric from the given clusters using the fabric removeServices method.
     * @param resources
     * @param isForce
     * @return the jobId returned by removeServices, or null if there is nothing to remove.
     */
    @Override
    public String remove(List<ResourceConfig> resources, boolean isForce) {

        if(resources == null || resources.isEmpty()){
            logger.debug("resourceConfigs is null or empty. Ignoring request.");
            return null;
        }
        // With isForce true, getClusterIds keeps every non-null id without consulting the
        // inventory, so ids the inventory no longer knows can still be removed.
        Collection<String> resourceIds = getClusterIds(resources,isForce);
        if(resourceIds.isEmpty()){
            return null;
        }

        String jobId = fabricDeployer.removeServices(resourceIds, isForce);
        // When forced, status is cleared even if removeServices returned null; otherwise it is
        // cleared only once a job id comes back.
        if(isForce || jobId != null){
            for(String resourceId : resourceIds){
                featureManager.removeStatus(resourceId, FabricConstants.HOST_PREP_FEATURE_ID);
            }
        }
        return jobId;
    }


    @Override
    public String sync(List<ResourceConfig> resourceConfigs) {
        // Returns null as a no-op result.
        logger.info("Feature {} does not support sync.", FabricConstants.HOST_PREP_FEATURE_ID);
        return null;
    }

    @Override
    public Map<String, FeatureStatus> getStatus(List<String> resourceIds, Map<String, Object> params, Map<String, ResourceStatus> knownResourceStatus) {
        // knownResourceStatus is ignored; status comes only from the deployer.
        return fabricDeployer.getStatus(resourceIds,params);
    }

    private Collection<String> getClusterIds(List<ResourceConfig> resources, boolean isForce){
        // A HashSet drops duplicate ids and does not keep their input order.
        Set<String> clusterIds = new HashSet<String>();
        for(ResourceConfig resource : resources){
            String resourceId = resource.getResourceId();
            try{
                // isForce short-circuits the inventory check, so in that case isResourceCluster is
                // never called and cannot throw.
                if(resourceId != null && (isForce ||  inventoryUtil.isResourceCluster(resourceId))){
                    clusterIds.add(resource.getResourceId());
                }
            }catch(ObjectNotFoundException obnf){
                logger.info(obnf, "Ignoring undeploy network fabric on {}.", resourceId);
            }

        }
        return clusterIds;
    }

    /*
     *@see com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin#canRemove(java.util.List)
     */
    @Override
    public boolean canRemove(List<ResourceConfig> resourceConfigs) {
        // This plugin never refuses removal.
        return true;
    }

}
