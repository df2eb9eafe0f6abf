/*
 * Pairs a MAC address string with an IPSettings object in a serializable data holder. Both fields
 * can be filled by the two-argument constructor or the setters, and they start null otherwise. No
 * checks are made on either value. toString prints the inherited dynamic fields, then macAddress
 * and adapter in that order.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AdapterMappingImpl
   extends DynamicDataImpl
   implements AdapterMapping
{
   private static final long serialVersionUID = 1L;
   private String macAddress;
   private IPSettings adapter;

   public AdapterMappingImpl() {}
   
   public AdapterMappingImpl(
      String macAddress,
      IPSettings adapter)
   {
      this.macAddress = macAddress;
      this.adapter = adapter;
   }

   public String getMacAddress()
   {
      return this.macAddress;
   }
   
   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }
   
   public IPSettings getAdapter()
   {
      return this.adapter;
   }
   
   public void setAdapter(IPSettings adapter)
   {
      this.adapter = adapter;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.AdapterMapping) {\n");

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
      // StringBuilder writes a null address as the word null, so no explicit null check is needed
      // here, unlike for adapter below.
      objString.append("macAddress = ").append(getMacAddress());
      objString.append(",\n");

      objString.append("   ");
      // The adapter's own multi-line text passes through StringUtil.indent with false so that it
      // nests under this object. As the last field, it is followed by the closing brace instead of
      // a comma.
      objString.append("adapter = ").append(getAdapter() == null ? "null" : StringUtil.indent("" + getAdapter(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
