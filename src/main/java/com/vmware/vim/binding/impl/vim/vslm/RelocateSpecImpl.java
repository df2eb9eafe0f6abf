/*
 * Specializes the migrate spec as a relocate spec without adding any state: the constructors
 * forward to MigrateSpecImpl and all accessors are inherited. Only toString is overridden,
 * repeating the parent's field-by-field layout under the RelocateSpec type header. If a field is
 * added to or removed from MigrateSpecImpl's output, this method needs the same change, or the two
 * renderings will differ.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for relocating the VSLM object to another target datastore(s).
 */
public class RelocateSpecImpl extends MigrateSpecImpl implements RelocateSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the parent's no-arg constructor, so every inherited field starts null.
    */
   public RelocateSpecImpl() { }

   public RelocateSpecImpl(
      final CreateSpec.BackingSpec backingSpec,
      final com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
      final Boolean consolidate,
      final DiskCryptoSpec disksCrypto) {
      // Passes all four values straight to the parent; the argument order must match
      // MigrateSpecImpl's constructor, since two of the parameters are not distinguished by type
      // alone at the call site.
      super(backingSpec, profile, consolidate, disksCrypto);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      // Only this header differs from the parent's output; the lines that follow come from the
      // same getter calls in the same order.
      objString.append("(vim.vslm.RelocateSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("backingSpec = ");
      if (getBackingSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBackingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("consolidate = ");
      // consolidate is read through the inherited isConsolidate, which returns the boxed field, so
      // an unset value prints as null.
      objString.append(isConsolidate());
      objString.append(",\n");
      objString.append("   ").append("disksCrypto = ");
      if (getDisksCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDisksCrypto(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
