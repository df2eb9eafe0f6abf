/*
 * Stand-in for the SSO client library's token factory (outside code, not served by any registry):
 * reads a SAML assertion and checks its XML signature with the key of one of the trusted
 * certificates.
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class DefaultTokenFactory {

    private DefaultTokenFactory() {
    }

    public static SamlToken createToken(String tokenXml, X509Certificate[] trustedRootCertificates)
            throws InvalidTokenException {
        ParsedSamlToken token = new ParsedSamlToken(tokenXml);
        NodeList signatures = token.getDocument().getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        if (signatures.getLength() == 0) {
            throw new InvalidTokenException("The token is not signed");
        }
        Element root = token.getDocument().getDocumentElement();
        if (root.hasAttribute("ID")) {
            root.setIdAttribute("ID", true);
        }
        XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
        for (X509Certificate trusted : trustedRootCertificates) {
            try {
                DOMValidateContext context = new DOMValidateContext(trusted.getPublicKey(), signatures.item(0));
                if (factory.unmarshalXMLSignature(context).validate(context)) {
                    return token;
                }
            } catch (Exception e) {
                // not signed with this certificate's key; the next one is tried
            }
        }
        throw new InvalidTokenException("The token's signature is not trusted");
    }
}
