/*
 * Read-only view of the datacenter fields that VimDatacenter.mergeData copies.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimDatacenterData extends VimObjectData {

    String getHostFolderId();
    String getNetworkFolderId();
    String getVmFolderId();
    Set<String> getDatastoreIds();
}
