/*
 * Extends the pass-through configuration data with two more settings: a sriovEnabled flag and a
 * numVirtualFunction count. Both are plain mutable fields with paired getters and setters. The
 * full constructor hands the four inherited values to the superclass constructor and then stores
 * its own two. toString renders the inherited values and these two in one indented, multi-line
 * text block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovConfigImpl
   extends com.vmware.vim.binding.impl.vim.host.PciPassthruConfigImpl
   implements com.vmware.vim.binding.vim.host.SriovConfig {

   private static final long serialVersionUID = 1L;

   /**
    * These are primitives, so after the no-argument constructor they read false and 0 until a
    * setter runs. No range check is made on the count, so negative values are stored as given.
    */
   private boolean sriovEnabled;
   private int numVirtualFunction;

   public
   SriovConfigImpl() {
      super();
   }

   public
   SriovConfigImpl(
      String id,                            // in 
      boolean passthruEnabled,              // in 
      java.lang.Boolean applyNow,           // in 
      String hardwareLabel,                 // in 
      boolean sriovEnabled,                 // in 
      int numVirtualFunction) {             // in 
      // Java requires the superclass constructor to run before this constructor assigns its own
      // fields.
      super(
         id,                                //in
         passthruEnabled,                   //in
         applyNow,                          //in
         hardwareLabel);                    //in
      this.sriovEnabled     = sriovEnabled;
      this.numVirtualFunction = numVirtualFunction;
   }

   public boolean
   isSriovEnabled() {
      return this.sriovEnabled;
   }

   public void setSriovEnabled(boolean argValue) {
      this.sriovEnabled= argValue;
   }

   public int
   getNumVirtualFunction() {
      return this.numVirtualFunction;
   }

   public void setNumVirtualFunction(int argValue) {
      this.numVirtualFunction= argValue;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(320);

      objString.append("(vim.host.SriovConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. Otherwise each element gets its own
      // six-space-indented line, with a comma after every element but the last, and the list
      // closes with a bracket indented three spaces.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
               if (i < (this.getDynamicProperty().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ").append(this.getId()).append(",\n");
      objString.append("   ");
      objString.append("passthruEnabled = ").append(this.isPassthruEnabled()).append(",\n");
      objString.append("   ");
      objString.append("applyNow = ").append(this.isApplyNow()).append(",\n");
      objString.append("   ");
      objString.append("hardwareLabel = ").append(this.getHardwareLabel()).append(",\n");
      objString.append("   ");
      objString.append("sriovEnabled = ").append(this.isSriovEnabled()).append(",\n");
      objString.append("   ");
      // The last field ends with a bare newline rather than a comma, so the closing brace follows
      // without a trailing comma.
      objString.append("numVirtualFunction = ").append(this.getNumVirtualFunction()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
