/*
 * Data type that declares no properties beyond those of DynamicData.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ResourceConfigSpec extends DynamicData {
}
