/*
 * Data object listing the Feature entries a product restriction grants, held as one settable
 * array.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface LicenseProductCapability extends DynamicData {

   Feature[] getFeatures();

   void setFeatures(Feature[] features);
}
