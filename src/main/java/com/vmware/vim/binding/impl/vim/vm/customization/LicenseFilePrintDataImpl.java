/*
 * Holds two license print settings, an AutoMode enum value and a boxed user count, behind plain
 * getters and setters, and renders them after the inherited dynamic data in toString. Both fields
 * start null under the no-argument constructor, and nothing here checks the user count's range or
 * whether it agrees with the mode.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class LicenseFilePrintDataImpl extends DynamicDataImpl
                               implements     LicenseFilePrintData {
   private static final long serialVersionUID = 1L;

   private LicenseFilePrintData.AutoMode autoMode;
   /**
    * Boxed, so an unset count stays null rather than defaulting to zero, and toString prints it as
    * null.
    */
   private Integer autoUsers;

   public LicenseFilePrintDataImpl() {
   }

   public LicenseFilePrintDataImpl(LicenseFilePrintData.AutoMode autoMode, Integer autoUsers) {
      this.autoMode = autoMode;
      this.autoUsers = autoUsers;
   }

   @Override
   public LicenseFilePrintData.AutoMode getAutoMode() {
      return this.autoMode;
   }

   @Override
   public void setAutoMode(LicenseFilePrintData.AutoMode autoMode) {
      this.autoMode = autoMode;
   }

   @Override
   public Integer getAutoUsers() {
      return this.autoUsers;
   }

   @Override
   public void setAutoUsers(Integer autoUsers) {
      this.autoUsers = autoUsers;
   }

   @Override
   public String toString() {
      // The 160 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.LicenseFilePrintData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma follows the dynamic property block because more fields come after it; only the
      // final field line, autoUsers, ends without a comma.
      objString.append(",\n");
      objString.append("   ").append("autoMode = ").append(getAutoMode()).append(",\n");
      objString.append("   ").append("autoUsers = ").append(getAutoUsers()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
