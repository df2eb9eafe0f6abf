/*
 * VmEvent data type that records an adapter string plus old and new mac strings, in that property
 * order. All three getter/setter pairs are tagged version1 and none is marked optional.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMacChangedEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"adapter", "oldMac", "newMac" })
public interface VmMacChangedEvent extends VmEvent {

	@versionClass(value = version1.class)
	String getAdapter();

	@versionClass(value = version1.class)
	void setAdapter(String arg);

	// oldMac and newMac are independent properties, and nothing in this interface ties one to the
	// other.
	@versionClass(value = version1.class)
	String getOldMac();

	@versionClass(value = version1.class)
	void setOldMac(String arg);

	@versionClass(value = version1.class)
	String getNewMac();

	@versionClass(value = version1.class)
	void setNewMac(String arg);
}
