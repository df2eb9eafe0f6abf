/*
 * Links a virtual machine reference to an optional task reference. The vm is not declared optional
 * while the task is, so a record can name a machine that has no task.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterAttemptedVmInfo")
@data
@propertyOrder({
    "vm",
    "task"
})
public interface AttemptedVmInfo extends DynamicData {
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version2.class)
   public ManagedObjectReference getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version2.class)
   public void setVm(ManagedObjectReference vm);

   // Task may be null, and calling a method on a null reference throws NullPointerException, so
   // check it before use.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getTask();

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version2.class)
   public void setTask(ManagedObjectReference task);
}
