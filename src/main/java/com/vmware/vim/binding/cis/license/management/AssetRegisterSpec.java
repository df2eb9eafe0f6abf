/*
 * Input to AssetManagementService.registerAsset, holding the instance id, the name and the
 * ProductFamily of the asset being registered, each set separately.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface AssetRegisterSpec extends DynamicData {

   String getInstanceId();

   void setInstanceId(String instanceId);

   String getName();

   void setName(String name);

   ProductFamily getProductFamily();

   void setProductFamily(ProductFamily productFamily);
}
