/*
 * Extends VmPoweredOffEvent rather than VmEvent directly and adds one required HostEventArgument
 * property, isolatedHost. The type and its accessors are tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmPowerOffOnIsolationEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"isolatedHost" })
public interface VmPowerOffOnIsolationEvent extends VmPoweredOffEvent {

	// isolatedHost is the only property declared here; everything else comes from
	// VmPoweredOffEvent.
	@versionClass(value = version1.class)
	HostEventArgument getIsolatedHost();

	@versionClass(value = version1.class)
	void setIsolatedHost(HostEventArgument arg);
}
