/*
 * Looks up and creates alarms on managed entities. Each operation is declared twice under the same
 * wsdlName, once returning its result and once passing it to a Future. The references it hands
 * back are marked as Alarm references by @managedObjectType.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface AlarmManager extends ManagedObject {

   /**
    * entity is tagged as a ManagedEntity reference, and the result is an array of Alarm
    * references.
    */
   @wsdlName("GetAlarm")
   void getAlarm(@name("entity") @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
         @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm") Future<ManagedObjectReference[]> result);

   @wsdlName("GetAlarm")
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference[] getAlarm(ManagedObjectReference entity);

   @wsdlName("CreateAlarm")
   @faults({"InvalidName", "DuplicateName"})
   void create(@name("entity") ManagedObjectReference entity, @name("spec") AlarmSpec spec, @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm") Future<ManagedObjectReference> result);

   @wsdlName("CreateAlarm")
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference create(ManagedObjectReference entity, AlarmSpec spec) throws InvalidName, DuplicateName;
}
