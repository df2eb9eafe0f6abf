package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * HA specific information about the current failover level.
 * </pre>
 */
@versionClass(
   version5.class
)@wsdlName(
   "ClusterDasFailoverLevelAdvancedRuntimeInfo"
)@data
@propertyOrder(value = {"slotInfo", "totalSlots", "usedSlots", "unreservedSlots", "totalVms", "totalHosts", "totalGoodHosts", "hostSlots", "vmsRequiringMultipleSlots"}
)
public interface DasFailoverLevelAdvancedRuntimeInfo extends DasAdvancedRuntimeInfo {

   /**
    * The slot size in the cluster
    * 
    * @returns The slot size in the cluster
    */
   @versionClass(
      version5.class
   )
   public SlotInfo getSlotInfo();

   /**
    * The slot size in the cluster
    * 
    * @param slotInfo The slot size in the cluster
    */
   @versionClass(
      version5.class
   )
   public void setSlotInfo(SlotInfo slotInfo);

   /**
    * <pre>
    * Total slots in the cluster.
    * </pre>
    * 
    * @returns Total slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getTotalSlots();

   /**
    * <pre>
    * Total slots in the cluster.
    * </pre>
    * 
    * @param totalSlots Total slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setTotalSlots(int totalSlots);

   /**
    * <pre>
    * Used slots in the cluster.
    * </pre>
    * 
    * @returns Used slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getUsedSlots();

   /**
    * <pre>
    * Used slots in the cluster.
    * </pre>
    * 
    * @param usedSlots Used slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setUsedSlots(int usedSlots);

   /**
    * <pre>
    * Unreserved slots in the cluster.
    * </pre>
    * 
    * @returns Unreserved slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getUnreservedSlots();

   /**
    * <pre>
    * Unreserved slots in the cluster.
    * </pre>
    * 
    * @param unreservedSlots Unreserved slots in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setUnreservedSlots(int unreservedSlots);

   /**
    * <pre>
    * Total powered on VMs in the cluster.
    * </pre>
    * 
    * @returns Total powered on VMs in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getTotalVms();

   /**
    * <pre>
    * Total powered on VMs in the cluster.
    * </pre>
    * 
    * @param totalVms Total powered on VMs in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setTotalVms(int totalVms);

   /**
    * <pre>
    * Total hosts in the cluster.
    * </pre>
    * 
    * @returns Total hosts in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getTotalHosts();

   /**
    * <pre>
    * Total hosts in the cluster.
    * </pre>
    * 
    * @param totalHosts Total hosts in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setTotalHosts(int totalHosts);

   /**
    * <pre>
    * Total good hosts in the cluster.
    * </pre>
    * 
    * @returns Total good hosts in the cluster.
    */
   @versionClass(
      version5.class
   )
   public int getTotalGoodHosts();

   /**
    * <pre>
    * Total good hosts in the cluster.
    * </pre>
    * 
    * @param totalGoodHosts Total good hosts in the cluster.
    */
   @versionClass(
      version5.class
   )
   public void setTotalGoodHosts(int totalGoodHosts);

   /**
    * <pre>
    * Failover slots available by host.
    * </pre>
    * 
    * @returns Failover slots available by host.
    */
   @list
   @optional
   @versionClass(
      version5.class
   )
   public HostSlots[] getHostSlots();

   /**
    * <pre>
    * Failover slots available by host.
    * </pre>
    * 
    * @param hostSlots Failover slots available by host.
    */
   @list
   @optional
   @versionClass(
      version5.class
   )
   public void setHostSlots(HostSlots[] hostSlots);

   /**
    * <pre>
    * Powered on VMs requiring multiple slots in the cluster.
    * </pre>
    * 
    * @returns Powered on VMs requiring multiple slots in the cluster.
    */
   @list
   @optional
   @versionClass(
      version8.class
   )
   public VmSlots[] getVmsRequiringMultipleSlots();

   /**
    * <pre>
    * Powered on VMs requiring multiple slots in the cluster.
    * </pre>
    * 
    * @param vmsRequiringMultipleSlots Powered on VMs requiring multiple slots in the cluster.
    */
   @list
   @optional
   @versionClass(
      version8.class
   )
   public void setVmsRequiringMultipleSlots(VmSlots[] vmsRequiringMultipleSlots);

   // Slot dimensions reported by the enclosing type's slotInfo. All three properties are primitive
   // int and none is marked optional, so each always holds a number. That includes numVcpus, which
   // is deprecated but still listed in propertyOrder. The names in propertyOrder match the getter
   // properties one for one, so adding, removing or renaming a property means editing that list
   // too. cpuMHz carries its unit, megahertz, in its name, and memoryMB carries megabytes;
   // numVcpus names no unit.
   @versionClass(
      version5.class
   )@wsdlName(
      "ClusterDasFailoverLevelAdvancedRuntimeInfoSlotInfo"
   )@data
   @propertyOrder(value = {"numVcpus", "cpuMHz", "memoryMB"}
   )
   public static interface SlotInfo extends DynamicData {

