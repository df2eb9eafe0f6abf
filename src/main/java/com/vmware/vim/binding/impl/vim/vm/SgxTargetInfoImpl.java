/*
 * Describes what a target offers for SGX: on top of the name and tags held by TargetInfoImpl, it
 * keeps a maximum enclave page cache size, the list of supported launch control modes, a list of
 * public key hashes and whether attestation is supported. The arrays are stored and returned by
 * reference, so a caller that changes an element after passing or reading an array also changes
 * this object. toString walks each array with the same null, empty and comma rules, appending
 * strings without extra indentation.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SgxTargetInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SgxTargetInfoImpl extends TargetInfoImpl implements SgxTargetInfo {

   private static final long serialVersionUID = 1L;

   /** Max EPC size. */
   private long maxEpcSize;

   /** Supported SGX flc modes. */
   private String[] flcModes;

   /** List of LE public key hashes. */
   private String[] lePubKeyHashes;

   /** Whether attestation is supported. */
   private Boolean requireAttestationSupported;

   /** Empty constructor. */
   public SgxTargetInfoImpl() {
   }

   /** Full constructor. */
   public SgxTargetInfoImpl(
         String name,
         String[] configurationTag,
         long maxEpcSize,
         String[] flcModes,
         String[] lePubKeyHashes,
         Boolean requireAttestationSupported) {
      // Name and tags are handed to the superclass; only the SGX-specific values are kept here.
      super(name, configurationTag);
      this.maxEpcSize = maxEpcSize;
      // The array reference itself is stored, not a copy, so later writes to the caller's array
      // show up here.
      this.flcModes = flcModes;
      this.lePubKeyHashes = lePubKeyHashes;
      this.requireAttestationSupported = requireAttestationSupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#getMaxEpcSize */
   @Override
   public long getMaxEpcSize() {
      return maxEpcSize;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#setMaxEpcSize */
   @Override
   public void setMaxEpcSize(long maxEpcSize) {
      this.maxEpcSize = maxEpcSize;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#getFlcModes */
   @Override
   public String[] getFlcModes() {
      // Returns the stored array itself; writing to its elements changes this object's state.
      return flcModes;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#setFlcModes */
   @Override
   public void setFlcModes(String[] flcModes) {
      this.flcModes = flcModes;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#getLePubKeyHashes */
   @Override
   public String[] getLePubKeyHashes() {
      return lePubKeyHashes;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#setLePubKeyHashes */
   @Override
   public void setLePubKeyHashes(String[] lePubKeyHashes) {
      // Passing null clears the list; toString then prints null rather than an empty bracket pair.
      this.lePubKeyHashes = lePubKeyHashes;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#isRequireAttestationSupported */
   @Override
   public Boolean isRequireAttestationSupported() {
      // Returns the same field as getRequireAttestationSupported, and null when it was never set.
      return requireAttestationSupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#getRequireAttestationSupported */
   @Override
   public Boolean getRequireAttestationSupported() {
      // Alias of isRequireAttestationSupported, reading the same boxed field.
      return requireAttestationSupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxTargetInfo#setRequireAttestationSupported */
   @Override
   public void setRequireAttestationSupported(Boolean requireAttestationSupported) {
      this.requireAttestationSupported = requireAttestationSupported;
   }

   @Override
   public String toString() {
      // 320 is the builder's starting capacity; longer output just makes it grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vm.SgxTargetInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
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
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // For tags {"x"} the single element prints as six spaces, x, newline, with no comma,
         // because i equals length minus one.
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("maxEpcSize = ").append(getMaxEpcSize()).append(",").append("\n");
      objString.append("   ").append("flcModes = ");
      // Null prints as null, while an empty array prints an opening and a closing bracket on
      // separate lines, so callers can tell whether the list was set.
      if (getFlcModes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Each mode string is appended as is; a null element prints as the text null.
         for (int i = 0; i < getFlcModes().length; i++) {
            objString.append("      ").append(getFlcModes()[i]);
            if (i < getFlcModes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("lePubKeyHashes = ");
      if (getLePubKeyHashes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Hash strings are appended unindented and comma-separated, following the same rule as
         // the other string arrays.
         for (int i = 0; i < getLePubKeyHashes().length; i++) {
            objString.append("      ").append(getLePubKeyHashes()[i]);
            if (i < getLePubKeyHashes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // The final field ends with a newline and no comma before the closing brace.
      objString.append("   ").append("requireAttestationSupported = ").append(isRequireAttestationSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
