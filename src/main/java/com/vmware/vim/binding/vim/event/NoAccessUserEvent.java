package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records that a user with no access rights tried to login to the
 * system.
 */
@versionClass(version1.class)
@wsdlName("NoAccessUserEvent")
@data
@propertyOrder({ "ipAddress" })
public interface NoAccessUserEvent extends SessionEvent
{
   /**
    * IP address of the login session.
    */
   @versionClass(version1.class)
   public String getIpAddress();

   /**
    * IP address of the login session.
    * @param ipAddress IP address of the login session.
    */
   @versionClass(version1.class)
   public void setIpAddress(String ipAddress);
}
