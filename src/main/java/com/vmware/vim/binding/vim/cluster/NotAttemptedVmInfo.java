package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents a virtual machine that was not attempted to
 * be powered on. There must be a fault or a recommendation that provides an
 * explanation about why it was not attempted.
 * 
 **/
@versionClass(version2.class)
@wsdlName("ClusterNotAttemptedVmInfo")
@data
@propertyOrder({"vm", "fault"})
public interface NotAttemptedVmInfo extends DynamicData {
   /**
    * Virtual machine that was not attempted to be powered on.
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version2.class)
   ManagedObjectReference getVm();

   /**
    * Sets value of vm for NotAttemptedVmInfo. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version2.class)
   void setVm(ManagedObjectReference value);

   /**
    * Reason why this virtual machine was not attempted to be powered on.
    *
    * @return Exception
    * @see com.vmware.vim.binding.vim.cluster.DasVmNotRunningFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmNotHaProtectedFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmLockedFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmCategoryNotPowerOnFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmCategoryChangedFault
    **/
   @versionClass(version2.class)
   Exception getFault();

   /**
    * Sets value of fault for NotAttemptedVmInfo. 
    *
    * @param Exception
    * @see com.vmware.vim.binding.vim.cluster.DasVmNotRunningFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmNotHaProtectedFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmLockedFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmCategoryNotPowerOnFault
    * @see com.vmware.vim.binding.vim.cluster.DasVmCategoryChangedFault
    **/
   @versionClass(version2.class)
   void setFault(Exception value);

}
