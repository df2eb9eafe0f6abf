/*
 * Adapts the Apache HttpClient SSL socket factory so that every SSL socket it opens first gets the
 * product's restricted settings, while the SSL context and hostname verifier pass unchanged to the
 * parent.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.vcloud.common.crypto.http.ProductSSLConstants;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * <code>Apache4xRestrictedCipherSSLConnectionSocketFactory</code> provides
 * Apache specific restricted implementation.
 */

public class Apache4xRestrictedCipherSSLConnectionSocketFactory extends SSLConnectionSocketFactory {

   public Apache4xRestrictedCipherSSLConnectionSocketFactory(
      SSLContext sslContext, HostnameVerifier hostnameVerifier) {
      super(sslContext, hostnameVerifier);
   }

    @Override
    protected void prepareSocket(final SSLSocket socket) throws IOException {
        // The parent calls this hook on each new socket before the handshake, so all restriction
        // rules live in ProductSSLConstants.
        ProductSSLConstants.prepareRestrictedSocket(socket);
    }

}
