/*
 * Extends DasAdvancedRuntimeInfoImpl with a record of slot figures: one SlotInfo, six int
 * counters, and two arrays of per-host and per-VM slot counts. The three nested classes
 * SlotInfoImpl, HostSlotsImpl and VmSlotsImpl are the concrete element types, each a
 * DynamicDataImpl with its own toString. The full constructor hands dasHostInfo, vmcpSupported and
 * heartbeatDatastoreInfo to the parent and keeps the rest locally. The outer toString prints the
 * parent's fields first, then its own fields. Nested objects are printed through their own
 * toString, so the output nests one block inside another.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DasFailoverLevelAdvancedRuntimeInfoImpl
      extends DasAdvancedRuntimeInfoImpl
   implements DasFailoverLevelAdvancedRuntimeInfo {

   /**
    * Each class here, nested ones included, declares its own serialVersionUID of 1L, since every
    * one is serialized on its own account.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the default constructor. toString checks for null before formatting it.
    */
   private SlotInfo slotInfo;
   /**
    * These six counters are independent ints. No setter or constructor checks them against each
    * other or against the arrays, and all start at 0 by default.
    */
   private int totalSlots;
   private int usedSlots;
   private int unreservedSlots;
   private int totalVms;
   private int totalHosts;
   private int totalGoodHosts;
   /**
    * The array reference is stored and returned as is. A caller that edits the array after
    * setHostSlots or getHostSlots changes this object's contents too.
    */
   private HostSlots[] hostSlots;
   /**
    * Holds the same element type that HostSlotsImpl's sibling VmSlotsImpl implements. It is stored
    * and returned by reference, like hostSlots.
    */
   private VmSlots[] vmsRequiringMultipleSlots;

   /**
    * Default constructor
    */
   public DasFailoverLevelAdvancedRuntimeInfoImpl() {
   }

   /**
    * Full constructor
    */
   public DasFailoverLevelAdvancedRuntimeInfoImpl(
      DasHostInfo dasHostInfo,
      DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported,
      DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo,
      SlotInfo slotInfo,
      int totalSlots,
      int usedSlots,
      int unreservedSlots,
      int totalVms,
      int totalHosts,
      int totalGoodHosts,
      HostSlots[] hostSlots,
      VmSlots[] vmsRequiringMultipleSlots           ){
      // The first three arguments belong to the parent. toString reads them back through the
      // inherited getters getDasHostInfo, getVmcpSupported and getHeartbeatDatastoreInfo.
      super(dasHostInfo, vmcpSupported, heartbeatDatastoreInfo);
      this.slotInfo = slotInfo;
      this.totalSlots = totalSlots;
      this.usedSlots = usedSlots;
      this.unreservedSlots = unreservedSlots;
      this.totalVms = totalVms;
      this.totalHosts = totalHosts;
      this.totalGoodHosts = totalGoodHosts;
      this.hostSlots = hostSlots;
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   /**
    * Carries three int sizes: vCPU count, CPU in MHz and memory in MB, with getters, setters and a
    * printable form. It is static, so it needs no outer instance and can be built on its own
    * before being passed to setSlotInfo.
    */
   public static
   class SlotInfoImpl
         extends DynamicDataImpl
      implements SlotInfo {

      private static final long serialVersionUID = 1L;

      /**
       * All three start at 0 with the default constructor. Any int is accepted, including
       * negatives.
       */
      private int numVcpus;
      private int cpuMHz;
      private int memoryMB;

      /**
       * Default constructor
       */
      public SlotInfoImpl() {
      }

      /**
       * Full constructor
       */
      public SlotInfoImpl(
         int numVcpus,
         int cpuMHz,
         int memoryMB           ){
         super();
         this.numVcpus = numVcpus;
         this.cpuMHz = cpuMHz;
         this.memoryMB = memoryMB;
      }

      public int getNumVcpus() {
         return this.numVcpus;
      }

      public void setNumVcpus(int numVcpus) {
         this.numVcpus = numVcpus;
      }

      public int getCpuMHz() {
         return this.cpuMHz;
      }

      public void setCpuMHz(int cpuMHz) {
         this.cpuMHz = cpuMHz;
      }

      public int getMemoryMB() {
         return this.memoryMB;
      }

      public void setMemoryMB(int memoryMB) {
         this.memoryMB = memoryMB;
      }

      public String toString() {
         // The capacity of 200 is only an initial sizing hint.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.cluster.SlotInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma goes after each element except the last. For two properties, only index 0 is
            // followed by a comma.
            for (int i = 0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("numVcpus = ");
         objString.append(getNumVcpus());
         objString.append(",\n");

         objString.append("   ");
         objString.append("cpuMHz = ");
         objString.append(getCpuMHz());
         objString.append(",\n");

         objString.append("   ");
         objString.append("memoryMB = ");
         objString.append(getMemoryMB());
         // numVcpus and cpuMHz end with ",\n", but memoryMB, as the last field, closes the block
         // with "\n}".
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Pairs a host reference with an int slot count. Arrays of these make up the outer object's
    * hostSlots field.
    */
   public static
   class HostSlotsImpl
         extends DynamicDataImpl
      implements HostSlots {

      private static final long serialVersionUID = 1L;

      /**
       * Null after the default constructor. toString prints null for it rather than calling
       * StringUtil.indent.
       */
      private ManagedObjectReference host;
      private int slots;

      /**
       * Default constructor
       */
      public HostSlotsImpl() {
      }

      /**
       * Full constructor
       */
      public HostSlotsImpl(
         ManagedObjectReference host,
         int slots           ){
         super();
         this.host = host;
         this.slots = slots;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public int getSlots() {
         return this.slots;
      }

      public void setSlots(int slots) {
         this.slots = slots;
      }

      public String toString() {
         // This builder starts smaller, at 160, than SlotInfoImpl's 200. Either way the builder
         // grows as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.cluster.HostSlots) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // The false flag here differs from the true used for array elements. Single nested
            // values and array items are passed to StringUtil.indent differently.
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("slots = ");
         objString.append(getSlots());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Same shape as HostSlotsImpl, but keyed by a VM reference. Arrays of these fill
    * vmsRequiringMultipleSlots.
    */
   public static
   class VmSlotsImpl
         extends DynamicDataImpl
      implements VmSlots {

      private static final long serialVersionUID = 1L;

      /**
       * Null after the default constructor. toString handles that case explicitly.
       */
      private ManagedObjectReference vm;
      private int slots;

      /**
       * Default constructor
       */
      public VmSlotsImpl() {
      }

      /**
       * Full constructor
       */
      public VmSlotsImpl(
         ManagedObjectReference vm,
         int slots           ){
         super();
         this.vm = vm;
         this.slots = slots;
      }

      public ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public int getSlots() {
         return this.slots;
      }

      public void setSlots(int slots) {
         this.slots = slots;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.cluster.VmSlots) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            // A non-null VM reference is turned into text with "" + and then passed to
            // StringUtil.indent with false, as for the host in HostSlotsImpl.
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("slots = ");
         objString.append(getSlots());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Returns the stored reference itself, so changes made through it show in this object.
    */
   public SlotInfo getSlotInfo() {
      return this.slotInfo;
   }

   public void setSlotInfo(SlotInfo slotInfo) {
      this.slotInfo = slotInfo;
   }

   public int getTotalSlots() {
      return this.totalSlots;
   }

   public void setTotalSlots(int totalSlots) {
      this.totalSlots = totalSlots;
   }

   public int getUsedSlots() {
      return this.usedSlots;
   }

   public void setUsedSlots(int usedSlots) {
      this.usedSlots = usedSlots;
   }

   public int getUnreservedSlots() {
      return this.unreservedSlots;
   }

   public void setUnreservedSlots(int unreservedSlots) {
      this.unreservedSlots = unreservedSlots;
   }

   public int getTotalVms() {
      return this.totalVms;
   }

   public void setTotalVms(int totalVms) {
      this.totalVms = totalVms;
   }

   public int getTotalHosts() {
      return this.totalHosts;
   }

   public void setTotalHosts(int totalHosts) {
      this.totalHosts = totalHosts;
   }

   public int getTotalGoodHosts() {
      return this.totalGoodHosts;
   }

   public void setTotalGoodHosts(int totalGoodHosts) {
      this.totalGoodHosts = totalGoodHosts;
   }

   public HostSlots[] getHostSlots() {
      return this.hostSlots;
   }

   public void setHostSlots(HostSlots[] hostSlots) {
      this.hostSlots = hostSlots;
   }

   public VmSlots[] getVmsRequiringMultipleSlots() {
      return this.vmsRequiringMultipleSlots;
   }

   public void setVmsRequiringMultipleSlots(VmSlots[] vmsRequiringMultipleSlots) {
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   public String toString() {
      // The capacity of 560 is larger than in the nested classes because this object prints twelve
      // fields. The builder still grows if the arrays make the text longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.cluster.DasFailoverLevelAdvancedRuntimeInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dasHostInfo = ");
      // The parent's fields are printed right after dynamicType and dynamicProperty, in
      // constructor order, before this class's own fields.
      if (getDasHostInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDasHostInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmcpSupported = ");
      if (getVmcpSupported() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmcpSupported(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("heartbeatDatastoreInfo = ");
      if (getHeartbeatDatastoreInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.HeartbeatDatastoreInfo) [\n");
         // Uses the same comma rule as the other arrays. For example, two heartbeat entries print
         // a comma only after index 0.
         for (int i = 0; i<getHeartbeatDatastoreInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHeartbeatDatastoreInfo()[i], true));
            if (i<getHeartbeatDatastoreInfo().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("totalSlots = ");
      objString.append(getTotalSlots());
      objString.append(",\n");

      objString.append("   ");
      objString.append("usedSlots = ");
      objString.append(getUsedSlots());
      objString.append(",\n");

      objString.append("   ");
      objString.append("unreservedSlots = ");
      objString.append(getUnreservedSlots());
      objString.append(",\n");

      objString.append("   ");
      objString.append("totalVms = ");
      objString.append(getTotalVms());
      objString.append(",\n");

      objString.append("   ");
      objString.append("totalHosts = ");
      objString.append(getTotalHosts());
      objString.append(",\n");

      objString.append("   ");
      objString.append("totalGoodHosts = ");
      objString.append(getTotalGoodHosts());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostSlots = ");
      if (getHostSlots() == null) {
         objString.append("null");
      } else {
         // Each HostSlots element is printed through its own toString, which opens with its type
         // name. This nests one block per host inside the bracketed list.
         objString.append("(vim.cluster.HostSlots) [\n");
         for (int i = 0; i<getHostSlots().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHostSlots()[i], true));
            if (i<getHostSlots().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmsRequiringMultipleSlots = ");
      if (getVmsRequiringMultipleSlots() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VmSlots) [\n");
         // A null element inside this array prints as the text null, because "" + element never
         // calls a method on it.
         for (int i = 0; i<getVmsRequiringMultipleSlots().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVmsRequiringMultipleSlots()[i], true));
            if (i<getVmsRequiringMultipleSlots().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // vmsRequiringMultipleSlots is the last field, so "\n}" closes the whole block here without
      // a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }

}
