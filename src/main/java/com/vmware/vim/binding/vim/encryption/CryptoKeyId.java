/*
 * Identifies a crypto key as a data object: a required key ID string plus an optional reference to
 * the key provider that holds it, both tagged version11 and ordered keyId, then providerId.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(
      version11.class)
@wsdlName("CryptoKeyId")
@data

@propertyOrder({
      "keyId",
      "providerId"
   })
public interface CryptoKeyId extends DynamicData {

   @versionClass(
         version11.class)
   public String getKeyId();

   @versionClass(
         version11.class)
   public void setKeyId(String keyId);

   // Marked @optional, unlike keyId, so an ID may name a key without naming its provider.
   @optional
   @versionClass(
         version11.class)
   public KeyProviderId getProviderId();

   @optional
   @versionClass(
         version11.class)
   public void setProviderId(KeyProviderId providerId);
}
