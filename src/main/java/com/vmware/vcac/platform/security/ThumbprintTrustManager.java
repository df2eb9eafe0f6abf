package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * This trust manager will trust a certificate if it match passed thumbprints. If thumbprints are
 * not provided it will log warning and trust no certificate. This trust manager is suitable for
 * internal use only.
 */
public class ThumbprintTrustManager extends CafeAbstractTrustManager {

    private static final Logger logger = LoggerFactory.getLogger(
            ThumbprintTrustManager.class);

    // If no thumbprint is given - no cert is trusted
    private final List<String> expectedThumbprints;
    protected CertificateUtil.ThumbprintAlgorithm thumbprintAlgorithm;

    /**
     * Creates new thumbprint trust manager associated with the given thumbprint. If thumbprint is
     * null it will trust no certificate.
     *
     * @param expectedThumbprint the thumbprint for trusting the certificate
     */
    public ThumbprintTrustManager(String expectedThumbprint) {
        if (StringUtils.hasText(expectedThumbprint)) {
            this.expectedThumbprints = Arrays.asList(expectedThumbprint);
        } else {
            this.expectedThumbprints = Collections.emptyList();
        }

        this.initializeAndValidateThumbprintEncodingAlgorithm();
    }

    /**
     * Creates new thumbprint trust manager associated with the given thumbprints. If thumbprint list
     * is empty it will trust no certificate.
     *
     * @param expectedThumbprints the expected thumbprints for trusting the certificate.
     */
    public ThumbprintTrustManager(List<String> expectedThumbprints) {
        Assert.notNull(expectedThumbprints, "expectedThumbprints list must not be null.");
        this.expectedThumbprints = new ArrayList<>(expectedThumbprints);
        this.initializeAndValidateThumbprintEncodingAlgorithm();
    }

    /**
     * Creates new thumbprint trust manager associated with the certificate thumbprint
     *
     * @param certificate the certificate expected to be trusted
     */
    public ThumbprintTrustManager(X509Certificate certificate) {
        this(CertificateUtil.computeCertificateThumbprint(certificate));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isCertificateTrusted(X509Certificate cert, String authType)
                                                                                 throws CertificateException {
        if (expectedThumbprints.isEmpty()) {
            logger.warn("No thumbprint to validate against");
            return false;
        }

        String receivedThumbprint = CertificateUtil.computeCertificateThumbprint(cert,
                                                                                 thumbprintAlgorithm);
        for (String expectedThumbprint : expectedThumbprints) {
            if (expectedThumbprint.equalsIgnoreCase(receivedThumbprint)) {
                return true;
            } else {
                logger.debug("Invalid SSL thumbprint. Expected: [{}], received: [{}].",
                             expectedThumbprint,
                             receivedThumbprint);
            }
        }

        return false;
    }

    private void initializeAndValidateThumbprintEncodingAlgorithm() {
        for (String thumprint : this.expectedThumbprints) {
            if (this.thumbprintAlgorithm == null) {
                if (CertificateUtil.ThumbprintAlgorithm.SHA_256.isValid(thumprint)) {
                    this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.SHA_256;
                } else if (CertificateUtil.ThumbprintAlgorithm.SHA_1.isValid(thumprint)) {
                    this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.SHA_1;
                } else {
                    throw new IllegalArgumentException(
                            "'thumbprint' encoding not supported. Only SHA-1 or SHA-256 supported.");
                }
            } else {
                if (!this.thumbprintAlgorithm.isValid(thumprint)) {
                    throw new IllegalArgumentException(
                            "'thumbprint' encoding not supported. Supporting only encoding from the same type. "
                                    + "Current encoding: " + this.thumbprintAlgorithm.name());
                }
            }
        }
        if (this.thumbprintAlgorithm == null) {
            this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.DEFAULT;
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((expectedThumbprints == null) ? 0 : expectedThumbprints.hashCode());
        result = prime * result
                + ((thumbprintAlgorithm == null) ? 0 : thumbprintAlgorithm.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ThumbprintTrustManager other = (ThumbprintTrustManager) obj;
        if (expectedThumbprints == null) {
            if (other.expectedThumbprints != null) {
                return false;
            }
        } else if (!expectedThumbprints.equals(other.expectedThumbprints)) {
            return false;
        }
        if (thumbprintAlgorithm != other.thumbprintAlgorithm) {
            return false;
        }
        return true;
    }

}
