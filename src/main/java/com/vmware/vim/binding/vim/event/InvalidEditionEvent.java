package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a host has restricted access to a feature that
 * requires a higher level of licensing.
 */
@versionClass(version2.class)
@wsdlName("InvalidEditionEvent")
@data
@propertyOrder({ "feature" })
public interface InvalidEditionEvent extends LicenseEvent
{
   /**
    * The name of the feature that is restricted.
    */
   @versionClass(version2.class)
   public String getFeature();

   /**
    * The name of the feature that is restricted.
    * @param feature name of the feature that is restricted.
    */
   @versionClass(version2.class)
   public void setFeature(String feature);
}
