/*
 * Represents a target that holds only the name and configuration tags kept by TargetInfoImpl and
 * adds no fields of its own. Its one behavior is toString, which renders the inherited dynamic
 * type, dynamic properties, name and tags as an indented text block between braces.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ParallelInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ParallelInfo</code> data object type provides information about
 * a parallel port target.
 */
public class ParallelInfoImpl extends TargetInfoImpl
   implements ParallelInfo {
   /**
    * A fixed serialization version: if it changes, instances serialized with the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public ParallelInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public ParallelInfoImpl(
         String name,
         String[] configurationTag) {
      // Both values are handed to TargetInfoImpl, and this class keeps no copy of them.
      super(name, configurationTag);
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ParallelInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening bracket line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes only between elements: with two elements, index 0 gets a comma and
            // index 1, the last, does not.
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline instead of a comma, so no separator comes before
      // the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
