/*
 * Describes a resource data model by a name and the list of property names it offers, as a
 * DynamicDataImpl subclass with plain getters and setters. toString lists the inherited dynamic
 * fields, then the name, then the property names one per line.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Metadata for resource data model
 */
public class ResourceModelInfoImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dp.ResourceModelInfo { 

   private final static long serialVersionUID = 1L;

   private String name;
   private String[] properties;

   public ResourceModelInfoImpl() {
   }

   public ResourceModelInfoImpl(
      final  String name,
      final  String[] properties
   ) {
      // Both values are stored as passed; a null name or null array is accepted and later prints
      // as "null".
      this.name = name;
      this.properties = properties;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String[] getProperties() {
      return this.properties;
   }

   /**
    * The array is kept by reference, not copied, so edits to it after this call change this object
    * too.
    */
   @Override
   public void setProperties(final String[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dp.ResourceModelInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < getProperties().length; i0++) {
            // Names are appended directly, without StringUtil.indent, and a null entry appends
            // "null".
            objString.append("      ").append(getProperties()[i0]);
            if (i0 < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field closes with a plain newline so the block ends without a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
