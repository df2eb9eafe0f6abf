/*
 * Data object holding a product family's name and version as plain strings, referenced by Product
 * and AssetRegisterSpec.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ProductFamily extends DynamicData {

   String getName();

   void setName(String name);

   String getVersion();

   void setVersion(String version);
}
