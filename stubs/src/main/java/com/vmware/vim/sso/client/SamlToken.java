/*
 * Stand-in for the SSO client library's SAML token (outside code, not served by any registry):
 * a token issued by the security token service, kept as the XML the service returned.
 */
package com.vmware.vim.sso.client;

public interface SamlToken {

    /**
     * @return the token's assertion as XML.
     */
    String toXml();
}
