/*
 * VmEvent data type with a single optional string property, reason. The type and both accessors
 * are tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmPrimaryFailoverEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"reason" })
public interface VmPrimaryFailoverEvent extends VmEvent {

	// Because reason is marked optional, an event of this type may carry no reason at all.
	@optional()
	@versionClass(value = version5.class)
	String getReason();

	@optional()
	@versionClass(value = version5.class)
	void setReason(String arg);
}
