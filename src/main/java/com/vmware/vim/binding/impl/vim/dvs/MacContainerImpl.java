/*
 * Holds a MAC address match entry that adds a container identifier to the negate flag kept by the
 * MacAddressImpl parent, and renders it all as an indented multi-line text block for logs and
 * debugging. Fields are plain mutable state set through the constructor or setters, with no
 * checks.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.MacAddressImpl;
import com.vmware.vim.binding.vim.dvs.MacContainer;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MacContainerImpl extends MacAddressImpl implements MacContainer {

   private static final long serialVersionUID = 1L;

   public MacContainerImpl() {}

   /**
    * Passes negate up to the parent so isNegate() reports it; containerId may be null and then
    * prints as "null".
    */
   public MacContainerImpl(Boolean negate,
                           String containerId) {
      super(negate);

      this.containerId = containerId;
   }

   private String containerId;

   public String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   /**
    * Output ends with containerId and no trailing comma; a null dynamicProperty prints "null"
    * rather than an empty bracket list.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.MacContainer) {\n");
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
      objString.append("   ").append("negate = ").append(isNegate()).append(",\n");
      objString.append("   ").append("containerId = ").append(getContainerId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
