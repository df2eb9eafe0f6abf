package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object describes the capabilities of a shared GPU hardware device.
 * 
 */
@versionClass(version12.class)
@wsdlName("HostSharedGpuCapabilities")
@data
@propertyOrder({"vgpu", "diskSnapshotSupported", "memorySnapshotSupported", "suspendSupported", "migrateSupported"})
public interface SharedGpuCapabilities extends DynamicData {
   /**
    * The name of the vGPU (virtual GPU) to access a shared graphics card
    * through direct assignment.
    */
   @versionClass(version12.class)
   public String getVgpu();

   // Not marked @optional, unlike fields in other data objects, so a filled-in capabilities object
   // is expected to carry a vGPU name.
   @versionClass(version12.class)
   public void setVgpu(String vgpu);

   /**
    * True if you can take a disk-only snapshot for a normal VM with the
    * specified vGPU.
    */
   @versionClass(version12.class)
   public boolean isDiskSnapshotSupported();

   // Primitive boolean, so it cannot be null: a capability that was never set and one set to false
   // look the same.
   @versionClass(version12.class)
   public void setDiskSnapshotSupported(boolean diskSnapshotSupported);

   /**
    * True if you can take a memory snapshot of a normal VM with the specified
    * vGPU.
    */
   @versionClass(version12.class)
   public boolean isMemorySnapshotSupported();

   // Same primitive rule as the disk snapshot flag: there is no unset state.
   @versionClass(version12.class)
   public void setMemorySnapshotSupported(boolean memorySnapshotSupported);

   /**
    * True if you can suspend a VM with the specified vGPU.
    */
   @versionClass(version12.class)
   public boolean isSuspendSupported();

   // Primitive boolean; reads false when never set.
   @versionClass(version12.class)
   public void setSuspendSupported(boolean suspendSupported);

   /**
    * True if you can migrate a VM with the specified vGPU.
    */
   @versionClass(version12.class)
   public boolean isMigrateSupported();

   // Primitive boolean; reads false when never set.
   @versionClass(version12.class)
   public void setMigrateSupported(boolean migrateSupported);
}
