package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Parameters for checking out a template as a cloned virtual machine.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineCheckoutSpec")
@data
@propertyOrder(value = {"name", "contentLibItemInfo"})
@internal
public interface CheckoutSpec extends CloneSpec {

   /**
    * Defines the name that the cloned VM needs to have.
    */
   @versionClass(v7_0.class)
   public String getName();

   // Added on top of the CloneSpec fields and not @optional.
   @versionClass(v7_0.class)
   public void setName(String name);

   /**
    * Specifies the {@code ContentLibraryItemInfo} object which contains
    * the details of the OVF that needs to be created.
    */
   @versionClass(v7_0.class)
   public ContentLibraryItemInfo getContentLibItemInfo();

   // Mirrors contentLibItemInfo in CheckinSpec; @propertyOrder lists only this property and name.
   @versionClass(v7_0.class)
   public void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo);

}
