/*
 * Describes a resume request as an array of per-disk BackingSpec entries plus one CryptoOpSpec.
 * The nested CryptoOpSpecImpl pairs an array of profile specs with a CryptoSpec. BackingSpecImpl
 * extends it and adds an int disk id, so each backing entry carries the same profile and crypto
 * pair and states which disk it applies to. Constructors, setters and getters pass arrays and
 * objects by reference without copying or checking. Each toString builds its block by embedding
 * the toString text of every child, so printing the outer spec walks the whole tree.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoResumeSpec */
public class CryptoResumeSpecImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoResumeSpec {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference exactly as passed; null is allowed and prints as null.
    */
   private com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec[] backingSpecs;
   private com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec cryptoOpSpec;

   /* Empty constructor. */
   public CryptoResumeSpecImpl() {
   }


   /* Constructor with arguments. */
   public CryptoResumeSpecImpl(
            com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec[] backingSpecs,
            com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec cryptoOpSpec) {
      // Stores both references without copying, so later changes the caller makes to the array
      // show through here.
      this.backingSpecs = backingSpecs;
      this.cryptoOpSpec = cryptoOpSpec;
   }


   /**
    * @see com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec
    */
   public static class CryptoOpSpecImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec {

      /**
       * Fixed at 1 for the nested class as well, independent of the outer class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Kept by reference; getProfile returns this same array, so edits through the getter change
       * this object.
       */
      private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
      private com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec;

      /* Empty constructor. */
      public CryptoOpSpecImpl() {
      }


      /* Constructor with arguments. */
      public CryptoOpSpecImpl(
               com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
               com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec) {
         // Both values are assigned as given. BackingSpecImpl reaches this constructor through
         // super to fill the same two fields.
         this.profile = profile;
         this.cryptoSpec = cryptoSpec;
      }

      public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
         return this.profile;
      }

      public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
         this.profile = profile;
      }

      public com.vmware.vim.binding.vim.encryption.CryptoSpec getCryptoSpec() {
         return this.cryptoSpec;
      }

      public void setCryptoSpec(com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec) {
         this.cryptoSpec = cryptoSpec;
      }

      public String toString() {
         // Lays out the dynamic fields, then profile as a bracketed list and cryptoSpec as a
         // nested block, under the tag vim.encryption.CryptoOpSpec.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.encryption.CryptoOpSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
               if (ii < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profile = ");
         // Null and empty are printed differently: null gives the word null, while an empty array
         // gives the list header followed directly by "   ]" with no elements.
         if (this.getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int ii = 0; ii < this.getProfile().length; ++ii) {
               // Each element is turned into text with "" + element, so a null entry inside the
               // array prints as null instead of throwing; the text is then passed through
               // StringUtil.indent with the flag true.
               objString.append("      ").append(StringUtil.indent("" + this.getProfile()[ii], true));
               // Adds a comma after every entry except the last, so two profiles give one comma
               // after index 0.
               if (ii < this.getProfile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("cryptoSpec = ");
         // A null cryptoSpec prints as null; otherwise its own block is indented with the flag
         // false.
         if (this.getCryptoSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCryptoSpec(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }
   /**
    * @see com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec
    */
   public static class BackingSpecImpl
         extends com.vmware.vim.binding.impl.vim.encryption.CryptoResumeSpecImpl.CryptoOpSpecImpl
         implements com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so the empty constructor leaves it at 0, and 0 cannot be told apart from
       * a value that was never set.
       */
      private int diskId;

      /* Empty constructor. */
      public BackingSpecImpl() {
      }


      /* Constructor with arguments. */
      public BackingSpecImpl(
               com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
               com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec,
               int diskId) {
         // The super call fills the inherited profile and cryptoSpec; this class has no copies of
         // them and reads them back only through the inherited getters.
         super(profile, cryptoSpec);
         this.diskId = diskId;
      }

      public int getDiskId() {
         return this.diskId;
      }

      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      /**
       * Replaces the parent's toString entirely and repeats its layout field by field, so a change
       * to CryptoOpSpecImpl.toString does not carry over here. It adds diskId as the final line
       * under the tag vim.encryption.BackingSpec.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.encryption.BackingSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
               if (ii < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profile = ");
         if (this.getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int ii = 0; ii < this.getProfile().length; ++ii) {
               // Entries are rendered with "" + element, so null entries print as null, and each
               // is indented with the flag true.
               objString.append("      ").append(StringUtil.indent("" + this.getProfile()[ii], true));
               if (ii < this.getProfile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("cryptoSpec = ");
         if (this.getCryptoSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCryptoSpec(), false));
         }
         objString.append(",\n");
         // diskId is the last field, so it is followed by a bare newline rather than a comma
         // before the closing brace.
         objString.append("   ").append("diskId = ").append(this.getDiskId()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Returns the stored array itself, not a copy.
    */
   public com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec[] getBackingSpecs() {
      return this.backingSpecs;
   }

   public void setBackingSpecs(com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.BackingSpec[] backingSpecs) {
      this.backingSpecs = backingSpecs;
   }

   public com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec getCryptoOpSpec() {
      return this.cryptoOpSpec;
   }

   public void setCryptoOpSpec(com.vmware.vim.binding.vim.encryption.CryptoResumeSpec.CryptoOpSpec cryptoOpSpec) {
      this.cryptoOpSpec = cryptoOpSpec;
   }

   /**
    * Prints the dynamic fields, then backingSpecs as a list, then cryptoOpSpec as a nested block.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.encryption.CryptoResumeSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
            if (ii < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backingSpecs = ");
      // A null array prints as null; an empty one prints only the list header and the closing
      // bracket.
      if (this.getBackingSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.encryption.BackingSpec) [\n");
         for (int ii = 0; ii < this.getBackingSpecs().length; ++ii) {
            // Each entry prints through its own toString; for a BackingSpecImpl that is the block
            // built above, which includes its disk id.
            objString.append("      ").append(StringUtil.indent("" + this.getBackingSpecs()[ii], true));
            if (ii < this.getBackingSpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cryptoOpSpec = ");
      // A null cryptoOpSpec prints as null; otherwise its block is indented with the flag false.
      if (this.getCryptoOpSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCryptoOpSpec(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
