package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The IncreaseCpuCapacityAction data object denotes an increase in virtual CPU 
 * capacity.
 * 
 */
@versionClass(disabled.class)
@wsdlName("ClusterIncreaseCpuCapacityAction")
@data
@propertyOrder({ 
   "delta",
   "numCpus",
})
public interface IncreaseCpuCapacityAction extends
      Action
{
   /**
    * The delta by which the virtual CPU speed should be 
    * increased.
    * 
    */
   @optional
   @versionClass(disabled.class)
   Integer
   getDelta();

   // Optional. Null leaves the CPU speed delta unset. It carries the disabled version tag, like
   // the type.
   @optional
   @versionClass(disabled.class)
   public void
   setDelta(Integer delta);

   /**
    * The number of CPUs that the virtual machine should have
    * 
    */
   @optional
   @versionClass(disabled.class)
   Integer
   getNumCpus();

   // Optional target CPU count, independent of delta. Either may be null on its own.
   @optional
   @versionClass(disabled.class)
   public void
   setNumCpus(Integer numCpus);
}
