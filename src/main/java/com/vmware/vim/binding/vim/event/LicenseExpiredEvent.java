package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records that a licensed feature has expired.
 */
@versionClass(version1.class)
@wsdlName("LicenseExpiredEvent")
@data
@propertyOrder({ "feature" })
public interface LicenseExpiredEvent extends Event
{
   /**
    * Information about the license feature that has expired.
    */
   @versionClass(version1.class)
   public LicenseManager.FeatureInfo getFeature();

   /**
    * Information about the license feature that has expired.
    * @param feature information about the license feature that has expired.
    */
   @versionClass(version1.class)
   public void setFeature(LicenseManager.FeatureInfo feature);
}
