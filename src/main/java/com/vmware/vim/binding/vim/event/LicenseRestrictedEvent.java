package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a host has restricted access because of its
 * licensing.
 */
@versionClass(version2.class)
@wsdlName("LicenseRestrictedEvent")
@data
public interface LicenseRestrictedEvent extends LicenseEvent
{
}
