/*
 * Remote task object with one shown property, info, which can be read by a blocking call or
 * through a Future.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface Task extends ExtensibleManagedObject {

   @name("info")
   void getInfo(Future<TaskInfo> result);

   @name("info")
   TaskInfo getInfo();
}
