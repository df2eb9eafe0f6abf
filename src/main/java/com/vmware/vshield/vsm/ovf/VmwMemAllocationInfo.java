/*
 * Holds a vSphere ResourceAllocationInfo that describes the memory limit, reservation and shares
 * of a VM. The object is either handed in whole or built by the three-number setter from optional
 * values.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;

public class VmwMemAllocationInfo extends MemoryAllocationInfo {
   
   private ResourceAllocationInfo memAllocation;

   /**
    * @return the memAllocation
    */
   public ResourceAllocationInfo getMemAllocation() {
      return memAllocation;
   }

   /**
    * @param memAllocation the memAllocation to set
    */
   public void setMemAllocation(ResourceAllocationInfo memAllocation) {
      this.memAllocation = memAllocation;
   }

   /**
    * Always replaces any earlier allocation with a new object, and each null argument leaves that
    * field unset on the new object. For example, (2048L, null, 100) yields a limit of 2048 and 100
    * custom shares.
    */
   public void setMemoryAllocation(Long limit, Long resv, Integer shares) {
      memAllocation = new com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl();
      if (limit != null) {
         memAllocation.setLimit(limit);
      }
      if (resv != null) {
         memAllocation.setReservation(resv);
      }
      if (shares != null) {
         SharesInfo sharesInfo = new com.vmware.vim.binding.impl.vim.SharesInfoImpl();
         sharesInfo.setShares(shares);
         // Custom level makes vSphere use the given share count rather than a preset level.
         sharesInfo.setLevel(SharesInfo.Level.custom);
         memAllocation.setShares(sharesInfo);
      }
   }
}
