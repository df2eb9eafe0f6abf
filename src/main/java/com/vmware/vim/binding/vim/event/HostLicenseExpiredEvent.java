/*
 * Declares a marker data event type under LicenseEvent, tagged with version1 and its wire name,
 * that adds no properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostLicenseExpiredEvent")
@data
public interface HostLicenseExpiredEvent extends LicenseEvent {
}
