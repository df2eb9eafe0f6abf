package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ProfileReferenceHostChangedEvent data object type is a user event that
 * describes a profile that has a new reference host.
 */
@versionClass(version5.class)
@wsdlName("ProfileReferenceHostChangedEvent")
@data
@propertyOrder({ "referenceHost", "referenceHostName", "prevReferenceHostName", })
public interface ProfileReferenceHostChangedEvent extends ProfileEvent
{
   /**
    *  The new reference host denoted by the managed object reference.
    *  @optional 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional 
   @versionClass(version5.class)
   public ManagedObjectReference getReferenceHost();

   /**
    *  The new reference host denoted by the managed object reference.
    *  @optional 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional 
   @versionClass(version5.class)
   public void setReferenceHost(
      ManagedObjectReference _argval0);

   /**
    *  The name of the new reference host in the profile.
    *  @optional 
    */
   @optional 
   @versionClass(version11.class)
   public String getReferenceHostName();

   /**
    *  The name of the new reference host in the profile.
    *  @optional 
    */
   @optional 
   @versionClass(version11.class)
   public void setReferenceHostName(
      String _argval0);

   /**
    *  The previous reference host name.
    *  @optional 
    */
   @optional 
   @versionClass(version11.class)
   public String getPrevReferenceHostName();

   /**
    *  The previous reference host name.
    *  @optional 
    */
   @optional 
   @versionClass(version11.class)
   public void setPrevReferenceHostName(
      String _argval0);

};
