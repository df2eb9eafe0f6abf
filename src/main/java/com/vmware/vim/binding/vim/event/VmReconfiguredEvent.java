/*
 * VmEvent data type that carries a vm ConfigSpec and an optional ChangesInfoEventArgument, ordered
 * configSpec then configChanges.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmReconfiguredEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"configSpec", "configChanges" })
public interface VmReconfiguredEvent extends VmEvent {

	// configSpec is required and shares the version1 tag of the type.
	@versionClass(value = version1.class)
	ConfigSpec getConfigSpec();

	@versionClass(value = version1.class)
	void setConfigSpec(ConfigSpec arg);

	// configChanges is marked optional and tagged version11, much later than configSpec, so code
	// that reads it must allow for it to be absent.
	@optional()
	@versionClass(value = version11.class)
	ChangesInfoEventArgument getConfigChanges();

	@optional()
	@versionClass(value = version11.class)
	void setConfigChanges(ChangesInfoEventArgument arg);
}
