package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PermissionAddedEvent data object type describes a permission that is
 * added on a managed entity.
 */
@versionClass(version1.class)
@wsdlName("PermissionAddedEvent")
@data
@propertyOrder({ "role", "propagate", })
public interface PermissionAddedEvent extends PermissionEvent
{
   /**
    *  The role that is added to the managed entity.
    */
   @versionClass(version1.class)
   public RoleEventArgument getRole();

   /**
    *  The role that is added to the managed entity.
    */
   @versionClass(version1.class)
   public void setRole(
      RoleEventArgument _argval0);

   /**
    *  True if the permission is propagated from a parent node.
    */
   @versionClass(version1.class)
   public boolean isPropagate();

   /**
    *  True if the permission is propagated from a parent node.
    */
   @versionClass(version1.class)
   public void setPropagate(
      boolean _argval0);

};
