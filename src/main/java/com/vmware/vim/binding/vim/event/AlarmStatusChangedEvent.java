package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when the status of an alarm changed.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmStatusChangedEvent")
@data
@propertyOrder({
	"source",
	"entity",
	"from",
	"to",
})
public interface AlarmStatusChangedEvent
	extends AlarmEvent
{
	/**
	 * The object that changed status.
	 * 
	 * @vmodl0 source
	 * 
	 */
	@versionClass(version1.class)
	ManagedEntityEventArgument getSource();
	
	/**
	 * The object that changed status.
	 * 
	 * @vmodl0 source
	 * 
	 */
	@versionClass(version1.class)
	void setSource(ManagedEntityEventArgument source);
	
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
	 * The status before the transition.
	 * 
	 * @vmodl0 from
	 * 
	 */
	@versionClass(version1.class)
	String getFrom();
	
	/**
	 * The status before the transition.
	 * 
	 * @vmodl0 from
	 * 
	 */
	@versionClass(version1.class)
	void setFrom(String from);
	
	/**
	 * The status after the transition.
	 * 
	 * @vmodl0 to
	 * 
	 */
	@versionClass(version1.class)
	String getTo();
	
	/**
	 * The status after the transition.
	 * 
	 * @vmodl0 to
	 * 
	 */
	@versionClass(version1.class)
	void setTo(String to);
}
