/*
 * Carries the options for moving a VSLM object to another datastore: a backing placement spec,
 * policy profile specs, a tristate consolidate flag and a disk crypto spec. Every field is a
 * reference or boxed type, so each can be left null to mean unset, and no method checks the values
 * or how they relate to each other. toString prints the dynamic type and dynamic properties
 * inherited from DynamicDataImpl first, then the four fields in declaration order.
 * RelocateSpecImpl reuses these fields and accessors unchanged, so changes here also reach
 * relocate specs.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.MigrateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for migrating the VSLM object to another target datastore.
 */
public class MigrateSpecImpl extends DynamicDataImpl implements MigrateSpec {
   private static final long serialVersionUID = 1L;

   private CreateSpec.BackingSpec backingSpec;
   private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
   /**
    * Boxed rather than primitive so that null, true and false are three distinct states; a new
    * instance starts as null, not false.
    */
   private Boolean consolidate;
   private DiskCryptoSpec disksCrypto;

   /**
    * Leaves all four fields null; callers fill them in through the setters.
    */
   public MigrateSpecImpl() { }

   public MigrateSpecImpl(
      final CreateSpec.BackingSpec backingSpec,
      final com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
      final Boolean consolidate,
      final DiskCryptoSpec disksCrypto) {
      this.backingSpec = backingSpec;
      this.profile = profile;
      this.consolidate = consolidate;
      this.disksCrypto = disksCrypto;
   }

   /**
    * Backing storage placement specification for the VStorageObject.
    */
   @Override
   public CreateSpec.BackingSpec getBackingSpec() {
      return backingSpec;
   }

   @Override
   public void setBackingSpec(final CreateSpec.BackingSpec backingSpec) {
      this.backingSpec = backingSpec;
   }

   /**
    * Policy profiles to be associated with the VStorageObject or disk.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
      return profile;
   }

   @Override
   public void setProfile(final com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
      this.profile = profile;
   }

   /**
    * Indicates whether the base disk should be also migrated as a part
    * of the operation.
    */
   @Override
   public Boolean isConsolidate() {
      return consolidate;
   }

   /**
    * Reads the same field as isConsolidate, so the two accessors always return the identical
    * Boolean, null included.
    */
   @Override
   public Boolean getConsolidate() {
      return consolidate;
   }

   @Override
   public void setConsolidate(final Boolean consolidate) {
      this.consolidate = consolidate;
   }

   /**
    * Indicates how the crypto state on disks should be treated across
    * the migration.
    */
   @Override
   public DiskCryptoSpec getDisksCrypto() {
      return disksCrypto;
   }

   @Override
   public void setDisksCrypto(final DiskCryptoSpec disksCrypto) {
      this.disksCrypto = disksCrypto;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows past it when the nested specs print
      // longer text.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vslm.MigrateSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same layout as every list in this output: one element per line, with a comma after each
         // element except the last, so two properties produce exactly one comma.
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
      // Appending a Boolean object prints true, false or, when unset, null, so no null check is
      // needed here, unlike the object-valued fields.
      objString.append(isConsolidate());
      objString.append(",\n");
      objString.append("   ").append("disksCrypto = ");
      if (getDisksCrypto() == null) {
         objString.append("null");
      } else {
         // The crypto spec's own toString text goes through StringUtil.indent with false, the same
         // treatment backingSpec gets.
         objString.append(StringUtil.indent("" + getDisksCrypto(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
