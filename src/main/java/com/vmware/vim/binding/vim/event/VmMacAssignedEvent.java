/*
 * VmEvent data type with two required string properties, adapter and mac, ordered adapter then
 * mac. The type and every accessor are tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMacAssignedEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"adapter", "mac" })
public interface VmMacAssignedEvent extends VmEvent {

	@versionClass(value = version1.class)
	String getAdapter();

	@versionClass(value = version1.class)
	void setAdapter(String arg);

	// mac is a plain String, and this interface enforces no format on it.
	@versionClass(value = version1.class)
	String getMac();

	@versionClass(value = version1.class)
	void setMac(String arg);
}
