package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * No longer supported.
 */
@Deprecated
@versionClass(version2.class)
@wsdlName("HostShortNameToIpFailedEvent")
@data
@propertyOrder({ "shortName" })
public interface HostShortNameToIpFailedEvent extends HostEvent {
   /**
    * No longer supported.
    */
   @Deprecated
   @versionClass(version2.class)
   public String getShortName();
   /**
    * No longer supported.
    */
   @Deprecated
   @versionClass(version2.class)
   public void setShortName(String shortName);
}
