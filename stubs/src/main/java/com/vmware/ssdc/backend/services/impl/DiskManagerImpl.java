/*
 * Stands in for the disk manager of the cloud back end (outside code). The independent disks of
 * VDCs are kept by the logical disk DAO without the shell VMs that would hold them on a hypervisor
 * manager, so no VDC has a folder of shell VMs.
 */
package com.vmware.ssdc.backend.services.impl;

import com.vmware.ssdc.backend.services.DiskManager;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

import java.net.URI;

public class DiskManagerImpl implements DiskManager {

   @Override
   public URI getShellVmFolder(OrgProviderVdcModel vdc) {
      return null;
   }
}
