/*
 * Carries a crypto key in plain form, pairing its CryptoKeyId with an algorithm name and the key
 * material itself; CryptoManagerHost takes this type for enable and changeKey.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(
      version11.class)
@wsdlName("CryptoKeyPlain")
@data

@propertyOrder({
      "keyId",
      "algorithm",
      "keyData"
   })
public interface CryptoKeyPlain extends DynamicData {

   @versionClass(
         version11.class)
   public CryptoKeyId getKeyId();

   @versionClass(
         version11.class)
   public void setKeyId(CryptoKeyId keyId);

   @versionClass(
         version11.class)
   public String getAlgorithm();

   @versionClass(
         version11.class)
   public void setAlgorithm(String algorithm);

   // The key material is the only property marked @secret, on both the getter and the setter, and
   // none of the three properties is @optional.
   @secret
   @versionClass(
         version11.class)
   public String getKeyData();

   @secret
   @versionClass(
         version11.class)
   public void setKeyData(String keyData);
}
