/*
 * VmEvent data type that carries a required message string and an optional array of vm Message
 * objects, ordered message then messageInfo. All accessors are tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMessageWarningEvent")
@versionClass(value = version5.class)
@data
@propertyOrder(value = {"message", "messageInfo" })
public interface VmMessageWarningEvent extends VmEvent {

	// message carries the localizable annotation; the messageInfo accessors below do not.
	@versionClass(value = version5.class)
	@localizable()
	String getMessage();

	@versionClass(value = version5.class)
	@localizable()
	void setMessage(String arg);

	// messageInfo is list-annotated and optional, so code that reads it must allow for the
	// property being absent.
	@list()
	@optional()
	@versionClass(value = version5.class)
	Message[] getMessageInfo();

	@list()
	@optional()
	@versionClass(value = version5.class)
	void setMessageInfo(Message[] arg);
}
