package com.vmware.vim.binding.cis.kv.authentication;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * <p>
 * The <code>KVSessionManager</code> managed object type controls access to the KV
 * API.
 * </p>
 */
@fullyQualifiedVmodlName("cis.kv.authentication.SessionManager")
@managed
@versionClass(version1.class)
@wsdlName("KVSessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * <p>
    * Establishes an authenticated KV session using a user name and password.
    * </p>
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("KVLogin")
   @privilege("System.Anonymous")
   void login(
      @name("username") @versionClass(version1.class) String username,
      @name("password") @versionClass(version1.class) String password,
      Future<Void> _result);

   /**
    * <p>
    * Establishes an authenticated KV session using a SAML token.
    * </p>
    */
   @versionClass(version1.class)
   @wsdlName("KVSamlLogin")
   @privilege("System.Anonymous")
   void loginBySamlToken(Future<Void> _result);

   /**
    * <p>
    * Terminates the currently authenticated KV session.
    * </p>
    */
   @versionClass(version1.class)
   @wsdlName("KVLogout")
   @privilege("System.Anonymous")
   void logout(Future<Boolean> _result);
}
