/*
 * Stand-in for the SSO client library's SAML token (outside code, not served by any registry):
 * a token issued by the security token service, kept as the XML the service returned; its subject,
 * confirmation, lifetime, groups and delegation chain are read from that assertion.
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.PrincipalId;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

public interface SamlToken {

    /**
     * @return the token's assertion as XML.
     */
    String toXml();

    PrincipalId getSubject();

    ConfirmationType getConfirmationType();

    /**
     * @return the holder-of-key certificate, or null for a bearer token.
     */
    X509Certificate getConfirmationCertificate();

    Date getExpirationTime();

    boolean isDelegable();

    List<PrincipalId> getGroupList();

    List<TokenDelegate> getDelegationChain();

    /**
     * One delegate of the token's delegation chain.
     */
    interface TokenDelegate {

        PrincipalId getSubject();

        Date getDelegationDate();
    }
}
