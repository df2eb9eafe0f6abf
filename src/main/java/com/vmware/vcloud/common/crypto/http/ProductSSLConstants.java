package com.vmware.vcloud.common.crypto.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The TLS protocols and cipher suites the product's own connections may negotiate.
 */
public final class ProductSSLConstants {

   private static final String[] PROTOCOLS = { "TLSv1.3", "TLSv1.2" };

   /** Forward-secret AEAD suites only. */
   private static final String[] CIPHER_SUITES = {
      "TLS_AES_256_GCM_SHA384",
      "TLS_AES_128_GCM_SHA256",
      "TLS_CHACHA20_POLY1305_SHA256",
      "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
      "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
      "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
      "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
      "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
      "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
   };

   private ProductSSLConstants() {
   }

   /**
    * Leaves enabled on the socket only the product's protocols and cipher suites that the socket
    * supports.
    */
   public static void prepareRestrictedSocket(SSLSocket socket) {
      socket.setEnabledProtocols(supported(PROTOCOLS, socket.getSupportedProtocols()));
      socket.setEnabledCipherSuites(supported(CIPHER_SUITES, socket.getSupportedCipherSuites()));
   }

   private static String[] supported(String[] wanted, String[] supported) {
      List<String> supportedList = Arrays.asList(supported);
      List<String> result = new ArrayList<String>();
      for (String name : wanted) {
         if (supportedList.contains(name)) {
            result.add(name);
         }
      }
      return result.toArray(new String[0]);
   }
}
