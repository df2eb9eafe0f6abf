package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Information computed with the signing key that the server can independently
 * validate.
 * 
 */
@internal
@versionClass(version5.class)
@wsdlName("HostSignatureInfo")
@data
@propertyOrder({"signingMethod", "signatureValue", "signingKey", "nonce", "dateTime"})
public interface SignatureInfo extends DynamicData {
   /**
    * Signing method specifier.
    */
   @versionClass(version5.class)
   public String getSigningMethod();

   // Required and typed as String, not SigningMethodType. The nested enum lists the method names
   // this field is meant to hold.
   @versionClass(version5.class)
   public void setSigningMethod(String signingMethod);

   /**
    * Signature resulting from using the signing key. The signature is computed
    * over the including the optional and mandatory fields specified in the
    * SignatureInfo.
    */
   @list
   @versionClass(version5.class)
   public byte[] getSignatureValue();

   // The signature is computed over the other fields of this object. Set it only after signingKey,
   // nonce and dateTime hold their final values, or it no longer matches them.
   @list
   @versionClass(version5.class)
   public void setSignatureValue(byte[] signatureValue);

   /**
    * The part of the private key used to signing, DER encoded to an ANS.1 type
    * SubjectPublicKeyInfo.
    */
   @optional
   @versionClass(version5.class)
   public String getSigningKey();

   // Optional, so null is allowed here.
   @optional
   @versionClass(version5.class)
   public void setSigningKey(String signingKey);

   /**
    * An optional random initiation vector.
    */
   @list
   @optional
   @versionClass(version5.class)
   public byte[] getNonce();

   // Optional random bytes. When set, they are among the fields the signature covers.
   @list
   @optional
   @versionClass(version5.class)
   public void setNonce(byte[] nonce);

   /**
    * When the signature was created. If this is used in requests it is
    * suggested that the time approximately matches the server's clock. The
    * methods used to ensure this are deliberately not defined.
    */
   @optional
   @versionClass(version5.class)
   public Calendar getDateTime();

   // Optional. How closely this must match the server's clock is left undefined, so callers should
   // supply a time near the server's.
   @optional
   @versionClass(version5.class)
   public void setDateTime(Calendar dateTime);

   /**
    * Supported signing methods.
    * <p>
    * Only internal clients are expected to use this list. Invoking methods or
    * setting fields that use this data object are not supported.
    * </p>
    * 
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostSignatureInfoSigningMethodType")
   public enum SigningMethodType {
      /** DSA using SHA1 Digest */
      DSA_SHA1, // DSA using SHA1 Digest

      /** RSA using SHA1 Digest */
      RSA_SHA1, // RSA using SHA1 Digest

      /** RSA using MD5 Digest */
      RSA_MD5 // RSA using MD5 Digest
   }
}
