package com.vmware.vcloud.fabric.storage;

import java.util.List;

import java.net.URI;

/**
 * Finds the disks of stored VMs.
 */
public interface DiskFactory {

   List<DiskVm> lookupDiskVmByVmId(URI vmId);
}
