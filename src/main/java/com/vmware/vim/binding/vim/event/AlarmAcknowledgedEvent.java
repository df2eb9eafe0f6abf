package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an alarm was acknowledged.
 * 
 */
@versionClass(version7.class)
@wsdlName("AlarmAcknowledgedEvent")
@data
@propertyOrder({
	"source",
	"entity",
})
public interface AlarmAcknowledgedEvent
	extends AlarmEvent
{
	/**
	 * The object that changed status.
	 * 
	 * @vmodl0 source
	 * 
	 */
	@versionClass(version7.class)
	ManagedEntityEventArgument getSource();
	
	/**
	 * The object that changed status.
	 * 
	 * @vmodl0 source
	 * 
	 */
	@versionClass(version7.class)
	void setSource(ManagedEntityEventArgument source);
	
	/**
	 * The entity on which the alarm is defined. This is the entity that is monitored and
	 * for which this alert was triggered.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version7.class)
	ManagedEntityEventArgument getEntity();
	
	/**
	 * The entity on which the alarm is defined. This is the entity that is monitored and
	 * for which this alert was triggered.
	 * 
	 * @vmodl0 entity
	 * 
	 */
	@versionClass(version7.class)
	void setEntity(ManagedEntityEventArgument entity);
}
