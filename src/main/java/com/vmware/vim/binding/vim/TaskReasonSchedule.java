package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Reason was a scheduled task.
 */
@data
@wsdlName("TaskReasonSchedule")
@versionClass(version1.class)
@propertyOrder({"name",
   "scheduledTask",
})
public interface TaskReasonSchedule extends TaskReason {
   /**
    * Name of the ScheduledTask.
    */
   @versionClass(version1.class)
   public String getName();
   /**
    * Name of the ScheduledTask.
    */
   @versionClass(version1.class)
   public void setName(String name);
   /**
    * ScheduledTask that triggered the operation.
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public ManagedObjectReference getScheduledTask();
   /**
    * ScheduledTask that triggered the operation.
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public void setScheduledTask(ManagedObjectReference scheduledTask);

}
