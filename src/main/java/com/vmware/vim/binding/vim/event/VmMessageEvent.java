/*
 * VmEvent data type with a required message string and an optional array of vm Message entries,
 * ordered message then messageInfo.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMessageEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"message", "messageInfo" })
public interface VmMessageEvent extends VmEvent {

	// message is required and localizable, and it is tagged version1 like the type itself.
	@versionClass(value = version1.class)
	@localizable()
	String getMessage();

	@versionClass(value = version1.class)
	@localizable()
	void setMessage(String arg);

	// messageInfo is list-valued and optional, and it is tagged version2, later than message and
	// the type, so it can be absent where only version1 properties are set.
	@list()
	@optional()
	@versionClass(value = version2.class)
	Message[] getMessageInfo();

	@list()
	@optional()
	@versionClass(value = version2.class)
	void setMessageInfo(Message[] arg);
}
