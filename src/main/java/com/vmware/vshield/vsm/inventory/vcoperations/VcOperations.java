/*
 * Root of the per-entity operation interfaces here, declaring only destroy.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface VcOperations {

    public void destroy() throws VcOperationFailedException;

}
