package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a scheduled task failed to execute its designated
 * actions.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskFailedEvent")
@data
@propertyOrder({
   "reason"
})
public interface ScheduledTaskFailedEvent extends ScheduledTaskEvent {
   /**
    * The failure from the first failed action.
    *
    * @return   Failure from the first failed action
    */
   @versionClass(
      version1.class
   )
   Exception getReason();

   /**
    * The failure from the first failed action.
    *
    * @param      Reason Failure from the first failed action
    */
   @versionClass(
      version1.class
   )
   void setReason(final Exception Reason);
}
