/*
 * Holds the SGX settings of a virtual machine: an enclave page cache size, a launch control mode,
 * a public key hash string and an optional attestation requirement. It extends DynamicDataImpl
 * directly, so it carries the dynamic type and properties but no name or tags. Values are stored
 * as given by the constructor or setters. toString prints each value after the dynamic data, in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.SgxInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SgxInfoImpl extends DynamicDataImpl implements SgxInfo {

   private static final long serialVersionUID = 1L;

   /** Enclave page cache (EPC) size. */
   private long epcSize;

   /** In-Field Launch Control mode. */
   private String flcMode;

   /** LE Pub Key hash field. */
   private String lePubKeyHash;

   /** Whether the VM requires SGX attestation. */
   private Boolean requireAttestation;

   /** Empty constructor. */
   public SgxInfoImpl() {
   }

   /** Full constructor. */
   public SgxInfoImpl(
         long epcSize,
         String flcMode,
         String lePubKeyHash,
         Boolean requireAttestation) {
      // Nothing is validated; a negative size or null strings are kept unchanged.
      this.epcSize = epcSize;
      this.flcMode = flcMode;
      this.lePubKeyHash = lePubKeyHash;
      this.requireAttestation = requireAttestation;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#getEpcSize */
   @Override
   public long getEpcSize() {
      // Returns 0 if the size was never set, because the field is a primitive long.
      return epcSize;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#setEpcSize */
   @Override
   public void setEpcSize(long epcSize) {
      this.epcSize = epcSize;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#getFlcMode */
   @Override
   public String getFlcMode() {
      return flcMode;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#setFlcMode */
   @Override
   public void setFlcMode(String flcMode) {
      this.flcMode = flcMode;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#getLePubKeyHash */
   @Override
   public String getLePubKeyHash() {
      return lePubKeyHash;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#setLePubKeyHash */
   @Override
   public void setLePubKeyHash(String lePubKeyHash) {
      this.lePubKeyHash = lePubKeyHash;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#isRequireAttestation */
   @Override
   public Boolean isRequireAttestation() {
      // Both this method and getRequireAttestation return the same field, so either one sees what
      // setRequireAttestation stored; the result is null when never set, since the field is a
      // boxed Boolean.
      return requireAttestation;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#getRequireAttestation */
   @Override
   public Boolean getRequireAttestation() {
      // Same value as isRequireAttestation; two accessor names are offered for one field.
      return requireAttestation;
   }

   /** @see com.vmware.vim.binding.vim.vm.SgxInfo#setRequireAttestation */
   @Override
   public void setRequireAttestation(Boolean requireAttestation) {
      this.requireAttestation = requireAttestation;
   }

   @Override
   public String toString() {
      // 240 is only a sizing hint for the builder, not a length limit.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.SgxInfo) {\n");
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
      // The long is appended as a decimal number, so an unset size prints as 0.
      objString.append("   ").append("epcSize = ").append(getEpcSize()).append(",").append("\n");
      objString.append("   ").append("flcMode = ").append(getFlcMode()).append(",").append("\n");
      objString.append("   ").append("lePubKeyHash = ").append(getLePubKeyHash()).append(",").append("\n");
      // A null Boolean prints as null, distinct from false; this line has no comma because it is
      // the final field.
      objString.append("   ").append("requireAttestation = ").append(isRequireAttestation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
