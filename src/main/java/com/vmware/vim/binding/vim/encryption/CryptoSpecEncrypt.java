package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Operation to encrypt the unencrypted VM.
 */
@data
@versionClass(version11.class)
@wsdlName("CryptoSpecEncrypt")
@propertyOrder({"cryptoKeyId", "inPlace"})

public interface CryptoSpecEncrypt extends CryptoSpec {
   /**
    * The C client must specify a unique string id for each key id acquired from the
    * KMIP server.
    * The default KMIP server is the one specified with the cluster id in the
    * server spec that was added with addKmipServer() and marked as default by
    * setting the useAsDefault flag in CryptoManagerKmip::ServerInfo.
    * @return
    */
   @versionClass(version11.class)
   CryptoKeyId getCryptoKeyId();
   /**
    * The C client must specify a unique string id for each key id acquired from the
    * KMIP server.
    * The default KMIP server is the one specified with the cluster id in the
    * server spec that was added with addKmipServer() and marked as default by
    * setting the useAsDefault flag in CryptoManagerKmip::ServerInfo.
    * @param cryptoKeyId
    */
   @versionClass(version11.class)
   void setCryptoKeyId(CryptoKeyId cryptoKeyId);

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption is unencrypted.
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   @Deprecated
   Boolean isInPlace();

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption is unencrypted.
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   Boolean getInPlace();

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption is unencrypted.
    * @param inPlace
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   void setInPlace(Boolean inPlace);
}
