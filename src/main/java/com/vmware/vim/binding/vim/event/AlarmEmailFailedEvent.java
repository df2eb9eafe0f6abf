package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an alarm fails to send email notification.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmEmailFailedEvent")
@data
@propertyOrder({
	"entity",
	"to",
	"reason",
})
public interface AlarmEmailFailedEvent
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
	 * The email recipient.
	 * 
	 * @vmodl0 to
	 * 
	 */
	@versionClass(version1.class)
	String getTo();
	
	/**
	 * The email recipient.
	 * 
	 * @vmodl0 to
	 * 
	 */
	@versionClass(version1.class)
	void setTo(String to);
	
	/**
	 * The error listing the reason for the email notification failure.
	 * 
	 * @vmodl0 reason
	 * 
	 */
	@versionClass(version1.class)
	Exception getReason();
	
	/**
	 * The error listing the reason for the email notification failure.
	 * 
	 * @vmodl0 reason
	 * 
	 */
	@versionClass(version1.class)
	void setReason(Exception reason);
}
