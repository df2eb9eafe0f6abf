/*
 * Posts events and creates event history collectors. createCollector returns a reference tagged as
 * an EventHistoryCollector, which the caller then uses with that interface's latestPage, readNext,
 * reset and remove calls. Each operation has a blocking form and a Future form under one wsdlName.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface EventManager extends ManagedObject {

   @wsdlName("PostEvent")
      void postEvent(@name("eventToPost") Event eventToPost, @name("taskInfo") TaskInfo taskInfo, Future<Void> result);

   @wsdlName("PostEvent")
   void postEvent(Event eventToPost, TaskInfo taskInfo);

   @wsdlName("CreateCollectorForEvents")
   void createCollector(@name("filter") EventFilterSpec filter, @managedObjectType("com.vmware.vim.binding.vim.event.EventHistoryCollector") Future<ManagedObjectReference> result);

   @wsdlName("CreateCollectorForEvents")
   @managedObjectType("com.vmware.vim.binding.vim.event.EventHistoryCollector")
   ManagedObjectReference createCollector(EventFilterSpec filter);
}
