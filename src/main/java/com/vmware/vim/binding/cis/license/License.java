/*
 * License data object that carries its details in a LicenseInfo value.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface License extends DynamicData {

   LicenseInfo getInfo();

   void setInfo(LicenseInfo info);
}
