/*
 * Wraps one resource entity as an array of optional property values on top of DynamicDataImpl, set
 * through the constructor or setter and read back unchanged. toString prints the inherited dynamic
 * fields, then each property value through its own toString text, one per line.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Representation of a resource entity used by data provider,
 * holding the values of its properties
 */
public class ResourceItemImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dp.ResourceItem { 

   private final static long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] propertyValues;

   public ResourceItemImpl() {
   }

   public ResourceItemImpl(
      final  com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] propertyValues
   ) {
      // Keeps the caller's array reference, so later edits to that array show through
      // getPropertyValues.
      this.propertyValues = propertyValues;
   }

   @Override
   public com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] getPropertyValues() {
      return this.propertyValues;
   }

   @Override
   public void setPropertyValues(final com.vmware.vim.binding.vim.dp.OptionalPropertyValue[] propertyValues) {
      this.propertyValues = propertyValues;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity; longer value lists simply grow the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.ResourceItem) {\n");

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
      objString.append("   ").append("propertyValues = ");
      if (getPropertyValues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.OptionalPropertyValue) [\n");
         // Commas separate the elements but none follows the last, so two values give one comma,
         // after index 0. A null element prints as "null" because of the "" concatenation.
         for (int i0 = 0; i0 < getPropertyValues().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getPropertyValues()[i0], true));
            if (i0 < getPropertyValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here because propertyValues is the final field before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
