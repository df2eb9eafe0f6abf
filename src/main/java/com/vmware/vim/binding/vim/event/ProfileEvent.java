package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The base event data object type for profile events.
 */
@versionClass(version5.class)
@wsdlName("ProfileEvent")
@data
@propertyOrder({ "profile", })
public interface ProfileEvent extends Event
{
   /**
    *  The profile associated with this event.
    */
   @versionClass(version5.class)
   public ProfileEventArgument getProfile();

   /**
    *  The profile associated with this event.
    */
   @versionClass(version5.class)
   public void setProfile(
      ProfileEventArgument _argval0);

};
