package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about an assignable hardware device selected for a VM.
 */
@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VirtualMachineAssignableHardwareDeviceHint")
@data
@propertyOrder({"vmxDeviceName", "ahInstanceId"})
public interface AssignableHardwareDeviceHint extends DynamicData {

   /**
    * The device name in VMX.
    */
   @versionClass(v7_0_2_0.class)
   String getVmxDeviceName();

   /**
    * The device name in VMX.
    */
   @versionClass(v7_0_2_0.class)
   void setVmxDeviceName(String value);

   /**
    * Instance Id of the assignable hardware.
    */
   @versionClass(v7_0_2_0.class)
   String getAhInstanceId();

   /**
    * Instance Id of the assignable hardware.
    */
   @versionClass(v7_0_2_0.class)
   void setAhInstanceId(String value);
}
