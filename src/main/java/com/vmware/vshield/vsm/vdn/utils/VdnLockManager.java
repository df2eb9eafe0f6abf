package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.utils.locking.HierarchicalLockManager;
import com.vmware.vshield.vsm.utils.locking.LockableResource;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.utils.locking.VsmSystemLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Acquires and releases write locks on VDN resources.
 */

@Service
public class VdnLockManager {

    /**
     * All VDN locks share this type. Locks collide only when both the type and the resource id are
     * equal.
     */
    private static final String RESOURCE_TYPE_VDN = "RESOURCE_TYPE_VDN";

    @Autowired
    private HierarchicalLockManager hierarchicalLockManager;

    @Autowired
    private VsmSystemLock vsmSystemLockManager;

    /**
     * Use this method to get a lockable resource object
     * of the VDN resource type.
     *
     * @param resourceId
     * @return
     */
    private LockableResource getResource(String resourceId) {
        return new LockableResource(RESOURCE_TYPE_VDN, resourceId);
    }

    /**
     * Use this method to lock on the root resource object for the VdnService.
     * Gets the lock if it is available for given resource and locakable type.
     *
     * @param resourceIdentifier
     *            hexadecimal string for Globally Unique Id (GUID) for locking
     *            a EVDS, logical switch, host,etc.
     *
     * @return Resource lock for the given resource and resource type, or null if it is not available.
     */
    public ResourceLock acquireLock(String resourceIdentifier) {
        LockableResource vdnLock = getResource(resourceIdentifier);
        // The lock hangs under the system lock, so this resource is locked within that hierarchy.
        ResourceLock lock = hierarchicalLockManager.ensureResourceLock(vdnLock, vsmSystemLockManager.ensureResourceLock());
        // Returns null when the write lock is not granted, so callers must check before use.
        if (!lock.writeLock(0)) {
            return null;
        }
        return lock;
    }

    /**
     * Use this method to lock on the root resource object for the VdnService.
     * Gets the lock if it is available for given resource and locakable type.
     *
     * @param resourceIdentifier
     *            hexadecimal string for Globally Unique Id (GUID) for locking
     *            a EVDS, logical switch, host,etc.
     * @param parentResourceIdentifier
     *            hexadecimal string for Globally Unique Id (GUID) for parent
     *            object to be locked for this operation.
     *
     * @return Resource lock for the given resource and resource type, or null if it is not available.
     */
    public ResourceLock acquireLock(String resourceIdentifier, String parentResourceIdentifier) {
        // The parent lock is only ensured, never write-locked here; only the child gets a write
        // lock.
        ResourceLock parentLock = hierarchicalLockManager.ensureResourceLock(getResource(parentResourceIdentifier),
                vsmSystemLockManager.ensureResourceLock());
        ResourceLock lock = hierarchicalLockManager.ensureResourceLock(getResource(resourceIdentifier), parentLock);

        if (!lock.writeLock(0)) {
            return null;
        }
        return lock;
    }

    /**
     * Use this method to release locks on the resources.
     *
     * @param lock
     *            lock for the lockable resource and type.
     */
    public void releaseLock(ResourceLock lock) {
        // Accepts null so a failed acquireLock result can be passed straight in.
        if (lock != null) {
            lock.writeUnlock();
        }
    }
}
