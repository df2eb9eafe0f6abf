/*
 * Declares a data event type under HostEvent, tagged version11, carrying one hostSubSpec property
 * through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSubSpecificationUpdateEvent")
@data
@propertyOrder({ "hostSubSpec" })
public interface HostSubSpecificationUpdateEvent extends HostEvent {
   // hostSubSpec uses the HostSubSpecification type imported from the host profile package and has
   // no optional marker, so each event is expected to hold one.
   @versionClass(version11.class)
   public HostSubSpecification getHostSubSpec();
   @versionClass(version11.class)
   public void setHostSubSpec(HostSubSpecification hostSubSpec);
}
