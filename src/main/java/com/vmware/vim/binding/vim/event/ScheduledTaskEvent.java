package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for events concerning a scheduled task.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskEvent")
@data
@propertyOrder({
   "scheduledTask",
   "entity"
})
public interface ScheduledTaskEvent extends Event {
   /**
    * Datastructure containing information about the scheduled task.
    * {@link com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument
    * ScheduledTaskEventArgument}
    *
    * @return   Scheduled task information
    */
   @versionClass(
      version1.class
   )
   ScheduledTaskEventArgument getScheduledTask();

   /**
    * Datastructure containing information about the scheduled task.
    * {@link com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument
    * ScheduledTaskEventArgument}
    *
    * @param      ScheduledTask Scheduled task information
    */
   @versionClass(
      version1.class
   )
   void setScheduledTask(final ScheduledTaskEventArgument ScheduledTask);

   /**
    * Data structure that contains information about the
    * target of the scheduled task.
    * {@link com.vmware.vim.binding.vim.event.ManagedEntityEventArgument
    * ManagedEntityEventArgument}
    *
    * @return   Target of the scheduled task
    */
   @versionClass(
      version1.class
   )
   ManagedEntityEventArgument getEntity();

   /**
    * Data structure that contains information about the
    * target of the scheduled task.
    * {@link com.vmware.vim.binding.vim.event.ManagedEntityEventArgument
    * ManagedEntityEventArgument}
    *
    * @param      Entity Target of the scheduled task
    */
   @versionClass(
      version1.class
   )
   void setEntity(final ManagedEntityEventArgument Entity);
}
