/*
 * Declares a data event type under HostEvent, tagged version11, carrying one hostSpec property
 * through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.profile.host.HostSpecification;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSpecificationUpdateEvent")
@data
@propertyOrder({ "hostSpec" })
public interface HostSpecificationUpdateEvent extends HostEvent {
   // hostSpec uses the HostSpecification type imported from the host profile package and has no
   // optional marker, so it is expected on every event.
   @versionClass(version11.class)
   public HostSpecification getHostSpec();
   @versionClass(version11.class)
   public void setHostSpec(HostSpecification hostSpec);
}
