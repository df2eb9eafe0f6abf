/*
 * Managed service whose one operation adds a batch of license descriptions, each given as a
 * LicenseDescriptionAddSpec or one of its subtypes.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.wsdlName;

@managed
public interface SystemManagementService extends ManagedObject {

   @wsdlName("AddLicenseDescriptions")
   void addLicenseDescriptions(LicenseDescriptionAddSpec[] specs);
}
