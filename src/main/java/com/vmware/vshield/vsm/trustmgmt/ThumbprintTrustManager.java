package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.nsx.logging.Logger;

import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

import org.springframework.util.StringUtils;

/**
* Trust manager that verifies the server's cert against
* a set of thumbprints.
*
*/
public class ThumbprintTrustManager implements X509TrustManager {
  private static Logger log = Logger.getLogger();
  private static final char[] HEXDIGITS = "0123456789ABCDEF".toCharArray();
  private Set<String> thumbPrints = new HashSet<String>();

  private static final int SHA1_DIGEST_LENGTH = 59;
  private static final int SHA256_DIGEST_LENGTH = 95;

  /**
   * Creates a trust manager.
   *
   */
  public ThumbprintTrustManager(String thumbPrint) throws NoSuchAlgorithmException,
          KeyStoreException {
      this(new HashSet<String>(Arrays.asList(new String[] {thumbPrint.toUpperCase()})));
  }

  public ThumbprintTrustManager(Set<String> thumbPrints) throws NoSuchAlgorithmException,
          KeyStoreException {
      this.thumbPrints = thumbPrints;
  }

  /**
   * Returns null, to indicate that client certs are not trusted.
   */
  @Override
  public X509Certificate[] getAcceptedIssuers() {
      return null;
  }

  /**
   * We don't support client authentication.
   *
   * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[],
   *      java.lang.String)
   */
  @Override
  public void checkClientTrusted(final X509Certificate[] certificates, final String authType)
          throws CertificateException {
      /**
       * Nothing to do here.
       */
  }

  /**
   * Check that the server is trusted.
   *
   * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[],
   *      java.lang.String)
   */
  @Override
  public void checkServerTrusted(final X509Certificate[] certificates, final String authType)
          throws CertificateException {
    if (certificates == null || certificates.length == 0) {
        throw new CertificateException("No server certificate presented");
    }
    try {
        if (certificates != null) {
            String threadLocalThumbprint = ThumbprintHolder.getThumbprint();
            String targetThumbPrint = "";
            if (StringUtils.hasLength(threadLocalThumbprint)) {
                targetThumbPrint = getThumbprint(certificates[0], discoverSHAAlgorithm(threadLocalThumbprint));
                if (threadLocalThumbprint.equalsIgnoreCase(ThumbprintHolder.IGNORE_THUMBPRINT_VERIFICATION)) {
                    log.debug("ThreadLocalThumbprint value is ignore, so ignoring", targetThumbPrint);
                    return;
                }
                if (threadLocalThumbprint.equalsIgnoreCase(targetThumbPrint)) {
                    log.debug("Received correct server thumbprint {} matching threadLocalThumbprint", targetThumbPrint);
                    return;
                }
            }
            for (String thumbPrint : thumbPrints) {
                targetThumbPrint = getThumbprint(certificates[0], discoverSHAAlgorithm(thumbPrint));
                if (thumbPrints.contains(targetThumbPrint)) {
                    log.debug("Received correct server thumbprint {}", targetThumbPrint);
                    return;
                }
                else {
                      log.debug("Registered thumbprint : {} doesn't match, Server Certificate's thumbprint: {}", thumbPrint, targetThumbPrint);
                }
            }
            throw new CertificateException("Server Certificate's thumbprint:" + targetThumbPrint + 
                      "doesn't match any of the Registered thumbprint Set:" + thumbPrints.toString());
        }
     }
     catch (Exception e) {
        log.error(e, e.getMessage());
        throw (new CertificateException(e.getMessage()));
     }
  }

  /**
   * Returns a hex string of the hash.
   *
   * @param bytes
   *          Bytes to dump.
   * @param separator
   *         Separator to use or "" if none.
   * @return Hex string for hash.
   */
  public String toHexString(byte[] bytes, String separator) {
      StringBuilder sb = new StringBuilder(bytes.length * 3);
      String sep = "";
      for (int b : bytes) {
          b &= 0xff;
          sb.append(sep);
          sb.append(HEXDIGITS[b >> 4]);
          sb.append(HEXDIGITS[b & 15]);
          sep = separator;
      }
      return sb.toString().trim();
  }

  /**
   * Returns the sha/thumbprint of a certificate.
   *
   * @param cert
   *          Certificate.
   * @param shaAlgorithm
   *          Digest algorithm to use.
   *
   * @return Thumbprint of the certificate.
   *
   * @throws CertificateException
   *           Certificate cannot be parsed.
   * @throws NoSuchAlgorithmException
   *           digest algorithm not available.
   */
  public String getThumbprint(final X509Certificate cert, String shaAlgorithm)
          throws CertificateException, NoSuchAlgorithmException {
      MessageDigest sha = MessageDigest.getInstance(shaAlgorithm);
      sha.update(cert.getEncoded());
      return toHexString(sha.digest(), ":");
  }

    /**
     * Returns the algorithm which has been used to generate the given Thumbprint,
     * based on its length.
     *
     * @param shaThumbprint
     *               Generated Thumbprint.
     *
     * @return Name of the algorithm used for generating this Thumbprint.
     *
     */
  public String discoverSHAAlgorithm(final String shaThumbprint){
      String algorithm;
      switch(shaThumbprint.length()){

          case SHA1_DIGEST_LENGTH:
              algorithm = ThumbprintAlgorithm.SHA1.getValue();
              break;
          case SHA256_DIGEST_LENGTH:
              algorithm = ThumbprintAlgorithm.SHA256.getValue();
              break;
          default:
              algorithm = ThumbprintAlgorithm.SHA1.getValue();
              break;
      }
      return algorithm;
  }

}
