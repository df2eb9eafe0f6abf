/*
 * Bundles a provider identifier, a server info object and a password into one mutable value, set
 * through the constructor or setters and returned unchanged by the getters. Its toString embeds
 * the nested identifier's and info object's own text. It reports the password only as present or
 * null, never its value.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.vim.encryption.KmipServerInfo;
import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KmipServerSpecImpl
    extends DynamicDataImpl
    implements KmipServerSpec
{
   private static final long serialVersionUID = 1L;
   private KeyProviderId clusterId;
   /**
    * Held by reference, so changes made later through that same object show up in getInfo and in
    * toString.
    */
   private KmipServerInfo info;
   private String password;

   public KmipServerSpecImpl() {
   }

   public KmipServerSpecImpl(
      KeyProviderId clusterId,
      KmipServerInfo info,
      String password)
   {
      this.clusterId = clusterId;
      this.info = info;
      this.password = password;
   }

   @Override
   public KeyProviderId getClusterId()
   {
      return this.clusterId;
   }

   @Override
   public void setClusterId(KeyProviderId val)
   {
      this.clusterId = val;
   }

   @Override
   public KmipServerInfo getInfo()
   {
      return this.info;
   }

   @Override
   public void setInfo(KmipServerInfo val)
   {
      this.info = val;
   }

   @Override
   public String getPassword()
   {
      return this.password;
   }

   @Override
   public void setPassword(String val)
   {
      this.password = val;
   }

   @Override
   public String toString() {
      // Starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.encryption.KmipServerSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      objString.append("   ").append("clusterId = ");
      if (getClusterId() == null) {
         objString.append("null");
      } else {
         // A non-null nested object is rendered by its own toString and passed to
         // StringUtil.indent with false, whereas the dynamic properties above use true. Null is
         // written directly without calling indent.
         objString.append(StringUtil.indent("" + getClusterId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("password = ");
      // Only presence is reported: any non-null password, even an empty string, prints as (not
      // shown), while null prints as null.
      if (getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
