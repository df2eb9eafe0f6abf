/*
 * License data object that pairs an asset's URI id with its AssetInfo.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

import java.net.URI;

@data
public interface Asset extends DynamicData {

   URI getId();

   void setId(URI id);

   AssetInfo getInfo();

   void setInfo(AssetInfo info);
}
