package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.TpmTrustNotEstablished;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>TpmManager</code> managed object provides access to the uses of the host
 * trust device (TPM) for attesting the integrity of the host.
 */
@fullyQualifiedVmodlName("vim.host.TpmManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("HostTpmManager")
public interface TpmManager extends ManagedObject {

   /**
    * Request an VC identity encrypted using the specified host public key.
    * @param publicKey Host public key for use in sending the VC identity.
    * @param label The application-specific label identifying the VC identity key.
    * @param result receives the encrypted identity's public key
    * @internal
    */
   @versionClass(version5.class)
   @wsdlName("RequestIdentity")
   @privilege(value = "Global.VCServer")
   @internal
   void requestIdentity(
      @name("publicKey")
      @versionClass(version5.class)
      String publicKey,
      @name("label")
      @versionClass(version5.class)
      String label,
      Future<EncryptedBlob> result);
   /**
    * Request an VC identity encrypted using the specified host public key.
    * @param publicKey Host public key for use in sending the VC identity.
    * @param label The application-specific label identifying the VC identity key.
    * @return Encrypted identity's public key
    * @internal
    */
   @wsdlName("RequestIdentity")
   EncryptedBlob requestIdentity(
         String publicKey,
         String label);

   /**
    * Verify an encrypted challenge blob.
    * @param encryptedCredential Encrypted credential issued by host.
    * @param result receives the decrypted credential string
    * @internal
    */
   @versionClass(version5.class)
   @wsdlName("VerifyCredential")
   @privilege(value = "Global.VCServer")
   @internal
   void verifyCredential(
      @name("encryptedCredential")
      @versionClass(version5.class)
      EncryptedBlob encryptedCredential,
      Future<String> result);
   /**
    * Verify an encrypted challenge blob.
    * @param encryptedCredential Encrypted credential issued by host.
    * @return The decrypted credential string.
    * @internal
    */
   @wsdlName("VerifyCredential")
   String verifyCredential(
         EncryptedBlob encryptedCredential);

   /**
    * Generate an integrity report containing TPM PCR values.
    * @param pcrSelection The PCRs to collect in the report.
    * @param nonce Caller-specified nonce.
    * @param result receives the integrity report
    * @internal
    */
   @versionClass(version5.class)
   @wsdlName("GenerateReport")
   @privilege(value = "Global.VCServer")
   @internal
   @faults("TpmTrustNotEstablished")
   void generateReport(
      @name("pcrSelection")
      @versionClass(version5.class)
      @optional
      @map
      int[] pcrSelection,
      @name("nonce")
      @versionClass(version5.class)
      @list
      byte[] nonce,
      Future<IntegrityReport> result);
   /**
    * Generate an integrity report containing TPM PCR values.
    * @param pcrSelection The PCRs to collect in the report.
    * @param nonce Caller-specified nonce.
    * @return an integrity report
    * @throws TpmTrustNotEstablished
    * @internal
    */
   @wsdlName("GenerateReport")
   IntegrityReport generateReport(
         int[] pcrSelection,
         byte[] nonce) throws TpmTrustNotEstablished;

   /**
    * The <code>HostTpmManagerKeyParams</code> data object type describes a
    * encryption or signature algorithm that can be used to encrypt a
    * data object of a given type.
    * @internal
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostTpmManagerKeyParams")
   @data
   @propertyOrder({"algorithmID","encScheme","sigScheme","params"})
   public static interface KeyParams extends DynamicData {

      /**
       * The algorithm Id to use, e.g., RSA, AES.
       * @internal
       */
      @versionClass(version5.class)
      int getAlgorithmID();

      /**
       * Sets the {@link #getAlgorithmID} property.
       * @see #getAlgorithmID
       * @internal
       */
      @versionClass(version5.class)
      void setAlgorithmID(int algorithmID);

      /**
       * The encryption scheme to use, e.g., OAEP
       * @internal
       */
      @versionClass(version5.class)
      int getEncScheme();

      /**
       * Sets the {@link #getEncScheme} property.
       * @see #getEncScheme
       * @internal
       */
      @versionClass(version5.class)
      void setEncScheme(int encScheme);

      /**
       * The signature scheme to use.
       * @internal
       */
      @versionClass(version5.class)
      int getSigScheme();

      /**
       * Sets the {@link #getSigScheme} property.
       * @see #getSigScheme
       * @internal
       */
      @versionClass(version5.class)
      void setSigScheme(int sigScheme);

      /**
       * Parameters needed to construct the key, e.g.,
       * key size, public exponent.
       * @optional
       * @internal
       */
      @list
      @optional
      @versionClass(version5.class)
      byte[] getParams();

      /**
       * Sets the {@link #getParams} property.
       * @optional
       * @see #getParams
       * @internal
       */
      @list
      @optional
      @versionClass(version5.class)
      void setParams(byte[] params);
   }

   /**
    * The <code>HostTpmManagerEncryptedBlob</code> data object type comprises
    * the results of encrypting arbitrary data: the data is symmetrically
    * encrypted and the key is encrypted using an asymmetric key.
    * @internal
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostTpmManagerEncryptedBlob")
   @data
   @propertyOrder({"asymAlgorithm","symAlgorithm","asymBlob","symBlob"})
   public static interface EncryptedBlob extends DynamicData {

      /**
       * The algorithm and parameters used to asymmetrically encrypt the key.
       * @internal
       */
      @versionClass(version5.class)
      KeyParams getAsymAlgorithm();

      /**
       * Sets the {@link #getAsymAlgorithm} property.
       * @see #getAsymAlgorithm
       * @internal
       */
      @versionClass(version5.class)
      void setAsymAlgorithm(KeyParams asymAlgorithm);

      /**
       * The algorithm and parameters used to symmetrically encrypt the data.
       * @internal
       */
      @versionClass(version5.class)
      KeyParams getSymAlgorithm();

      /**
       * Sets the {@link #getSymAlgorithm} property.
       * @see #getSymAlgorithm
       * @internal
       */
      @versionClass(version5.class)
      void setSymAlgorithm(KeyParams symAlgorithm);

      /**
       * The key, encrypted using an asymmetric key.
       * @internal
       */
      @list
      @versionClass(version5.class)
      byte[] getAsymBlob();

      /**
       * Sets the {@link #getAsymBlob} property.
       * @see #getAsymBlob
       * @internal
       */
      @list
      @versionClass(version5.class)
      void setAsymBlob(byte[] asymBlob);

      /**
       * The data encrypted using a symmetric key.
       * @internal
       */
      @list
      @versionClass(version5.class)
      byte[] getSymBlob();

      /**
       * Sets the {@link #getSymBlob} property.
       * @see #getSymBlob
       * @internal
       */
      @list
      @versionClass(version5.class)
      void setSymBlob(byte[] symBlob);
   }
}
