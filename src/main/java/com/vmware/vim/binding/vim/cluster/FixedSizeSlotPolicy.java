package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vSphere HA admission control slot policy allows user to override the default slot policy calculations.
 * 
 */
@versionClass(version8.class)
@wsdlName("ClusterFixedSizeSlotPolicy")
@data
@propertyOrder({ 
   "cpu",
   "memory",
})
public interface FixedSizeSlotPolicy extends
      SlotPolicy
{
   /**
    * The default size of CPU portion of a slot (in MHz).
    * 
    */
   @versionClass(version8.class)
   int
   getCpu();

   // Size in MHz. For example, cpu 500 with memory 1024 makes each slot 500 MHz and 1024 MB.
   @versionClass(version8.class)
   public void
   setCpu(int cpu);

   /**
    * The default memory portion of a slot (in megabytes).
    * 
    */
   @versionClass(version8.class)
   int
   getMemory();

   // Size in megabytes, paired with the MHz cpu size to form one fixed slot.
   @versionClass(version8.class)
   public void
   setMemory(int memory);
}
