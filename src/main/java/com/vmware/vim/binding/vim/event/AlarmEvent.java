package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records alarms.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmEvent")
@data
@propertyOrder("alarm")
public interface AlarmEvent
	extends Event
{
	/**
	 * The alarm.
	 * 
	 * @vmodl0 alarm
	 * 
	 */
	@versionClass(version1.class)
	AlarmEventArgument getAlarm();
	
	/**
	 * The alarm.
	 * 
	 * @vmodl0 alarm
	 * 
	 */
	@versionClass(version1.class)
	void setAlarm(AlarmEventArgument alarm);
}
