/*
 * Managed service that opens a licensing session, either with a user name and password or by
 * token. Each operation has two overloads bound to the same wire name: one returns when the call
 * is done, and the other reports completion through a Future.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface SessionManagementService extends ManagedObject {

   @wsdlName("Login")
   void login(@name("userName") String userName, @name("password") String password, Future<Void> result);

   @wsdlName("Login")
   void login(String userName, String password);

   @wsdlName("LoginByToken")
   void loginByToken(Future<Void> result);

   @wsdlName("LoginByToken")
   void loginByToken();
}
