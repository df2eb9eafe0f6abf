/*
 * Builds one shared SSLContext at class load whose trust manager accepts every server and client
 * chain, and combines it with protocol and cipher-suite lists read from system properties. Each
 * instance passes these static values and a no-op hostname verifier to the HttpClient
 * SSLConnectionSocketFactory, so TLS connections made through it skip both certificate and
 * hostname checks.
 */
package com.vmware.vshield.commons.utils.trust;

import com.vmware.nsx.logging.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLInitializationException;

/**
 * Socket factory for https that accepts any server certificate and skips hostname verification.
 */
public class UntrustedSSLCertificateProtocolSocketFactory extends SSLConnectionSocketFactory {

   private static Logger log = Logger.getLogger();
   private static SSLContext sslcontext = null;
   private static String[] enabledProtocols = null;
   /**
    * Stays null outside FIPS mode, which leaves the cipher suites to the socket factory's
    * defaults.
    */
   private static String[] enabledCipherSuites = null;
   static {
      sslcontext = createEasySSLContext();

      // The property is split on commas without trimming, so entries must not contain spaces;
      // "TLSv1.1,TLSv1.2" yields two protocol names.
      String enabledHttpsProtocols = System.getProperty("https.protocols", "TLSv1.1,TLSv1.2");
      log.debug("Enabling https protocols : " + enabledHttpsProtocols);
      enabledProtocols = enabledHttpsProtocols.split(",");
      boolean fipsMode = Boolean.getBoolean("nsx.fipsmode");

      // Cipher suites are only restricted in FIPS mode
      if (fipsMode) {
         String httpsCipherSuites = System.getProperty("https.cipherSuites",
                  "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_3DES_EDE_CBC_SHA");
         log.debug("Enabling FIPS mode cipher suites on socket. Ciphere suite : "
                  + httpsCipherSuites);
         enabledCipherSuites = httpsCipherSuites.split(",");
      }
   }

   public UntrustedSSLCertificateProtocolSocketFactory() {
      super(sslcontext, enabledProtocols, enabledCipherSuites, NoopHostnameVerifier.INSTANCE);
   }

   /**
    * Failures become SSLInitializationException, an unchecked exception, so a failure during the
    * static initializer stops the class from loading.
    */
   private static SSLContext createEasySSLContext() {
      try {
         final SSLContext context = javax.net.ssl.SSLContext.getInstance(System.getProperty(
                  "nsx.tls.version",
                  "TLSv1.2"));
         context.init(null, new TrustManager[] { new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType)
                     throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType)
                     throws CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
               return null;
            }

         } }, null);
         return context;
      } catch (Exception e) {
         throw new SSLInitializationException(e.toString(), e);
      }
   }

   private SSLContext getSSLContext() {
      if (sslcontext == null) {
         sslcontext = createEasySSLContext();
      }
      return sslcontext;
   }

   @Override
   public boolean equals(Object obj) {
      // Every instance of exactly this class equals every other, and subclasses never match since
      // the class is compared exactly; hashCode returns the class hash to stay consistent.
      if ((obj != null) && obj.getClass().equals(UntrustedSSLCertificateProtocolSocketFactory.class)) {
         return true;
      }
      return false;
   }

   @Override
   public int hashCode() {
      return UntrustedSSLCertificateProtocolSocketFactory.class.hashCode();
   }
}
