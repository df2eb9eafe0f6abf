/*
 * VmEvent data type with one required string property, instanceUuid, read and written through a
 * getter/setter pair. The type and both accessors are tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmInstanceUuidAssignedEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"instanceUuid" })
public interface VmInstanceUuidAssignedEvent extends VmEvent {

	@versionClass(value = version5.class)
	String getInstanceUuid();

	@versionClass(value = version5.class)
	void setInstanceUuid(String arg);
}
