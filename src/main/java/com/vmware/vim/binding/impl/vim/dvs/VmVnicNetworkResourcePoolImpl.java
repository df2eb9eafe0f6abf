/*
 * Holds the data of a VmVnic network resource pool, plus nested types for its allocation, a config
 * spec, one per-vnic allocated resource and runtime info. Every class extends DynamicDataImpl, so
 * each also carries the inherited dynamicType and dynamicProperty values. Fields are plain mutable
 * references with no checks: constructors and setters store what they are given, and getters hand
 * the same references back. The pool and ConfigSpec each hold a ResourceAllocation, and
 * RuntimeInfo holds an array of VnicAllocatedResource. Each toString builds a multi-line dump that
 * embeds the child objects' own toString output through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see VmVnicNetworkResourcePool */
public class VmVnicNetworkResourcePoolImpl extends DynamicDataImpl
                                           implements VmVnicNetworkResourcePool {
   /**
    * Java serialization compares this constant when reading a stream, so serialized instances only
    * load where the class declares the same value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All five fields start null and stay null unless set, and toString prints a null field as the
    * text null.
    */
   private String                  key;
   private String                  name;
   private String                  description;
   private String                  configVersion;
   private ResourceAllocation      allocationInfo;

   /**
    * Leaves every field null; callers fill them in afterwards through the setters.
    */
   public VmVnicNetworkResourcePoolImpl() {
   }

   /**
    * Stores each argument as given with no null checks, so the caller and this pool share the same
    * allocationInfo object and later setter calls on it show up here.
    */
   public VmVnicNetworkResourcePoolImpl(String key,
                                        String name,
                                        String description,
                                        String configVersion,
                                        ResourceAllocation allocationInfo)
   {
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   /** @see ResourceAllocation */
   public static class ResourceAllocationImpl extends DynamicDataImpl
                                              implements ResourceAllocation {
      private static final long serialVersionUID = 1L;

      /**
       * A boxed Long, so null can mean no quota was given; a caller that unboxes a null value to
       * long gets a NullPointerException.
       */
      private Long                  reservationQuota;

      public ResourceAllocationImpl() {
      }

      public ResourceAllocationImpl(Long reservationQuota)
      {
         this.reservationQuota = reservationQuota;
      }


      public Long getReservationQuota() {
         return this.reservationQuota;
      }

      public void setReservationQuota(Long reservationQuota) {
         this.reservationQuota = reservationQuota;
      }

      /** @see Object#toString() */
      @Override
      public String toString() {
         // 120 is only the starting capacity and the builder grows as needed. With no dynamic
         // properties, a null dynamicType and a quota of 100, the result is
         // "(vim.dvs.ResourceAllocation) {", "   dynamicType = null,", "   dynamicProperty =
         // null,", "   reservationQuota = 100" and "}", each on its own line.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.ResourceAllocation) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null array prints null, while an empty array prints the "(vmodl.DynamicProperty) ["
         // header followed directly by the closing bracket line.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into a string with "" +, so a null element prints as null
            // instead of throwing; StringUtil.indent lets its multi-line text nest under this
            // block.
            for (int i=0; i<getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes after every element except the last; for a length of 3, commas
               // follow elements 0 and 1 only.
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // The final field ends with a bare newline instead of ",\n" so that no trailing comma
         // comes before the closing brace.
         objString.append("   ").append("reservationQuota = ").append(getReservationQuota()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /** @see ConfigSpec */
   public static class ConfigSpecImpl extends DynamicDataImpl
                                      implements ConfigSpec {
      private static final long serialVersionUID = 1L;

      /**
       * The operation text is not checked against any set of values here; it is stored and printed
       * as given.
       */
      private String                  operation;
      private String                  key;
      private String                  configVersion;
      private ResourceAllocation      allocationInfo;
      private String                  name;
      private String                  description;

      public ConfigSpecImpl() {
      }

      /**
       * The parameter order differs from the pool constructor's order (configVersion comes before
       * allocationInfo, name and description), and five of the six parameters are Strings, so
       * positional arguments are easy to swap without a compile error.
       */
      public ConfigSpecImpl(String operation,
                            String key,
                            String configVersion,
                            ResourceAllocation allocationInfo,
                            String name,
                            String description)
      {
         this.operation = operation;
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }


      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      /**
       * Returns the stored reference, not a copy, so changes made through its setter affect this
       * spec.
       */
      public ResourceAllocation getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(ResourceAllocation allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      /** @see Object#toString() */
      @Override
      public String toString() {
         // The starting capacity of 320 is larger than in ResourceAllocationImpl because this dump
         // has six fields and may embed a nested allocation.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Fields are printed in declaration order; each line ends with ",\n" except the last one,
         // description.
         objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
         objString.append("   ").append("allocationInfo = ");
         // A null allocation prints null; otherwise the nested object's full multi-line toString
         // is passed through StringUtil.indent so it sits under "allocationInfo = ".
         if (getAllocationInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAllocationInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /** @see VnicAllocatedResource */
   public static class VnicAllocatedResourceImpl extends DynamicDataImpl
                                                 implements VnicAllocatedResource {
      private static final long serialVersionUID = 1L;

      /**
       * vm and reservation may each be null; toString prints both as null in that case.
       */
      private ManagedObjectReference  vm;
      private String                  vnicKey;
      private Long                    reservation;

      public VnicAllocatedResourceImpl() {
      }

      /**
       * Stores the reference and values as given; the vm reference object is shared with the
       * caller.
       */
      public VnicAllocatedResourceImpl(ManagedObjectReference vm,
                                       String vnicKey,
                                       Long reservation)
      {
         this.vm = vm;
         this.vnicKey = vnicKey;
         this.reservation = reservation;
      }


      public ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public String getVnicKey() {
         return this.vnicKey;
      }

      public void setVnicKey(String vnicKey) {
         this.vnicKey = vnicKey;
      }

      public Long getReservation() {
         return this.reservation;
      }

      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }

      /** @see Object#toString() */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.VnicAllocatedResource) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Uses the same null-or-indented handling as allocationInfo elsewhere, because a
         // ManagedObjectReference's text can span several lines.
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vnicKey = ").append(getVnicKey()).append(",\n");
         // reservation is the last field, so it ends with a newline and no comma.
         objString.append("   ").append("reservation = ").append(getReservation()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /** @see RuntimeInfo */
   public static class RuntimeInfoImpl extends DynamicDataImpl
                                       implements RuntimeInfo {
      private static final long serialVersionUID = 1L;

      /**
       * capacity, usage and available are boxed Integers, and no relation between them is enforced
       * or computed here; each is just stored and printed.
       */
      private String                  key;
      private String                  name;
      private Integer                 capacity;
      private Integer                 usage;
      private Integer                 available;
      private String                  status;
      private VnicAllocatedResource[]   allocatedResource;

      public RuntimeInfoImpl() {
      }

      /**
       * The allocatedResource array is stored by reference, so later writes to the caller's array
       * elements change this object's contents.
       */
      public RuntimeInfoImpl(String key,
                             String name,
                             Integer capacity,
                             Integer usage,
                             Integer available,
                             String status,
                             VnicAllocatedResource[] allocatedResource)
      {
         this.key = key;
         this.name = name;
         this.capacity = capacity;
         this.usage = usage;
         this.available = available;
         this.status = status;
         this.allocatedResource = allocatedResource;
      }


      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public Integer getCapacity() {
         return this.capacity;
      }

      public void setCapacity(Integer capacity) {
         this.capacity = capacity;
      }

      public Integer getUsage() {
         return this.usage;
      }

      public void setUsage(Integer usage) {
         this.usage = usage;
      }

      public Integer getAvailable() {
         return this.available;
      }

      public void setAvailable(Integer available) {
         this.available = available;
      }

      public String getStatus() {
         return this.status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      /**
       * Returns the internal array itself; assigning to its slots replaces this object's entries.
       */
      public VnicAllocatedResource[] getAllocatedResource() {
         return this.allocatedResource;
      }

      public void setAllocatedResource(VnicAllocatedResource[] allocatedResource) {
         this.allocatedResource = allocatedResource;
      }

      /** @see Object#toString() */
      @Override
      public String toString() {
         // The starting capacity is 360 because this is the widest record here and it can embed a
         // whole array of allocated resources.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.dvs.RuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
         objString.append("   ").append("usage = ").append(getUsage()).append(",\n");
         objString.append("   ").append("available = ").append(getAvailable()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         // Uses the same scheme as dynamicProperty: null prints null, and each element, even a
         // null one, goes on its own indented line.
         objString.append("   ").append("allocatedResource = ");
         if (getAllocatedResource() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.VnicAllocatedResource) [\n");
            for (int i=0; i<getAllocatedResource().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getAllocatedResource()[i], true));
               // For a two-element array, the output is the header, then the first element
               // followed by a comma, then the second element, then the closing bracket.
               if (i<getAllocatedResource().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Unlike the dynamicProperty block, this one is followed only by a newline, because
         // allocatedResource is the last field.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The outer pool's accessors read and write the fields set by the five-argument constructor,
    * with no validation.
    */
   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getConfigVersion() {
      return this.configVersion;
   }

   public void setConfigVersion(String configVersion) {
      this.configVersion = configVersion;
   }

   /**
    * Returns the shared ResourceAllocation reference, which may be null when it was never set.
    */
   public ResourceAllocation getAllocationInfo() {
      return this.allocationInfo;
   }

   public void setAllocationInfo(ResourceAllocation allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   /** @see Object#toString() */
   @Override
   public String toString() {
      // The dump lists dynamicType, dynamicProperty, key, name, description, configVersion and
      // allocationInfo, in that order.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.dvs.VmVnicNetworkResourcePool) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
      objString.append("   ").append("allocationInfo = ");
      // A null allocation prints null; otherwise the ResourceAllocationImpl-style block, or
      // whatever the given implementation's toString returns, is indented into place.
      if (getAllocationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAllocationInfo(), false));
      }
      // allocationInfo is the last field, so only a newline follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
