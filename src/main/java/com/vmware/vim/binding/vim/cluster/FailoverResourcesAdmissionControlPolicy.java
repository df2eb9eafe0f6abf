package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies failover capacity in terms of a percentage of the aggregate 
 * CPU and memory resources of the cluster.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverResourcesAdmissionControlPolicy")
@data
@propertyOrder({ 
   "cpuFailoverResourcesPercent",
   "memoryFailoverResourcesPercent",
   "failoverLevel",
   "autoComputePercentages",
   "pMemFailoverResourcesPercent",
   "autoComputePMemFailoverResourcesPercent",
})
public interface FailoverResourcesAdmissionControlPolicy extends
      DasAdmissionControlPolicy
{
   /**
    * Percentage of the cluster's CPU resources reserved for failover.
    * 
    */
   @versionClass(version5.class)
   int
   getCpuFailoverResourcesPercent();

   // For example, 25 on a cluster with 40000 MHz of CPU reserves 10000 MHz for failover. This is a
   // required int with no range check here.
   @versionClass(version5.class)
   public void
   setCpuFailoverResourcesPercent(int cpuFailoverResourcesPercent);

   /**
    * Percentage of the cluster's memory resources reserved for failover.
    * 
    */
   @versionClass(version5.class)
   int
   getMemoryFailoverResourcesPercent();

   // Same meaning as the CPU percent, applied to cluster memory. For example, 20 of 512000 MB
   // reserves 102400 MB.
   @versionClass(version5.class)
   public void
   setMemoryFailoverResourcesPercent(int memoryFailoverResourcesPercent);

   /**
    * Number of host failures that should be tolerated, still guaranteeing
    * sufficient resources to restart virtual machines on available hosts in the
    * cluster.
    * 
    */
   @optional
   @versionClass(version11.class)
   Integer
   getFailoverLevel();

   // Added at version11 as an optional Integer. Null leaves the tolerated host failure count
   // unset.
   @optional
   @versionClass(version11.class)
   public void
   setFailoverLevel(Integer failoverLevel);

   /**
    * Boolean option which allows to automatically compute failover resources percentage.
    * 
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean
   isAutoComputePercentages();

   // Non-deprecated reader for autoComputePercentages; prefer it over isAutoComputePercentages.
   // Both name the same listed property.
   @optional
   @versionClass(version11.class)
   Boolean
   getAutoComputePercentages();

   // Boolean rather than boolean, so there are three states: true, false and null (unset).
   @optional
   @versionClass(version11.class)
   public void
   setAutoComputePercentages(Boolean autoComputePercentages);

   /**
    * Percentage of the cluster's persistent memory resources reserved for failover.
    * 
    */
   @optional
   @versionClass(v7_0_2_0.class)
   Integer
   getPMemFailoverResourcesPercent();

   // Added at v7_0_2_0 and optional, so null means no persistent memory percent is set. Reads like
   // the CPU and memory percents.
   @optional
   @versionClass(v7_0_2_0.class)
   public void
   setPMemFailoverResourcesPercent(Integer pMemFailoverResourcesPercent);

   /**
    * Boolean option which allows to automatically compute failover resources
    * percentage for persistent memory.
    * 
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   Boolean
   isAutoComputePMemFailoverResourcesPercent();

   // Non-deprecated reader; prefer it over isAutoComputePMemFailoverResourcesPercent. Both name
   // the same listed property.
   @optional
   @versionClass(v7_0_2_0.class)
   Boolean
   getAutoComputePMemFailoverResourcesPercent();

   // A nullable Boolean, so null is distinct from false and leaves the choice unset.
   @optional
   @versionClass(v7_0_2_0.class)
   public void
   setAutoComputePMemFailoverResourcesPercent(Boolean autoComputePMemFailoverResourcesPercent);
}
