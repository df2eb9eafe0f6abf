/*
 * Credential carrying one ticket string besides the inherited interactiveSession flag.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"ticket"})
public interface TicketedSessionAuthentication extends GuestAuthentication {

   String getTicket();

   void setTicket(String ticket);
}
