package com.vmware.vim.binding.dataservice.authentication;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Logs clients in to the inventory data service.
 */
@managed
@wsdlName("InventoryServiceSessionManager")
public interface SessionManager extends ManagedObject {

   @wsdlName("Login")
   void login(@name("userName") String userName, @name("password") String password,
         Future<Void> result);

   @wsdlName("Login")
   void login(String userName, String password);

   /**
    * Logs in with the SAML token the request is signed with (see the stub's request context).
    */
   @wsdlName("LoginBySamlToken")
   void loginBySamlToken(Future<Void> result);

   @wsdlName("LoginBySamlToken")
   void loginBySamlToken();
}
