package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>UserUnassignedFromGroup</code> This event records a user removed from
 * a group.
 */
@versionClass(version1.class)
@wsdlName("UserUnassignedFromGroup")
@data
@propertyOrder(value = { "userLogin", "group" })
public interface UserUnassignedFromGroup extends HostEvent {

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

   /**
    * Returns the value associated with the property <code>group</code>
    * @return the <code>String</code> property value
    */
   @versionClass(version1.class)
   public String getGroup();

   /**
    * Sets the value associated with the property <code>group</code>
    * @param group the property value to set
    */
   @versionClass(version1.class)
   public void setGroup(String group);
}
