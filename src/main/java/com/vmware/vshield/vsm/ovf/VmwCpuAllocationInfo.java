/*
 * Holds a vSphere ResourceAllocationInfo that describes the CPU limit, reservation and shares of a
 * VM. The object is either handed in whole or built by the three-number setter from optional
 * values.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;

public class VmwCpuAllocationInfo extends CpuAllocationInfo {
   
   private ResourceAllocationInfo cpuAllocation;

   /**
    * @return the cpuAllocation
    */
   public ResourceAllocationInfo getCpuAllocation() {
      return cpuAllocation;
   }

   /**
    * @param cpuAllocation the cpuAllocation to set
    */
   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }
   
   /**
    * Always replaces any earlier allocation with a new object, and each null argument leaves that
    * field unset on the new object. For example, (null, 500L, null) yields an allocation with only
    * a reservation of 500.
    */
   public void setCpuAllocation(Long limit, Long resv, Integer shares) {
      cpuAllocation = new com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl();
      if (limit != null) {
         cpuAllocation.setLimit(limit);
      }
      if (resv != null) {
         cpuAllocation.setReservation(resv);
      }
      if (shares != null) {
         SharesInfo sharesInfo = new com.vmware.vim.binding.impl.vim.SharesInfoImpl();
         sharesInfo.setShares(shares);
         // Custom level makes vSphere use the given share count rather than a preset level.
         sharesInfo.setLevel(SharesInfo.Level.custom);
         cpuAllocation.setShares(sharesInfo);
      }
   }
}
