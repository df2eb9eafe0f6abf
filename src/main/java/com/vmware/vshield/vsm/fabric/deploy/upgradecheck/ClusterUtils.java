package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.ClusterComputeResourceVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This is a helper class to read data from VC inventory.
 * It takes care of all VC connection specific steps
 */
@Component
public class ClusterUtils {

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private ServiceInsertionService siService;

    private final static Logger logger = Logger.getLogger();

    /**
     * Inventory hosts report power state as a string, so this compares against the enum's string
     * form.
     */
    private static final String HOST_POWERON_STATUS_STRING = HostSystem.PowerState.poweredOn.toString();

    public ClusterComputeResource getCluster(String clusterId) {
        ClusterComputeResource cluster  = inventoryService.find(clusterId, ClusterComputeResource.class);
        return cluster;
    }

    /**
     * This method returns all clusters available in the current snapshot of VM inventory.
     * It browses through the DataCenters and collects the clusters of each.
     *
     */
    public Collection<ClusterComputeResource> getAllClusters() {
        // Clusters from every datacenter are merged in order with no de-duplication. With no
        // datacenters the result is empty.
        Collection<ClusterComputeResource>allClusters = new ArrayList<ClusterComputeResource>();
        Collection<Datacenter> allDatacenters = inventoryService.getAllDatacenters();
        logger.debug("Datacenter count = {} ", allDatacenters.size());
        String datacenterId;
        for(Datacenter datacenter: allDatacenters) {
            datacenterId = datacenter.getId();
            Collection<? extends ClusterComputeResource> currentDcClusters = inventoryService.getClusters(datacenterId);
            allClusters.addAll(currentDcClusters);
            logger.debug("Datacenter Id = {}, Cluster count = {}", datacenterId, currentDcClusters.size());
        }

        return allClusters;
    }
    
    /**
     * Checks if the cluster has DRS enabled in fully automated mode.
     *
     */
    public boolean isDRSEnabled(ClusterComputeResource cluster) {
    	// Throws InternalServerException when no vCenter connection is available.
    	VcConnection vcConnection = getVcConnection();
    	// get cluster operations from VC
    	VcOperations vcOperations = cluster.getVcOperations(vcConnection);
    	// The cast assumes a cluster always yields cluster-specific VC operations.
    	ClusterComputeResourceVcOperations clusterOperations = (ClusterComputeResourceVcOperations) vcOperations;
    	ComputeResource.ConfigInfo configInfo = null;
    	// Only ConfigInfoEx carries drsConfig, so any other config type is treated as DRS not
    	// enabled.
    	configInfo = clusterOperations.getConfigurationEx();
        //  This takes the existence of DRS into account.
    	//	if the enabled field in VC is null or is false, it means
        //	DRS is not enabled

    	if (!(configInfo instanceof ConfigInfoEx)) {
            return false;
        }

        ConfigInfoEx clusterConfig = (ConfigInfoEx) configInfo;

		if (clusterConfig.getDrsConfig() == null) {
            return false;
        }

        // enabled is a Boolean, so null is checked before unboxing and counts as disabled.
        if (clusterConfig.getDrsConfig().getEnabled() == null
                || !clusterConfig.getDrsConfig().getEnabled()) {
            // DRS is not enabled
            return false;
        }

        // next we will check if DRS is in Automatic mode or not
        if (clusterConfig.getDrsConfig().getDefaultVmBehavior() == null) {
            return false;
        }

        // Enabled DRS in manual or partially automated mode returns false. Only fully automated
        // counts.
        if (clusterConfig.getDrsConfig().getDefaultVmBehavior()
                .equals(DrsConfigInfo.DrsBehavior.fullyAutomated)) {
            return true;
        } else {
            // this means drs is enabled but not in fully automated mode
            return false;
        }
    }

    private VcConnection getVcConnection() {
        try {
             return defaultVcConnection.getVcConnection();
         } catch (VcConnectionNotAvailableException ex) {
             logger.error(ex, "Failed to get vCenter connection. Exception occurred.");
             throw new InternalServerException("Failed to get vCenter connection.", ex);
         }
    }

    /**
     * Get number of powered-on hosts in the cluster
     */
    public int getLiveHostCount(ClusterComputeResource cluster) {
    	// A null host list counts as zero live hosts.
    	Collection<? extends com.vmware.vshield.vsm.inventory.model.HostSystem> hosts = cluster.getHosts();
    	if (hosts == null) {
            return 0;
        }
    	int liveHosts = 0;
    	for (com.vmware.vshield.vsm.inventory.model.HostSystem host: hosts) {
    		// A null or non-poweredOn state, such as standby or off, is not counted. The constant
    		// is on the left, so null is safe here.
    		String powerState = host.getRuntimePowerState();
    		if (HOST_POWERON_STATUS_STRING.equals(powerState)) {
    			liveHosts++;
    		}
    	}
    	return liveHosts;
    }

    /**
     * A cluster is considered as prepared if it has a HostPrep service deployment (DeploymentUnit)
     * @param cluster
     * @return true or false based on input parameters
     */
    public boolean isPrepared(ClusterComputeResource cluster) {
        // Preparation is decided by the service's display name. If no such service exists, no
        // cluster counts as prepared.
        Service hostPrepService = siService.findByName("VMware Network Fabric");
        if (hostPrepService == null) {
            logger.debug("{} service not found", "VMware Network Fabric");
            return false;
        }
        String clusterId = cluster.getId();
        Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);

         // A cluster with no deployment units is never prepared.
         if(deploymentUnits == null || deploymentUnits.isEmpty()) {
            logger.debug("No deployment units found for cluster {} ", cluster.getName());
            return false;
         } else {
             String hostPrepServiceId = hostPrepService.getObjectId();
             String serviceId;
             for (DeploymentUnit deploymentUnit : deploymentUnits) {
                 serviceId = deploymentUnit.getServiceId();
                 // Ids match case-insensitively, and a unit with a null service id never matches.
                 if (hostPrepServiceId.equalsIgnoreCase(serviceId)) {
                     return true;
                 }
             }
             return false;
         }
    }

}
