/*
 * Builds a single lock key for the whole VSM, a LockableResource with type RESOURCE_TYPE_VSM and a
 * null id, and passes it to the injected HierarchicalLockManager either to obtain that lock or to
 * look up an existing one.
 */
package com.vmware.vshield.vsm.utils.locking;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("VsmSystemLock")
public class VsmSystemLock {

	private static final String RESOURCE_TYPE_VSM = "RESOURCE_TYPE_VSM";

	@Autowired
	private HierarchicalLockManager hierarchicalLockManager;

	private static String getResourceType() {
		return RESOURCE_TYPE_VSM;
	}

	private LockableResource getResource() {
		return new LockableResource(getResourceType(), null);
	}

	public ResourceLock ensureResourceLock() {
		return hierarchicalLockManager.ensureResourceLock(getResource(), null);
	}

	public ResourceLock getResourceLock() {
		return hierarchicalLockManager.getResourceLock(getResource());
	}

}
