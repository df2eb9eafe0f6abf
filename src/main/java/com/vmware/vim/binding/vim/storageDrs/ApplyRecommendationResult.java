package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.ApplyRecommendationResult} type describes the
 * result of applying a recommendation on a VMs.
 */
@data
@wsdlName("ApplyStorageRecommendationResult")
@versionClass(version7.class)
@propertyOrder({"vm"})
public interface ApplyRecommendationResult extends DynamicData {

   /** 
    * VM that was processed
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVm();

   /** 
    * VM that was processed
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm);

}
