package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an e-mail notification from a scheduled task has
 * completed.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskEmailCompletedEvent")
@data
@propertyOrder({
   "to"
})
public interface ScheduledTaskEmailCompletedEvent extends ScheduledTaskEvent {
   /**
    * E-mail address the notification is sent to.
    *
    * @return   E-mail address
    */
   @versionClass(
      version1.class
   )
   String getTo();

   /**
    * E-mail address the notification is sent to.
    *
    * @param      To E-mail address
    */
   @versionClass(
      version1.class
   )
   void setTo(final String To);
}
