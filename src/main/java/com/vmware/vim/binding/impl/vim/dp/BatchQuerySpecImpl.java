/*
 * Wraps an array of QuerySpec objects as one batch. The array is set by the constructor or the
 * setter and returned by the getter as the same reference. toString prints the inherited dynamic
 * members, then each spec on its own indented line.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dp.BatchQuerySpec;
import com.vmware.vim.binding.vim.dp.QuerySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BatchQuerySpecImpl extends DynamicDataImpl implements BatchQuerySpec {
   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference, so changes the caller makes to the array after setting it show through the
    * getter and toString.
    */
   private QuerySpec[] querySpecs;

   public BatchQuerySpecImpl() {
   }

   /**
    * No validation is done: null and empty arrays are both accepted, and toString prints them
    * differently.
    */
   public BatchQuerySpecImpl(QuerySpec[] querySpecs) {
      this.querySpecs = querySpecs;
   }

   @Override
   public QuerySpec[] getQuerySpecs() {
      return querySpecs;
   }

   @Override
   public void setQuerySpecs(QuerySpec[] querySpecs) {
      this.querySpecs = querySpecs;
   }

   @Override
   public String toString() {
      // This is an initial capacity only.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.BatchQuerySpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("querySpecs = ");
      // null prints as the word null. An empty array instead prints the (vim.dp.QuerySpec) header
      // followed by an empty bracket pair.
      if (this.getQuerySpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.QuerySpec) [\n");
         for (int i = 0; i < this.getQuerySpecs().length; i++) {
            objString.append("      ");
            // Each spec's own toString output is indented, and a null entry renders as the text
            // null.
            objString.append(StringUtil.indent("" + this.getQuerySpecs()[i], true));
            // A comma goes only between entries; the last entry ends with just a newline.
            if (i < this.getQuerySpecs().length - 1)  {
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
