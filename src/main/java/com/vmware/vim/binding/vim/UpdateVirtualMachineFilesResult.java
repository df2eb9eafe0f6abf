package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes the result of
 * VirtualMachine.UpdateVirtualMachineFiles(vim.host.Datastore,boolean)
 * operation. The failed files and their associated failures are available
 * in this data object.
 */
@data
@wsdlName("UpdateVirtualMachineFilesResult")
@versionClass(version6.class)
@propertyOrder("failedVmFile")
public interface UpdateVirtualMachineFilesResult extends DynamicData {
   /**
    * The list of virtual machine files that failed to be updated along with the
    * associated failures too.
    */
   @list 
   @optional 
   @versionClass(version6.class)
   public FailedVmFileInfo[] getFailedVmFile();
   /**
    * The list of virtual machine files that failed to be updated along with the
    * associated failures too.
    */
   @list 
   @optional 
   @versionClass(version6.class)
   public void setFailedVmFile(FailedVmFileInfo[] failedVmFile);

   /**
    * This data object type holds state about a file that failed to be updated
    * during one of
    * VirtualMachine.UpdateVirtualMachineFiles(vim.host.Datastore,boolean) or
    * VirtualMachineVirtualMachineConfigSpec.defaultVmPathName invocations.
    * It contains the relative path of the VM file that
    * failed to be updated along with the actual failure encountered.
    */
   @data
   @wsdlName("UpdateVirtualMachineFilesResultFailedVmFileInfo")
   @versionClass(version6.class)
   @propertyOrder({"vmFile",
      "fault",
   })
   public interface FailedVmFileInfo extends DynamicData {
      /**
       * The relative path of a VM file in a datastore that failed to be updated.
       */
      @versionClass(version6.class)
      public String getVmFile();
      /**
       * The relative path of a VM file in a datastore that failed to be updated.
       */
      @versionClass(version6.class)
      public void setVmFile(String vmFile);
      /**
       * The fault of failed operation
       */
      @versionClass(version6.class)
      public Exception getFault();
      /**
       * The fault of failed operation
       */
      @versionClass(version6.class)
      public void setFault(Exception fault);

   }
}
