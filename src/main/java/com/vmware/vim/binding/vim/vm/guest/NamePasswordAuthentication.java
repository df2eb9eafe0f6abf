/*
 * Credential holding a user name and password as plain strings, plus the interactiveSession flag
 * inherited from GuestAuthentication.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"username", "password"})
public interface NamePasswordAuthentication extends GuestAuthentication {

   String getUsername();

   void setUsername(String username);

   String getPassword();

   void setPassword(String password);
}
