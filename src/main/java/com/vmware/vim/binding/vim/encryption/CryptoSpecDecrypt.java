package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Operation to decrypt the encrypted file.
 */
@data
@versionClass(version11.class)
@wsdlName("CryptoSpecDecrypt")
@propertyOrder("inPlace")
public interface CryptoSpecDecrypt extends CryptoSpec {

   /**
    * True: decrypt the file(s) in-place, i.e., write to the same datastore and
    * directories where the files are originally stored. This should only be
    * used when the files currently use the default encryption and the default
    * KMIP server is still available and connected.
    *
    * False (default), write to the default locations, e.g., each disk goes to
    * its local datastore directory, and the vmx/nvram goes to the
    * vm home directory. This is the correct behavior for removing a non-default
    * encryption (i.e., switching the encryption to use the default).
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class) @Deprecated
   Boolean isInPlace();
   /**
    * True: decrypt the file(s) in-place, i.e., write to the same datastore and
    * directories where the files are originally stored. This should only be
    * used when the files currently use the default encryption and the default
    * KMIP server is still available and connected.
    *
    * False (default), write to the default locations, e.g., each disk goes to
    * its local datastore directory, and the vmx/nvram goes to the
    * vm home directory. This is the correct behavior for removing a non-default
    * encryption (i.e., switching the encryption to use the default).
    * @return
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   Boolean getInPlace();
   /**
    * True: decrypt the file(s) in-place, i.e., write to the same datastore and
    * directories where the files are originally stored. This should only be
    * used when the files currently use the default encryption and the default
    * KMIP server is still available and connected.
    *
    * False (default), write to the default locations, e.g., each disk goes to
    * its local datastore directory, and the vmx/nvram goes to the
    * vm home directory. This is the correct behavior for removing a non-default
    * encryption (i.e., switching the encryption to use the default).
    * @param inPlace
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   void setInPlace(Boolean inPlace);
}
