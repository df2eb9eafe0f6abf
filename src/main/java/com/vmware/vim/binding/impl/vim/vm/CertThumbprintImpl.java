package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plain holder for a certificate thumbprint and the name of the hash algorithm behind it. Neither
 * string is checked, so a value without colons, an empty string or null is kept as given.
 */
public
class CertThumbprintImpl
   extends  DynamicDataImpl
   implements  CertThumbprint {
   private static final long serialVersionUID = 1L;
   public CertThumbprintImpl() {
      super();
   }
   /**
    * Creates an instance of CertThumbprintImpl with initial property values.
    * @param thumbprint The thumbprint: hex string with colon separator.
    * @param hashAlgorithm The hash algoirthm used.
    */
   public CertThumbprintImpl(String thumbprint, String hashAlgorithm) {
      super();
      this.thumbprint = thumbprint;
      this.hashAlgorithm = hashAlgorithm;
   }
   private String thumbprint;
   /**
    * A thumbprint is a hash value calculated from a certificate. It can be used
    * to verify the integrity of the certificate.
    * 
    * Get the thumbprint: in hexadecimal with colon separator.
    * @return A String
    */
   public
   String getThumbprint() {
      return thumbprint;
   }
   /**
    * A thumbprint is a hash value calculated from a certificate. It can be used
    * to verify the integrity of the certificate.
    * 
    * Set the thumbprint: in hexadecimal with colon separator.
    * @param thumbprint A String
    */
   public
   void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }
   private String hashAlgorithm;
   /**
    * Get the hash algorithm used.
    * @return A String
    */
   public
   String getHashAlgorithm() {
      return hashAlgorithm;
   }
   /**
    * Set the hash algorithm used.
    * @param hashAlgorithm A String
    */
   public
   void setHashAlgorithm(String hashAlgorithm) {
      this.hashAlgorithm = hashAlgorithm;
   }
   public String toString() {
      // The capacity is only a starting size. Longer output makes the builder grow, so nothing is
      // cut off.
      StringBuilder objString = new StringBuilder(160); // Avoid reallocations
      objString.append("(vim.vm.CertThumbprint) {\n");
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
         // A comma follows every element but the last. A null element prints as null through the
         // string concatenation.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append((i < this.getDynamicProperty().length-1)?",":"").append("\n");
      }
      objString.append("   ");
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(this.getThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hashAlgorithm = ");
      objString.append(this.getHashAlgorithm());
      // This is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
