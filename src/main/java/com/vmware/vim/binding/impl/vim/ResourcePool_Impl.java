/*
 * Mutable holders for the ResourcePool data interfaces, each with an empty constructor, a
 * constructor taking every field in declaration order, plain getters and setters, and a toString
 * that prints the object as a labelled block. Each toString writes a type header, then dynamicType
 * and dynamicProperty, then the class's own fields in declaration order separated by ',\n',
 * closing with '\n}'. The classes nest by reference: SummaryImpl holds a RuntimeInfo and a
 * QuickStats, and RuntimeInfoImpl holds two ResourceUsage values, so printing a SummaryImpl built
 * from these classes prints that whole tree, each nested block passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourcePool_Impl {

   /**
    * All six fields are primitive longs, so a fresh instance reports 0 for each and none can be
    * null.
    */
   public static class ResourceUsageImpl extends DynamicDataImpl implements ResourcePool.ResourceUsage {
      private static final long serialVersionUID = 1L;

      private long reservationUsed;

      private long reservationUsedForVm;

      private long unreservedForPool;

      private long unreservedForVm;

      private long overallUsage;

      private long maxUsage;

      /**
       * Leaves all six values at 0; use the setters or the six-argument constructor to fill them.
       */
      public ResourceUsageImpl() {
      }

      /**
       * Takes six longs in declaration order; because they share one type, swapping two arguments
       * compiles without error and silently stores the wrong figures.
       */
      public ResourceUsageImpl(
            long reservationUsed,
            long reservationUsedForVm,
            long unreservedForPool,
            long unreservedForVm,
            long overallUsage,
            long maxUsage) {
         this.reservationUsed = reservationUsed;
         this.reservationUsedForVm = reservationUsedForVm;
         this.unreservedForPool = unreservedForPool;
         this.unreservedForVm = unreservedForVm;
         this.overallUsage = overallUsage;
         this.maxUsage = maxUsage;
      }

      public long getReservationUsed() {
         return this.reservationUsed;
      }

      /**
       * No check relates reservationUsed to the other fields; each setter writes its own value
       * independently.
       */
      public void setReservationUsed(long reservationUsed) {
         this.reservationUsed = reservationUsed;
      }

      public long getReservationUsedForVm() {
         return this.reservationUsedForVm;
      }

      public void setReservationUsedForVm(long reservationUsedForVm) {
         this.reservationUsedForVm = reservationUsedForVm;
      }

      public long getUnreservedForPool() {
         return this.unreservedForPool;
      }

      public void setUnreservedForPool(long unreservedForPool) {
         this.unreservedForPool = unreservedForPool;
      }

      public long getUnreservedForVm() {
         return this.unreservedForVm;
      }

      public void setUnreservedForVm(long unreservedForVm) {
         this.unreservedForVm = unreservedForVm;
      }

      public long getOverallUsage() {
         return this.overallUsage;
      }

      public void setOverallUsage(long overallUsage) {
         this.overallUsage = overallUsage;
      }

      public long getMaxUsage() {
         return this.maxUsage;
      }

      public void setMaxUsage(long maxUsage) {
         this.maxUsage = maxUsage;
      }

      /**
       * Builds the text field by field rather than by reflection, so a field added to this class
       * stays out of the output until it is appended here as well.
       */
      @Override
      public String toString() {
         // 160 is only the starting capacity; StringBuilder grows past it as needed, so long
         // dynamic property lists are not cut off.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ResourcePool.ResourceUsage) {\n");
         // A null dynamicType prints as the word null, since StringBuilder.append writes null for
         // a null reference.
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array takes the else branch and
         // prints the brackets with nothing between, as '(vmodl.DynamicProperty) [\n   ]'.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The array is re-read through getDynamicProperty on each pass and in the comma test
            // instead of being held in a local.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // String concatenation turns a null element into the text null and any other
               // element into its toString result before StringUtil.indent is applied with true.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Comma after every entry except the last; with two entries the lines read '
               // A,' then '      B', then the closing '   ]'.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each long appends as its decimal digits, e.g. reservationUsed 4096 prints '
         // reservationUsed = 4096'.
         objString.append("   ").append("reservationUsed = ").append(getReservationUsed());
         objString.append(",\n");
         objString.append("   ").append("reservationUsedForVm = ").append(getReservationUsedForVm());
         objString.append(",\n");
         objString.append("   ").append("unreservedForPool = ").append(getUnreservedForPool());
         objString.append(",\n");
         objString.append("   ").append("unreservedForVm = ").append(getUnreservedForVm());
         objString.append(",\n");
         objString.append("   ").append("overallUsage = ").append(getOverallUsage());
         objString.append(",\n");
         objString.append("   ").append("maxUsage = ").append(getMaxUsage());
         // The last field ends with '\n}' instead of ',\n'; a field added after maxUsage must take
         // over this closing and leave a comma on maxUsage's line.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Groups two ResourceUsage references, a ManagedEntity.Status and a String; the usage objects
    * are stored as given, so the same instance may be shared with the caller.
    */
   public static class RuntimeInfoImpl extends DynamicDataImpl implements ResourcePool.RuntimeInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Memory and CPU usage reuse one ResourceUsage type, so the same object could be set for
       * both and toString would print it twice.
       */
      private ResourcePool.ResourceUsage memory;

      private ResourcePool.ResourceUsage cpu;

      private ManagedEntity.Status overallStatus;

      /**
       * Held as a String, not an enum or boolean; toString prints it unformatted.
       */
      private String sharesScalable;

      public RuntimeInfoImpl() {
      }

      /**
       * memory comes before cpu; both have the same type, so swapping them is not caught by the
       * compiler.
       */
      public RuntimeInfoImpl(
            ResourcePool.ResourceUsage memory,
            ResourcePool.ResourceUsage cpu,
            ManagedEntity.Status overallStatus,
            String sharesScalable) {
         this.memory = memory;
         this.cpu = cpu;
         this.overallStatus = overallStatus;
         this.sharesScalable = sharesScalable;
      }

      public ResourcePool.ResourceUsage getMemory() {
         return this.memory;
      }

      public void setMemory(ResourcePool.ResourceUsage memory) {
         this.memory = memory;
      }

      public ResourcePool.ResourceUsage getCpu() {
         return this.cpu;
      }

      public void setCpu(ResourcePool.ResourceUsage cpu) {
         this.cpu = cpu;
      }

      public ManagedEntity.Status getOverallStatus() {
         return this.overallStatus;
      }

      public void setOverallStatus(ManagedEntity.Status overallStatus) {
         this.overallStatus = overallStatus;
      }

      public String getSharesScalable() {
         return this.sharesScalable;
      }

      public void setSharesScalable(String sharesScalable) {
         this.sharesScalable = sharesScalable;
      }

      /**
       * Same layout as ResourceUsageImpl.toString, but the three object fields are null-checked
       * and indented while sharesScalable is appended directly.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ResourcePool.RuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // This dynamic property block is repeated word for word in all four toString methods of
         // this file; a change to its layout has to be made in each.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("memory = ");
         // A null memory prints the bare word null; otherwise concatenation calls the usage
         // object's toString, which for ResourceUsageImpl is the multi-line block above, and
         // StringUtil.indent is applied with false rather than the true used for dynamic
         // properties.
         if (getMemory() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMemory(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("cpu = ");
         if (getCpu() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCpu(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("overallStatus = ");
         // overallStatus goes through the same null check and indent as the usage objects, even
         // though it is a single status value.
         if (getOverallStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOverallStatus(), false));
         }
         objString.append(",\n");
         // No null check here: StringBuilder.append prints a null String as null, giving the same
         // text the checked fields produce.
         objString.append("   ").append("sharesScalable = ").append(getSharesScalable());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * name and configuredMemoryMB print directly, while config, runtime and quickStats are each
    * null-checked and indented.
    */
   public static class SummaryImpl extends DynamicDataImpl implements ResourcePool.Summary {
      private static final long serialVersionUID = 1L;

      private String name;

      /**
       * ResourceConfigSpec is held by reference and printed through its own toString; no copy is
       * taken.
       */
      private ResourceConfigSpec config;

      private ResourcePool.RuntimeInfo runtime;

      /**
       * Typed by the QuickStats interface nested under Summary; QuickStatsImpl below is one
       * implementation, but any implementation can be stored.
       */
      private ResourcePool.Summary.QuickStats quickStats;

      /**
       * Boxed, so it can be null; toString then prints null, because StringBuilder.append(Object)
       * writes null for a null reference.
       */
      private Integer configuredMemoryMB;

      /**
       * Empty constructor; every field stays null.
       */
      public SummaryImpl() {
      }

      /**
       * Stores all five references as passed; a null for any of them leaves that part printed as
       * null by toString.
       */
      public SummaryImpl(
            String name,
            ResourceConfigSpec config,
            ResourcePool.RuntimeInfo runtime,
            ResourcePool.Summary.QuickStats quickStats,
            Integer configuredMemoryMB) {
         this.name = name;
         this.config = config;
         this.runtime = runtime;
         this.quickStats = quickStats;
         this.configuredMemoryMB = configuredMemoryMB;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ResourceConfigSpec getConfig() {
         return this.config;
      }

      public void setConfig(ResourceConfigSpec config) {
         this.config = config;
      }

      public ResourcePool.RuntimeInfo getRuntime() {
         return this.runtime;
      }

      public void setRuntime(ResourcePool.RuntimeInfo runtime) {
         this.runtime = runtime;
      }

      public ResourcePool.Summary.QuickStats getQuickStats() {
         return this.quickStats;
      }

      public void setQuickStats(ResourcePool.Summary.QuickStats quickStats) {
         this.quickStats = quickStats;
      }

      public Integer getConfiguredMemoryMB() {
         return this.configuredMemoryMB;
      }

      public void setConfiguredMemoryMB(Integer configuredMemoryMB) {
         this.configuredMemoryMB = configuredMemoryMB;
      }

      @Override
      public String toString() {
         // Each nested toString starts its own builder of 160; the child text is built fully,
         // indented, then copied into this one.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ResourcePool.Summary) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("config = ");
         // config is printed the same way as runtime and quickStats; its text comes from the
         // ResourceConfigSpec object's own toString.
         if (getConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("runtime = ");
         if (getRuntime() == null) {
            objString.append("null");
         } else {
            // Concatenating runtime calls its toString; for a RuntimeInfoImpl that in turn prints
            // memory and cpu, so one Summary print reaches three levels of nested blocks.
            objString.append(StringUtil.indent("" + getRuntime(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("quickStats = ");
         if (getQuickStats() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getQuickStats(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configuredMemoryMB = ").append(getConfiguredMemoryMB());
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * Static nested type, so an instance carries no link to any SummaryImpl and is attached only
       * through setQuickStats or the SummaryImpl constructor.
       */
      public static class QuickStatsImpl extends DynamicDataImpl implements ResourcePool.Summary.QuickStats {
         private static final long serialVersionUID = 1L;

         /**
          * Every one of the fifteen fields is boxed, so a fresh QuickStatsImpl has them all null
          * and toString prints null for each.
          */
         private Long overallCpuUsage;

         private Long overallCpuDemand;

         private Long guestMemoryUsage;

         private Long hostMemoryUsage;

         private Long distributedCpuEntitlement;

         private Long distributedMemoryEntitlement;

         /**
          * Integer rather than Long, like staticMemoryEntitlement; the constructor needs Integer
          * values in these two places, and unboxing a null from either getter into an int throws
          * NullPointerException.
          */
         private Integer staticCpuEntitlement;

         private Integer staticMemoryEntitlement;

         private Long privateMemory;

         private Long sharedMemory;

         private Long swappedMemory;

         private Long balloonedMemory;

         private Long overheadMemory;

         private Long consumedOverheadMemory;

         private Long compressedMemory;

         /**
          * Empty constructor; all fields stay null until set.
          */
         public QuickStatsImpl() {
         }

         /**
          * Fifteen positional arguments in field order; thirteen are Long, so the compiler cannot
          * catch two Long values given in swapped positions.
          */
         public QuickStatsImpl(
               Long overallCpuUsage,
               Long overallCpuDemand,
               Long guestMemoryUsage,
               Long hostMemoryUsage,
               Long distributedCpuEntitlement,
               Long distributedMemoryEntitlement,
               Integer staticCpuEntitlement,
               Integer staticMemoryEntitlement,
               Long privateMemory,
               Long sharedMemory,
               Long swappedMemory,
               Long balloonedMemory,
               Long overheadMemory,
               Long consumedOverheadMemory,
               Long compressedMemory) {
            this.overallCpuUsage = overallCpuUsage;
            this.overallCpuDemand = overallCpuDemand;
            this.guestMemoryUsage = guestMemoryUsage;
            this.hostMemoryUsage = hostMemoryUsage;
            this.distributedCpuEntitlement = distributedCpuEntitlement;
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
            this.staticCpuEntitlement = staticCpuEntitlement;
            this.staticMemoryEntitlement = staticMemoryEntitlement;
            this.privateMemory = privateMemory;
            this.sharedMemory = sharedMemory;
            this.swappedMemory = swappedMemory;
            this.balloonedMemory = balloonedMemory;
            this.overheadMemory = overheadMemory;
            this.consumedOverheadMemory = consumedOverheadMemory;
            this.compressedMemory = compressedMemory;
         }

         public Long getOverallCpuUsage() {
            return this.overallCpuUsage;
         }

         /**
          * Setters store the boxed value without range checks, so negative or null values are kept
          * and printed as given.
          */
         public void setOverallCpuUsage(Long overallCpuUsage) {
            this.overallCpuUsage = overallCpuUsage;
         }

         public Long getOverallCpuDemand() {
            return this.overallCpuDemand;
         }

         public void setOverallCpuDemand(Long overallCpuDemand) {
            this.overallCpuDemand = overallCpuDemand;
         }

         public Long getGuestMemoryUsage() {
            return this.guestMemoryUsage;
         }

         public void setGuestMemoryUsage(Long guestMemoryUsage) {
            this.guestMemoryUsage = guestMemoryUsage;
         }

         public Long getHostMemoryUsage() {
            return this.hostMemoryUsage;
         }

         public void setHostMemoryUsage(Long hostMemoryUsage) {
            this.hostMemoryUsage = hostMemoryUsage;
         }

         public Long getDistributedCpuEntitlement() {
            return this.distributedCpuEntitlement;
         }

         public void setDistributedCpuEntitlement(Long distributedCpuEntitlement) {
            this.distributedCpuEntitlement = distributedCpuEntitlement;
         }

         public Long getDistributedMemoryEntitlement() {
            return this.distributedMemoryEntitlement;
         }

         public void setDistributedMemoryEntitlement(Long distributedMemoryEntitlement) {
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
         }

         public Integer getStaticCpuEntitlement() {
            return this.staticCpuEntitlement;
         }

         public void setStaticCpuEntitlement(Integer staticCpuEntitlement) {
            this.staticCpuEntitlement = staticCpuEntitlement;
         }

         public Integer getStaticMemoryEntitlement() {
            return this.staticMemoryEntitlement;
         }

         public void setStaticMemoryEntitlement(Integer staticMemoryEntitlement) {
            this.staticMemoryEntitlement = staticMemoryEntitlement;
         }

         public Long getPrivateMemory() {
            return this.privateMemory;
         }

         public void setPrivateMemory(Long privateMemory) {
            this.privateMemory = privateMemory;
         }

         public Long getSharedMemory() {
            return this.sharedMemory;
         }

         public void setSharedMemory(Long sharedMemory) {
            this.sharedMemory = sharedMemory;
         }

         public Long getSwappedMemory() {
            return this.swappedMemory;
         }

         public void setSwappedMemory(Long swappedMemory) {
            this.swappedMemory = swappedMemory;
         }

         public Long getBalloonedMemory() {
            return this.balloonedMemory;
         }

         public void setBalloonedMemory(Long balloonedMemory) {
            this.balloonedMemory = balloonedMemory;
         }

         public Long getOverheadMemory() {
            return this.overheadMemory;
         }

         public void setOverheadMemory(Long overheadMemory) {
            this.overheadMemory = overheadMemory;
         }

         public Long getConsumedOverheadMemory() {
            return this.consumedOverheadMemory;
         }

         public void setConsumedOverheadMemory(Long consumedOverheadMemory) {
            this.consumedOverheadMemory = consumedOverheadMemory;
         }

         public Long getCompressedMemory() {
            return this.compressedMemory;
         }

         public void setCompressedMemory(Long compressedMemory) {
            this.compressedMemory = compressedMemory;
         }

         /**
          * Unlike the other blocks, no field here is null-checked or indented: each value is a
          * scalar appended directly, so a null shows as null.
          */
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.ResourcePool.Summary.QuickStats) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType());
            objString.append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Line order follows field declaration order; with overallCpuUsage 1200 and the rest
            // unset, this section prints '   overallCpuUsage = 1200' and then fourteen lines
            // ending in '= null'.
            objString.append("   ").append("overallCpuUsage = ").append(getOverallCpuUsage());
            objString.append(",\n");
            objString.append("   ").append("overallCpuDemand = ").append(getOverallCpuDemand());
            objString.append(",\n");
            objString.append("   ").append("guestMemoryUsage = ").append(getGuestMemoryUsage());
            objString.append(",\n");
            objString.append("   ").append("hostMemoryUsage = ").append(getHostMemoryUsage());
            objString.append(",\n");
            objString.append("   ").append("distributedCpuEntitlement = ").append(getDistributedCpuEntitlement());
            objString.append(",\n");
            objString.append("   ").append("distributedMemoryEntitlement = ").append(getDistributedMemoryEntitlement());
            objString.append(",\n");
            objString.append("   ").append("staticCpuEntitlement = ").append(getStaticCpuEntitlement());
            objString.append(",\n");
            objString.append("   ").append("staticMemoryEntitlement = ").append(getStaticMemoryEntitlement());
            objString.append(",\n");
            objString.append("   ").append("privateMemory = ").append(getPrivateMemory());
            objString.append(",\n");
            objString.append("   ").append("sharedMemory = ").append(getSharedMemory());
            objString.append(",\n");
            objString.append("   ").append("swappedMemory = ").append(getSwappedMemory());
            objString.append(",\n");
            objString.append("   ").append("balloonedMemory = ").append(getBalloonedMemory());
            objString.append(",\n");
            objString.append("   ").append("overheadMemory = ").append(getOverheadMemory());
            objString.append(",\n");
            objString.append("   ").append("consumedOverheadMemory = ").append(getConsumedOverheadMemory());
            objString.append(",\n");
            // Only this last line lacks a trailing comma; the closing '\n}' follows it.
            objString.append("   ").append("compressedMemory = ").append(getCompressedMemory());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
}
