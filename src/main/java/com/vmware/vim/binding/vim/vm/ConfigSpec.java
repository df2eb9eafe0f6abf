/*
 * Data type a client fills in to request changes to a virtual machine's configuration: name, CPU
 * count, memory size, allocation settings, extra options, device changes and vApp settings. It
 * shares several properties with ConfigInfo but uses spec types for devices and vApp.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ConfigSpec extends DynamicData {

   String getName();

   void setName(String name);

   /**
    * Boxed, so null is a possible value distinct from zero; the same holds for memoryMB.
    */
   Integer getNumCPUs();

   void setNumCPUs(Integer numCPUs);

   Long getMemoryMB();

   void setMemoryMB(Long memoryMB);

   ResourceAllocationInfo getCpuAllocation();

   void setCpuAllocation(ResourceAllocationInfo cpuAllocation);

   ResourceAllocationInfo getMemoryAllocation();

   void setMemoryAllocation(ResourceAllocationInfo memoryAllocation);

   OptionValue[] getExtraConfig();

   void setExtraConfig(OptionValue[] extraConfig);

   VirtualDeviceSpec[] getDeviceChange();

   void setDeviceChange(VirtualDeviceSpec[] deviceChange);

   VmConfigSpec getVAppConfig();

   void setVAppConfig(VmConfigSpec vAppConfig);
}
