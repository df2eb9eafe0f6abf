/*
 * Holds two boolean flags, changeSID and deleteAccounts, and a SysprepRebootOption value, reboot,
 * on top of OptionsImpl. Values come from the three-argument constructor or the setters, without
 * checks. toString prints all three after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.WinOptions;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class WinOptionsImpl extends OptionsImpl implements WinOptions {
   private static final long serialVersionUID = 1L;

   /**
    * As primitives, both flags are false after the no-argument constructor, while reboot stays
    * null.
    */
   private boolean changeSID;
   private boolean deleteAccounts;
   private SysprepRebootOption reboot;

   public WinOptionsImpl() {
   }

   /**
    * Copies the three arguments as given; a null reboot is accepted.
    */
   public WinOptionsImpl(boolean changeSID, boolean deleteAccounts, SysprepRebootOption reboot) {
     this.changeSID = changeSID;
     this.deleteAccounts = deleteAccounts;
     this.reboot = reboot;
   }

   @Override
  public boolean isChangeSID() {
     return this.changeSID;
   }
   @Override
  public void setChangeSID(boolean changeSID) {
     this.changeSID = changeSID;
   }
   @Override
  public boolean isDeleteAccounts() {
     return this.deleteAccounts;
   }
   @Override
  public void setDeleteAccounts(boolean deleteAccounts) {
     this.deleteAccounts = deleteAccounts;
   }
   @Override
  public SysprepRebootOption getReboot() {
     return this.reboot;
   }
   @Override
  public void setReboot(SysprepRebootOption reboot) {
     this.reboot = reboot;
   }

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      // 200 is an initial capacity only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.customization.WinOptions) {\n");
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
         // Each property is indented on its own line, with a comma after every entry but the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeSID = ");
      // Boolean flags append as "true" or "false".
      objString.append(this.isChangeSID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deleteAccounts = ");
      objString.append(this.isDeleteAccounts());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reboot = ");
      // reboot is appended via StringBuilder.append(Object), which writes "null" for null and
      // otherwise the value's toString, with no indenting.
      objString.append(this.getReboot());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
