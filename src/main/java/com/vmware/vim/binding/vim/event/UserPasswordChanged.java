package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>UserPasswordChanged</code> This event records when a user's password
 * was changed on a host.
 */
@versionClass(version1.class)
@wsdlName("UserPasswordChanged")
@data
@propertyOrder(value = { "userLogin" })
public interface UserPasswordChanged extends HostEvent {

   /**
    * Returns the value associated with the property <code>userLogin</code>
    * @return the <code>String</code> property value
    */
   @versionClass(version1.class)
   public String getUserLogin();

   /**
    * Sets the value associated with the property <code>userLogin</code>
    * @param userLogin the property value to set
    */
   @versionClass(version1.class)
   public void setUserLogin(String userLogin);
}
