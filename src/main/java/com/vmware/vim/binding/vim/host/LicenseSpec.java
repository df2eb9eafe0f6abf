/*
 * Carries a host license request as a data object: a license source, an edition key, and two
 * arrays of feature keys to disable and to enable. Every property is marked optional, so a caller
 * fills in only the parts it needs, and @propertyOrder fixes the order in which the four
 * properties are laid out.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostLicenseSpec")
@data
@propertyOrder({"source", "editionKey", "disabledFeatureKey", "enabledFeatureKey"})
public interface LicenseSpec extends DynamicData {
   /**
    * License source type.
    */
   @optional
   @versionClass(version5.class)
   LicenseManager.LicenseSource getSource();
   
   @optional
   @versionClass(version5.class)
   void setSource(
         LicenseManager.LicenseSource source
   );
   
   /**
    * LicenseFeature key provided by client.
    */
   @optional
   @versionClass(version5.class)
   String getEditionKey();
   
   @optional
   @versionClass(version5.class)
   void setEditionKey(
         String editionKey
   );
   
   /**
    * List of LicenseFeature keys that should be disabled.
    */
   @map
   @optional
   @versionClass(version5.class)
   String[] getDisabledFeatureKey();
   
   // Disabled and enabled keys are kept in two separate arrays, each tagged @map as well as
   // @optional, so a spec may carry either list, both or neither.
   @map
   @optional
   @versionClass(version5.class)
   void setDisabledFeatureKey(
         String[] disabledFeatureKey
   );
   
   /**
    * List of LicenseFeature keys that should be enabled.
    */
   @map
   @optional
   @versionClass(version5.class)
   String[] getEnabledFeatureKey();
   
   @map
   @optional
   @versionClass(version5.class)
   void setEnabledFeatureKey(
         String[] enabledFeatureKey
   );
}
