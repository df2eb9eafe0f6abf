/*
 * Carries one optional flag saying whether a host booted from a stateless cache. The flag is set
 * through the constructor or setter and read back by either of two accessors. toString prints the
 * inherited dynamic type and properties and then the flag, in the same indented block format as
 * the other host data classes.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DeploymentInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.host.DeploymentInfo
 */
public class DeploymentInfoImpl
      extends
      DynamicDataImpl implements DeploymentInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so it can be null as well as true or false, and toString prints null in that case.
    */
   private Boolean bootedFromStatelessCache;

   public DeploymentInfoImpl() {
      // Default constructor
   }

   public DeploymentInfoImpl(Boolean bootedFromStatelessCache) {
      this.bootedFromStatelessCache = bootedFromStatelessCache;
   }

   /**
    * isBootedFromStatelessCache and getBootedFromStatelessCache return the same field; toString
    * uses the is form.
    */
   public Boolean isBootedFromStatelessCache() {
      return this.bootedFromStatelessCache;
   }

   public Boolean getBootedFromStatelessCache() {
      return this.bootedFromStatelessCache;
   }

   public void setBootedFromStatelessCache(Boolean bootedFromStatelessCache) {
      this.bootedFromStatelessCache = bootedFromStatelessCache;
   }

   public String toString() {
      // 120 is an initial capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.DeploymentInfo) {\n");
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
            objString.append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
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
      objString.append("bootedFromStatelessCache = ");
      objString.append(isBootedFromStatelessCache());
      // The flag is the only own field, so it ends the block with no comma.
      objString.append("\n}");

      return objString.toString();
   }
}
