/*
 * Same shape as VmReloadFromPathEvent: a VmEvent data type with one required string property,
 * configPath. The type and both accessors are tagged version6.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmReloadFromPathFailedEvent")
@versionClass(value = version6.class)
@data
@propertyOrder(value = {"configPath" })
public interface VmReloadFromPathFailedEvent extends VmEvent {

	@versionClass(value = version6.class)
	String getConfigPath();

	@versionClass(value = version6.class)
	void setConfigPath(String arg);
}
