/*
 * VmEvent data type with two string properties, oldInstanceUuid and newInstanceUuid, each a
 * getter/setter pair tagged version5. The propertyOrder annotation puts the old value before the
 * new one.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmInstanceUuidChangedEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"oldInstanceUuid", "newInstanceUuid" })
public interface VmInstanceUuidChangedEvent extends VmEvent {

	@versionClass(value = version5.class)
	String getOldInstanceUuid();

	@versionClass(value = version5.class)
	void setOldInstanceUuid(String arg);

	// The new value is a separate property, and neither it nor the old value is marked optional.
	@versionClass(value = version5.class)
	String getNewInstanceUuid();

	@versionClass(value = version5.class)
	void setNewInstanceUuid(String arg);
}
