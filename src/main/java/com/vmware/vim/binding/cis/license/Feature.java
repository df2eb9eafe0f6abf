/*
 * License data object naming a licensed feature by its string id.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface Feature extends DynamicData {

   String getId();

   void setId(String id);
}
