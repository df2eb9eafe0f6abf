/*
 * Mutable DynamicDataImpl subtype carrying a single Boolean flag, set through the one-argument
 * constructor or the setter and read back by either of two getters. toString prints the flag after
 * the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.GuestIntegrityInfo;

@SuppressWarnings("all")
public class GuestIntegrityInfoImpl extends DynamicDataImpl implements GuestIntegrityInfo {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public GuestIntegrityInfoImpl() {}

   /**
    * Main Constructor.
    */
   public GuestIntegrityInfoImpl(
         Boolean enabled) {
      this.enabled = enabled;
   }

   private Boolean enabled;
   /**
    * isEnabled and getEnabled both return this same field, so they cannot disagree, and an unset
    * flag comes back as null rather than false.
    */
   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }
   public Boolean getEnabled() {
      return this.enabled;
   }
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // Dynamic properties are printed one per line, and a null array prints the word null instead
      // of a bracketed list.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.GuestIntegrityInfo) {\n");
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
      objString.append("enabled = ");
      // append(Object) writes the literal text null when the flag was never set.
      objString.append(this.isEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
