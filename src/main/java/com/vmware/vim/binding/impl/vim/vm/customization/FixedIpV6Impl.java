/*
 * Stores an IPv6 address string and an int subnetMask as an IPv6 generator subtype, set through
 * the two-argument constructor or the setters. The no-argument constructor leaves the address null
 * and the mask 0. Neither value is format-checked or range-checked. toString prints the inherited
 * dynamic fields, then ipAddress and subnetMask.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedIpV6;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FixedIpV6Impl
   extends IpV6GeneratorImpl
   implements FixedIpV6
{
   private static final long serialVersionUID = 1L;
   private String ipAddress;
   /**
    * A primitive, so it can never be null; a mask that was never set reads back and prints as 0.
    */
   private int subnetMask;

   public FixedIpV6Impl() {}
   
   public FixedIpV6Impl(
      String ipAddress,
      int subnetMask)
   {
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
   }

   public String getIpAddress()
   {
      return this.ipAddress;
   }
   
   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }
   
   public int getSubnetMask()
   {
      return this.subnetMask;
   }
   
   public void setSubnetMask(int subnetMask)
   {
      this.subnetMask = subnetMask;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.FixedIpV6) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipAddress = ").append(getIpAddress());
      objString.append(",\n");

      objString.append("   ");
      // The int is appended as decimal digits, so a mask of 64 gives subnetMask = 64. It is the
      // last field, so the closing brace follows.
      objString.append("subnetMask = ").append(getSubnetMask());
      objString.append("\n}");
      return objString.toString();
   }
}
