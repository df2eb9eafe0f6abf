/*
 * VmEvent data type that pairs a VmEventArgument property, conflictedVm, with a mac string,
 * ordered conflictedVm then mac. Every accessor is tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMacConflictEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"conflictedVm", "mac" })
public interface VmMacConflictEvent extends VmEvent {

	// Same shape as VmInstanceUuidConflictEvent, but the second property is mac instead of
	// instanceUuid.
	@versionClass(value = version1.class)
	VmEventArgument getConflictedVm();

	@versionClass(value = version1.class)
	void setConflictedVm(VmEventArgument arg);

	@versionClass(value = version1.class)
	String getMac();

	@versionClass(value = version1.class)
	void setMac(String arg);
}
