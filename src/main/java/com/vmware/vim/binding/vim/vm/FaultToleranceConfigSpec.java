package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This object holds the Fault Tolerance configurable options.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("FaultToleranceConfigSpec")
@data
@propertyOrder({
    "metaDataPath",
    "secondaryVmSpec",
})
public interface FaultToleranceConfigSpec extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Storage location for the Fault Tolerance metadata.
    * 
    * @see com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   FaultToleranceMetaSpec getMetaDataPath();

   /**
    * Storage location for the Fault Tolerance metadata.
    * 
    * @param metaDataPath Storage location for the Fault Tolerance metadata.
    * @see com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setMetaDataPath(
         FaultToleranceMetaSpec metaDataPath);

   /**
    * This object holds the Fault Tolerance configuration options for the
    * secondary VM.
    * 
    * @see com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   FaultToleranceVMConfigSpec getSecondaryVmSpec();

   /**
    * This object holds the Fault Tolerance configuration options for the
    * secondary VM.
    * 
    * @param secondaryVmSpec This object holds the Fault Tolerance configuration options for the
    * secondary VM.
    * @see com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setSecondaryVmSpec(
         FaultToleranceVMConfigSpec secondaryVmSpec);
}
