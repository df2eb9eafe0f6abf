/*
 * LicenseDescriptionAddSpec subtype that supplies the license description's content as one string.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.vmodl.data;

@data
public interface SerialKeyLicenseDescriptionAddSpec extends LicenseDescriptionAddSpec {

   String getContent();

   void setContent(String content);
}
