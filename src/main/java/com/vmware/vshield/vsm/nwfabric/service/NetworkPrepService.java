/*
 * Declares the operations for managing features on resources: the change operations take a
 * FeatureConfig and return a String, and the queries return features, resource statuses, prep
 * statuses or host ids.
 */
package com.vmware.vshield.vsm.nwfabric.service;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;

import java.util.List;
import java.util.Set;

public interface NetworkPrepService {
    public String addFeature(FeatureConfig featureConfig);
    /**
     * Remove feature without force option.
     */
    public String removeFeature(FeatureConfig featureConfig);
    /**
     * Remove feature with force option when force is true.
     */
    public String removeFeature(FeatureConfig featureConfig, boolean force);
    public String modifyFeature(FeatureConfig featureConfig);
    public String syncFeature(FeatureConfig featureConfig);
    /**
     * Takes a feature id and a list of resources, where FabricDeployer.resolveIssues works on one
     * resource id.
     */
    public String resolveIssues(String featureId, List<String> resourceIds);
    public List<FeatureInfo> getFeatures();
    public List<ResourceStatus> getStatus(List<String> resourceIds);

    public List<ResourceStatus> getStatusWithoutAlarms(List<String> resourceIds);
    public List<ResourceStatus> getAlarmInfo(List<String> resourceIds);
    /**
     * Returns the prep status for the given resources
     */
    public List<ResourcePrepStatus> getResourcePrepStatus(List<String> resourceIds);
    /**
     * Returns a Set, so each host id appears at most once.
     */
    public Set<String> getAllHostIdsWithFeatureReady(String featureId);
    /**
     * The expected version string is the threshold, and matching hosts come back as a List.
     */
    public List<String> getHostIdsAtOrAboveNwFabricVersion(String expectedVibVersion);
}
