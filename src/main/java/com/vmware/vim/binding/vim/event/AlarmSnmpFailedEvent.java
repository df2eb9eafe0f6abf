package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an SNMP trap for an alarm fails to be sent.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmSnmpFailedEvent")
@data
@propertyOrder({
	"entity",
	"reason",
})
public interface AlarmSnmpFailedEvent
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
