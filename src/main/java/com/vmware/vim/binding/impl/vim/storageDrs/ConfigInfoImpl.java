/*
 * Bundles one pod-level configuration object with an array of per-VM configuration objects as a
 * DynamicDataImpl data object, and formats both as nested indented text. The getters return the
 * very references held in the fields, and the setters store the references they are given. A
 * caller that changes the array after passing it in therefore changes this object's contents too.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ConfigInfoImpl extends
      DynamicDataImpl
   implements
      ConfigInfo
{
   private final static long       serialVersionUID               = 1L;

   private PodConfigInfo podConfig;
   /**
    * May be null or empty, and toString tells the two apart: it prints null for the former and an
    * empty bracketed list for the latter.
    */
   private VmConfigInfo[] vmConfig;

   public
   ConfigInfoImpl()
   {
   }

   public
   ConfigInfoImpl(PodConfigInfo podConfig,
                  VmConfigInfo[] vmConfig)
   {
      this.podConfig = podConfig;
      this.vmConfig = vmConfig;
   }

   @Override
   public
   PodConfigInfo getPodConfig()
   {
      return podConfig;
   }

   @Override
   public
   void setPodConfig(PodConfigInfo podConfig)
   {
      this.podConfig = podConfig;
   }

   @Override
   public
   VmConfigInfo[] getVmConfig()
   {
      return vmConfig;
   }

   @Override
   public
   void setVmConfig(VmConfigInfo[] vmConfig)
   {
      this.vmConfig = vmConfig;
   }

   @Override
   public
   String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.storageDrs.ConfigInfo) {\n");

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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("podConfig = ");
      if (getPodConfig() == null) {
         objString.append("null");
      } else {
         // A single nested object is passed to StringUtil.indent with false. Each array element
         // below is passed with true, after a six-space prefix.
         objString.append(StringUtil.indent("" + getPodConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmConfig = ");
      if (getVmConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.VmConfigInfo) [\n");
         for (int i = 0; i < getVmConfig().length; i++) {
            objString.append("      ");
            // Each element is converted by string concatenation, so a null entry inside the array
            // prints as null. A comma follows every element but the last, so a two-element array
            // gets exactly one comma.
            objString.append(StringUtil.indent("" + getVmConfig()[i], true));
            if (i < getVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
