package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records compliance checks of a cluster against a profile.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterComplianceCheckedEvent")
@data
@propertyOrder("profile")
public interface ClusterComplianceCheckedEvent
	extends ClusterEvent
{
	/**
	 * Profile that was checked for compliance.
	 * 
	 * @vmodl0 profile
	 * 
	 */
	@versionClass(version5.class)
	ProfileEventArgument getProfile();
	
	/**
	 * Profile that was checked for compliance.
	 * 
	 * @vmodl0 profile
	 * 
	 */
	@versionClass(version5.class)
	void setProfile(ProfileEventArgument profile);
}
