/*
 * Stands in for the VM details of the cloud back end's library (outside code): what the hypervisor
 * manager reports of a VM's size and state.
 */
package com.vmware.ssdc.library.types;

import com.vmware.vcloud.fabric.storage.model.publicview.VMState;

import java.io.Serializable;

public class VirtualServerInfoEx implements Serializable {

   private static final long serialVersionUID = 1L;

   private final int virtualCpuCount;

   private final long memoryMb;

   private final VMState state;

   public VirtualServerInfoEx(int virtualCpuCount, long memoryMb, VMState state) {
      this.virtualCpuCount = virtualCpuCount;
      this.memoryMb = memoryMb;
      this.state = state;
   }

   public int getVirtualCpuCount() {
      return virtualCpuCount;
   }

   public long getMemoryMb() {
      return memoryMb;
   }

   public VMState getState() {
      return state;
   }
}
