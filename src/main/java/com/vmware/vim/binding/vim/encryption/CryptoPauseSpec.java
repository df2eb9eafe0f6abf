/*
 * Declares a data object with a single optional Boolean flag, persist. The flag is reached through
 * a deprecated isPersist accessor and a getter/setter pair, and every member carries the same
 * version class as the type.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data @versionClass(VMcrypt_OnlineVMEncryption.class)
@wsdlName("CryptoPauseSpec")
@propertyOrder("persist")
public interface CryptoPauseSpec extends DynamicData {
   /**
    * This is the deprecated accessor for the same persist property as getPersist. Its Boolean
    * wrapper type lets it return null when the flag is unset.
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class) @Deprecated
   Boolean isPersist();

   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   Boolean getPersist();

   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   void setPersist(Boolean persist);

}
