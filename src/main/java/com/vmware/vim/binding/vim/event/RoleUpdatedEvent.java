package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RoleUpdatedEvent data object type describes the changed role.
 */
@versionClass(version1.class)
@wsdlName("RoleUpdatedEvent")
@data
@propertyOrder({ "privilegeList", "prevRoleName", "privilegesAdded", "privilegesRemoved", })
public interface RoleUpdatedEvent extends RoleEvent
{
   /**
    *  The list of IDs of the privileges after being changed.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version1.class)
   public String[] getPrivilegeList();

   /**
    *  The list of IDs of the privileges after being changed.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version1.class)
   public void setPrivilegeList(
      String[] _argval0);

   /**
    *  The role name prior to this event.
    *  @optional 
    */
   @localizable 
   @optional 
   @versionClass(version11.class)
   public String getPrevRoleName();

   /**
    *  The role name prior to this event.
    *  @optional 
    */
   @localizable 
   @optional 
   @versionClass(version11.class)
   public void setPrevRoleName(
      String _argval0);

   /**
    *  The IDs of the privileges added to the role.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version11.class)
   public String[] getPrivilegesAdded();

   /**
    *  The IDs of the privileges added to the role.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version11.class)
   public void setPrivilegesAdded(
      String[] _argval0);

   /**
    *  The IDs of the privileges removed from the role.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version11.class)
   public String[] getPrivilegesRemoved();

   /**
    *  The IDs of the privileges removed from the role.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version11.class)
   public void setPrivilegesRemoved(
      String[] _argval0);

};
