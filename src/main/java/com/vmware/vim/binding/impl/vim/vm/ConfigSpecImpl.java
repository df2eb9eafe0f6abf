/*
 * Stores settings for configuring a virtual machine: name, CPU count, memory size, CPU and memory
 * allocation, extra option values, device changes and a vApp configuration. Every field is a
 * reference type, so each can be null to mean unset. Values come in through the constructor or the
 * setters and are stored without checks or copies; toString renders dynamicType, dynamicProperty,
 * numCPUs, cpuAllocation, memoryAllocation, extraConfig, deviceChange and vAppConfig in that
 * order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigSpecImpl extends DynamicDataImpl implements ConfigSpec {
   private static final long serialVersionUID = 1L;

   private String name;

   /**
    * Boxed Integer so null can mean unset; unboxing a null value to int throws
    * NullPointerException.
    */
   private Integer numCPUs;

   /**
    * Also boxed, so an unset value (null) stays distinct from 0.
    */
   private Long memoryMB;

   private ResourceAllocationInfo cpuAllocation;

   private ResourceAllocationInfo memoryAllocation;

   /**
    * Arrays are kept by reference: a caller who changes the array after passing it in also changes
    * this object and its printed form.
    */
   private OptionValue[] extraConfig;

   private VirtualDeviceSpec[] deviceChange;

   private VmConfigSpec vAppConfig;

   /**
    * Leaves all eight fields null.
    */
   public ConfigSpecImpl() {
   }

   /**
    * Takes six of the eight fields. name and memoryMB are not parameters, so they stay null until
    * setName or setMemoryMB is called.
    */
   public ConfigSpecImpl(
         Integer numCPUs,
         ResourceAllocationInfo cpuAllocation,
         ResourceAllocationInfo memoryAllocation,
         OptionValue[] extraConfig,
         VirtualDeviceSpec[] deviceChange,
         VmConfigSpec vAppConfig) {
      // The implicit DynamicDataImpl no-argument constructor runs before these assignments.
      this.numCPUs = numCPUs;
      this.cpuAllocation = cpuAllocation;
      this.memoryAllocation = memoryAllocation;
      this.extraConfig = extraConfig;
      this.deviceChange = deviceChange;
      this.vAppConfig = vAppConfig;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Integer getNumCPUs() {
      return this.numCPUs;
   }

   public void setNumCPUs(Integer numCPUs) {
      this.numCPUs = numCPUs;
   }

   public Long getMemoryMB() {
      return this.memoryMB;
   }

   public void setMemoryMB(Long memoryMB) {
      this.memoryMB = memoryMB;
   }

   public ResourceAllocationInfo getCpuAllocation() {
      return this.cpuAllocation;
   }

   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }

   public ResourceAllocationInfo getMemoryAllocation() {
      return this.memoryAllocation;
   }

   public void setMemoryAllocation(ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   public OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }

   public void setExtraConfig(OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   public VirtualDeviceSpec[] getDeviceChange() {
      return this.deviceChange;
   }

   public void setDeviceChange(VirtualDeviceSpec[] deviceChange) {
      this.deviceChange = deviceChange;
   }

   public VmConfigSpec getVAppConfig() {
      return this.vAppConfig;
   }

   public void setVAppConfig(VmConfigSpec vAppConfig) {
      this.vAppConfig = vAppConfig;
   }

   /**
    * Each entry goes on its own line three spaces deep, and entries are separated by a comma.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ConfigSpec) {\n");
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
      // A null numCPUs prints as null through append(Object), with no branch.
      objString.append("   ").append("numCPUs = ").append(getNumCPUs());
      objString.append(",\n");
      objString.append("   ").append("cpuAllocation = ");
      // A nested allocation object is printed right after the equals sign through
      // StringUtil.indent with false, or as null.
      if (getCpuAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCpuAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("memoryAllocation = ");
      if (getMemoryAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMemoryAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extraConfig = ");
      // A null array prints null. An empty array prints (OptionValue) [ and then a newline, three
      // spaces and the closing bracket.
      if (getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(OptionValue) [\n");
         for (int i = 0; i < getExtraConfig().length; i++) {
            // The empty-string concatenation turns each option value into text through its
            // toString, or into null for a null element.
            objString.append("      ").append(StringUtil.indent("" + getExtraConfig()[i], true));
            if (i < getExtraConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceChange = ");
      if (getDeviceChange() == null) {
         objString.append("null");
      } else {
         objString.append("(VirtualDeviceSpec) [\n");
         // Same list layout: with three device changes, indices 0 and 1 get a comma and index 2
         // does not.
         for (int i = 0; i < getDeviceChange().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDeviceChange()[i], true));
            if (i < getDeviceChange().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vAppConfig = ");
      if (getVAppConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVAppConfig(), false));
      }
      // vAppConfig ends the block, so the newline and closing brace replace the comma.
      objString.append("\n}");
      return objString.toString();
   }
}
