package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of a virtual machine check, with the checked VM, the host it was
 * checked against and any warnings and errors found.
 */
@versionClass(version5.class)
@wsdlName("CheckResult")
@data
@propertyOrder({
   "vm",
   "host",
   "warning",
   "error",
})
public interface Result extends DynamicData {
   /**
    * VM that is being checked
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getVm();

   /**
    * VM that is being checked
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version5.class)
   public void setVm(ManagedObjectReference vm);

   /**
    * Host the VM is checked against
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getHost();

   /**
    * Host the VM is checked against
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host);

   /**
    * Any warning issues
    */
   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getWarning();

   /**
    * Any warning issues
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setWarning(Exception[] warning);

   /**
    * Any validation errors
    */
   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getError();

   /**
    * Any validation errors
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setError(Exception[] error);
}
