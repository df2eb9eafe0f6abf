/*
 * Supplies the connection manager with a registry whose only scheme, "https", uses the JVM default
 * SSLContext together with a verifier that accepts every host name. Certificate trust comes from
 * the default context, but the host name in the certificate is not matched against the target.
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Registers an https socket factory that accepts any host name.
 */
public class UnsecureHttpConfigurationCompilerImpl extends AbstractHttpConfigurationCompiler {
   public UnsecureHttpConfigurationCompilerImpl() {
   }

   protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(final HttpConfiguration config) {
      HostnameVerifier hostnameVerifier = new HttpConfigurationCompilerUtil.AcceptAllHostNameVerifier();
      SSLContext sslContext;
      try {
         sslContext = SSLContext.getDefault();
      } catch (NoSuchAlgorithmException exc) {
         // The checked exception from getDefault is rethrown as the unchecked
         // IllegalStateException, so registry creation fails immediately.
         throw new IllegalStateException(exc);
      }
      return RegistryBuilder
               .<ConnectionSocketFactory>create()
               .register("https", new SSLConnectionSocketFactory(sslContext, hostnameVerifier))
               .build();
   }
}
