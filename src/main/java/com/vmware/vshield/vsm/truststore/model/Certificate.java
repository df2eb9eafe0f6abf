/*
 * A persisted trust object holding PEM text for one certificate, a signed chain or CA
 * certificates, with the decrypted private key kept by the parent. The parsed X509Certificate list
 * is transient and built lazily by decode, which getX509Certificates, verify and
 * isValidCaCertificate trigger on first use. verify classifies the content: it rejects
 * non-certificate PEM blocks, expired certificates, several leaves and a missing signer, then
 * records a common name and a trust object type. isValidCaCertificate runs the same PEM and
 * validity checks but only reports whether every certificate is a CA.
 */
package com.vmware.vshield.vsm.truststore.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.exceptions.X509GenerationException;
import com.vmware.vshield.vsm.truststore.utils.TrustEntityUtils;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class Certificate extends TrustObject implements CertificateEntity {
    
    private static final long serialVersionUID = 1L;

    /**
     * Not persisted, so it is null after loading and is rebuilt from the PEM on first use.
     */
    @Transient
    private List<X509Certificate> x509Certificates;

    /**
     * Also not persisted, and neither constructor sets it, so it stays null until
     * setEncryptedPrivateKey is called.
     */
    @Transient
    private String encryptedPrivateKey;

    /**
     * Decrypts the private key with the passphrase at construction time and stores the plain key
     * through the parent, while leaving the PEM undecoded until it is needed.
     */
    public Certificate(String pemEncoding, String privateKey, String encryptedPassPhrase) {
        setPemEncoding(pemEncoding);
        setPrivateKey(TrustEntityUtils.decryptPrivateKey(privateKey, encryptedPassPhrase));
        // Derives the object type from the runtime class, so subclasses get their own type.
        setObjectType(ObjectType.getType(getClass()));
    }

    public Certificate() {
        setObjectType(ObjectType.getType(getClass()));
    }

    /**
     * Returns the decrypted key held by the parent, which verify checks against the leaf
     * certificate.
     */
    public String getPrivate() {
        return super.getPrivateKey();
    }
    
    public void setEncryptedPrivateKey(String encryptedPrivateKey) {
        this.encryptedPrivateKey = encryptedPrivateKey;
    }

    public String getEncryptedPrivateKey() {
        return encryptedPrivateKey;
    }

    @Override
    public List<X509Certificate> getX509Certificates() {
        // Lazy decode; it throws X509GenerationException when the PEM is null, empty or
        // unparsable.
        if (x509Certificates == null) {
            decode();
        }
        return this.x509Certificates;
    }

    /**
     * validate Common Name, private key, and type of certificates
     */
    @Override
    public void verify() {
        // This runs before decode, so a PEM holding a private key or any non-certificate block is
        // rejected before parsing.
        validatePemData();
        if (x509Certificates == null) {
            decode();
        }
        // Every certificate must be valid at the current time, so one expired CA makes the whole
        // bundle fail.
        checkValidity();
        List<X509Certificate> caCertificates = new ArrayList<X509Certificate>();
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        TrustObjectTypeBinding typeBinding = TrustObjectTypeBinding.UNKNOWN;

        // Each certificate goes to exactly one list, so the two sizes add up to the decoded count.
        for (X509Certificate cert : x509Certificates) {
            if (TrustEntityUtils.isCertificateCa(cert)) {
                caCertificates.add(cert);
            } else {
                certificates.add(cert);
            }
        }
        
        // Two end-entity certificates are rejected even if a CA that signed both is present.
        if (certificates.size() > 1) {
            logger.error("Multiple signed/self-signed certificate/chain received");
            throw new InvalidDataException(ErrorCode.INVALID_PEM_DATA_CERT);
        } else if (caCertificates.size() == x509Certificates.size()) { /* all are ca certificates */
            // CA certificate type binding
            typeBinding = TrustObjectTypeBinding.CERTIFICATE_CA;
            // The common name is set only for a single CA; a bundle of several CAs keeps whatever
            // common name it already had.
            if (1 == caCertificates.size()) {
                this.setCommonName(TrustEntityUtils.getCn(caCertificates.get(0).getSubjectX500Principal().getName()));
            }
        } else { /* 1 certificate/signed chain and any ca certificates */
            // Reaching here means exactly one non-CA certificate: not more than one, and not all
            // CAs. Example: leaf plus 2 CAs gives certificates.size() 1.
            X509Certificate certificate = certificates.get(0);
            String dn = certificate.getSubjectX500Principal().getName();
            
            /* A self signed certificate is accepted only without ca certificates */
            if (TrustEntityUtils.isCertificateSelfSigned(certificate)) {
                // A self-signed leaf that arrives with CA certificates leaves the binding UNKNOWN,
                // which makes the check below throw.
                if (caCertificates.isEmpty()) {
                    typeBinding = TrustObjectTypeBinding.CERTIFICATE_SELF_SIGNED;
                    this.setCommonName(TrustEntityUtils.getCn(dn));
                }
            } else {
                typeBinding = TrustObjectTypeBinding.CERTIFICATE_SIGNED;
                this.setCommonName(TrustEntityUtils.getCn(dn));
            }
        }
        
        if (typeBinding.equals(TrustObjectTypeBinding.UNKNOWN)) {            
            logger.error("Cannot determine the type of certificate");
            throw new InvalidDataException(ErrorCode.INVALID_PEM_DATA_CERT);
        }

        // Only leaf bindings are checked, and the key is matched against the single leaf, never a
        // CA.
        if (!typeBinding.equals(TrustObjectTypeBinding.CERTIFICATE_CA)) {
            // check private key, if it exists
            if (null != this.getPrivate()) {
                // The key check is skipped when no private key was supplied, so a certificate
                // without a key still passes.
                TrustEntityUtils.validatePrivateKey(this.getPrivate(), certificates.get(0)); // check private key
            }
        }

        /* check for presence of signing CA in chain */
        if (!caCertificates.isEmpty() && typeBinding.equals(TrustObjectTypeBinding.CERTIFICATE_SIGNED)) {
            // Only direct signing of the leaf by a CA in the bundle counts; intermediate links
            // between CAs are not checked. A signed leaf with no CAs in the bundle skips this
            // block entirely.
            boolean isSignerFound = false;
            for (X509Certificate caCert : caCertificates) {
                if (TrustEntityUtils.isCertificateSignedByCa(certificates.get(0), caCert)) {
                    isSignerFound = true;
                    break;
                } 
            }
            if (!isSignerFound) {
                logger.error("No CA found for the certificate in the chain");
                throw new InvalidDataException(ErrorCode.CA_NOT_FOUND_IN_CHAIN);
            }
        }
        // The type is recorded only after every check has passed, so a rejected certificate keeps
        // its previous type.
        this.setTrustObjectType(typeBinding.getTypeName());
    }

    @Override
    public void decode() {
        String pemEncoding = getPemEncoding();

        if (pemEncoding == null || pemEncoding.isEmpty()) {
            logger.error("Null/Empty PEM encoding received in certificate");
            throw new X509GenerationException(ErrorCode.X509_GENERATION_ERROR_NULL_EMPTY_PEM);
        }
        logger.debug("Decoding certificates from pem content to x509Certificates");
        boolean isInvalidCertificate = false;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The PEM is first passed through TrustStoreUtils.addCarrigeReturnBetweenCertificates,
            // and the resulting bytes are parsed as a stream that may hold several certificates.
            InputStream certStream = new ByteArrayInputStream(TrustStoreUtils.addCarrigeReturnBetweenCertificates(pemEncoding));
            // generateCertificates returns a Collection. If it is not a List, the cast throws
            // ClassCastException, which the catch below reports as a generation failure.
            List<X509Certificate> parsed = (List<X509Certificate>) cf.generateCertificates(certStream);
            if (parsed.isEmpty()) {
                isInvalidCertificate = true;
            } else {
                // The cache is replaced only on success, so a failed decode leaves the previous
                // list in place.
                x509Certificates = parsed;
            }
        } catch (Exception e) {
            logger.error(e, "X.509 certificate generation failed");
            isInvalidCertificate = true;
        }

        if (isInvalidCertificate) {
            logger.error("X.509 certificate generation failed");
            throw new X509GenerationException(ErrorCode.X509_GENERATION_ERROR_GENERIC, x509Certificates);
        }
    }

    /* Checks for presence of private key in pem data. Throws x509 generation exception with appropriate message.*/
    private void validatePemData() {
        logger.debug("Validating pem content");
        String pemEncoding = getPemEncoding();

        if (pemEncoding == null || pemEncoding.isEmpty()) {
            logger.error("Null/Empty PEM encoding received in certificate");
            throw new X509GenerationException(ErrorCode.X509_GENERATION_ERROR_NULL_EMPTY_PEM);
        }
        validatePemContentForPrivateKey(pemEncoding);
    }
    
    private void validatePemContentForPrivateKey(String pemEncoding) {
        String pemCopy = new String(pemEncoding);
        String beginsWith = null;
        // Matches each dash-delimited marker on a single line, since the dot does not cross
        // newlines. For example, "BEGIN CERTIFICATE" and "END CERTIFICATE" pass, while "BEGIN RSA
        // PRIVATE KEY" or "BEGIN X509 CRL" throw.
        Pattern p = Pattern.compile("(-----)(.*)(-----)");
        
        Matcher m = p.matcher(pemCopy);
        while(m.find()) {
            beginsWith = m.group(2);
            if (!(beginsWith.endsWith("CERTIFICATE"))) {
                logger.error("Found content like {}. Pem data can contain only certificates.", beginsWith);
                throw new X509GenerationException(ErrorCode.INVALID_PEM_DATA_CONTAINS_PRIVATE_KEY, beginsWith);
            }
        }        
    }

    /**
     * Check for the "not before" and "not after" fields
     */
    private void checkValidity() {
        try {
            logger.debug("checking for expired certificates");
            // Uses the current time; the first certificate that is out of range stops the loop,
            // and its exception message becomes the error parameter.
            for (X509Certificate x509Certificate : x509Certificates) {
                x509Certificate.checkValidity();
            }
        } catch (Exception e) {
            String message = e.getMessage();
            logger.error("X.509 certificate generation failed with exception :", message);
            throw new X509GenerationException(ErrorCode.X509_CERTIFICATE_NOT_YET_VALID_OR_EXPIRED, message);
        }
    }

    /**
     * Checks whether the certificate or every certificate of the chain is a CA certificate
     */
    public boolean isValidCaCertificate() {
        // Unlike verify, this does not set the common name or type. It throws on bad PEM or expiry
        // rather than returning false.
        logger.info("Validating if this certificate is a valid CA certificate");
        boolean isCa = false;
        validatePemData();
        if (x509Certificates == null) {
            decode();
        }

        checkValidity();

        List<X509Certificate> caCertificates = new ArrayList<X509Certificate>();
        if (x509Certificates != null && !x509Certificates.isEmpty()) {
            for (X509Certificate cert : x509Certificates) {
                if (TrustEntityUtils.isCertificateCa(cert)) {
                    caCertificates.add(cert);
                }
            }

            // Example: 2 CAs plus 1 leaf gives 2 against 3, so the result is false; 3 CAs gives
            // true.
            if (caCertificates.size() == x509Certificates.size()) {
                // all are CA certificates
                isCa = true;
                logger.debug("This certificate is a valid CA certificate");
            }

        }

        return isCa;
    }
}
