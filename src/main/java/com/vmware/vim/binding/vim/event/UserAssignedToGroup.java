package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the assignment of a user to a group.
 */
@versionClass(
   version1.class
)
@wsdlName("UserAssignedToGroup")
@data
@propertyOrder({
   "userLogin",
   "group"
})
public interface UserAssignedToGroup extends HostEvent {
   /**
    * Login name of the user.
    *
    * @return   Login name of the user
    */
   @versionClass(
      version1.class
   )
   String getUserLogin();

   /**
    * Login name of the user.
    *
    * @param      UserLogin Login name of the user
    */
   @versionClass(
      version1.class
   )
   void setUserLogin(final String UserLogin);

   /**
    * Name of the group.
    *
    * @return   Name of the group
    */
   @versionClass(
      version1.class
   )
   String getGroup();

   /**
    * Name of the group.
    *
    * @param      Group Name of the group
    */
   @versionClass(
      version1.class
   )
   void setGroup(final String Group);
}
