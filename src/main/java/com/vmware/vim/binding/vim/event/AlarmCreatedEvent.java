package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records created alarms.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmCreatedEvent")
@data
@propertyOrder("entity")
public interface AlarmCreatedEvent
	extends AlarmEvent
{
	/**
	 * The entity on which alarm is defined.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version1.class)
	ManagedEntityEventArgument getEntity();
	
	/**
	 * The entity on which alarm is defined.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version1.class)
	void setEntity(ManagedEntityEventArgument entity);
}
