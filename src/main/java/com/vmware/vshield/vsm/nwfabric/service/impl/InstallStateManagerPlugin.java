/*
 * Records whether one feature is installed on resources by switching an install flag through the
 * feature manager, without starting any job. The feature comes from the FeatureInfo given to
 * setFeatureInfo, which must be set before add, modify, remove or toString are called. add and
 * modify mark cluster resources as installed, remove clears the flag, and validate, sync and
 * getStatus do no work. The manager and inventory helper are injected by Spring because the class
 * is @Configurable, so instances created with new still receive them.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.service.impl.InventoryUtil;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricOperations;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Plugin for managing the installation state of a feature.
 */
@Configurable
public class InstallStateManagerPlugin implements FeaturePlugin {

    private static final Logger logger = Logger.getLogger();

    /**
     * Feature info of the feature.
     */
    private FeatureInfo featureInfo;

    @Autowired
    private FeatureManager featureManager;

    @Autowired
    private InventoryUtil inventoryUtil;

    /**
     * %1s sets a minimum width of one, so values print unchanged; the first argument is the
     * feature ID and the second is the version.
     */
    private static final String TO_STR_FORMAT = "[featureId : %1s, featureVersion : %2s]";

    public FeatureInfo getFeatureInfo() {
        return featureInfo;
    }

    @Override
    public void validate(List<ResourceConfig> resourceConfigs,
                         NetworkFabricOperations networkFabricOperation) {
    }

    @Override
    public String add(List<ResourceConfig> resourceConfigs) {
        // A null list is logged and ignored; returning null means no job was started.
        if (resourceConfigs == null) {
            logger.debug("Ignoring null resourceConfigs in {}.", this);
            return null;
        }
        for (ResourceConfig resourceConfig : resourceConfigs) {
            final String resourceId = resourceConfig.getResourceId();
            //Only cluster resources are handled
            if (!inventoryUtil.isResourceCluster(resourceId)) {
                continue;
            }
            // The flag is set only for this feature's ID, wrapped in a one-element list.
            featureManager.setInstallState(resourceId,
                    Arrays.asList(featureInfo.getFeatureId()), true);
        }
        //Just set installed state to true. No job required
        return null;
    }

    @Override
    public String modify(List<ResourceConfig> resourceConfigs) {
        // Every resource ID is checked before add runs, so a single null ID aborts the whole call
        // with an error and no flag is changed.
        for (ResourceConfig resourceConfig : resourceConfigs) {
            final String resourceId = resourceConfig.getResourceId();
            if (resourceId != null) {
                continue;
            }
            logger.error("Invalid resourceId.");
            throw new InvalidArgumentException(ErrorCode.OBJECT_NOT_FOUND,
                    "resourceId");
        }
        // Valid input then follows add's path, including its cluster filter.
        return add(resourceConfigs);
    }

    @Override
    public String sync(List<ResourceConfig> resourceConfigs) {
        logger.info("Feature {} does not support sync.", featureInfo);
        return null;
    }

    @Override
    public String remove(List<ResourceConfig> resourceConfigs, boolean force) {
        if (resourceConfigs == null) {
            logger.debug("Ignoring null resourceConfigs in {}.", this);
            return null;
        }
        for (ResourceConfig resourceConfig : resourceConfigs) {
            final String resourceId = resourceConfig.getResourceId();
            // With force set, every listed resource is cleared, whether it is a cluster or not;
            // without force, the same cluster filter as add applies.
            if (!force) {
                //Unless forced, only cluster resources are handled
                if (!inventoryUtil.isResourceCluster(resourceId)) {
                    continue;
                }
            }
            featureManager.setInstallState(resourceId,
                    Arrays.asList(featureInfo.getFeatureId()), false);
        }
        //Just set installed state to false. No job required
        return null;
    }

    public void setFeatureInfo(FeatureInfo feature) {
        this.featureInfo = feature;
    }

    /**
     * Returns null rather than an empty map, so callers get no status entries from this plugin.
     */
    @Override
    public Map<String, FeatureStatus> getStatus(List<String> clusterIds,
                                                Map<String, Object> params,
                                                Map<String, ResourceStatus> resourceStatus) {
        //No status is tracked by this plugin.
        return null;
    }

    @Override
    public String toString() {
        // For example, feature ID X with version 1.0 gives "[featureId : X, featureVersion :
        // 1.0]", followed directly by Object's class-name@hash text.
        final StringBuilder sb = new StringBuilder(String.format(TO_STR_FORMAT,
                featureInfo.getFeatureId(), featureInfo.getVersion()));
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public boolean canRemove(List<ResourceConfig> resourceConfigList) {
        // This plugin never blocks removal, whatever resources are passed.
        return true;
    }

}
