/*
 * Search criterion for AssetManagementService.searchAssets that selects assets by an array of URI
 * ids.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.vmodl.data;

import java.net.URI;

@data
public interface AssetSearchSpecByIds extends AssetSearchSpec {

   URI[] getAssetIds();

   void setAssetIds(URI[] assetIds);
}
