/*
 * VmEvent data type that pairs a VmEventArgument property, conflictedVm, with an instanceUuid
 * string, ordered conflictedVm first. All accessors are tagged version5 and none is marked
 * optional.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmInstanceUuidConflictEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"conflictedVm", "instanceUuid" })
public interface VmInstanceUuidConflictEvent extends VmEvent {

	// The conflicting side is held as a structured VmEventArgument rather than as a bare string.
	@versionClass(value = version5.class)
	VmEventArgument getConflictedVm();

	@versionClass(value = version5.class)
	void setConflictedVm(VmEventArgument arg);

	@versionClass(value = version5.class)
	String getInstanceUuid();

	@versionClass(value = version5.class)
	void setInstanceUuid(String arg);
}
