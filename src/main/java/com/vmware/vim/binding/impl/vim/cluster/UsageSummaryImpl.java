/*
 * Carries a snapshot of cluster resource usage: CPU and memory capacity, reservations, demand and
 * entitlement, VM counts, and a long stats generation number. Each value is set through the
 * thirteen-argument constructor or its own setter and read back unchanged. No field depends on
 * another, and none is computed here. toString lists every field in declaration order after the
 * dynamic type and properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.UsageSummary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class     UsageSummaryImpl
   extends DynamicDataImpl
   implements UsageSummary {

   private static final long serialVersionUID = 1L;
  
   /**
    * The primitive fields default to 0 under the no-argument constructor, so an unset value can't
    * be told apart from a real zero.
    */
   private int              totalCpuCapacityMhz;
   private int              totalMemCapacityMB;
   private int              cpuReservationMhz;
   private int              memReservationMB;
   /**
    * These two are Integer rather than int, so they can be null to mean not set. The getters
    * return that null as is, and a caller who unboxes it into an int gets a NullPointerException.
    */
   private Integer          poweredOffCpuReservationMhz;
   private Integer          poweredOffMemReservationMB;
   private int              cpuDemandMhz;
   private int              memDemandMB;
   /**
    * statsGenNumber is the only long here. Every other primitive field is an int, so those values
    * are limited to the int range of about 2.1 billion.
    */
   private long             statsGenNumber;
   private int              cpuEntitledMhz;
   private int              memEntitledMB;
   private int              poweredOffVmCount;
   private int              totalVmCount;
   
   public
   UsageSummaryImpl() {
      super();
   }
   
   /**
    * Arguments are assigned one-for-one in the order listed. Because many neighbours share the int
    * type, swapping two of them, such as cpuReservationMhz and memReservationMB, compiles without
    * error but stores each value in the wrong field.
    */
   public
   UsageSummaryImpl(
      int                          totalCpuCapacityMhz,
      int                          totalMemCapacityMB,
      int                          cpuReservationMhz,
      int                          memReservationMB,
      Integer                      poweredOffCpuReservationMhz,
      Integer                      poweredOffMemReservationMB,
      int                          cpuDemandMhz,
      int                          memDemandMB,
      long                         statsGenNumber,
      int                          cpuEntitledMhz,
      int                          memEntitledMB,
      int                          poweredOffVmCount,
      int                          totalVmCount)
   {
      super();
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
      this.totalMemCapacityMB = totalMemCapacityMB;
      this.cpuReservationMhz = cpuReservationMhz;
      this.memReservationMB = memReservationMB;
      // The Integer arguments are stored without unboxing, so a null passed here stays in the
      // field.
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
      this.cpuDemandMhz = cpuDemandMhz;
      this.memDemandMB = memDemandMB;
      this.statsGenNumber = statsGenNumber;
      this.cpuEntitledMhz = cpuEntitledMhz;
      this.memEntitledMB = memEntitledMB;
      this.poweredOffVmCount = poweredOffVmCount;
      this.totalVmCount = totalVmCount;
   }
   
   
   /**
    * Getters and setters do no range checks: negative values, or a reservation larger than the
    * capacity, are stored and returned as given.
    */
   public int
   getTotalCpuCapacityMhz() {
      return this.totalCpuCapacityMhz;
   }
   public void
   setTotalCpuCapacityMhz(int totalCpuCapacityMhz) {
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
   }

   public int
   getTotalMemCapacityMB() {
      return this.totalMemCapacityMB;
   }
   public void
   setTotalMemCapacityMB(int totalMemCapacityMB) {
      this.totalMemCapacityMB = totalMemCapacityMB;
   }

   public int
   getCpuReservationMhz() {
      return this.cpuReservationMhz;
   }
   public void
   setCpuReservationMhz(int cpuReservationMhz) {
      this.cpuReservationMhz = cpuReservationMhz;
   }

   public int
   getMemReservationMB() {
      return this.memReservationMB;
   }
   public void
   setMemReservationMB(int memReservationMB) {
      this.memReservationMB = memReservationMB;
   }

   public Integer
   getPoweredOffCpuReservationMhz() {
      return this.poweredOffCpuReservationMhz;
   }
   public void
   setPoweredOffCpuReservationMhz(Integer poweredOffCpuReservationMhz) {
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
   }

   public Integer
   getPoweredOffMemReservationMB() {
      return this.poweredOffMemReservationMB;
   }
   public void
   setPoweredOffMemReservationMB(Integer poweredOffMemReservationMB) {
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
   }

   public int
   getCpuDemandMhz() {
      return this.cpuDemandMhz;
   }
   public void
   setCpuDemandMhz(int cpuDemandMhz) {
      this.cpuDemandMhz = cpuDemandMhz;
   }

   public int
   getMemDemandMB() {
      return this.memDemandMB;
   }
   public void
   setMemDemandMB(int memDemandMB) {
      this.memDemandMB = memDemandMB;
   }

   public long
   getStatsGenNumber() {
      return this.statsGenNumber;
   }
   public void
   setStatsGenNumber(long statsGenNumber) {
      this.statsGenNumber = statsGenNumber;
   }

   public int
   getCpuEntitledMhz() {
      return this.cpuEntitledMhz;
   }
   public void
   setCpuEntitledMhz(int cpuEntitledMhz) {
      this.cpuEntitledMhz = cpuEntitledMhz;
   }

   public int
   getMemEntitledMB() {
      return this.memEntitledMB;
   }
   public void
   setMemEntitledMB(int memEntitledMB) {
      this.memEntitledMB = memEntitledMB;
   }

   public int
   getPoweredOffVmCount() {
      return this.poweredOffVmCount;
   }
   public void
   setPoweredOffVmCount(int poweredOffVmCount) {
      this.poweredOffVmCount = poweredOffVmCount;
   }

   public int
   getTotalVmCount() {
      return this.totalVmCount;
   }
   public void
   setTotalVmCount(int totalVmCount) {
      this.totalVmCount = totalVmCount;
   }

   @SuppressWarnings("nls")
   public String
   toString() {
      StringBuilder objString =
            new StringBuilder(600);
      objString.append("(vim.cluster.UsageSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties print one per line with a comma after each but the last; with two
         // properties, only the first gets a comma.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalCpuCapacityMhz = ");
      // Each int field goes through the int overload of append, so it prints as a plain decimal
      // number, for example 0 for a field never set.
      objString.append(getTotalCpuCapacityMhz());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalMemCapacityMB = ");
      objString.append(getTotalMemCapacityMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuReservationMhz = ");
      objString.append(getCpuReservationMhz());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memReservationMB = ");
      objString.append(getMemReservationMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("poweredOffCpuReservationMhz = ");
      // StringBuilder.append of a null Integer writes null, so an unset powered-off reservation
      // prints without a null check, and a set one prints as its number.
      objString.append(getPoweredOffCpuReservationMhz());
      objString.append(",\n");
      objString.append("   ");
      objString.append("poweredOffMemReservationMB = ");
      objString.append(getPoweredOffMemReservationMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuDemandMhz = ");
      objString.append(getCpuDemandMhz());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memDemandMB = ");
      objString.append(getMemDemandMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsGenNumber = ");
      // The long overload of append is used here, so a large generation number prints in full
      // decimal.
      objString.append(getStatsGenNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuEntitledMhz = ");
      objString.append(getCpuEntitledMhz());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memEntitledMB = ");
      objString.append(getMemEntitledMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("poweredOffVmCount = ");
      objString.append(getPoweredOffVmCount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalVmCount = ");
      objString.append(getTotalVmCount());
      // totalVmCount is the last field, so it ends with a newline and the closing brace instead of
      // a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
