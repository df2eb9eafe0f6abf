/*
 * VmEvent data type with one required HostEventArgument property, destHost, read and written
 * through a getter/setter pair. The type and both accessors are tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmNoNetworkAccessEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"destHost" })
public interface VmNoNetworkAccessEvent extends VmEvent {

	@versionClass(value = version1.class)
	HostEventArgument getDestHost();

	@versionClass(value = version1.class)
	void setDestHost(HostEventArgument arg);
}
