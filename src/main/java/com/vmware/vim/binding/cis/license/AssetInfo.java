/*
 * License data object describing an asset: its instance id, the product it is an instance of, and
 * its assigned license.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface AssetInfo extends DynamicData {

   String getInstanceId();

   void setInstanceId(String instanceId);

   Product getProduct();

   void setProduct(Product product);

   License getLicense();

   void setLicense(License license);
}
