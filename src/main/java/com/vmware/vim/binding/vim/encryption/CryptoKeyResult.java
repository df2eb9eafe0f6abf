/*
 * Reports the outcome for one crypto key: its ID, a success flag, an optional reason and an
 * optional exception. CryptoManagerHost.populateCryptoKeys returns an array of these.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(
      version11.class)
@wsdlName("CryptoKeyResult")
@data

@propertyOrder({
      "keyId",
      "success",
      "reason",
      "fault"
   })
public interface CryptoKeyResult extends DynamicData {

   @versionClass(
         version11.class)
   public CryptoKeyId getKeyId();

   @versionClass(
         version11.class)
   public void setKeyId(CryptoKeyId keyId);

   // Declared as a primitive boolean and not @optional, so every result carries a success value
   // even when reason and fault are absent.
   @versionClass(
         version11.class)
   public boolean isSuccess();

   @versionClass(
         version11.class)
   public void setSuccess(boolean success);

   @optional
   @versionClass(
         version11.class)
   public String getReason();

   @optional
   @versionClass(
         version11.class)
   public void setReason(String reason);

   // Tagged v7_0_1_0 rather than version11 like the other properties, and typed as a plain
   // Exception.
   @optional
   @versionClass(
         v7_0_1_0.class)
   public Exception getFault();

   @optional
   @versionClass(
         v7_0_1_0.class)
   public void setFault(Exception fault);
}
