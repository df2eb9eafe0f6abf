package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FixedSizeSlotPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fixed slot size policy for specifying the slot size. In this policy, you set specific 
 * values for the CPU and memory components of the slot size.
 */
public class FixedSizeSlotPolicyImpl extends SlotPolicyImpl
       implements FixedSizeSlotPolicy {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * cpu is in MHz and memory in MB, per the getter docs. Both are ints, so a no-arg instance has
    * a slot size of 0 for each until set.
    */
   private int cpu;
   private int memory;


   public FixedSizeSlotPolicyImpl() {

   }
   /**
    * The argument order is cpu, then memory. Both are ints, so swapping them still compiles and
    * silently changes the slot size.
    */
   public FixedSizeSlotPolicyImpl(int cpu, int memory) {
      this.cpu = cpu;
      this.memory = memory;
   }

   /**
    * @return 
    * Defines the slot size for CPU in MHz.
    */
   public int getCpu() {
      return cpu;
   }

   /**
    * Defines the slot size for CPU in MHz.
    * @param cpu 
    * New value of this property.
    */
   public void setCpu(int cpu) {
      this.cpu = cpu;
   }

   /**
    * @return 
    * Defines the slot size for memory in MB.
    */
   public int getMemory() {
      return memory;
   }

   /**
    * Defines the slot size for memory in MB.
    * @param memory 
    * New value of this property.
    */
   public void setMemory(int memory) {
      this.memory = memory;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // Object start.
      objString.append("(vim.cluster.FixedSizeSlotPolicy) {\n");
      // Object attribute fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cpu = ").append(getCpu()).append(",\n");
      // memory is the last field, so it ends with a newline only.
      objString.append("   ").append("memory = ").append(getMemory()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
