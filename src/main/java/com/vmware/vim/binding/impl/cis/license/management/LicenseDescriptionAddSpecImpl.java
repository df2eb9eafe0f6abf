/*
 * Mutable holder for a name string beside the inherited dynamic type and properties. It is the
 * base that SerialKeyLicenseDescriptionAddSpecImpl extends with a content field. The one-argument
 * constructor is also what the subclass calls to set the name.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseDescriptionAddSpecImpl extends DynamicDataImpl implements LicenseDescriptionAddSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Private, so subclasses reach it only through getName and setName, as the subclass toString
    * does.
    */
   private String name;

   public LicenseDescriptionAddSpecImpl() {
   }

   public LicenseDescriptionAddSpecImpl(
         String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.LicenseDescriptionAddSpec) {\n");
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
      // Only the name is printed here. The subclass overrides toString without calling this one,
      // so a field added here would not appear in the subclass output unless that toString is
      // changed too.
      objString.append("   ").append("name = ").append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
