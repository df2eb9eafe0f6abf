/*
 * Pairs a network configuration of the NetConfig type nested in VMotionSystem with an IP
 * configuration; both are held by reference and exposed through getters and setters. toString
 * follows the field order: dynamic type, dynamic properties, then each nested object, which is
 * rendered through its own toString and passed to StringUtil.indent, or printed as the word null
 * when unset.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VMotionInfo;
import com.vmware.vim.binding.vim.host.VMotionSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VMotionInfoImpl extends DynamicDataImpl implements VMotionInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Both fields stay null after the no-argument constructor, and toString handles that case
    * explicitly.
    */
   private VMotionSystem.NetConfig netConfig;
   private IpConfig ipConfig;

   public VMotionInfoImpl() {
   }

   public VMotionInfoImpl(VMotionSystem.NetConfig netConfig, IpConfig ipConfig) {
      this.netConfig = netConfig;
      this.ipConfig = ipConfig;
   }

   public VMotionSystem.NetConfig getNetConfig() {
      return this.netConfig;
   }

   public void setNetConfig(VMotionSystem.NetConfig netConfig) {
      this.netConfig = netConfig;
   }

   public IpConfig getIpConfig() {
      return this.ipConfig;
   }

   public void setIpConfig(IpConfig ipConfig) {
      this.ipConfig = ipConfig;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VMotionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // An empty property array still prints the opening and closing bracket lines, with nothing
      // between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("netConfig = ");
      if (this.getNetConfig() == null) {
         objString.append("null");
      } else {
         // "" + netConfig calls the nested object's toString; the indent flag is false here,
         // unlike the true used for array elements above.
         objString.append(StringUtil.indent("" + this.getNetConfig(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("ipConfig = ");
      if (this.getIpConfig() == null) {
         objString.append("null");
      } else {
         // Same null-or-indent pattern as netConfig, but as the last field it is followed by a
         // bare newline instead of ",\n" before the closing brace.
         objString.append(StringUtil.indent("" + this.getIpConfig(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
