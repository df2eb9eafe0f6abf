/*
 * Pairs a CustomizationSpecInfo with a vm.customization Specification in one mutable data object
 * built on DynamicDataImpl. Both parts are set through the constructor or the setters and stored
 * by reference. toString writes the inherited dynamic fields and then the full toString of each
 * part, so the info's whole dump appears nested inside this one.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.CustomizationSpecInfo;
import com.vmware.vim.binding.vim.CustomizationSpecItem;
import com.vmware.vim.binding.vim.vm.customization.Specification;

public class CustomizationSpecItemImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    implements CustomizationSpecItem {
   private static final long serialVersionUID = 1L;

   /**
    * This holds the very object passed in, so edits made to it afterwards through its own setters
    * are visible through getInfo.
    */
   private CustomizationSpecInfo info;
   private Specification spec;

   public CustomizationSpecItemImpl( ) {
      super();
   }

   public CustomizationSpecItemImpl(
      CustomizationSpecInfo info,
      Specification spec
   ) {
      super();
      this.info = info;
      this.spec = spec;
   }

   @Override
   public CustomizationSpecInfo getInfo() {
      return this.info;
   }

   @Override
   public void setInfo(CustomizationSpecInfo info) {
      this.info = info;
   }

   @Override
   public Specification getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only. The nested info and spec text usually push past it, and
      // the builder simply grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.CustomizationSpecItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property is prefixed with six spaces and passed through StringUtil.indent with
         // true. A comma is written after every element except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // StringUtil.indent is called only for a non-null part, and a missing part is written
      // literally as null. For a present part, the "" + concatenation invokes its toString.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.
            append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("spec = ");
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.
            append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSpec(), false));
      }
      // The spec entry is the last field, so it ends with a newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
