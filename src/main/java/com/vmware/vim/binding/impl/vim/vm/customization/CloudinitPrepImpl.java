/*
 * Carries metadata and userdata strings as an identity settings subtype. They are set through the
 * two-argument constructor or the setters and are null by default. Values are stored as given,
 * with no parsing or size checks. toString lists the inherited dynamic fields, then metadata and
 * userdata, each on its own line.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CloudinitPrep;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CloudinitPrepImpl
   extends IdentitySettingsImpl
   implements CloudinitPrep
{
   private static final long serialVersionUID = 1L;
   private String metadata;
   private String userdata;

   public CloudinitPrepImpl() {}
   
   public CloudinitPrepImpl(
      String metadata,
      String userdata)
   {
      this.metadata = metadata;
      this.userdata = userdata;
   }

   public String getMetadata()
   {
      return this.metadata;
   }
   
   public void setMetadata(String metadata)
   {
      this.metadata = metadata;
   }
   
   public String getUserdata()
   {
      return this.userdata;
   }
   
   public void setUserdata(String userdata)
   {
      this.userdata = userdata;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.CloudinitPrep) {\n");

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
      // Both strings are appended raw rather than through StringUtil.indent, so any line breaks
      // inside them go into the output without the indent prefix. A null value appends as the word
      // null.
      objString.append("metadata = ").append(getMetadata());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userdata = ").append(getUserdata());
      // userdata is last, so the brace follows it without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
