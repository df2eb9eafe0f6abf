/*
 * Mutable holder for a name and a version string beside the inherited dynamic type and properties.
 * The two fields are independent, unvalidated and null until set. When AssetRegisterSpecImpl holds
 * an instance of this class, this toString supplies the nested text it prints.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductFamilyImpl extends DynamicDataImpl implements ProductFamily {
   private static final long serialVersionUID = 1L;

   private String name;

   /**
    * Kept as free text; nothing here parses or compares versions, so 1.0 and 1.0.0 are simply
    * different strings.
    */
   private String version;

   public ProductFamilyImpl() {
   }

   public ProductFamilyImpl(
         String name,
         String version) {
      this.name = name;
      this.version = version;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.ProductFamily) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both strings are appended directly, so null prints as null and an empty string leaves
      // nothing after the equals sign.
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("version = ").append(getVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
