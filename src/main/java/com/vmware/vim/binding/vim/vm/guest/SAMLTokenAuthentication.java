/*
 * Credential carrying a token string and a username string; the property order puts token before
 * username on the wire.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"token", "username"})
public interface SAMLTokenAuthentication extends GuestAuthentication {

   String getToken();

   void setToken(String token);

   String getUsername();

   void setUsername(String username);
}
