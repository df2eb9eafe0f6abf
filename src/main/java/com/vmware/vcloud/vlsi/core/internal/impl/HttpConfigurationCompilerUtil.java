/*
 * Static helpers shared by the HTTPS configuration compilers. They build an initialised TLS
 * SSLContext, wrap one in a socket factory that limits the ciphers that can be negotiated, and
 * supply a host name verifier that accepts every host.
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vcloud.vlsi.core.Apache4xRestrictedCipherSSLConnectionSocketFactory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.exception.InternalException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

public class HttpConfigurationCompilerUtil {
   public static SSLContext createTLSContext(final HttpConfiguration httpConfig,
                                              final KeyManager[] keyManagers,
                                              final TrustManager trustManager) {
      SSLContext sslContext = null;
      try {
         sslContext = SSLContext.getInstance("TLS");
         // The context is given the supplied key managers, exactly one trust manager and a new
         // SecureRandom, so each call returns an independently initialised context.
         sslContext.init(keyManagers,
                         new TrustManager[] {trustManager},
                         new SecureRandom());
         return sslContext;
      } catch (NoSuchAlgorithmException e) {
         // NoSuchAlgorithmException and KeyManagementException are both wrapped in the unchecked
         // InternalException, so callers building a socket registry need no checked exception
         // handling.
         throw new InternalException(e);
      } catch (KeyManagementException e) {
         throw new InternalException(e);
      }
   }

   /**
    * Creates custom SSLConnectionSocketFactory.
    * Will allow only restricted ciphers to be negotiated.
    */
   public static SSLConnectionSocketFactory createRestrictedCipherSSLSocketFactory(final SSLContext sslContext,
                                                             final HostnameVerifier hostnameVerifier) {
      return new Apache4xRestrictedCipherSSLConnectionSocketFactory(sslContext,
                                                                  hostnameVerifier);
   }

   public static class AcceptAllHostNameVerifier implements HostnameVerifier {
      @Override
      public boolean verify(final String hostname, final SSLSession session) {
         // Returns true for any host name and session, so connections that use this verifier make
         // no host name match against the certificate.
         return true;
      }
   }
}
