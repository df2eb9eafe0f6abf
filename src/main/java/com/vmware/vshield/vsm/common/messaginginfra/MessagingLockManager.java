/*
 * Gives exclusive locks on messaging resources named by a string id, built on the hierarchical
 * lock manager. acquireLock makes sure a lock exists for the typed resource, then tries its write
 * lock, returning null when that fails. releaseLock undoes a successful acquire and accepts that
 * null.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.vshield.vsm.utils.locking.HierarchicalLockManager;
import com.vmware.vshield.vsm.utils.locking.LockableResource;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * MessagingLockManager is responsible for a write lock on a messaging
 * resource; acquiring does not wait if the lock is already held.
 * 
 */
@Service
public class MessagingLockManager {

    private static final String RESOURCE_TYPE_MESSAGING = "RESOURCE_TYPE_MESSAGING";

    @Autowired
    private HierarchicalLockManager hierarchicalLockManager;

    public ResourceLock acquireLock(String messagingResourceId) {
        ResourceLock lock = hierarchicalLockManager.ensureResourceLock(
                getResource(messagingResourceId), null);
        // Callers must check for null before using the result; passing it straight to releaseLock
        // does nothing.
        if (!lock.writeLock(0L)) {
            return null;
        }
        return lock;
    }

    public void releaseLock(ResourceLock lock) {
        if (lock != null) {
            lock.writeUnlock();
        }
    }

    private LockableResource getResource(String messagingResourceId) {
        return new LockableResource(RESOURCE_TYPE_MESSAGING,
                messagingResourceId);
    }

}
