/*
 * Adds one read of a datastore's free space, returned as a long.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface DataStoreVcOperations extends VcOperations {
    public long getDatastoreFreeSpace();
}
