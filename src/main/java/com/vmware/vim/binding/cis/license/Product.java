/*
 * Data object naming a product and the ProductFamily it belongs to, which in turn carries a
 * version string.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface Product extends DynamicData {

   String getName();

   void setName(String name);

   ProductFamily getFamily();

   void setFamily(ProductFamily family);
}
