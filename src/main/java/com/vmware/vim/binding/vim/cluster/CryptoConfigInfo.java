/*
 * Defines a one-property data type holding an optional cryptoMode string, plus a nested CryptoMode
 * enum with two constants, onDemand and forceEnable.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("ClusterCryptoConfigInfo")
@data
@propertyOrder({
    "cryptoMode",
})
public
interface CryptoConfigInfo extends DynamicData {
   @optional
   @versionClass(v7_0.class)
   String getCryptoMode();

   @optional
   @versionClass(v7_0.class)
   void setCryptoMode(String cryptoMode);

// cryptoMode is declared as String, not CryptoMode, so the Java type alone does not limit it to
// these constants.
public
   @versionClass(v7_0.class)
   @wsdlName("ClusterCryptoConfigInfoCryptoMode")
   enum CryptoMode {
      onDemand,
      forceEnable,
   }
}
