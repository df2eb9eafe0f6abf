package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The FailoverResourcesAdmissionControlInfo data 
 * object contains information about failover resources for the failover
 * resources admission control policy.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverResourcesAdmissionControlInfo")
@data
@propertyOrder({ 
   "currentCpuFailoverResourcesPercent",
   "currentMemoryFailoverResourcesPercent",
   "currentPMemFailoverResourcesPercent",
})
public interface FailoverResourcesAdmissionControlInfo extends
      DasAdmissionControlInfo
{
   /**
    * Percentage of CPU that has been reserved for failover.
    * 
    */
   @versionClass(version5.class)
   int
   getCurrentCpuFailoverResourcesPercent();

   // A percentage of cluster CPU, e.g. 25 means a quarter is reserved. No range check is made
   // here.
   @versionClass(version5.class)
   public void
   setCurrentCpuFailoverResourcesPercent(int currentCpuFailoverResourcesPercent);

   /**
    * Percentage of memory that has been reserved for failover.
    * 
    */
   @versionClass(version5.class)
   int
   getCurrentMemoryFailoverResourcesPercent();

   // A percentage of cluster memory, read the same way as the CPU figure. This is a required int
   // with no range check here.
   @versionClass(version5.class)
   public void
   setCurrentMemoryFailoverResourcesPercent(int currentMemoryFailoverResourcesPercent);

   /**
    * Percentage of persistent memory that has been reserved for failover.
    * 
    */
   @optional
   @versionClass(v7_0_2_0.class)
   Integer
   getCurrentPMemFailoverResourcesPercent();

   // Added at v7_0_2_0 as an optional Integer, later than the CPU and memory fields. Null means no
   // persistent memory figure is set.
   @optional
   @versionClass(v7_0_2_0.class)
   public void
   setCurrentPMemFailoverResourcesPercent(Integer currentPMemFailoverResourcesPercent);
}
