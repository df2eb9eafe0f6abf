/*
 * Carries an array of VirtualNicManager.NetConfig entries; the constructor and setter store the
 * array reference as given and the getter returns it directly, so changes to the caller's array
 * show up here. toString lists the dynamic properties and then each NetConfig entry on its own
 * indented line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual NIC manager information (net configuration).
 */
public class VirtualNicManagerInfoImpl extends DynamicDataImpl
      implements VirtualNicManagerInfo {
   private static final long serialVersionUID = 1L;

   public VirtualNicManagerInfoImpl() {
   }

   /**
    * Accepts null or an empty array; both are stored unchanged.
    */
   public VirtualNicManagerInfoImpl(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   public VirtualNicManager.NetConfig[] getNetConfig() {
      return netConfig;
   }

   public void setNetConfig(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.VirtualNicManagerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("netConfig = ");
      // A null array prints "null" and an empty one prints the brackets with nothing between them;
      // with two entries, only the first is followed by a comma.
      if (getNetConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.NetConfig) [\n");
         for (int i=0; i<getNetConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNetConfig()[i], true));
            if (i<getNetConfig().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private VirtualNicManager.NetConfig[] netConfig;
}
