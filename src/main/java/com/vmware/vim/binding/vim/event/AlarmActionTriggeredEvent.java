package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an alarm action was triggered.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmActionTriggeredEvent")
@data
@propertyOrder({
	"source",
	"entity",
})
public interface AlarmActionTriggeredEvent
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
