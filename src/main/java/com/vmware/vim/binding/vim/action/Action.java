/*
 * Declares the common base data type that the create-task, method, script, e-mail and SNMP action
 * types extend, plus a nested enum of named parameters.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@data
@wsdlName("Action")
public interface Action extends DynamicData {
   /**
    * Nested, so callers refer to it as Action.ActionParameter.
    */
   @versionClass(version1.class)
   @wsdlName("ActionParameter")
   public enum ActionParameter {
      targetName, alarmName, oldStatus, newStatus, triggeringSummary, 
      declaringSummary, eventDescription, target, alarm
   }

}
