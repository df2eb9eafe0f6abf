/*
 * Registers the firewall feature with the feature manager when the Spring context starts, then
 * lets callers publish, reset, clear or read that feature's status for inventory resources. The
 * feature record built by getFeatureInfo names a required messaging feature. publishStatus fans a
 * status out to each host of a resource, and resetStatus writes UNKNOWN to each cluster under a
 * resource that the manager already tracks. Both write through internalPublishStatus. The feature
 * id and version string set in getFeatureInfo and internalPublishStatus must match the pair that
 * getFeatureStatus checks, or reads find nothing.
 */
package com.vmware.vshield.firewall.install.notificationHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Firewall integration with feature manager via SmartLifecycle interface
 * 
 */
@Service
public class NetworkPrepServiceIntegration implements SmartLifecycle {

    private static final String FEATURE_NAME = "Firewall";

    @Autowired
    private FeatureManager featureMgr;

    @Autowired
    private InventoryUtils inventoryUtils;

    private static final Logger log = Logger.getLogger();

    /**
     * Spring calls this on context refresh because isAutoStartup returns true. The feature is
     * registered with a null second argument.
     */
    public void start() {
        FeatureInfo fi = getFeatureInfo();
        featureMgr.registerFeature(fi, null);

    }

    public void stop() {

    }

    /**
     * Always reports not running, so Spring's lifecycle processor skips the stop methods at
     * shutdown.
     */
    public boolean isRunning() {
        return false;
    }

    /**
     * Phase 0 is the default phase of plain Lifecycle beans. Lower phases start earlier and stop
     * later.
     */
    public int getPhase() {
        return 0;
    }

    public boolean isAutoStartup() {
        return true;
    }

    public void stop(Runnable callback) {

    }

    /**
     * Publish status for hosts associated with the resourceId
     * 
     * @param resourceId
     * @param status
     * @param message
     */
    public void publishStatus(String resourceId, Status status, String message) {

        // Get all host-ids associated with the cluster-id. There may be
        // multiple host-ids associated with a single cluster-id. Publish status
        // to each hostId against featureId.
        List<String> hostIdList = inventoryUtils.getHostIds(resourceId);

        // Each host gets its own status write. An empty host list publishes nothing.
        for (String hostId : hostIdList) {
            internalPublishStatus(hostId, status, message);
        }

    }

    /**
     * Only clusters for which the feature manager returns a ResourceStatus are reset to UNKNOWN.
     * Clusters with no record are left untouched.
     */
    public void resetStatus(String resourceId, String message) {
        // Get all clusters associated with the resourceId.

        List<String> resourceIds = new ArrayList<String>();
        // The cluster ids arrive as a Set and are copied into a List because getStatus takes a
        // List.
        resourceIds.addAll(inventoryUtils.getClusterIdList(resourceId));

        log.info("Getting resource status for {} clusters", resourceIds.size());

        List<ResourceStatus> statusList = featureMgr.getStatus(resourceIds);

        for (ResourceStatus status : statusList) {
            log.info("Resetting status for {} cluster", status.getResourceId());
            internalPublishStatus(status.getResourceId(), Status.UNKNOWN,
                    message);
        }

    }

    private void internalPublishStatus(String resourceId, Status status,
            String message) {
        log.debug("Adding status {} for resource {} with message {}", status,
                resourceId, message);

        // Every status written here marks the feature as installed, whatever the status value is,
        // including UNKNOWN.
        FeatureStatus fs = new FeatureStatus();
        // This id and version are the pair getFeatureStatus looks for. Changing one place alone
        // makes reads return null.
        fs.setFeatureId("com.vmware.vshield.firewall");
        fs.setFeatureVersion("5.5");
        fs.setInstalled(true);
        fs.setStatus(status);
        fs.setMessage(message);

        featureMgr.addOrUpdateStatus(resourceId, fs);
    }

    public void clearStatus(String resourceId) {
    	// Removes only this feature's status entry for the resource.
    	featureMgr.removeStatus(resourceId, "com.vmware.vshield.firewall");
    }

    @Transactional
    public Status getFeatureStatus(String resourceId) {
        // Only the first ResourceStatus returned for the single resource id is examined.
        List<ResourceStatus> rStatusList = featureMgr.getStatus(Arrays
                .asList(resourceId));
        if (rStatusList != null && !rStatusList.isEmpty()) {
            ResourceStatus rStatus = rStatusList.get(0);
            Set<FeatureStatus> fStatusSet = rStatus.getFeatureStatus();
            if (fStatusSet != null && !fStatusSet.isEmpty()) {
                Iterator<FeatureStatus> iterator = fStatusSet.iterator();
                while (iterator.hasNext()) {
                    FeatureStatus fStatus = iterator.next();
                    // A record matches only if both id and version match, so an entry for the same
                    // feature at another version is skipped. When the list or set is null or
                    // empty, or nothing matches, the method returns null.
                    if ("com.vmware.vshield.firewall".toString().equals(
                            fStatus.getFeatureId())
                            && "5.5".toString().equals(
                                    fStatus.getFeatureVersion())) {
                        return fStatus.getStatus();
                    }
                }
            }
        }
        return null;
    }

    private FeatureInfo getFeatureInfo() {
        FeatureInfo fi = new FeatureInfo();
        fi.setFeatureId("com.vmware.vshield.firewall");
        fi.setVersion("5.5");
        fi.setName(FEATURE_NAME);
        // Declares that the firewall feature depends on the messaging infrastructure feature.
        fi.setRequiredFeatures(Arrays
                .asList("com.vmware.vshield.vsm.messagingInfra"));
        return fi;
    }

}
