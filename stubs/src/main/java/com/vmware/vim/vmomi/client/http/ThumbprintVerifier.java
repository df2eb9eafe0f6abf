// Stand-in for the vmomi client library (outside code): decides whether a server's TLS
// certificate is accepted, by its SHA-1 thumbprint ("AB:CD:...").
package com.vmware.vim.vmomi.client.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public interface ThumbprintVerifier {

   enum Result {
      /** The thumbprint is the expected one: the certificate is accepted. */
      MATCH,
      /** Another thumbprint is expected: the certificate is refused. */
      MISMATCH,
      /** No thumbprint is known for the server: the certificate is refused. */
      UNKNOWN
   }

   Result verify(String thumbprint);

   /**
    * Told once a certificate was accepted: the server's chain, its thumbprint, the verdict, and
    * whether the chain is also trusted by the JDK's trust store and the host name matched.
    */
   void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult, boolean trustedChain,
         boolean verifiedAssertions) throws SSLException;
}
