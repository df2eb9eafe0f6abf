package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records creating a local account.
 * 
 */
@versionClass(version1.class)
@wsdlName("AccountCreatedEvent")
@data
@propertyOrder({
	"spec",
	"group",
})
public interface AccountCreatedEvent
	extends HostEvent
{
	/**
	 * The created user/group account.
	 * 
	 * @vmodl0 spec
	 * 
	 */
	@versionClass(version1.class)
	LocalAccountManager.AccountSpecification getSpec();
	
	/**
	 * The created user/group account.
	 * 
	 * @vmodl0 spec
	 * 
	 */
	@versionClass(version1.class)
	void setSpec(LocalAccountManager.AccountSpecification spec);
	
	/**
	 * True indicates that the created account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	boolean isGroup();
	
	/**
	 * True indicates that the created account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	void setGroup(boolean group);
}
