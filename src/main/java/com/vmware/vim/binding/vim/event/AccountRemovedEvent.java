package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the removal of a local account.
 * 
 */
@versionClass(version1.class)
@wsdlName("AccountRemovedEvent")
@data
@propertyOrder({
	"account",
	"group",
})
public interface AccountRemovedEvent
	extends HostEvent
{
	/**
	 * Name of the removed user/group account
	 * 
	 * @vmodl0 account
	 * 
	 */
	@versionClass(version1.class)
	String getAccount();
	
	/**
	 * Name of the removed user/group account
	 * 
	 * @vmodl0 account
	 * 
	 */
	@versionClass(version1.class)
	void setAccount(String account);
	
	/**
	 * True indicates that the removed account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	boolean isGroup();
	
	/**
	 * True indicates that the removed account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	void setGroup(boolean group);
}
