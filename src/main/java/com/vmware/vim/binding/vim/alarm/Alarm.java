/*
 * Managed alarm object: its info property and the RemoveAlarm operation each come as a blocking
 * call and as a Future-taking call that share one name.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface Alarm extends ExtensibleManagedObject {

   @name("info")
   void getInfo(Future<AlarmInfo> result);

   @name("info")
   AlarmInfo getInfo();

   @wsdlName("RemoveAlarm")
   void remove(Future<Void> result);

   @wsdlName("RemoveAlarm")
   void remove();
}
