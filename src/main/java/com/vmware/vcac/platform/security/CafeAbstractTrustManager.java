package com.vmware.vcac.platform.security;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common class used as parent by the trust managers that the platform needs to
 * validate the SSL certificates.
 */
public abstract class CafeAbstractTrustManager implements X509TrustManager {

   private static final Logger logger = LoggerFactory.getLogger(CafeAbstractTrustManager.class);

   private static final boolean SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY = Boolean.getBoolean("ssl.registered.certificate.host.verification.mandatory");
   private static final boolean SSL_REGISTERED_CERTIFICATES_EXPIRATION_VERIFICATION_MANDATORY = Boolean.getBoolean("ssl.registered.certificate.expiration.verfication.mandatory");

   private static DefaultSslCertificateProvider defaultSslCertificateProvider;

   /**
    * {@inheritDoc}
    */
   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      if (chain == null || chain.length == 0) {
         throw new CertificateException("No certificates in chain.");
      }

      for (X509Certificate cert : chain) {
         if (isCertificateTrusted(cert, authType) && isValidCertificate(cert)) {
            return;
         }
      }

      // Check the default SSL certificate too
      if (defaultSslCertificateProvider != null) {
         logger.info("Default SSL Certificate provider found...");
         X509Certificate certificate = defaultSslCertificateProvider.getDefaultSslCertificate();
         if (certificate != null && isValidCertificate(certificate)) {
            logger.info("Default SSL Certificate: {}", certificate.getSerialNumber());
            byte[] encoded = certificate.getEncoded();
            for (X509Certificate cert : chain) {
               if (Arrays.equals(encoded, cert.getEncoded())) {
                  return;
               }
            }
         }
      }

      logger.warn("Untrusted certificate chain:");
      for (X509Certificate cert : chain) {
         logger.warn("Untrusted certificate with serial number: [{}] and " +
                     "thumbprint: [{}]", cert.getSerialNumber(), CertificateUtil.computeCertificateThumbprint(cert));
      }

      throw new CertificateException("Untrusted certificate chain.");
   }

   protected boolean isValidCertificate(X509Certificate cert)  {
      if (!isSslCertificateExpirationVerificationMandatory()) {
         // expiration verification is disabled
         return true;
      }

      try {
         cert.checkValidity();
      } catch (CertificateExpiredException | CertificateNotYetValidException e) {
         logger.warn("Certificate with serial number: [{}] and thumbprint: " +
               "[{}] is expired: {}.",
               new Object[] { cert.getSerialNumber(), CertificateUtil.computeCertificateThumbprint(cert), e.getMessage() });
         return false;
      }
      return true;
   }

   /**
    * Check if a certificate is trusted.
    *
    * @param certificate
    *           The certificate to check trust for.
    * @param authType
    *           The type of authorization.
    * @return <code>true</code> if the certificate is trusted,
    *         <code>false</code> otherwise.
    * @throws CertificateException
    *            Thrown when there is a problem with the certificate or the call
    *            fails for some reason.
    */
   protected abstract boolean isCertificateTrusted(
         X509Certificate certificate, String authType)
         throws CertificateException;

   /**
    * Get the hostname verifier for this trust manager.
    *
    * @return The hostname verifier.
    */
   public HostnameVerifier getHostnameVerifier() {
      if (isSslCertificateHostVerificationMandatory()) {
         return SSLConnectionSocketFactory.getDefaultHostnameVerifier();
      } else {
         return NoopHostnameVerifier.INSTANCE;
      }
   }

   /**
    * Get the SSLContext based on the certificates in the trust manager.
    *
    * @return The SSLContext that uses the certificates from the trust manager.
    */
   public SSLContext getSSLContext() {
      try {
         SSLContext sslContext = SSLContext.getInstance("TLS");
         sslContext.init(null, new TrustManager[] { this },
               new SecureRandom());
         return sslContext;
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         throw new IllegalStateException("Failed to initialize SSL context", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      throw new CertificateException("Client authentication is not supported.");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   /**
    * Get a flag indicating whether Host validation must be performed for SSL certificates
    * @return  Default: false
    */
   protected static boolean isSslCertificateHostVerificationMandatory() {
      return SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY;
   }

   /**
    * Determines if the client should verify the validity period of certificates.
    * The value defaults to <code>false</code>, set the system property
    * {@code ssl.registered.certificate.expiration.verfication.mandatory} to <code>true</code> to
    * verify certificate expiration date.
    *
    * @return The flag indicating if the certificate validity should be verified.
    */
   protected static boolean isSslCertificateExpirationVerificationMandatory() {
      return SSL_REGISTERED_CERTIFICATES_EXPIRATION_VERIFICATION_MANDATORY;
   }

   /**
    * Set the default SSL certificate provider for use with verification.
    *
    * @param sslCertificateProvider the provider of the default SSL certificate
    */
   public static void setDefaultSslCertificateProvider(DefaultSslCertificateProvider sslCertificateProvider) {
      CafeAbstractTrustManager.defaultSslCertificateProvider = sslCertificateProvider;
   }
}
