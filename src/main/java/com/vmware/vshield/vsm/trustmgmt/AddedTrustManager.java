/*
 * An X509TrustManager that first accepts a server chain whose leaf certificate was added
 * explicitly, or whose SHA-1 thumbprint was added, and otherwise defers to the platform's default
 * trust manager. The added certificates and thumbprints live in two static reference-counted sets
 * shared by every instance. Callers must pair each add with a remove, because an entry stays
 * trusted until its count drops to zero. Thumbprints are matched as exact strings in the format
 * produced by toHexString.
 */
package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A X509TrustManager which accepts specifically added certificates and thumbprints, and otherwise
 * falls back to the current default TrustManager.
 *
 */
public class AddedTrustManager implements X509TrustManager {
    private static final Logger logger = Logger.getLogger();
    /**
     * Read once at class load from the AddedTrustManager.allowAll system property;
     * Boolean.getBoolean yields false when the property is absent.
     */
    private static final Boolean bAllowAll = Boolean.getBoolean("AddedTrustManager.allowAll");

    /**
     * A very simple multiset.
     * @param <E>
     */
    private static class Multiset<E> {
        /**
         * Maps each element to how many times it has been added; a key is present only while its
         * count is at least one.
         */
        private final Map<E, Integer> refCounts = new HashMap<E, Integer>();

        /**
         * Returns true only for the first add. For example, adding a certificate twice stores a
         * count of 2, and the first add returns true while the second returns false.
         */
        public synchronized boolean add(E e) {
            Integer count = refCounts.get(e);
            boolean bNew = (count == null);
            count = bNew ? 1 : count + 1;
            refCounts.put(e, count);
            return bNew;
        }

        public synchronized boolean contains(E e) {
            return refCounts.containsKey(e);
        }

        /**
         * Returns whether the element was present. Continuing the example, one remove leaves a
         * count of 1, so the entry is still contained, and a second remove deletes the key.
         */
        public synchronized boolean remove(E e) {
            Integer count = refCounts.get(e);
            boolean bFound = (count != null);
            if (bFound) {
                count = count - 1;
                if (count <= 0) {
                    refCounts.remove(e);
                } else {
                    refCounts.put(e, count);
                }
            }
            return bFound;
        }
    }

    /**
     * Certificate matching relies on X509Certificate.equals, which compares encoded forms, so an
     * equal certificate parsed separately still matches.
     */
    private static Multiset<X509Certificate> certs = new Multiset<X509Certificate>();

    /** Add a certificate to the list of trusted certificates; a server chain whose first
     * certificate matches it is accepted.
     * @param cert
     */
    public static void addTrustedCert(X509Certificate cert) {
        if (cert == null) {
            return;
        }
        certs.add(cert);
    }

    /** Add a certificate to the list of trusted certificates; a server chain whose first
     * certificate matches it is accepted.
     * @param certBytes
     */
    public static void addTrustedCert(byte[] certBytes) {
        if (certBytes == null) {
            return;
        }
        // getCertificate returns null for bytes it cannot parse, and the overload below ignores
        // null, so malformed input silently adds nothing.
        final X509Certificate cert = getCertificate(certBytes);
        addTrustedCert(cert);
    }

    /** Remove a certificate from the list of trusted certificates
     * @param cert
     */
    public static void removeTrustedCert(X509Certificate cert) {
        if (cert == null) {
            return;
        }
        certs.remove(cert);
    }

    /** Remove a certificate from the list of trusted certificates
     * @param certBytes
     */
    public static void removeTrustedCert(byte[] certBytes) {
        if (certBytes == null) {
            return;
        }
        // If the bytes do not parse, nothing is removed, so the earlier add of that certificate
        // stays counted.
        final X509Certificate cert = getCertificate(certBytes);
        removeTrustedCert(cert);
    }

    /**
     * This field must be declared before the static block below, because static initializers run
     * in textual order and the block adds to this set.
     */
    private static Multiset<String> thumbprints = new Multiset<String>();

    static {
        // A system property can add a sha1 thumbprint to the list of added trusted thumbprints
        // which will be checked.
        try {
            final String thumbprint = System.getProperty("AddedTrustManager.trustedThumbprint");
            // The property is usually unset, so thumbprint is null and addTrustedThumbprint
            // returns without adding anything.
            addTrustedThumbprint(thumbprint);
        } catch (Throwable t) {
            logger.error(t, "");
        }
    }

    /** Add a thumbprint to the list of trusted thumbprints; a server chain whose first
     * certificate has this sha1 thumbprint is accepted.
     * @param thumbprint
     */
    public static void addTrustedThumbprint(String thumbprint) {
        if (thumbprint == null) {
            return;
        }
        // The stored string must exactly match getThumbprint output, which is uppercase and
        // colon-separated, because contains uses case-sensitive String equality.
        thumbprints.add(thumbprint);
    }

