/*
 * Holds a pair of ints, start and end, as a data object that is set through the constructor or the
 * setters and printed by toString as a two-field block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NumericRangeImpl
         extends DynamicDataImpl
         implements NumericRange {
   private static final long serialVersionUID = 1L;
   private int start;
   private int end;

   /**
    * Both bounds default to 0.
    */
   public NumericRangeImpl() {

   }

   /**
    * No check relates start to end: new NumericRangeImpl(5, 2) keeps start 5 and end 2 exactly as
    * given.
    */
   public NumericRangeImpl(int start, int end) {
      super();
      this.start = start;
      this.end = end;
   }

   public int getStart() {
      return this.start;
   }

   public void setStart(int start) {
      this.start  = start;
   }

   public int getEnd() {
      return this.end;
   }

   public void setEnd(int end) {
      this.end  = end;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.NumericRange) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (null == this.getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each property except the last, and an empty array prints only the two
         // bracket lines.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("start = ").append(this.getStart()).append(",\n");
      objString.append("   ").append("end = ").append(this.getEnd()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
