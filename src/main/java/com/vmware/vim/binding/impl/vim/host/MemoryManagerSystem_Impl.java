/*
 * Groups three mutable DynamicDataImpl classes as static nested types. The first holds three long
 * figures, the second holds min, max and reserved longs plus a policy string, and the third holds
 * a nullable reserved amount plus a policy string. The outer class has no members of its own and
 * only contains them. Each nested class keeps its values in plain fields with getter and setter
 * pairs. Its toString prints the inherited dynamicType and dynamicProperty, then its own fields in
 * declaration order, one per line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemoryManagerSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Wrapper class so related classes can be in same file.
 * @see MemoryManagerSystem
 */
public class MemoryManagerSystem_Impl {

   /**
    * @see MemoryManagerSystem.ServiceConsoleReservationInfo
    */
   public static class ServiceConsoleReservationInfoImpl extends DynamicDataImpl implements MemoryManagerSystem.ServiceConsoleReservationInfo {

      /**
       * Fixed version number used by Java serialization for this nested class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * These three figures are primitive longs, so an object from the no-argument constructor
       * reports 0 for each rather than null.
       */
      private long serviceConsoleReservedCfg;

      private long serviceConsoleReserved;

      private long unreserved;

      /**
       * Default constructor
       */
      public ServiceConsoleReservationInfoImpl() {
         super();
      }

      /**
       * Constructor that initializes all fields of the class
       */
      public ServiceConsoleReservationInfoImpl(long serviceConsoleReservedCfg, long serviceConsoleReserved,
            long unreserved) {
         // Stores the three values as given. Nothing ties them together, so unreserved is not
         // derived from the other two.
         super();
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
         this.serviceConsoleReserved = serviceConsoleReserved;
         this.unreserved = unreserved;
      }

      @Override
      public long getServiceConsoleReservedCfg() {
         return serviceConsoleReservedCfg;
      }

      @Override
      public void setServiceConsoleReservedCfg(long serviceConsoleReservedCfg) {
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
      }

      @Override
      public long getServiceConsoleReserved() {
         return serviceConsoleReserved;
      }

      @Override
      public void setServiceConsoleReserved(long serviceConsoleReserved) {
         this.serviceConsoleReserved = serviceConsoleReserved;
      }

      @Override
      public long getUnreserved() {
         return unreserved;
      }

      @Override
      public void setUnreserved(long unreserved) {
         this.unreserved = unreserved;
      }

