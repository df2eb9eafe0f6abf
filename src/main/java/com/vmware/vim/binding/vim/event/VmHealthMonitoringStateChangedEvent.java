/*
 * ClusterEvent data type that carries a required state string and an optional previous-state
 * string. Each is a getter/setter pair, and the propertyOrder annotation lists state before
 * prevState.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmHealthMonitoringStateChangedEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"state", "prevState" })
public interface VmHealthMonitoringStateChangedEvent extends ClusterEvent {

	@versionClass(value = version5.class)
	String getState();

	@versionClass(value = version5.class)
	void setState(String arg);

	// Unlike state, prevState is marked optional and is tagged version11, later than the version5
	// tag on the type and on state.
	@optional()
	@versionClass(value = version11.class)
	String getPrevState();

	@optional()
	@versionClass(value = version11.class)
	void setPrevState(String arg);
}
