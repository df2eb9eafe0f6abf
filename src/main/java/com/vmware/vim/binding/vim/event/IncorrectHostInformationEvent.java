/*
 * Declares a marker data event type under LicenseEvent, tagged version2 and its wire name, with no
 * extra properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("IncorrectHostInformationEvent")
@data
public interface IncorrectHostInformationEvent extends LicenseEvent {
}
