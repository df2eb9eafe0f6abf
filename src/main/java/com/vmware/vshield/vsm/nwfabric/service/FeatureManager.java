package com.vmware.vshield.vsm.nwfabric.service;

import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;

import java.util.List;

/**
 * Holds registered features with their plugins, and the status of each feature per resource. Note
 * that getStatusByResourceIdAndFeatureId takes featureId first, the reverse of the order in its
 * name.
 */
public interface FeatureManager {

    /**
     * @return List of all registered Features
     */
    public List<FeatureInfo> getFeatures();

    /**
     * @param featureId the ID of the Feature to retrieve information for
     * @return FeatureInfo objects matching featureId
     */
    public List<FeatureInfo> getFeatureInfo(String featureId);

    /**
     * @param featureId
     * @param resourceId
     * @return FeaturePlugin
     */
    public FeaturePlugin getFeaturePlugin(String featureId, String resourceId);

    /**
     * @param featureInfo
     * @param plugin
     */
    public void registerFeature(FeatureInfo featureInfo, FeaturePlugin plugin);

    /**
     * Un-registers a feature
     *
     * @param featureInfo
     */
    public void unregisterFeature(FeatureInfo featureInfo);

    /**
     * Gets the status for a given set of resource ids
     */
    public List<ResourceStatus> getStatus(List<String> resources);

    /**
     * AddOrUpdate the status for a given resource id
     */
    public void addOrUpdateStatus(String resourceId, FeatureStatus status);

    /**
     * Whether the status shows the feature ready
     */
    public boolean isFeatureReady(String resourceId, FeatureStatus status);

    /**
     * Remove status maintained for a given feature for a given resourceId
     */
    public void removeStatus(String resourceId, String featureId);

    /**
     * Sets the feature install state for a resource
     * @param resourceId
     * @param featureIds
     * @param isInstall
     */
    public void setInstallState(String resourceId, List<String> featureIds, boolean isInstall);

    /**
     * Get the feature status by featureId
     */
    public FeatureStatus getStatusByResourceIdAndFeatureId(String featureId, String resourceId);

    /**
     * Get status of all resources for a feature
     */
    public List<ResourceStatus> getAllStatusByFeature(String featureId, Status overallState);

}
