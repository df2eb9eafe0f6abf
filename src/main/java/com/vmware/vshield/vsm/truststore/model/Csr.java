/*
 * Holds the subject, key algorithm and key size for a certificate signing request and turns them
 * into a signed PKCS#10 request through the BouncyCastle FIPS provider. verify checks the
 * algorithm and key size with TrustEntityUtils, validates the subject DN, and fills in the common
 * name and the "csr" trust object type. create generates a key pair, signs the request with
 * SHA-256, and stores the PEM request and PEM private key in the fields inherited from
 * TrustObject. getCsr and getPrivate only read those stored fields.
 */
package com.vmware.vshield.vsm.truststore.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.utils.TrustEntityUtils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;

import javax.persistence.Entity;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * A class representing a CSR configuration object that is used for generation
 * of CSR
 * 
 */
@Entity
public class Csr extends TrustObject implements CsrEntity {
    private static final long serialVersionUID = 1L;

    private String subject;
    private String algorithm;
    private String keySize;

    public Csr(String subject, String algorithm, String keySize) {
        this.subject = subject;
        // algorithm must be non-null here. Upper-casing lets create build the signature name
        // directly: "rsa" becomes "RSA" and then "SHA256WITHRSA".
        this.algorithm = algorithm.toUpperCase();
        this.keySize = keySize;
        this.setObjectType(ObjectType.getType(this.getClass()));
    }

    public Csr() {
        this.setObjectType(ObjectType.getType(this.getClass()));
    }

    @Override
    public String getSubject() {
        return this.subject;
    }

    @Override
    public String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public String getKeySize() {
        return this.keySize;
    }

    @Override
    public String getCsr() {
        return getPemEncoding();
    }

    @Override
    public String create() {

        // Generate Keys for CSR
        KeyPair keyPair;
        PKCS10CertificationRequest csr;
        // Security.addProvider returns -1 and changes nothing when a provider with that name is
        // already installed, so repeated calls add it only once.
        Security.addProvider(new BouncyCastleFipsProvider());

        try {
            KeyPairGenerator keygen = KeyPairGenerator.getInstance(algorithm,
                    "BCFIPS");
            // keySize is text, so a value like "2048" is parsed here. A non-numeric value throws
            // NumberFormatException, which the catch below turns into CSR_GENERATION_ERROR.
            keygen.initialize(Integer.parseInt(keySize), new SecureRandom());
            keyPair = keygen.generateKeyPair();

            String signatureAlgorithm = "SHA256WITH" + algorithm;
            JcaPKCS10CertificationRequestBuilder jcaReqBuilder = new JcaPKCS10CertificationRequestBuilder(
                    new X500Principal(subject), keyPair.getPublic());
            csr = jcaReqBuilder
                    .build(new JcaContentSignerBuilder(signatureAlgorithm)
                            .setProvider("BCFIPS").build(
                                    keyPair.getPrivate()));
        } catch (Exception e) {
            logger.error("CSR generation failed");
            // Every failure from key generation, subject parsing or signing ends here, including a
            // subject that X500Principal rejects; only the cause's message is passed on.
            throw new InvalidDataException(ErrorCode.CSR_GENERATION_ERROR, e
                    .getLocalizedMessage());
        }

        String csrString = TrustEntityUtils.getPemEncoding(csr);
        String privateKeyStr = TrustEntityUtils.getPemEncoding(keyPair
                .getPrivate());
        // Both values are stored only after signing succeeds, so a failed create never leaves a
        // new private key without its matching request.
        setPemEncoding(csrString);
        setPrivateKey(privateKeyStr);
        return csrString;
    }

    @Override
    public void verify() {
        // Verify Key Algorithm
        if (!TrustEntityUtils.isKeyAlgorithmSupported(algorithm)) {
            logger
                    .error("Unsupported key generation algorithm '{}' received",
                            new Object[] { algorithm });
            throw new InvalidDataException(
                    ErrorCode.UNSUPPORTED_KEY_ALGORITHM, algorithm);
        }

        // Verify key size
        if (!TrustEntityUtils.isKeySizeSupported(algorithm, keySize)) {
            logger
                    .error(
                            "Unsupported key size '{}' received for '{}' algorithm",
                            new Object[] { keySize, algorithm });
            throw new InvalidDataException(ErrorCode.UNSUPPORTED_KEY_SIZE,
                    keySize);
        }

        // Validate Subject
        TrustEntityUtils.validateDistinguishedName(subject);
        // The common name and type are set only here, not in create, so a Csr that never went
        // through verify has no CN and no trust object type.
        setCommonName(TrustEntityUtils.getCn(subject));
        setTrustObjectType(TrustObjectTypeBinding.CSR.getTypeName());
    }

    @Override
    public String getPrivate() {
        return getPrivateKey();
    }

}
