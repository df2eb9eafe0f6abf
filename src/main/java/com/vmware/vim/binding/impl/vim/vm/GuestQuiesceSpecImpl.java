/*
 * Mutable DynamicDataImpl subtype carrying a single Integer timeout, set through the constructor
 * or the setter. toString prints it after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.GuestQuiesceSpec;

@SuppressWarnings("all")
public class GuestQuiesceSpecImpl extends DynamicDataImpl implements GuestQuiesceSpec {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public GuestQuiesceSpecImpl() {}

   /**
    * Main Constructor.
    */
   public GuestQuiesceSpecImpl(
         Integer timeout) {
      this.timeout = timeout;
   }

   /**
    * The field is boxed, so an unset timeout stays null and can be told apart from zero. No range
    * or unit is enforced, so negative values are stored as given.
    */
   private Integer timeout;
   public Integer getTimeout() {
      return this.timeout;
   }
   public void setTimeout(Integer timeout) {
      this.timeout = timeout;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // The timeout is printed through getTimeout rather than read from the field directly, so a
      // subclass that overrides the getter also changes the printed value.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.GuestQuiesceSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("timeout = ");
      // A null timeout prints as the word null, not as 0.
      objString.append(this.getTimeout());
      objString.append("\n}");
      return objString.toString();
   }
}
