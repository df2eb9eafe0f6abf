package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TaskEvent</code> data object describes events that signal the
 * state of a task or concern a task.
 */
@versionClass(
   version1.class
)
@wsdlName("TaskEvent")
@data
@propertyOrder({
   "info"
})
public interface TaskEvent extends Event {
   /**
    * Contains task details.
    * {@link com.vmware.vim.binding.vim.TaskInfo TaskInfo}
    *
    * @return   Task details
    */
   @versionClass(
      version1.class
   )
   TaskInfo getInfo();

   /**
    * Contains task details.
    * {@link com.vmware.vim.binding.vim.TaskInfo TaskInfo}
    *
    * @param      Info Task details
    */
   @versionClass(
      version1.class
   )
   void setInfo(final TaskInfo Info);
}