      /*
       * Object methods
       */
      @Override
      public String toString() {
         // 200 is only a starting capacity; StringBuilder grows as needed.
         final StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.host.ServiceConsoleReservationInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // getDynamicProperty is called again on each loop test and element access. A null array
         // prints as null, while an empty one prints the header line followed directly by the
         // closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("serviceConsoleReservedCfg = ");
         // Primitive long values are appended as decimal digits with no unit.
         objString.append(getServiceConsoleReservedCfg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("serviceConsoleReserved = ");
         objString.append(getServiceConsoleReserved());
         objString.append(",\n");
         objString.append("   ");
         objString.append("unreserved = ");
         objString.append(getUnreserved());
         // The last field ends with a bare newline instead of a comma, so the closing brace
         // follows directly.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * @see MemoryManagerSystem.VirtualMachineReservationInfo
    */
   public static class VirtualMachineReservationInfoImpl extends DynamicDataImpl implements MemoryManagerSystem.VirtualMachineReservationInfo {

      private static final long serialVersionUID = 1L;

      /**
       * All three limits are primitive longs that default to 0. Nothing checks that
       * virtualMachineMin is at most virtualMachineMax or that the reserved amount lies between
       * them.
       */
      private long virtualMachineMin;

      private long virtualMachineMax;

      private long virtualMachineReserved;

      /**
       * Free-form and unchecked; null is kept and printed as null.
       */
      private String allocationPolicy;

      /**
       * Default constructor
       */
      public VirtualMachineReservationInfoImpl() {
         super();
      }

      /**
       * Constructor that initializes all fields of the class
       */
      public VirtualMachineReservationInfoImpl(long virtualMachineMin, long virtualMachineMax,
            long virtualMachineReserved, String allocationPolicy) {
         // Assigns the values in parameter order. Because the first three parameters are all long,
         // swapped arguments at a call site still compile.
         super();
         this.virtualMachineMin = virtualMachineMin;
         this.virtualMachineMax = virtualMachineMax;
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public long getVirtualMachineMin() {
         return virtualMachineMin;
      }

      @Override
      public void setVirtualMachineMin(long virtualMachineMin) {
         this.virtualMachineMin = virtualMachineMin;
      }

      @Override
      public long getVirtualMachineMax() {
         return virtualMachineMax;
      }

      @Override
      public void setVirtualMachineMax(long virtualMachineMax) {
         this.virtualMachineMax = virtualMachineMax;
      }

      @Override
      public long getVirtualMachineReserved() {
         return virtualMachineReserved;
      }

      @Override
      public void setVirtualMachineReserved(long virtualMachineReserved) {
         this.virtualMachineReserved = virtualMachineReserved;
      }

      @Override
      public String getAllocationPolicy() {
         return allocationPolicy;
      }

      @Override
      public void setAllocationPolicy(String allocationPolicy) {
         this.allocationPolicy = allocationPolicy;
      }

      /*
       * Object methods
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.host.VirtualMachineReservationInfo) {\n");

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
            // With three entries, commas follow indices 0 and 1 only, because i < length - 1 holds
            // for 0 < 2 and 1 < 2 but not for 2 < 2.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("virtualMachineMin = ");
         objString.append(getVirtualMachineMin());
         objString.append(",\n");
         objString.append("   ");
         objString.append("virtualMachineMax = ");
         objString.append(getVirtualMachineMax());
         objString.append(",\n");
         objString.append("   ");
         objString.append("virtualMachineReserved = ");
         objString.append(getVirtualMachineReserved());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allocationPolicy = ");
         // Appended without the null check or indent call used for dynamicProperty; StringBuilder
         // writes null as the text null.
         objString.append(getAllocationPolicy());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * @see MemoryManagerSystem.VirtualMachineReservationSpec
    */
   public static class VirtualMachineReservationSpecImpl extends DynamicDataImpl implements MemoryManagerSystem.VirtualMachineReservationSpec {

      private static final long serialVersionUID = 1L;

      /**
       * A boxed Long, unlike the primitive field of the same name in
       * VirtualMachineReservationInfoImpl, so it can be null. A null value passes unchanged
       * through the getter and prints as null.
       */
      private Long virtualMachineReserved;

      private String allocationPolicy;

      /**
       * Default constructor
       */
      public VirtualMachineReservationSpecImpl() {
         super();
      }

      /**
       * Constructor that initializes all fields of the class
       */
      public VirtualMachineReservationSpecImpl(Long virtualMachineReserved, String allocationPolicy) {
         // Either argument may be null; no validation is done.
         super();
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public Long getVirtualMachineReserved() {
         return virtualMachineReserved;
      }

      @Override
      public void setVirtualMachineReserved(Long virtualMachineReserved) {
         // Accepts null, which returns the field to its no-argument default.
         this.virtualMachineReserved = virtualMachineReserved;
      }

      @Override
      public String getAllocationPolicy() {
         return allocationPolicy;
      }

      @Override
      public void setAllocationPolicy(String allocationPolicy) {
         this.allocationPolicy = allocationPolicy;
      }

      /*
       * Object methods
       */
      @Override
      public String toString() {
         // Capacity hint only, sized for the two fields.
         final StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.host.VirtualMachineReservationSpec) {\n");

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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("virtualMachineReserved = ");
         // append(Object) is used for the boxed Long, so null prints as null and a number prints
         // in decimal.
         objString.append(getVirtualMachineReserved());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allocationPolicy = ");
         objString.append(getAllocationPolicy());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }
}
