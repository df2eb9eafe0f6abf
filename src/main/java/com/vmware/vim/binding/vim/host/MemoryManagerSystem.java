package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The MemoryManagerSystem managed object type provides
 * methods to inspect and reconfigure the host's memory resources.
 */
@fullyQualifiedVmodlName("vim.host.MemoryManagerSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostMemorySystem")
public interface MemoryManagerSystem extends ExtensibleManagedObject {
   /**
    * Details related to memory reservations for the service console itself
    * and the user world agents.
    */
   @name("consoleReservationInfo")
   ServiceConsoleReservationInfo getConsoleReservationInfo();

   /**
    * Asynchronous form of getConsoleReservationInfo: the value arrives through result instead of
    * being returned. Both forms read the same read-only property consoleReservationInfo, which may
    * be unset.
    */
   @readonly
   @name("consoleReservationInfo")
   @versionClass(version1.class)
   @optional
   void getConsoleReservationInfo(@optional Future<ServiceConsoleReservationInfo> result);

   /**
    * Details related to memory reservations available for virtual machines.
    */
   @name("virtualMachineReservationInfo")
   VirtualMachineReservationInfo getVirtualMachineReservationInfo();

   /**
    * Asynchronous read of virtualMachineReservationInfo. This property exists only from version2
    * on, so a version1 peer does not carry it.
    */
   @readonly
   @name("virtualMachineReservationInfo")
   @versionClass(version2.class)
   @optional
   void getVirtualMachineReservationInfo(@optional Future<VirtualMachineReservationInfo> result);

   /**
    * Reconfigure the service console reservation size. Reconfigures the amount
    * of memory reserved for the service console and user world agents. Requires
    * Host.Config.Memory privilege.
    */
   @wsdlName("ReconfigureServiceConsoleReservation")
   void reconfigureServiceConsoleReservation(long cfgBytes);

   /**
    * Asynchronous form; completion is signalled through result. The caller needs the
    * Host.Config.Memory privilege, and the value is sent under the wire name cfgBytes.
    */
   @wsdlName("ReconfigureServiceConsoleReservation")
   @versionClass(version1.class)
   @privilege("Host.Config.Memory")
   void reconfigureServiceConsoleReservation(@name("cfgBytes") @versionClass(version1.class) long cfgBytes,
         Future<Void> result);

   /**
    * Reconfigure the reservation for virtual machines. Reconfigures the amount
    * of memory for the virtual machines. Requires Host.Config.Memory privilege.
    */
   @wsdlName("ReconfigureVirtualMachineReservation")
   void reconfigureVirtualMachineReservation(VirtualMachineReservationSpec spec);

   /**
    * Asynchronous form, available only from version2. Both spec fields are optional, so a spec may
    * carry the reservation, the policy, or both.
    */
   @wsdlName("ReconfigureVirtualMachineReservation")
   @versionClass(version2.class)
   @privilege("Host.Config.Memory")
   void reconfigureVirtualMachineReservation(@name("spec") @versionClass(version2.class) VirtualMachineReservationSpec spec,
         Future<Void> result);

   /**
    * Reserved memory for the service console and user world agents.
    */
   @versionClass(version1.class)
   @wsdlName("ServiceConsoleReservationInfo")
   @data
   @propertyOrder({"serviceConsoleReservedCfg", "serviceConsoleReserved", "unreserved"})
   public interface ServiceConsoleReservationInfo extends DynamicData {
      /**
       * Configured reserved memory for the service console and user world agents.
       */
      @versionClass(version1.class)
      long getServiceConsoleReservedCfg();
      
      // Data objects are filled in field by field. Fields go on the wire in the order given by
      // @propertyOrder, not in the order of these methods.
      @versionClass(version1.class)
      void setServiceConsoleReservedCfg(long serviceConsoleReservedCfg);

      /**
       * Service console reservation that is currently in effect.
       */
      @versionClass(version1.class)
      long getServiceConsoleReserved();
      
      @versionClass(version1.class)
      void setServiceConsoleReserved(long serviceConsoleReserved);

      /**
       * Memory that is not reserved for the service console and user world agents
       * and can be used for virtual machines.
       */
      @versionClass(version1.class)
      long getUnreserved();
      
      @versionClass(version1.class)
      void setUnreserved(long unreserved);
   }

   /**
    * Details related to memory reservations available for virtual machines and
    * system services.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineMemoryReservationInfo")
   @data
   @propertyOrder({"virtualMachineMin", "virtualMachineMax", "virtualMachineReserved", "allocationPolicy"})
   public interface VirtualMachineReservationInfo extends DynamicData {
      /**
       * Minimum memory that can be reserved for virtual machines.
       */
      @versionClass(version2.class)
      long getVirtualMachineMin();
      
      @versionClass(version2.class)
      void setVirtualMachineMin(long virtualMachineMin);

      /**
       * Maximum memory that can be reserved for virtual machines.
       */
      @versionClass(version2.class)
      long getVirtualMachineMax();
      
      @versionClass(version2.class)
      void setVirtualMachineMax(long virtualMachineMax);

      /**
       * Current reservation for virtual machines.
       */
      @versionClass(version2.class)
      long getVirtualMachineReserved();
      
      @versionClass(version2.class)
      void setVirtualMachineReserved(long virtualMachineReserved);

      /**
       * Current allocation policy for virtual machine memory.
       * See VirtualMachineMemoryAllocationPolicy.
       */
      @versionClass(version2.class)
      String getAllocationPolicy();
      
      // Takes a plain String. Pass a name from the nested AllocationPolicy enum, for example
      // AllocationPolicy.swapSome.name(), because that enum carries the
      // VirtualMachineMemoryAllocationPolicy wire name the getter refers to.
      @versionClass(version2.class)
      void setAllocationPolicy(String allocationPolicy);

      // The constant names are the wire values of VirtualMachineMemoryAllocationPolicy, so
      // renaming a constant changes the string exchanged with the server.
      @versionClass(version2.class)
      @wsdlName("VirtualMachineMemoryAllocationPolicy")
      static enum AllocationPolicy {
         /**
          * Indicates that no memory can be swapped out for the virtual machine.
          */
         swapNone,
         
         /**
          * Indicates that some memory may be swapped out for the virtual machine.
          */
         swapSome,
         
         /**
          * Indicates that most of the memory, with the exception of the reserved
          * amount may be swapped out for the virtual machine.
          */
         swapMost,
      }
   }

   /**
    * Specification of memory reservations available for virtual machines and
    * system services.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineMemoryReservationSpec")
   @data
   @propertyOrder({"virtualMachineReserved", "allocationPolicy"})
   public interface VirtualMachineReservationSpec extends DynamicData {
      /**
       * Amount of memory reserved for virtual machines and system services.
       */
      @optional
      @versionClass(version2.class)
      Long getVirtualMachineReserved();
      
      // Boxed Long: null leaves the field out of the spec, while 0 is a real value that is sent.
      @optional
      @versionClass(version2.class)
      void setVirtualMachineReserved(Long virtualMachineReserved);

      /**
       * Allocation policy for virtual machine memory.
       * See VirtualMachineMemoryAllocationPolicy.
       */
      @optional
      @versionClass(version2.class)
      String getAllocationPolicy();
      
      // Same String rule as VirtualMachineReservationInfo.setAllocationPolicy. Null leaves the
      // policy out of the spec.
      @optional
      @versionClass(version2.class)
      void setAllocationPolicy(String allocationPolicy);
   }
}
