/*
 * Managed service for the asset lifecycle: registerAsset takes an AssetRegisterSpec and returns an
 * Asset, while unregisterAsset and updateAsset address an asset by URI. Assets are found either
 * with a search spec, which may be a subtype such as AssetSearchSpecByIds, or by an
 * AssetIdentifier.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

@managed
public interface AssetManagementService extends ManagedObject {

   @wsdlName("RegisterAsset")
   Asset registerAsset(AssetRegisterSpec spec);

   @wsdlName("UnregisterAsset")
   void unregisterAsset(URI assetId);

   @wsdlName("UpdateAsset")
   Asset updateAsset(URI assetId, AssetUpdateSpec spec);

   @wsdlName("SearchAssets")
   Asset[] searchAssets(AssetSearchSpec spec);

   @wsdlName("SearchAssetByIdentifier")
   Asset searchAssetByIdentifier(AssetIdentifier identifier);
}
