package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>ScheduledTaskEventArgument</code> data object represents a
 * scheduled task.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskEventArgument")
@data
@propertyOrder({
   "scheduledTask"
})
public interface ScheduledTaskEventArgument extends EntityEventArgument {
   /**
    * The associated {@linkplain
    * com.vmware.vim.binding.vim.scheduler.ScheduledTask managed object}.
    *
    * @return   Scheduled task
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(
      version1.class
   )
   ManagedObjectReference getScheduledTask();

   /**
    * The associated {@linkplain
    * com.vmware.vim.binding.vim.scheduler.ScheduledTask managed object}.
    *
    * @param      ScheduledTask Scheduled task
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(
      version1.class
   )
   void setScheduledTask(final ManagedObjectReference ScheduledTask);
}
