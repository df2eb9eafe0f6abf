package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an e-mail notification from a scheduled task has
 * failed.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskEmailFailedEvent")
@data
@propertyOrder({
   "to",
   "reason"
})
public interface ScheduledTaskEmailFailedEvent extends ScheduledTaskEvent {
   /**
    * E-mail address the notification was being sent to.
    *
    * @return   E-mail address
    */
   @versionClass(
      version1.class
   )
   String getTo();

   /**
    * E-mail address the notification was being sent to.
    *
    * @param      To E-mail address
    */
   @versionClass(
      version1.class
   )
   void setTo(final String To);

   /**
    * Cause of the failure.
    *
    * @return   Cause of the failure
    */
   @versionClass(
      version1.class
   )
   Exception getReason();

   /**
    * Cause of the failure.
    *
    * @param      Reason Cause of the failure
    */
   @versionClass(
      version1.class
   )
   void setReason(final Exception Reason);
}
