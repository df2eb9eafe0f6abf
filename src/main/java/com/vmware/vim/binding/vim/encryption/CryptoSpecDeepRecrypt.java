package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recrypt the VM with newKeyId and recrypt all snapshot files.
 */
@data
@versionClass(version11.class)
@wsdlName("CryptoSpecDeepRecrypt")
@propertyOrder({"newKeyId", "inPlace"})
public interface CryptoSpecDeepRecrypt extends CryptoSpec {
   /**
    * The new key, zero (empty string) means default key.
    * @return
    */
   @versionClass(version11.class)
   CryptoKeyId getNewKeyId();
   /**
    * The new key, zero (empty string) means default key.
    * @param newKey
    */
   @versionClass(version11.class)
   void setNewKeyId(CryptoKeyId newKey);

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption uses the default
    * encryption.
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   @Deprecated
   Boolean isInPlace();

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption uses the default
    * encryption.
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)

   Boolean getInPlace();

   /**
    * True: generate the encrypted file(s) in place, i.e., write to the
    * same datastore and directories where the files are originally stored.
    * This should only be used when the current encryption uses the default
    * encryption.
    * @param inPlace
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   void setInPlace(Boolean inPlace);
}
