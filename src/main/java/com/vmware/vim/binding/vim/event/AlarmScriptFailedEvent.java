package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an alarm script encounters errors while it runs.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmScriptFailedEvent")
@data
@propertyOrder({
	"entity",
	"script",
	"reason",
})
public interface AlarmScriptFailedEvent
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
	
	/**
	 * The script or noncommand (application) executed when this alert triggered.
	 * 
	 * @vmodl0 script
	 * 
	 */
	@versionClass(version1.class)
	String getScript();
	
	/**
	 * The script or noncommand (application) executed when this alert triggered.
	 * 
	 * @vmodl0 script
	 * 
	 */
	@versionClass(version1.class)
	void setScript(String script);
	
	/**
	 * The error describing the reason for the failure.
	 * 
	 * @vmodl0 reason
	 * 
	 */
	@versionClass(version1.class)
	Exception getReason();
	
	/**
	 * The error describing the reason for the failure.
	 * 
	 * @vmodl0 reason
	 * 
	 */
	@versionClass(version1.class)
	void setReason(Exception reason);
}
