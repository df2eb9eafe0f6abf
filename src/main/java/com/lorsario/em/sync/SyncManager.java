/*
 * Serializes changes to the options configuration through a hierarchical lock whose parent is the
 * system-wide lock. Both lock services are taken from the application context while the class
 * initializes, so the class must not be loaded before that context exists. Acquisition waits a
 * number of seconds and then either returns the held lock or throws ResourceInUseException with
 * code 1008. After a successful acquire, the caller calls releaseOptionsConfigLock to write-unlock
 * it.
 */
package com.lorsario.em.sync;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.locking.HierarchicalLockManager;
import com.vmware.vshield.vsm.utils.locking.LockableResource;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.utils.locking.VsmSystemLock;

public class SyncManager {
    private static final HierarchicalLockManager hierarchicalLockManager =
            ApplicationContextProvider.getApplicationContext().getBean(HierarchicalLockManager.class);
    private static final VsmSystemLock vsmSystemLock = ApplicationContextProvider.getApplicationContext().getBean(VsmSystemLock.class);
    private static final int RETRY_INTERVAL = 1000;

    // TODO: These should be dynamic, else the number of types need to be configured
    // up front
    class ResourceTypeConstants {
        static final String RESOURCE_TYPE_OPTIONSCONFIG = "RESOURCE_TYPE_OPTIONSCONFIG";
        static final String RESOURCE_TYPE_TRAFFIC_STATS = "RESOURCE_TYPE_TRAFFIC_STATS";
        static final String RESOURCE_TYPE_APPLIANCE = "RESOURCE_TYPE_APPLIANCE";
        static final String RESOURCE_TYPE_DATACENTER = "RESOURCE_TYPE_DATACENTER";
        static final String RESOURCE_TYPE_HOST = "RESOURCE_TYPE_HOST";
        static final String RESOURCE_TYPE_EDGE_APPLIANCE = "RESOURCE_TYPE_EDGE_APPLIANCE";
    }

    
    /**
     * Read once at class load from the em.sync.SyncManager.maxTimeoutSecs system property, with a
     * default of 60. Each count stands for one second of waiting.
     */
    public static final int RESOURCE_LOCK_MAX_RETRY_COUNT = Integer.getInteger("em.sync.SyncManager.maxTimeoutSecs", 60);
    private static final int RESOURCE_LOCK_MAX_RETRY_COUNT_FOR_EDGE = 60;
    public static final int RESOURCE_LOCK_MAX_RETRY_COUNT_FOR_DC = 60;
    private static Logger tracer = Logger.getLogger();
    private static String fileName = "SyncManager";
    private static long inventoryLockoutTimer = 0;

    /**
     * Converts a retry count to milliseconds at one second per count, so 60 gives 60000. The int
     * product only fits for counts up to about 2,147,483.
     */
    private static long getWaitTimeInMilliseconds(int retries) {
        return retries * RETRY_INTERVAL;
    }

    public static ResourceLock aquireOptionsConfigLock() throws ResourceInUseException {
        return aquireOptionsConfigLock(RESOURCE_LOCK_MAX_RETRY_COUNT);
    }

    
    /**
     * Builds the options-config lock under the global lock, then waits up to the given number of
     * seconds for its write lock. On timeout it logs the failure and throws error code 1008
     * instead of returning.
     */
    public static ResourceLock aquireOptionsConfigLock(int retries) throws ResourceInUseException {
        ResourceLock optionsCfgResLock = ensureResourceLock(ResourceTypeConstants.RESOURCE_TYPE_OPTIONSCONFIG, null,
                                                            ensureGlobalLock());

        tracer.debug(fileName, new Object[] { "", "Aquiring Options Config lock..." });
        if (optionsCfgResLock.writeLock(getWaitTimeInMilliseconds(retries))) {
            tracer.debug(fileName, new Object[] { "", "Successfully aquired Options Config lock..." });
            return optionsCfgResLock;
        } else {
            tracer.error(fileName, new Object[] { "", " Options Config lock aquisition failed " });
            throw new ResourceInUseException(SyncManager.class, "Resource lock aquisition failed", 1008);
        }
    }

    
    /**
     * Releases a lock on options config
     */
    public static void releaseOptionsConfigLock() {
        tracer.debug(fileName, new Object[] { "", "Releasing  Options Config lock " });
        // Resolves the lock with the same type, null id and global parent as acquisition, so it
        // addresses the same resource. Call it only after a successful acquire.
        ResourceLock optionsCfgResLock = ensureResourceLock(ResourceTypeConstants.RESOURCE_TYPE_OPTIONSCONFIG, null,
                                                            ensureGlobalLock());
        optionsCfgResLock.writeUnlock();
        tracer.debug(fileName, new Object[] { "", "Released Options Config lock " });
    }

    
    
    /**
     * Wraps the type and id in a LockableResource and lets the hierarchical manager place it under
     * the given parent lock.
     */
    private static ResourceLock ensureResourceLock(String resourceType, String resourceId, ResourceLock parentLock) {
        LockableResource resourceToLock = new LockableResource(resourceType, resourceId);
        return hierarchicalLockManager.ensureResourceLock(resourceToLock, parentLock);
    }

    private static ResourceLock ensureGlobalLock() {
        return vsmSystemLock.ensureResourceLock();
    }
}
