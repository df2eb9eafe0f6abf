/*
 * LicenseInfo subtype that adds the license's serial keys as a string array.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.data;

@data
public interface SerialKeyLicenseInfo extends LicenseInfo {

   String[] getSerialKeys();

   void setSerialKeys(String[] serialKeys);
}
