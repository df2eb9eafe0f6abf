/*
 * License data object that identifies an asset by its instance id string.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface AssetIdentifier extends DynamicData {

   String getInstanceId();

   void setInstanceId(String instanceId);
}
