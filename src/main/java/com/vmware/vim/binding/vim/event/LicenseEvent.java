package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The superclass for all system license related events.
 */
@versionClass(version1.class)
@wsdlName("LicenseEvent")
@data
public interface LicenseEvent extends Event
{
}
