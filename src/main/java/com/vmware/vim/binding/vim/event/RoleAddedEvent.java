package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RoleAddedEvent data object type describes a new authorization role.
 */
@versionClass(version1.class)
@wsdlName("RoleAddedEvent")
@data
@propertyOrder({ "privilegeList", })
public interface RoleAddedEvent extends RoleEvent
{
   /**
    *  The list of IDs of the privileges that this role currently has.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version1.class)
   public String[] getPrivilegeList();

   /**
    *  The list of IDs of the privileges that this role currently has.
    *  @optional 
    *  @map 
    */
   @map 
   @optional 
   @versionClass(version1.class)
   public void setPrivilegeList(
      String[] _argval0);

};
