/*
 * Declares a version5 HostEvent data subtype that holds one ProfileEventArgument property,
 * profile, read and written through the paired accessors below.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostComplianceCheckedEvent")
@data
@propertyOrder(value={
   "profile",
})
@versionClass(version5.class)
public interface HostComplianceCheckedEvent extends HostEvent {
   // profile is the only entry in propertyOrder and has no optional tag.
   @versionClass(version5.class)
   public ProfileEventArgument getProfile();
   @versionClass(version5.class)
   public void setProfile(ProfileEventArgument profile);
}
