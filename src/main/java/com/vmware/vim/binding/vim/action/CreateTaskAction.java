package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Action that creates a task.
 */
@versionClass(version2.class)
@data
@wsdlName("CreateTaskAction")
@propertyOrder({ "taskTypeId", "cancelable" })
public interface CreateTaskAction extends Action {
   // The task type identifier. It needs version2, one step later than the version1 Action it
   // extends.
   @versionClass(version2.class)
   String getTaskTypeId();

   @versionClass(version2.class)
   void setTaskTypeId(String taskTypeId);

   /**
    * Whether the user is able to cancel the task after it was created.
    */
   @versionClass(version2.class)
   boolean isCancelable();

   // The flag carries no @optional marker and is a primitive boolean, so it can never be absent.
   @versionClass(version2.class)
   void setCancelable(boolean cancelable);

}
