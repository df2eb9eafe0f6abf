package com.vmware.vcac.platform.security;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Reads certificates and computes their thumbprints.
 */
public final class CertificateUtil {

    /**
     * Digests certificates are named by; a thumbprint is the digest in upper case hex pairs joined by
     * colons, for example "AB:01:...".
     */
    public enum ThumbprintAlgorithm {
        SHA_1("SHA-1", 20),
        SHA_256("SHA-256", 32);

        /**
         * The algorithm of thumbprints whose kind is not told.
         */
        public static final ThumbprintAlgorithm DEFAULT = SHA_1;

        private final String digest;
        private final Pattern format;

        ThumbprintAlgorithm(String digest, int length) {
            this.digest = digest;
            this.format = Pattern.compile("([0-9A-Fa-f]{2}:){" + (length - 1) + "}[0-9A-Fa-f]{2}");
        }

        /**
         * @return whether the text is a thumbprint made with this algorithm.
         */
        public boolean isValid(String thumbprint) {
            return thumbprint != null && format.matcher(thumbprint).matches();
        }
    }

    private CertificateUtil() {
    }

    public static String computeCertificateThumbprint(X509Certificate certificate) {
        return computeCertificateThumbprint(certificate, ThumbprintAlgorithm.DEFAULT);
    }

    public static String computeCertificateThumbprint(X509Certificate certificate, ThumbprintAlgorithm algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm.digest).digest(certificate.getEncoded());
            StringBuilder thumbprint = new StringBuilder();
            for (byte b : digest) {
                if (thumbprint.length() > 0) {
                    thumbprint.append(':');
                }
                thumbprint.append(String.format("%02X", b));
            }
            return thumbprint.toString();
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            throw new IllegalStateException("Cannot compute the thumbprint of a certificate", e);
        }
    }

    /**
     * @return whether the text is a thumbprint of a known kind.
     */
    public static boolean isValidCertificateThumbprint(String thumbprint) {
        for (ThumbprintAlgorithm algorithm : ThumbprintAlgorithm.values()) {
            if (algorithm.isValid(thumbprint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether the text is a certificate, Base64 encoded with or without PEM markers.
     */
    public static boolean isValidateBase64EncodedCertificate(String text) {
        try {
            createCertificate(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Reads a certificate, Base64 encoded with or without PEM markers.
     *
     * @throws IllegalArgumentException when the text is no certificate.
     */
    public static X509Certificate createCertificate(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No certificate text");
        }
        String base64 = text.replaceAll("-----(BEGIN|END) CERTIFICATE-----", "").replaceAll("\\s", "");
        try {
            byte[] der = Base64.getDecoder().decode(base64);
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
        } catch (IllegalArgumentException | CertificateException e) {
            throw new IllegalArgumentException("Not a Base64 encoded certificate", e);
        }
    }

    /**
     * @return the value of an attribute of a distinguished name, for example the CN; null when the
     *         name has no such attribute or is no distinguished name.
     */
    public static String getAttributeFromDN(String dn, String attribute) {
        try {
            for (Rdn rdn : new LdapName(dn).getRdns()) {
                if (rdn.getType().equalsIgnoreCase(attribute)) {
                    return rdn.getValue().toString();
                }
            }
        } catch (InvalidNameException e) {
            return null;
        }
        return null;
    }
}
