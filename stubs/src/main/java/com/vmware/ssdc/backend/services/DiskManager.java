/*
 * Stands in for the disk manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

import java.net.URI;

public interface DiskManager {

   URI getShellVmFolder(OrgProviderVdcModel vdc);
}
