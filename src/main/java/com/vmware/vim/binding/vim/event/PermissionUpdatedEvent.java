package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PermissionUpdatedEvent data object type describes a permission that is
 * changed on a managed entity.
 */
@versionClass(version1.class)
@wsdlName("PermissionUpdatedEvent")
@data
@propertyOrder({ "role", "propagate", "prevRole", "prevPropagate", })
public interface PermissionUpdatedEvent extends PermissionEvent
{
   /**
    *  The role that is added to or removed from the managed entity.
    */
   @versionClass(version1.class)
   public RoleEventArgument getRole();

   /**
    *  The role that is added to or removed from the managed entity.
    */
   @versionClass(version1.class)
   public void setRole(
      RoleEventArgument _argval0);

   /**
    *  True, if the permission is propagated from a parent node.
    */
   @versionClass(version1.class)
   public boolean isPropagate();

   /**
    *  True, if the permission is propagated from a parent node.
    */
   @versionClass(version1.class)
   public void setPropagate(
      boolean _argval0);

   /**
    *  The role assigned to the managed entity, prior to this event.
    */
   @optional 
   @versionClass(version11.class)
   public RoleEventArgument getPrevRole();

   /**
    *  The role assigned to the managed entity, prior to this event.
    */
   @optional 
   @versionClass(version11.class)
   public void setPrevRole(
      RoleEventArgument _argval0);

   /**
    *  True, if the permission was propagated from a parent node, prior to this
    *  event.
    *  @see #getPrevPropagate
    *  @deprecated replaced by <code>prevPropagate</code> 
    */
   @optional 
   @versionClass(version11.class)
   @Deprecated
   public Boolean isPrevPropagate();

   /**
    *  True, if the permission was propagated from a parent node, prior to this
    *  event.
    */
   @optional 
   @versionClass(version11.class)
   public Boolean getPrevPropagate();

   /**
    *  True, if the permission was propagated from a parent node, prior to this
    *  event.
    */
   @optional 
   @versionClass(version11.class)
   public void setPrevPropagate(
      Boolean _argval0);

};
