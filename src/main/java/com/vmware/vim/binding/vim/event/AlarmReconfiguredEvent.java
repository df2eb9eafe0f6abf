package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when an alarm was reconfigured.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmReconfiguredEvent")
@data
@propertyOrder({
	"entity",
	"configChanges",
})
public interface AlarmReconfiguredEvent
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
	 * The reconfiguration changes.
	 * 
	 * @vmodl0 configChanges
	 * 
	 */
	@optional
	@versionClass(version11.class)
	ChangesInfoEventArgument getConfigChanges();
	
	/**
	 * The reconfiguration changes.
	 * 
	 * @vmodl0 configChanges
	 * 
	 */
	@optional
	@versionClass(version11.class)
	void setConfigChanges(ChangesInfoEventArgument configChanges);
}
