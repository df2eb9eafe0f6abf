package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event raised when a license non-compliance condition is detected.
 */
@versionClass(version5.class)
@wsdlName("LicenseNonComplianceEvent")
@data
@propertyOrder({ "url" })
public interface LicenseNonComplianceEvent extends LicenseEvent
{
   /**
    * URL that points to license information for this event.
    */
   @versionClass(version5.class)
   public String getUrl();

   /**
    * URL that points to license information for this event.
    * @param url URL that points to license information for this event.
    */
   @versionClass(version5.class)
   public void setUrl(String url);
}
