package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records creation of a cluster object.
 * 
 */
@versionClass(version1.class)
@wsdlName("ClusterCreatedEvent")
@data
@propertyOrder("parent")
public interface ClusterCreatedEvent
	extends ClusterEvent
{
	/**
	 * Parent object where the object was created.
	 * 
	 * @vmodl0 parent
	 * 
	 */
	@versionClass(version1.class)
	FolderEventArgument getParent();
	
	/**
	 * Parent object where the object was created.
	 * 
	 * @vmodl0 parent
	 * 
	 */
	@versionClass(version1.class)
	void setParent(FolderEventArgument parent);
}
