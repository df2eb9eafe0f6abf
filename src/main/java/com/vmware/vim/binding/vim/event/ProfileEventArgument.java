package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data objects represents a profile.
 */
@versionClass(version5.class)
@wsdlName("ProfileEventArgument")
@data
@propertyOrder({ "profile", "name", })
public interface ProfileEventArgument extends EventArgument
{
   /**
    *  The reference to the profile.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version5.class)
   public ManagedObjectReference getProfile();

   /**
    *  The reference to the profile.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version5.class)
   public void setProfile(
      ManagedObjectReference _argval0);

   /**
    *  The name of the profile.
    */
   @versionClass(version5.class)
   public String getName();

   /**
    *  The name of the profile.
    */
   @versionClass(version5.class)
   public void setName(
      String _argval0);

};
