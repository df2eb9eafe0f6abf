/*
 * Data type for a virtual machine's configuration as the server reports it: uuid, virtual
 * hardware, CPU and memory allocation, extra key-value options, datastore name and URL pairs, and
 * vApp settings. Each property is a getter and setter pair with no behaviour of its own.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ConfigInfo extends DynamicData {

   /**
    * Pairs a datastore name with a URL; arrays of it fill the datastoreUrl property below.
    */
   @data
   public interface DatastoreUrlPair extends DynamicData {

      String getName();

      void setName(String name);

      String getUrl();

      void setUrl(String url);
   }

   /**
    * Declares no properties, so only the inherited dynamicType and dynamicProperty can carry data.
    */
   @data
   public interface OverheadInfo extends DynamicData {
   }

   String getUuid();

   void setUuid(String uuid);

   VirtualHardware getHardware();

   void setHardware(VirtualHardware hardware);

   ResourceAllocationInfo getCpuAllocation();

   void setCpuAllocation(ResourceAllocationInfo cpuAllocation);

   ResourceAllocationInfo getMemoryAllocation();

   void setMemoryAllocation(ResourceAllocationInfo memoryAllocation);

   OptionValue[] getExtraConfig();

   void setExtraConfig(OptionValue[] extraConfig);

   DatastoreUrlPair[] getDatastoreUrl();

   void setDatastoreUrl(DatastoreUrlPair[] datastoreUrl);

   VmConfigInfo getVAppConfig();

   void setVAppConfig(VmConfigInfo vAppConfig);
}
