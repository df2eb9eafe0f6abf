/*
 * Declares a data event type under HostEvent with one profile property of type
 * ProfileEventArgument, exposed through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostProfileAppliedEvent")
@data
@propertyOrder({ "profile" })
public interface HostProfileAppliedEvent extends HostEvent {
   // profile carries no optional marker, so each event of this type is expected to hold a profile
   // argument.
   @versionClass(version5.class)
   public ProfileEventArgument getProfile();
   @versionClass(version5.class)
   public void setProfile(ProfileEventArgument profile);
}
