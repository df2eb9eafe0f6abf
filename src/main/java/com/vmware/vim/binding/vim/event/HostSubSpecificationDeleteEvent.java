/*
 * Declares a data event type under HostEvent, tagged version11, with one required string property,
 * subSpecName.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSubSpecificationDeleteEvent")
@data
@propertyOrder({ "subSpecName" })
public interface HostSubSpecificationDeleteEvent extends HostEvent {
   // subSpecName holds only a name string, whereas HostSubSpecificationUpdateEvent carries a whole
   // HostSubSpecification object.
   @versionClass(version11.class)
   public String getSubSpecName();
   @versionClass(version11.class)
   public void setSubSpecName(String subSpecName);
}
