package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records reconfiguring the properties of a scheduled task.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskReconfiguredEvent")
@data
@propertyOrder({
   "configChanges"
})
public interface ScheduledTaskReconfiguredEvent extends ScheduledTaskEvent {
   /**
    * This property lists the changes to the configuration of the
    * scheduled task.
    *
    * @return   Description of changes to the configuration of the scheduled task
    */
   @optional
   @versionClass(
      version11.class
   )
   ChangesInfoEventArgument getConfigChanges();

   /**
    * This property lists the changes to the configuration of the
    * scheduled task.
    *
    * @param      ConfigChanges Description of changes to the configuration of the scheduled task
    */
   @optional
   @versionClass(
      version11.class
   )
   void setConfigChanges(final ChangesInfoEventArgument ConfigChanges);
}
