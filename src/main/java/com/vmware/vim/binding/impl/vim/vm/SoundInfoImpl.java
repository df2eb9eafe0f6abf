/*
 * Represents a sound target as a TargetInfoImpl that adds no fields of its own. Name and
 * configurationTag are held by the superclass, and this class only overrides toString, so the dump
 * carries a vim.vm.SoundInfo header while listing the same dynamicType, dynamicProperty, name and
 * configurationTag entries.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SoundInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SoundInfoImpl
   extends TargetInfoImpl
   implements SoundInfo {

   /**
    * Pinned so that Java serialization uses this value instead of computing one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * Bean constructor.
    */
   public SoundInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public SoundInfoImpl(
          String name,
          String[] configurationTag) {
      // Passes both values straight to TargetInfoImpl, which keeps the caller's tag array by
      // reference rather than a copy.
      super(
         name,
         configurationTag);
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // The 160 is only an initial capacity; the builder grows as needed for long tag lists or
      // property dumps.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.SoundInfo) {\n");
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
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configurationTag = ");
         // A null tag array prints as null, while an empty one prints an opening bracket line
         // followed directly by the indented closing bracket.
         if (getConfigurationTag() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getConfigurationTag().length; i++) {
               objString.append("      ");
               objString.append(getConfigurationTag()[i]);
               // The comma goes after every element except the last, so tags {a, b} print as a,
               // then b, each on its own indented line.
               if (i < getConfigurationTag().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
         }
         objString.append("\n}");
      return objString.toString();
   } 

}
