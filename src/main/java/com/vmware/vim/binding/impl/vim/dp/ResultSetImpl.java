/*
 * Carries a query result: the property names returned, an array of resource items, and an optional
 * total count. The constructor and setters store each value unchanged, and the getters hand back
 * the same references. toString prints the inherited dynamic fields, the property names one per
 * line, each item through its own toString text, and the total count last.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data provider query result set
 */
public class ResultSetImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dp.ResultSet { 

   private final static long serialVersionUID = 1L;

   private String[] properties;
   private com.vmware.vim.binding.vim.dp.ResourceItem[] items;
   /**
    * A Long wrapper, so null can mean no count was given; toString then prints "null".
    */
   private Long totalCount;

   public ResultSetImpl() {
   }

   public ResultSetImpl(
      final  String[] properties,
      final  com.vmware.vim.binding.vim.dp.ResourceItem[] items,
      final  Long totalCount
   ) {
      this.properties = properties;
      this.items = items;
      // Fields are assigned directly; there is no consistency check between items, properties and
      // totalCount.
      this.totalCount = totalCount;
   }

   @Override
   public String[] getProperties() {
      return this.properties;
   }

   @Override
   public void setProperties(final String[] properties) {
      this.properties = properties;
   }

   @Override
   public com.vmware.vim.binding.vim.dp.ResourceItem[] getItems() {
      return this.items;
   }

   @Override
   public void setItems(final com.vmware.vim.binding.vim.dp.ResourceItem[] items) {
      this.items = items;
   }

   @Override
   public Long getTotalCount() {
      return this.totalCount;
   }

   @Override
   public void setTotalCount(final Long totalCount) {
      this.totalCount = totalCount;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; output for many items grows past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dp.ResultSet) {\n");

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
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < getProperties().length; i0++) {
            // Plain strings are appended as they are, while the items below each pass through
            // StringUtil.indent.
            objString.append("      ").append(getProperties()[i0]);
            if (i0 < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("items = ");
      if (getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.ResourceItem) [\n");
         // For three items commas follow the first two only. An empty array prints bracket lines
         // with nothing inside, distinct from the "null" printed when items itself is null.
         for (int i0 = 0; i0 < getItems().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getItems()[i0], true));
            if (i0 < getItems().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // totalCount is the final field, so its line ends without a comma before the closing brace.
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
