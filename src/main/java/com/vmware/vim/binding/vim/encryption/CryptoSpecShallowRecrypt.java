package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recrypt VM configuration files (vmx, -d, nvram) and all the entries in
 * the VM snapshot chain with the new key. Snapshot memory files
 * (e.g. .vmsn/.vmem/.vmsr) are encrypted in place only.
 */
@data
@wsdlName("CryptoSpecShallowRecrypt")
@propertyOrder("newKeyId")
@versionClass(version11.class)
/**
 * Shallow reencryption can be used in scenarios where no disk decryption
 * is needed and only configuration files and snapshot files need to be
 * re-encrypted with a new key.
 */
public interface CryptoSpecShallowRecrypt extends CryptoSpec {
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

}
