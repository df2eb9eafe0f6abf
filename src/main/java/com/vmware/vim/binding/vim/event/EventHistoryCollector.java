/*
 * Reads events from a collector whose reference comes from EventManager.createCollector.
 * latestPage is a readable property, readNext takes a maxCount limit, reset maps to ResetCollector
 * and remove maps to DestroyCollector. Each of these has a blocking form and a Future form under
 * one name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface EventHistoryCollector extends ManagedObject {

   @name("latestPage")
   void getLatestPage(Future<Event[]> result);

   @name("latestPage")
   Event[] getLatestPage();

   @wsdlName("ReadNextEvents")
   void readNext(@name("maxCount") int maxCount, Future<Event[]> result);

   @wsdlName("ReadNextEvents")
   Event[] readNext(int maxCount);

   @wsdlName("ResetCollector")
   void reset(Future<Void> result);

   @wsdlName("ResetCollector")
   void reset();

   @wsdlName("DestroyCollector")
   void remove(Future<Void> result);

   @wsdlName("DestroyCollector")
   void remove();
}
