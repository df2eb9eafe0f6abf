package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records deleted alarms.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmRemovedEvent")
@data
@propertyOrder("entity")
public interface AlarmRemovedEvent
	extends AlarmEvent
{
	/**
	 * The entity on which the alarm is defined. This is the entity that is monitored and
	 * for which this alert was triggered.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version1.class)
	ManagedEntityEventArgument getEntity();
	
	/**
	 * The entity on which the alarm is defined. This is the entity that is monitored and
	 * for which this alert was triggered.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version1.class)
	void setEntity(ManagedEntityEventArgument entity);
}
