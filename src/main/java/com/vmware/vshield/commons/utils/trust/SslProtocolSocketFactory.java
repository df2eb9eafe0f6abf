/*
 * Each call builds a new SSLContext from the protocol in the nsx.tls.version property (TLSv1.2
 * when unset) and the trust managers passed to the constructor, and returns its socket factory.
 */
package com.vmware.vshield.commons.utils.trust;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLInitializationException;

/**
 *
 * To support non-standard certificate verification through the given trust managers.
 *
 */
public class SslProtocolSocketFactory {

   private TrustManager[] thumbprintTrustManagers;

   public SslProtocolSocketFactory(TrustManager[] thumbprintTrustManager) {
      this.thumbprintTrustManagers = thumbprintTrustManager;
   }

   private SSLContext createSslContext() {
      try {
         final SSLContext context = javax.net.ssl.SSLContext.getInstance(System.getProperty(
                  "nsx.tls.version",
                  "TLSv1.2"));
         context.init(null, this.thumbprintTrustManagers, null);
         return context;
      } catch (Exception e) {
         throw new SSLInitializationException(e.toString(), e);
      }
   }

   /**
    * Because a fresh context is made per call, a changed protocol property applies to the next
    * factory returned.
    */
   public synchronized SSLSocketFactory getSslProtocolSocketFactory() {
      return createSslContext().getSocketFactory();
   }
}
