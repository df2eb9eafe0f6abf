/*
 * Holds a single memory size as a long, with a getter and setter that read and replace it
 * directly, and a toString that prints it after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ReliableMemoryInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ReliableMemoryInfoImpl
   extends
      DynamicDataImpl
   implements
      ReliableMemoryInfo {

   /**
    * Leaves memorySize at 0.
    */
   public
   ReliableMemoryInfoImpl() {
   }

   public
   ReliableMemoryInfoImpl(
         long memorySize) {
      // Stored as given; any long, zero and negatives included, is accepted.
      this.memorySize = memorySize;
   }


   @Override
   public long getMemorySize() {
      return this.memorySize;
   }

   @Override
   public void setMemorySize(
      long memorySize) {
      this.memorySize = memorySize;
   }

   @Override
   public
   String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.ReliableMemoryInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The long is written as decimal text, so a size of 4096 prints as memorySize = 4096,
      // followed by the closing brace.
      objString.append("   ").append("memorySize = ").append(getMemorySize()).append("\n}");
      return objString.toString();
   }

   //
   // Private.
   //
   private long memorySize;
   private static final long serialVersionUID = 1L;
}
