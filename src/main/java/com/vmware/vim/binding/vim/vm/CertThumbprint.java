/*
 * Holds a pinned certificate thumbprint as a data object: a required thumbprint string plus an
 * optional hash algorithm name, all tagged to SHA256_Mode. The algorithm is kept as a plain String
 * rather than as the nested enum, so the enum only lists the accepted names.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thumbprint of a certificate used for certificate pinning.
 */
@versionClass(SHA256_Mode.class)
@wsdlName("VirtualMachineCertThumbprint")
@data
@propertyOrder(value = {"thumbprint", "hashAlgorithm"})
public interface CertThumbprint extends DynamicData {

   /**
    * @see #getHashAlgorithm
    */
   @versionClass(SHA256_Mode.class)
   @wsdlName("VirtualMachineCertThumbprintHashAlgorithm")
   public enum HashAlgorithm {
      /**
       * The only listed constant; its name is the text expected in the hashAlgorithm string.
       */
      sha256
   }

   /**
    * Expected server certificate thumbprint.
    */
   @versionClass(SHA256_Mode.class)
   public String getThumbprint();

   // Required, unlike hashAlgorithm, since it carries no @optional.
   @versionClass(SHA256_Mode.class)
   public void setThumbprint(String thumbprint);

   /**
    * Hash algorithm used to compute the thumbprint.
    *
    * @see com.vmware.vim.binding.vim.vm.CertThumbprint.HashAlgorithm
    */
   @optional
   @versionClass(SHA256_Mode.class)
   public String getHashAlgorithm();

   @optional
   @versionClass(SHA256_Mode.class)
   public void setHashAlgorithm(String hashAlgorithm);
}
