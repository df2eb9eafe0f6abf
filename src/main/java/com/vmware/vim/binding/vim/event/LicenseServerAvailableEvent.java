package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event raised when a VirtualCenter or ESX Server host connects to its
 * configured license server.
 */
@versionClass(version1.class)
@wsdlName("LicenseServerAvailableEvent")
@data
@propertyOrder({ "licenseServer" })
public interface LicenseServerAvailableEvent extends LicenseEvent
{
   /**
    * License Server host name.
    */
   @versionClass(version1.class)
   public String getLicenseServer();

   /**
    * License Server host name.
    * @param licenseServer license Server host name.
    */
   @versionClass(version1.class)
   public void setLicenseServer(String licenseServer);
}
