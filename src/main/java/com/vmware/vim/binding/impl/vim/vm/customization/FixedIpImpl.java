/*
 * Holds one IP address string as an IP generator subtype. The value comes from the constructor or
 * setter, is null by default and is stored without format checks. toString shows the inherited
 * dynamic fields followed by ipAddress.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedIp;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FixedIpImpl
   extends IpGeneratorImpl
   implements FixedIp
{
   private static final long serialVersionUID = 1L;
   private String ipAddress;

   public FixedIpImpl() {}
   
   public FixedIpImpl(
      String ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   public String getIpAddress()
   {
      return this.ipAddress;
   }
   
   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.FixedIp) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null, whereas an empty one prints an empty bracket pair.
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
      // Appended without a null check because StringBuilder writes null as the word null. It is
      // the last field, so the final brace comes next.
      objString.append("ipAddress = ").append(getIpAddress());
      objString.append("\n}");
      return objString.toString();
   }
}