    /** Remove a thumbprint from the list of trusted thumbprints
     * @param thumbprint
     */
    public static void removeTrustedThumbprint(String thumbprint) {
        if (thumbprint == null) {
            return;
        }
        thumbprints.remove(thumbprint);
    }

    private static X509TrustManager defaultTrustManager = null;
    /**
     * Synchronized so that the lazy initialization below runs at most once across threads; the
     * built default manager is then reused for every later check.
     */
    private static synchronized void defaultCheckServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            // Lazy init of the default trust manager
            TrustManagerFactory tmf;
            try {
                tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                tmf.init((KeyStore) null);
                defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            } catch (Exception e) {
                // Any setup failure is rethrown as CertificateException, so callers see the same
                // exception type as for an untrusted chain.
                throw new CertificateException("Unable to initialize default trust manager : " + e.getMessage(), e);
            }
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    private static final char[] HEXDIGITS = "0123456789ABCDEF".toCharArray();
    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, ":");
    }
    /**
     * Masking with 0xff turns sign-extended negative bytes into 0 to 255 before the split into two
     * nibbles. For example, bytes {0x0A, (byte) 0xFF} with ":" give "0A:FF", and an empty array
     * gives "".
     */
    public static String toHexString(byte[] bytes, String separator) {
        final StringBuilder sb = new StringBuilder(bytes.length * 3);
        String nextSeparator = "";
        for (int b : bytes) {
            b &= 0xff;
            sb.append(nextSeparator);
            sb.append(HEXDIGITS[b >> 4]);
            sb.append(HEXDIGITS[b & 15]);
            nextSeparator = separator;
        }
        return sb.toString().trim();
    }

    public static String getThumbprint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
        return getThumbprint(cert, ThumbprintAlgorithm.SHA1);
    }

    /**
     * Digests the certificate's DER encoding with the algorithm named by algo and returns it
     * hex-encoded with ":" separators, logging each failure with an error code before rethrowing
     * it.
     */
    public static String getThumbprint(X509Certificate cert, ThumbprintAlgorithm algo) throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance(algo.getValue());
            sha1.update(cert.getEncoded());
            return toHexString(sha1.digest());
      } catch (NoSuchAlgorithmException e) {
         logger.error(ErrorCode.NO_SUCH_ALGORITHM.getId(), e.getMessage());
         throw e;
      } catch (CertificateEncodingException e) {
         logger.error(ErrorCode.CERTIFICATE_ENCODING_EXCEPTION.getId(), e.getMessage(), e);
         throw e;
      } catch (Exception e) {
          logger.error(ErrorCode.UNKNOWN_EXCEPTION.getId(), e.getMessage());
          throw e;
      }
    }

    /**
     * Returns null when certBytes is null or cannot be parsed as X.509; a parse failure is logged
     * as a warning rather than thrown.
     */
    public static X509Certificate getCertificate(byte[] certBytes) {
        X509Certificate cert = null;
        try
        {
            if (certBytes != null)
            {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream is = new ByteArrayInputStream(certBytes);
                cert = (X509Certificate) cf.generateCertificate(is);
            }
        }
        catch (Exception e)
        {
            logger.warn(e, "");
        }

        return cert;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        logger.info("Returning empty Certificate");
        return new X509Certificate[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
        logger.info("Returning NO-OP");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
        // Checks run cheapest first: an exact certificate match, then a computed thumbprint. Only
        // the first certificate of the chain is examined in either case.
        if ((chain != null)) {
            try {
                if (certs.contains(chain[0])) {
                    if (bAllowAll) {
                        logger.info("Allowing based on match for cert {}", chain[0].getSubjectDN());
                    }
                    return;
                }
                // For each call that reaches this point, the SHA-1 thumbprint is recomputed. An
                // empty chain makes chain[0] throw, which the catch below absorbs so the default
                // check still runs.
                if (thumbprints.contains(getThumbprint(chain[0]))) {
                    if (bAllowAll) {
                        logger.info("Allowing based on match for cert thumbprint {}", getThumbprint(chain[0]));
                    }
                    return;
                }
            } catch (Exception e) {
                // Any errors generating the thumbprint is handled by the default exception
            }
        }
        try {
            // When neither added set matches, the decision comes from the platform default trust
            // manager.
            defaultCheckServerTrusted(chain, authType);
        } catch (CertificateException ce) {
            if (bAllowAll) {
                logger.debug("Suppressing exception {} based on allowAll flag", ce.getMessage());
            } else {
                throw ce;
            }
        }
    }
}
