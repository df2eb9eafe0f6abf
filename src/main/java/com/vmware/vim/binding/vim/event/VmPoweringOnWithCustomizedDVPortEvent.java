/*
 * VmEvent data type with one list-valued property, vnic, which is an array of VnicPortArgument.
 * The type and both accessors are tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmPoweringOnWithCustomizedDVPortEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"vnic" })
public interface VmPoweringOnWithCustomizedDVPortEvent extends VmEvent {

	// vnic is list-annotated but not marked optional, unlike the messageInfo arrays on the message
	// events.
	@list()
	@versionClass(value = version5.class)
	VnicPortArgument[] getVnic();

	@list()
	@versionClass(value = version5.class)
	void setVnic(VnicPortArgument[] arg);
}
