/*
 * Collects the data for registering an asset: an instance ID, a name and a nested ProductFamily,
 * on top of the inherited dynamic type and properties. Values arrive either all at once through
 * the three-argument constructor or one by one through setters. Nothing enforces that any of them
 * is set before use. toString prints the two strings directly and the product family as an
 * indented nested block.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.cis.license.management.AssetRegisterSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetRegisterSpecImpl extends DynamicDataImpl implements AssetRegisterSpec {
   private static final long serialVersionUID = 1L;

   private String instanceId;

   private String name;

   /**
    * Held by reference; the setter and constructor do not copy it, so later changes to the same
    * object show through here.
    */
   private ProductFamily productFamily;

   public AssetRegisterSpecImpl() {
   }

   public AssetRegisterSpecImpl(
         String instanceId,
         String name,
         ProductFamily productFamily) {
      this.instanceId = instanceId;
      this.name = name;
      this.productFamily = productFamily;
   }

   public String getInstanceId() {
      return this.instanceId;
   }

   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ProductFamily getProductFamily() {
      return this.productFamily;
   }

   public void setProductFamily(ProductFamily productFamily) {
      this.productFamily = productFamily;
   }

   @Override
   public String toString() {
      // Output starts with the type label in parentheses and a brace, then one member per line
      // indented three spaces.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.AssetRegisterSpec) {\n");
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
      objString.append("   ").append("instanceId = ").append(getInstanceId());
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("productFamily = ");
      // Nested objects need a null check because the non-null branch formats them with
      // StringUtil.indent; a null product family prints just null.
      if (getProductFamily() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProductFamily(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
