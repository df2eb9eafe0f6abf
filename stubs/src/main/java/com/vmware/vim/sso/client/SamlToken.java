// Stand-in for the single sign-on client library (outside code): a SAML token a client holds
// and signs its requests with.
package com.vmware.vim.sso.client;

public interface SamlToken {

   /**
    * The token as the XML the issuer signed.
    */
   String toXml();
}
