/*
 * Contract for registering and looking up per-resource locks arranged in a parent-child hierarchy.
 */
package com.vmware.vshield.vsm.utils.locking;

public interface HierarchicalLockManager {
   ResourceLock ensureResourceLock(LockableResource resourceToLock, ResourceLock parentLock);

   ResourceLock getResourceLock(LockableResource lockableResource);
}
