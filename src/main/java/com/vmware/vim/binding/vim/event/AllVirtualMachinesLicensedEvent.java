package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that all running and registered virtual machines have a license.
 * 
 */
@versionClass(version2.class)
@wsdlName("AllVirtualMachinesLicensedEvent")
@data
public interface AllVirtualMachinesLicensedEvent
	extends LicenseEvent
{
}
