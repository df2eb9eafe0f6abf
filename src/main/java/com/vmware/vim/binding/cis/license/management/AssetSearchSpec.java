/*
 * Empty base type for searchAssets criteria, and subtypes such as AssetSearchSpecByIds carry the
 * actual criteria.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface AssetSearchSpec extends DynamicData {
}
