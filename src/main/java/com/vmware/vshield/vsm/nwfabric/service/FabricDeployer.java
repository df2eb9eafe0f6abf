package com.vmware.vshield.vsm.nwfabric.service;

import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Deploys, upgrades and removes the fabric on resources. FabricDeployerFeaturePlugin passes it
 * cluster ids, and records install state only after deployServices or upgradeServices returns a
 * non-null job id. It clears status when removeServices returns one, or when removal is forced.
 */
public interface FabricDeployer {
    /**
     * Deploys the network fabric as a service
     */
    public String deployServices(Collection<String> resourceIds);

    /**
     * Updates the network fabric as a service
     */
    public String upgradeServices(Collection<String> resourceIds);

    /**
     * Undeploys the network fabric as a service
     */
    public String removeServices(Collection<String> resourceIds, boolean force);

    /**
     * Updates the legacy network fabric service
     */
    public void updateLegacyService();

    /**
     * Checks if the network fabric service is a legacy one
     */
    public boolean isLegacyService();

    /**
     * Checks if the network fabric agency is a legacy one
     */
    public boolean isLegacyAgent(String agencyId);

    /**
     * Gets the services agency id
     */
    public String getAgencyId(String oldAgencyId);

    /**
     * Gets the service id
     */
    public String getServiceId();

    /**
     * Gets the service version
     */
    public String getServiceVersion();

    /*
     * Resolve alarms on the specified resourceId
     */
    public String resolveIssues(String resourceId);


    /**
     * Gets the feature status for the given resource id
     */
    public FeatureStatus getStatus(String resourceId, Map<String, Object> jobParams);
    /**
     * Gets the status for a given set of resource ids
     */
    public Map<String, FeatureStatus> getStatus(Collection<String> resourceIds, Map<String, Object> jobParams);

    /**
     * Returns the resource prep status for the given resources
     */
    public List<ResourcePrepStatus> getResourcePrepStatus(List<String> resourceIds);

    /**
     * Set the resource prep status for host
     */
    public void setResourcePrepStatus(ResourcePrepStatus resPrepStatus);

    /**
     * Return lock object for specified hostId.
     */
    public Object getHostLock(String hostId);

    /**
     * Purges the lock for specified hostId.
     */
    public void purgeHostLock(String hostId);

    /**
     * Processes VC registration
     */
    public void processVCRegistration();

    /**
     * Reloads the configuration for network fabric service deployments.
     */
    public void reloadFabricServiceDeploymentSpecs();

    /**
     * Returns one ResourceStatus per resource carrying its alarm information. It has the same
     * inputs as getResourcePrepStatus but a different result type.
     */
    public List<ResourceStatus> getAlarmInfo(List<String> resourceIds);


}
