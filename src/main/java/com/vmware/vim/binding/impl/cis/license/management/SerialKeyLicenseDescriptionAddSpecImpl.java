/*
 * Extends the name-only description spec with a content string. The two-argument constructor hands
 * the name to the parent constructor and keeps the content here. toString rebuilds the full
 * listing itself, reading name through the inherited getter, so the output shows the subtype label
 * and both fields.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseDescriptionAddSpecImpl extends LicenseDescriptionAddSpecImpl implements SerialKeyLicenseDescriptionAddSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Free text with no length or format check; null until set.
    */
   private String content;

   public SerialKeyLicenseDescriptionAddSpecImpl() {
   }

   public SerialKeyLicenseDescriptionAddSpecImpl(
         String name,
         String content) {
      // The parent constructor must run first, as Java requires; it stores the name in the
      // parent's private field.
      super(name);
      this.content = content;
   }

   public String getContent() {
      return this.content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.SerialKeyLicenseDescriptionAddSpec) {\n");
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
      // The name is read via getName because the field is private to the parent class.
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("content = ").append(getContent());
      objString.append("\n}");
      return objString.toString();
   }
}
