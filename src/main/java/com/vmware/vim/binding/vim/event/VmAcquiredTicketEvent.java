package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmAcquiredTicketEvent</code> This event records that a ticket to access
 * the virtual machine on the console has been acquired.
 */
@versionClass(version6.class)
@wsdlName("VmAcquiredTicketEvent")
@data
@propertyOrder(value = { "ticketType" })
public interface VmAcquiredTicketEvent extends VmEvent {

   /**
    * Returns the value associated with the property <code>ticketType</code>
    * @return the <code>String</code> property value
    */
   @versionClass(version6.class)
   public String getTicketType();

   /**
    * Sets the value associated with the property <code>ticketType</code>
    * @param ticketType the property value to set
    */
   @versionClass(version6.class)
   public void setTicketType(String ticketType);
}
