package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RoleEventArgument data object type represents the role.
 */
@versionClass(version1.class)
@wsdlName("RoleEventArgument")
@data
@propertyOrder({ "roleId", "name", })
public interface RoleEventArgument extends EventArgument
{
   /**
    *  Role ID.
    */
   @versionClass(version1.class)
   public int getRoleId();

   /**
    *  Role ID.
    */
   @versionClass(version1.class)
   public void setRoleId(
      int _argval0);

   /**
    *  The role name.
    */
   @localizable 
   @versionClass(version1.class)
   public String getName();

   /**
    *  The role name.
    */
   @localizable 
   @versionClass(version1.class)
   public void setName(
      String _argval0);

};
