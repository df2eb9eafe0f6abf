/*
 * Holds a cluster's CPU, memory, persistent-memory and storage figures as a mutable value object,
 * with a getter and setter per field and a multi-line toString for logging and debugging. Values
 * are stored exactly as passed, and nothing checks that a used figure stays at or below its
 * capacity or that any figure is non-negative. The two persistent-memory fields are boxed Longs,
 * so they can be absent (null). The others are primitives that stay at zero when the no-argument
 * constructor is used and no setter is called.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourceUsageSummaryImpl extends DynamicDataImpl implements ResourceUsageSummary {
private static final long serialVersionUID = 1L;

   /**
    * Leaves every primitive field at 0 and both Long fields null; fill them through the setters
    * before reading.
    */
   public ResourceUsageSummaryImpl() {
   }


   /**
    * Arguments are assigned in this order, so swapping two int or two long arguments still
    * compiles but stores the figures in the wrong fields; pass null for either Long when
    * persistent memory is not reported.
    */
   public ResourceUsageSummaryImpl(int cpuUsedMHz, int cpuCapacityMHz, int memUsedMB, int memCapacityMB, Long pMemAvailableMB, Long pMemCapacityMB, long storageUsedMB, long storageCapacityMB) {
      this.cpuUsedMHz = cpuUsedMHz;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memUsedMB = memUsedMB;
      this.memCapacityMB = memCapacityMB;
      this.pMemAvailableMB = pMemAvailableMB;
      this.pMemCapacityMB = pMemCapacityMB;
      this.storageUsedMB = storageUsedMB;
      this.storageCapacityMB = storageCapacityMB;
   }
   
   private int cpuUsedMHz;
   private int cpuCapacityMHz;
   private int memUsedMB;
   private int memCapacityMB;
   /**
    * Null means no value, and code that unboxes this to a primitive long without a null check
    * throws NullPointerException.
    */
   private Long pMemAvailableMB;
   private Long pMemCapacityMB;
   private long storageUsedMB;
   private long storageCapacityMB;
   
   public int getCpuUsedMHz() {
      return this.cpuUsedMHz; 
   }
   
   public void setCpuUsedMHz(int val) {
      this.cpuUsedMHz = val;
   }
   
   public int getCpuCapacityMHz() {
      return this.cpuCapacityMHz; 
   }
   
   public void setCpuCapacityMHz(int val) {
      this.cpuCapacityMHz = val;
   }
   
   public int getMemUsedMB() {
      return this.memUsedMB; 
   }
   
   public void setMemUsedMB(int val) {
      this.memUsedMB = val;
   }
   
   public int getMemCapacityMB() {
      return this.memCapacityMB; 
   }
   
   public void setMemCapacityMB(int val) {
      this.memCapacityMB = val;
   }
   
   public Long getPMemAvailableMB() {
      return this.pMemAvailableMB; 
   }
   
   public void setPMemAvailableMB(Long val) {
      this.pMemAvailableMB = val;
   }
   
   public Long getPMemCapacityMB() {
      return this.pMemCapacityMB; 
   }
   
   public void setPMemCapacityMB(Long val) {
      this.pMemCapacityMB = val;
   }
   
   public long getStorageUsedMB() {
      return this.storageUsedMB; 
   }
   
   public void setStorageUsedMB(long val) {
      this.storageUsedMB = val;
   }
   
   public long getStorageCapacityMB() {
      return this.storageCapacityMB; 
   }
   
   public void setStorageCapacityMB(long val) {
      this.storageCapacityMB = val;
   }
   
   /**
    * Each field goes on its own line, indented by three spaces and ended by a comma, except the
    * last, which ends the block before the closing brace; a null Long prints as the text null.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.ResourceUsageSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The test i < length - 1 puts commas only between elements: with two properties, index 0
         // gets one and index 1 does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cpuUsedMHz = ").append(this.getCpuUsedMHz()).append(",\n");
      objString.append("   ").append("cpuCapacityMHz = ").append(this.getCpuCapacityMHz()).append(",\n");
      objString.append("   ").append("memUsedMB = ").append(this.getMemUsedMB()).append(",\n");
      objString.append("   ").append("memCapacityMB = ").append(this.getMemCapacityMB()).append(",\n");
      objString.append("   ").append("pMemAvailableMB = ").append(this.getPMemAvailableMB()).append(",\n");
      objString.append("   ").append("pMemCapacityMB = ").append(this.getPMemCapacityMB()).append(",\n");
      objString.append("   ").append("storageUsedMB = ").append(this.getStorageUsedMB()).append(",\n");
      objString.append("   ").append("storageCapacityMB = ").append(this.getStorageCapacityMB()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
