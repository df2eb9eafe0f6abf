package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the update of a user/group account.
 * 
 */
@versionClass(version1.class)
@wsdlName("AccountUpdatedEvent")
@data
@propertyOrder({
	"spec",
	"group",
	"prevDescription",
})
public interface AccountUpdatedEvent
	extends HostEvent
{
	/**
	 * User or group account that was updated
	 * 
	 * @vmodl0 spec
	 * 
	 */
	@versionClass(version1.class)
	LocalAccountManager.AccountSpecification getSpec();
	
	/**
	 * User or group account that was updated
	 * 
	 * @vmodl0 spec
	 * 
	 */
	@versionClass(version1.class)
	void setSpec(LocalAccountManager.AccountSpecification spec);
	
	/**
	 * True indicates that the updated account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	boolean isGroup();
	
	/**
	 * True indicates that the updated account is a group account; otherwise it just an account
	 * 
	 * @vmodl0 group
	 * 
	 */
	@versionClass(version1.class)
	void setGroup(boolean group);
	
	/**
	 * Previous description of the account
	 * 
	 * @vmodl0 prevDescription
	 * 
	 */
	@optional
	@versionClass(version11.class)
	String getPrevDescription();
	
	/**
	 * Previous description of the account
	 * 
	 * @vmodl0 prevDescription
	 * 
	 */
	@optional
	@versionClass(version11.class)
	void setPrevDescription(String prevDescription);
}
