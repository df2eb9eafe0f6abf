/*
 * Declares an alarm action that bundles other alarm actions in its one array property, action. Its
 * elements are AlarmAction, so a group can hold further groups or triggering actions.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A group action on an alarm.
 * Performs a series of actions at once.
 */
@data
@versionClass(version1.class)
@wsdlName("GroupAlarmAction")
@propertyOrder("action")
public interface GroupAlarmAction extends AlarmAction {
   /**
    * Member actions, as an array; both accessors carry the list marker.
    */
   @list
   @versionClass(version1.class)
   public AlarmAction[] getAction();
   @list
   @versionClass(version1.class)
   public void setAction(AlarmAction[] actions);
}
