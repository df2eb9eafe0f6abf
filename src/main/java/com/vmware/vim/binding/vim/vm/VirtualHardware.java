package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vim.version.vHT;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualHardware data object type encapsulates hardware-specific virtual machine
 * configuration, such as number of virtual CPUs, memory setting, and the set
 * of virtual devices.
 */
@versionClass(version1.class)
@wsdlName("VirtualHardware")
@data
@propertyOrder({
   "numCPU",
   "numCoresPerSocket",
   "autoCoresPerSocket",
   "memoryMB",
   "virtualICH7MPresent",
   "virtualSMCPresent",
   "device",
   "motherboardLayout",
   "simultaneousThreads"
})
public interface VirtualHardware extends DynamicData {
   /**
    * Number of virtual CPUs available to this virtual machine.
    */
   @versionClass(version1.class)
   public int getNumCPU();

   /**
    * Number of virtual CPUs available to this virtual machine.
    */
   @versionClass(version1.class)
   public void setNumCPU(int numCPU);

   /**
    * Number of processor cores per virtual socket.
    */
   @optional
   @versionClass(version7.class)
   public Integer getNumCoresPerSocket();

   /**
    * Number of processor cores per virtual socket.
    */
   @optional
   @versionClass(version7.class)
   public void setNumCoresPerSocket(Integer numCoresPerSocket);

   /**
    * Whether cores per socket are chosen automatically.
    */
   @optional
   @versionClass(VirtualTopo.class)
   @Deprecated
   public Boolean isAutoCoresPerSocket();

   /**
    * Whether cores per socket are chosen automatically.
    */
   @optional
   @versionClass(VirtualTopo.class)
   public Boolean getAutoCoresPerSocket();

   /**
    * Whether cores per socket are chosen automatically.
    */
   @optional
   @versionClass(VirtualTopo.class)
   public void setAutoCoresPerSocket(Boolean autoCoresPerSocket);

   /**
    * Size of a virtual machine's memory, in MB.
    */
   @versionClass(version1.class)
   public int getMemoryMB();

   /**
    * Size of a virtual machine's memory, in MB.
    */
   @versionClass(version1.class)
   public void setMemoryMB(int memoryMB);

   /**
    * Whether a virtual ICH7M is present.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isVirtualICH7MPresent();

   /**
    * Whether a virtual ICH7M is present.
    */
   @optional
   @versionClass(version7.class)
   public Boolean getVirtualICH7MPresent();

   /**
    * Whether a virtual ICH7M is present.
    */
   @optional
   @versionClass(version7.class)
   public void setVirtualICH7MPresent(Boolean virtualICH7MPresent);

   /**
    * Whether a virtual SMC is present.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isVirtualSMCPresent();

   /**
    * Whether a virtual SMC is present.
    */
   @optional
   @versionClass(version7.class)
   public Boolean getVirtualSMCPresent();

   /**
    * Whether a virtual SMC is present.
    */
   @optional
   @versionClass(version7.class)
   public void setVirtualSMCPresent(Boolean virtualSMCPresent);

   /**
    * Virtual devices associated with a virtual machine.
    */
   @map
   @optional
   @versionClass(version1.class)
   public VirtualDevice[] getDevice();

   /**
    * Virtual devices associated with a virtual machine.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setDevice(VirtualDevice[] device);

   /**
    * Layout of motherboard
    *
    * @see com.vmware.vim.binding.vim.vm.VirtualHardware.MotherboardLayout
    */
   @optional
   @versionClass(VirtualTopo.class)
   public String getMotherboardLayout();

   /**
    * Layout of motherboard
    *
    * @see com.vmware.vim.binding.vim.vm.VirtualHardware.MotherboardLayout
    */
   @optional
   @versionClass(VirtualTopo.class)
   public void setMotherboardLayout(String motherboardLayout);

   /**
    * Number of SMT threads for the virtual machine.
    */
   @optional
   @versionClass(vHT.class)
   public Integer getSimultaneousThreads();

   /**
    * Number of SMT threads for the virtual machine.
    */
   @optional
   @versionClass(vHT.class)
   public void setSimultaneousThreads(Integer simultaneousThreads);

   /**
    * Type of layout
    */
   @versionClass(VirtualTopo.class)
   @wsdlName("VirtualHardwareMotherboardLayout")
   public enum MotherboardLayout {
      /**
       * i440bx host bridge
       */
      i440bxHostBridge,

      /**
       * acpi host bridges
       */
      acpiHostBridges
   }
}
