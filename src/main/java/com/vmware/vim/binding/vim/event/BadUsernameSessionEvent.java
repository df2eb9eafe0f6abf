package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records an attempt to log in with an unknown user name.
 * 
 */
@versionClass(version1.class)
@wsdlName("BadUsernameSessionEvent")
@data
@propertyOrder("ipAddress")
public interface BadUsernameSessionEvent
	extends SessionEvent
{
	/**
	 * IP address of the client that tried to login.
	 * 
	 * @vmodl0 ipAddress
	 * 
	 */
	@versionClass(version1.class)
	String getIpAddress();
	
	/**
	 * IP address of the client that tried to login.
	 * 
	 * @vmodl0 ipAddress
	 * 
	 */
	@versionClass(version1.class)
	void setIpAddress(String ipAddress);
}
