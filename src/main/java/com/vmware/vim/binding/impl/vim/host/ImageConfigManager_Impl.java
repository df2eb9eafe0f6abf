/*
 * Holds no state of its own: its only member besides the empty constructor is a static nested
 * holder for a name and a vendor string. The nested class stores both strings as given and prints
 * them, after the inherited dynamic type and dynamic property values, as a multi-line block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ImageConfigManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields and no instance methods of its own.
 */
public class ImageConfigManager_Impl {

   public ImageConfigManager_Impl() {
   }

   static public class ImageProfileSummaryImpl
          extends     DynamicDataImpl
          implements  ImageConfigManager.ImageProfileSummary {

      private static final long serialVersionUID = 1L;
      private String name;
      private String vendor;

      /**
       * Leaves name and vendor null.
       */
      public ImageProfileSummaryImpl() {
      }

      public ImageProfileSummaryImpl(
         String name,
         String vendor
      ) {
         this.name = name;
         this.vendor = vendor;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVendor() {
         return this.vendor;
      }

      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      /**
       * A null name or vendor prints as null through StringBuilder.append, and no comma follows
       * vendor because it is the last field.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.ImageProfileSummary) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            // Commas go only between elements: a two-element array gets a comma after the first
            // element and none after the second.
            for (int i = 0;
                 i < this.getDynamicProperty().length;
                 ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("name = ").append(this.getName()).append(","); objString.append("\n");
         objString.append("   ").append("vendor = ").append(this.getVendor()); objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
