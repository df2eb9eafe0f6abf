/*
 * Stores four string settings (bmcIpAddress, bmcMacAddress, login and password) on a
 * DynamicDataImpl data object and prints them with the inherited dynamic fields. The getters and
 * setters pass values straight through, and any of them may be null. toString writes the first
 * three values as they are but replaces a non-null password with a fixed placeholder.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpmiInfoImpl extends DynamicDataImpl implements IpmiInfo {
   private static final long serialVersionUID = 1L;

   private String            bmcIpAddress;
   private String            bmcMacAddress;
   private String            login;
   /**
    * getPassword returns the stored value unchanged; only toString hides it.
    */
   private String            password;

   public IpmiInfoImpl() {
   }

   /**
    * Each argument is assigned as is, with no checks, so null or empty strings are kept.
    */
   public IpmiInfoImpl(String bmcIpAddress, String bmcMacAddress, String login,
         String password) {
      this.bmcIpAddress = bmcIpAddress;
      this.bmcMacAddress = bmcMacAddress;
      this.login = login;
      this.password = password;
   }

   public String getBmcIpAddress() {
      return this.bmcIpAddress;
   }

   public void setBmcIpAddress(String bmcIpAddress) {
      this.bmcIpAddress = bmcIpAddress;
   }

   public String getBmcMacAddress() {
      return this.bmcMacAddress;
   }

   public void setBmcMacAddress(String bmcMacAddress) {
      this.bmcMacAddress = bmcMacAddress;
   }

   public String getLogin() {
      return this.login;
   }

   public void setLogin(String login) {
      this.login = login;
   }

   public String getPassword() {
      return this.password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String toString() {
      // 240 is only the starting capacity; the builder expands if the values are longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.IpmiInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("bmcIpAddress = ");
      // StringBuilder.append writes a null String as the text null, so unset address and login
      // values need no explicit null check here.
      objString.append(getBmcIpAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("bmcMacAddress = ");
      objString.append(getBmcMacAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("login = ");
      objString.append(getLogin());
      objString.append(",\n");

      objString.append("   ");
      objString.append("password = ");
      // A set password is never printed: any non-null value, even an empty one, appears as (not
      // shown), while a null one appears as null, so the output only reveals whether a password is
      // present.
      if (getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // The closing brace follows the password line directly, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
