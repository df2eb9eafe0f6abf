package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PermissionEvent data object type describes a permission event on a
 * managed entity.
 */
@versionClass(version1.class)
@wsdlName("PermissionEvent")
@data
@propertyOrder({ "entity", "principal", "group", })
public interface PermissionEvent extends AuthorizationEvent
{
   /**
    *  The managed entity where the event occurs.
    */
   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity();

   /**
    *  The managed entity where the event occurs.
    */
   @versionClass(version1.class)
   public void setEntity(
      ManagedEntityEventArgument _argval0);

   /**
    *  The user or group name of the permission.
    */
   @versionClass(version1.class)
   public String getPrincipal();

   /**
    *  The user or group name of the permission.
    */
   @versionClass(version1.class)
   public void setPrincipal(
      String _argval0);

   /**
    *  Whether the principal is a group.
    */
   @versionClass(version1.class)
   public boolean isGroup();

   /**
    *  Whether the principal is a group.
    */
   @versionClass(version1.class)
   public void setGroup(
      boolean _argval0);

};