      /**
       * <pre>
       * numVcpus is the CPU portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @returns The CPU portion of the fixed slot size.
       */
      @Deprecated
      @versionClass(
         version5.class
      )
      public int getNumVcpus();

      /**
       * <pre>
       * numVcpus is the CPU portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @param numVcpus The CPU portion of the fixed slot size.
       */
      @Deprecated
      @versionClass(
         version5.class
      )
      public void setNumVcpus(int numVcpus);

      /**
       * <pre>
       * cpuMHz is the CPU portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @returns The CPU portion of the fixed slot size.
       */
      @versionClass(
         version5.class
      )
      public int getCpuMHz();

      /**
       * <pre>
       * cpuMHz is the CPU portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @param cpuMHz The CPU portion of the fixed slot size.
       */
      @versionClass(
         version5.class
      )
      public void setCpuMHz(int cpuMHz);

      /**
       * <pre>
       * memoryMB is the memory portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @returns The memory portion of the fixed slot size.
       */
      @versionClass(
         version5.class
      )
      public int getMemoryMB();

      /**
       * <pre>
       * memoryMB is the memory portion of the slot size when a fixed slot size
       * policy is used for failover.
       * </pre>
       * 
       * @param memoryMB The memory portion of the fixed slot size.
       */
      @versionClass(
         version5.class
      )
      public void setMemoryMB(int memoryMB);
   }


   // One entry of the optional hostSlots list, pairing a host with the failover slots available on
   // it. The list getter can return null, so callers check before iterating. Neither member here
   // is optional: host is a reference typed to HostSystem, and slots is a primitive int. VmSlots
   // below has the same shape, but its slots counts slots a VM occupies rather than slots
   // available, so the two counts do not mean the same thing and should not be summed or compared
   // directly.
   @versionClass(
      version5.class
   )@wsdlName(
      "ClusterDasFailoverLevelAdvancedRuntimeInfoHostSlots"
   )@data
   @propertyOrder(value = {"host", "slots"}
   )
   public static interface HostSlots extends DynamicData {

      /**
       * <pre>
       * Managed object reference of the host.
       * </pre>
       * 
       * @returns Managed object reference of the host.
       */
      @managedObjectType(
         value = "com.vmware.vim.binding.vim.HostSystem"
      )
      @versionClass(
         version5.class
      )
      public ManagedObjectReference getHost();

      /**
       * <pre>
       * Managed object reference of the host.
       * </pre>
       * 
       * @param host Managed object reference of the host.
       */
      @managedObjectType(
         value = "com.vmware.vim.binding.vim.HostSystem"
      )
      @versionClass(
         version5.class
      )
      public void setHost(ManagedObjectReference host);

      /**
       * The number of slots available on the host.
       * 
       * @returns The number of slots available on the host.
       */
      @versionClass(
         version5.class
      )
      public int getSlots();

      /**
       * The number of slots available on the host.
       * 
       * @param slots The number of slots available on the host.
       */
      @versionClass(
         version5.class
      )
      public void setSlots(int slots);
   }


   // Entries of vmsRequiringMultipleSlots, the only part of this type tagged version8 while the
   // rest is version5. Both this type and its list in the enclosing interface carry version8, and
   // the list is optional. Code reading it therefore handles null even when hostSlots is filled.
   // The vm reference is typed to VirtualMachine, and slots is the number of slots that VM
   // occupies. By the enclosing field's description these are VMs needing more than one slot, for
   // example slots = 3 for a VM three slots wide.
   @versionClass(
      version8.class
   )@wsdlName(
      "ClusterDasFailoverLevelAdvancedRuntimeInfoVmSlots"
   )@data
   @propertyOrder(value = {"vm", "slots"}
   )
   public static interface VmSlots extends DynamicData {

      /**
       * <pre>
       * Managed object reference of the VM.
       * </pre>
       * 
       * @returns Managed object reference of the VM.
       */
      @managedObjectType(
         value = "com.vmware.vim.binding.vim.VirtualMachine"
      )
      @versionClass(
         version8.class
      )
      public ManagedObjectReference getVm();

      /**
       * <pre>
       * Managed object reference of the VM.
       * </pre>
       * 
       * @param vm Managed object reference of the VM.
       */
      @managedObjectType(
         value = "com.vmware.vim.binding.vim.VirtualMachine"
      )
      @versionClass(
         version8.class
      )
      public void setVm(ManagedObjectReference vm);

      /**
       * The number of slots occupied by the VM.
       * 
       * @returns The number of slots occupied by the VM.
       */
      @versionClass(
         version8.class
      )
      public int getSlots();

      /**
       * The number of slots occupied by the VM.
       * 
       * @param slots The number of slots occupied by the VM.
       */
      @versionClass(
         version8.class
      )
      public void setSlots(int slots);
   }
}
