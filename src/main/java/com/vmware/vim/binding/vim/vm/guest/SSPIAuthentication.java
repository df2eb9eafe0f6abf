/*
 * Credential carrying one SSPI token string besides the inherited interactiveSession flag.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"sspiToken"})
public interface SSPIAuthentication extends GuestAuthentication {

   String getSspiToken();

   void setSspiToken(String sspiToken);
}
