package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Extends base event argument by adding a reference to an alarm.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmEventArgument")
@data
@propertyOrder("alarm")
public interface AlarmEventArgument
	extends EntityEventArgument
{
	/**
	 * Reference to the alarm.
	 * 
	 * @vmodl0 alarm
	 * 
	 */
	@managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
	@versionClass(version1.class)
	ManagedObjectReference getAlarm();
	
	/**
	 * Reference to the alarm.
	 * 
	 * @vmodl0 alarm
	 * 
	 */
	@managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
	@versionClass(version1.class)
	void setAlarm(ManagedObjectReference alarm);
}
