package com.vmware.vim.binding.pbm.auth;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This manages the LookUp Service login and logout session.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmSessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * PBM CS stores a SAML token. This API logs in the CS against the Look Up Service using
    * the SAML token so that all the future interactions happen with an active session.
    */
   @versionClass(version1.class)
   @wsdlName("PbmLoginByToken")
   @internal
   void loginByToken(Future<Void> _returnValue);
   
   /**
    * PBM CS stores a SAML token. This API logs in the CS against the Look Up Service using
    * the SAML token so that all the future interactions happen with an active session.
    */
   @wsdlName("PbmLoginByToken")
   void loginByToken();

   /**
    * PBM CS stores a SAML token. This API logs out the session of CS against the Look Up Service using
    * the SAML token. All the future interactions happen with a new active session.
    */
   @versionClass(version1.class)
   @wsdlName("PbmLogout")
   @internal
   void logout(Future<Void> _returnValue);
   
   /**
    * PBM CS stores a SAML token. This API logs out the session of CS against the Look Up Service using
    * the SAML token. All the future interactions happen with a new active session.
    */
   @wsdlName("PbmLogout")
   void logout();

}
