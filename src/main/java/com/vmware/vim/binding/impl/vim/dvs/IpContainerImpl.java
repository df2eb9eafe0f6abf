/*
 * A data holder that adds a container identifier string to the inherited IP address data, and
 * renders it, the negate flag, the dynamic type and any dynamic properties as an indented,
 * multi-line text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public
class IpContainerImpl extends com.vmware.vim.binding.impl.vim.IpAddressImpl
                implements com.vmware.vim.binding.vim.dvs.IpContainer {
   private static final long serialVersionUID = 1L;

   private String containerId;

   /** Default constructor */
   public IpContainerImpl() {
   }

   /** Constructor with all parameters */
   public IpContainerImpl(Boolean negate, String containerId) {
      // The negate flag is kept by the superclass and read back through isNegate when the text is
      // built.
      super(negate);
      this.containerId       = containerId;
   }

   /**
    * Get the value of the <code>containerId</code> property.
    *
    * @return a value of type <code>String</code>
    */
   public String getContainerId() {
      return this.containerId;
   }

   /**
    * Set the <code>containerId</code> property.
    *
    * @param containerId the value to set. 
    */
   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.IpContainer) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty array prints an empty
      // bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last: with two entries, only index 0 gets
            // one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("negate = ").append(isNegate()).append(",\n");
      // A null containerId is appended as the text null.
      objString.append("   ").append("containerId = ").append(getContainerId()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
