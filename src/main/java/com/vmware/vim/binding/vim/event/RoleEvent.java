package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RoleEvent data object type describes a role event.
 */
@versionClass(version1.class)
@wsdlName("RoleEvent")
@data
@propertyOrder({ "role", })
public interface RoleEvent extends AuthorizationEvent
{
   /**
    *  The role associated with the event.
    */
   @versionClass(version1.class)
   public RoleEventArgument getRole();

   /**
    *  The role associated with the event.
    */
   @versionClass(version1.class)
   public void setRole(
      RoleEventArgument _argval0);

};
