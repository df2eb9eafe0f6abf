/*
 * Groups a password object, a time zone number, an auto-logon flag and an auto-logon count into
 * one data object set by the constructor or the setters. The no-argument constructor leaves the
 * three primitive fields at 0, false and 0, so an unset value cannot be told apart from an
 * explicit zero or false. toString prints the inherited dynamic fields, then the password through
 * StringUtil.indent, then the three primitives.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Password;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GuiUnattendedImpl extends DynamicDataImpl implements GuiUnattended {

   private static final long serialVersionUID = 1L;

   /**
    * The only field here that can be null; toString checks it before rendering it.
    */
   private Password password;

   private int timeZone;

   private boolean autoLogon;

   /**
    * Any int is accepted, negatives included; no range is enforced here.
    */
   private int autoLogonCount;

   public GuiUnattendedImpl() { }

   public GuiUnattendedImpl(Password password, int timeZone, boolean autoLogon, int autoLogonCount) {
      this.password = password;
      this.timeZone = timeZone;
      this.autoLogon = autoLogon;
      this.autoLogonCount = autoLogonCount;
   }

   public Password getPassword() {
      return this.password;
   }

   public void setPassword(Password password) {
      this.password = password;
   }

   public int getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(int timeZone) {
      this.timeZone = timeZone;
   }

   public boolean isAutoLogon() {
      return this.autoLogon;
   }

   public void setAutoLogon(boolean autoLogon) {
      this.autoLogon = autoLogon;
   }

   public int getAutoLogonCount() {
      return this.autoLogonCount;
   }

   public void setAutoLogonCount(int autoLogonCount) {
      this.autoLogonCount = autoLogonCount;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.customization.GuiUnattended) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("password = ");
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         // The password object's own toString output is nested through StringUtil.indent with
         // false, unlike the true passed for dynamic property entries.
         objString.append(StringUtil.indent("" + this.getPassword(), false));
      }
      objString.append(",\n");
      // Primitives need no null check; with the defaults this prints timeZone = 0, autoLogon =
      // false and autoLogonCount = 0, and the last has no trailing comma because the closing brace
      // follows.
      objString.append("   ").append("timeZone = ").append(this.getTimeZone()).append(",\n");
      objString.append("   ").append("autoLogon = ").append(this.isAutoLogon()).append(",\n");
      objString.append("   ").append("autoLogonCount = ").append(this.getAutoLogonCount());
      objString.append("\n}");
      return objString.toString();
   }
}
