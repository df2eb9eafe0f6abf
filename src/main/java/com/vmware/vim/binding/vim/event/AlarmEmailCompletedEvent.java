package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an email notification is sent for some alarm.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmEmailCompletedEvent")
@data
@propertyOrder({
	"entity",
	"to",
})
public interface AlarmEmailCompletedEvent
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
}
