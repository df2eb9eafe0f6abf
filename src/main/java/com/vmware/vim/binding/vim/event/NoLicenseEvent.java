package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a requested feature is not licensed.
 */
@versionClass(version1.class)
@wsdlName("NoLicenseEvent")
@data
@propertyOrder({ "feature" })
public interface NoLicenseEvent extends LicenseEvent
{
   /**
    * The requested feature.
    */
   @versionClass(version1.class)
   public LicenseManager.FeatureInfo getFeature();

   /**
    * The requested feature.
    * @param feature requested feature.
    */
   @versionClass(version1.class)
   public void setFeature(LicenseManager.FeatureInfo feature);
}
