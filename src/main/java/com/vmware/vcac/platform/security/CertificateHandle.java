/*
 * Binds one alias in an ICertificateStore and creates or reads the RSA certificate and private key
 * stored under it. When Spring initializes the bean, afterPropertiesSet generates a self-signed v1
 * certificate if none exists and auto-creation is on, using a configured subject or one derived
 * from the local host name at construction. generate stores its result, while generateSigned and
 * generateSignedForClient build a v3 certificate signed by a supplied issuer, with server or
 * client extensions, and return the chain and new key without storing them. Key size and validity
 * are read at generation time, so the setters affect only later calls.
 */
package com.vmware.vcac.platform.security;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v1CertificateBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 *
 * A CertificateHandle represent a certificate name inside a certificate store.
 * It allows for creating a certificate and its private key or getting them
 * if they already exist.
 *
 */
public class CertificateHandle implements InitializingBean {

    private static final String KEY_ALGORITHM = "RSA";
    /**
     * Used both for self-signing in generate and for signing with the issuer key in the signed
     * variants.
     */
    private static final String SIGNING_ALGORITHM = "SHA256withRSA";
    private static final int DEFAULT_KEY_SIZE = 2048;
    /**
     * In days; converted to milliseconds with TimeUnit when the notAfter date is computed.
     */
    private static final int DEFAULT_VALIDITY_IN_DAYS = 2 * 365;


    /**
     * One day (86,400,000 ms) subtracted from the current time for notBefore, so a new certificate
     * is already valid on peers whose clocks run up to a day behind.
     */
    protected static final long CERTIFICATE_TOLERANCE_OFFSET = TimeUnit.DAYS.toMillis(1);

    private final String certificateAlias;
    /**
     * Volatile so a value set from another thread is seen by the next generation.
     */
    private volatile int keySize = DEFAULT_KEY_SIZE;
    private volatile int validity = DEFAULT_VALIDITY_IN_DAYS;
    /**
     * Consulted only in afterPropertiesSet; the other generate paths ignore it.
     */
    private boolean createIfMissing = true;
    /**
     * Null until setAutoCreateSubjectName is called, in which case getAutoCreateSubjectName falls
     * back to the host-derived default.
     */
    private String autoCreateSubjectName;
    private final String defaultAutoCreateSubjectName;
    private final ICertificateStore store;

    /**
     * Resolves the host-derived subject eagerly, so constructing a handle performs the host name
     * lookup even if auto-creation is later disabled.
     */
    public CertificateHandle(ICertificateStore store, String alias) {
        Assert.notNull(store);
        Assert.notNull(alias);
        this.store = store;
        this.certificateAlias = alias;
        this.defaultAutoCreateSubjectName = detectSubjectName();
    }

    /**
     * Runs after Spring has applied the properties, so setCreateIfMissing and
     * setAutoCreateSubjectName must be set before it to take effect; the subject is passed on as a
     * full distinguished name, not wrapped in "CN=".
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (!exists() && isCreateIfMissing()) {
            generate(getAutoCreateSubjectName());
        }
    }

    /**
     * Reverse-resolves the local address to its canonical name, e.g. "CN=host1.corp.local"; if the
     * local host cannot be resolved, "CN=Unknown" is used instead.
     */
    private String detectSubjectName() {
        String subjectName;
        try {
            subjectName = String.format("CN=%s", InetAddress.getLocalHost().getCanonicalHostName());
        } catch (UnknownHostException e) {
            subjectName = "CN=Unknown";
        }
        return subjectName;
    }

    /**
     * Checks if the certificate corresponding to this handle exists.
     *
     * Will return true it there exists a certificate for this handle
     * and false otherwise.
     *
     * @return true if the certificate exists, false otherwise.
     */
    public synchronized boolean exists() {
        // Checks only the certificate, not the private key, so an alias holding just a certificate
        // entry counts as existing and blocks auto-generation.
        return getCertificate() != null;
    }

    /**
     * Query the certificate store for a the certificate of this handle.
     *
     * @return the certificate for this handle, or null if one does not exist.
     */
    public synchronized X509Certificate getCertificate() {
        return store.getCertificate(this.certificateAlias);
    }

    /**
     * Retrieve the certificate chain for this handle, if any
     *
     * @return a list containing the chain's certificates, or null if there is no chain
     */
    public synchronized List<X509Certificate> getCertificateChain() {
        return store.getCertificateChain(this.certificateAlias);
    }

    /**
    *
    * Retrieves the private key for this handle if available.
    *
    * @return the private key for this handle or null if one doesn't exist.
    */
    public synchronized PrivateKey getPrivateKey() {
        return store.getPrivateKey(this.certificateAlias);
    }

    /**
    *  Deletes this certificate and private key from the certificate store.
    *
    * Will only fail if access cannot be obtained to the certificate store.
    */
    public synchronized void deleteCertificate() {
        store.deleteCertificate(this.certificateAlias);
    }

    /**
     * Attempts to retrieve the certificate for the specified handle.
     * If a certificate is not found, it generates a new one.
     *
     * @param CN the common name.
     * @return this handle.
     */
    public synchronized CertificateHandle loadOrGenerateCertificate(String CN) {
        // The argument is wrapped as "CN=" plus the value, e.g. "agent01" becomes "CN=agent01"; an
        // existing certificate is kept even if its subject differs.
        if (!exists()) {
            generate(String.format("CN=%s", CN));
        }
        return this;
    }

    /**
     * Generates a new self-signed certificate and private key corresponding to this certificate handle.
     *
     * Takes care of storing the certificate in the certificate store.
     */
    public synchronized void generate(final String distinguishedName) {
        try {
            // Shared static provider, used for both key generation and signing.
            final Provider securityProvider = FileCertificateStore.getSecurityProvider();
            final KeyPairGenerator clientKeyGenerator =  KeyPairGenerator.getInstance("RSA", securityProvider);
            clientKeyGenerator.initialize(keySize);
            final KeyPair clientKeyPair = clientKeyGenerator.generateKeyPair();

            final PublicKey clientPubKey = clientKeyPair.getPublic();
            final PrivateKey clientPriKey = clientKeyPair.getPrivate();

            // Built from the new key pair's own private key, which makes the certificate
            // self-signed.
            final ContentSigner clientContentSigner = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(securityProvider).build(clientPriKey);

            // A malformed distinguished name makes X500Principal throw IllegalArgumentException,
            // which is not among the caught exceptions and propagates unwrapped.
            final X500Principal dnName = new X500Principal(distinguishedName);

            // The serial is the current time in milliseconds, so it grows with generation time
            // rather than being random.
            final BigInteger certSerialNumber = BigInteger.valueOf(System.currentTimeMillis());

            final Date startDate = generateNotBeforeDate();
            // With the default 730 days the period is 63,072,000,000 ms; since notBefore is one
            // day back, notAfter lands 729 days from now.
            final Date endDate = generateNotAfterDate(startDate, TimeUnit.DAYS.toMillis(validity));

            // The v1 builder carries no extensions; subject and issuer are the same name.
            final X509v1CertificateBuilder certGen =
                                new JcaX509v1CertificateBuilder(dnName, certSerialNumber,
                                                                startDate, endDate,
                                                                dnName, clientPubKey);

            final X509CertificateHolder certHolder = certGen.build(clientContentSigner);
            final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(certHolder);

            // In FileCertificateStore this deletes any existing entry for the alias, stores the
            // key with a one-certificate chain and saves the file at once.
            store.importCertificate(certificateAlias, cert, clientPriKey);
        } catch (NoSuchAlgorithmException | OperatorCreationException | CertificateException e) {
            throw new CertificateStoreException(String.format("Failed to generate certificate, reason: %s", e.getMessage()), e);
        }
    }

    /**
     *
     * @param distinguishedName the distinguished name to use for the certificates Subject
     * @param issuerCertificate the issuer certificate to use for signing.
     * @param issuerPrivateKey the private key of the issuer
     * @return the new server certificate chain and its private key
     */
    public synchronized CertChainKeyPair generateSigned(final String distinguishedName, final X509Certificate issuerCertificate, final PrivateKey issuerPrivateKey) {
        try {
            // Server extensions are computed from the issuer certificate before any key is
            // generated.
            return generateCertificateAndSign(distinguishedName, issuerCertificate, issuerPrivateKey, getServerExtensions(issuerCertificate));
        } catch (NoSuchAlgorithmException | OperatorCreationException | IOException | CertificateException e) {
            throw new CertificateStoreException(String.format("Failed to generate server certificate, reason: %s", e.getMessage()), e);
        }
    }

    /**
     * Shared by both signed variants: creates a fresh RSA key pair, signs the new certificate with
     * the issuer key and returns the chain with the new key; nothing is written to the store.
     */
    private synchronized CertChainKeyPair generateCertificateAndSign(final String distinguishedName,
                                                                     final X509Certificate issuerCertificate,
                                                                     final PrivateKey issuerPrivateKey,
                                                                     List<ExtensionHolder> extensions) throws NoSuchAlgorithmException, OperatorCreationException,
                                                                     CertIOException, CertificateException {
        Assert.notNull(issuerCertificate);
        Assert.notNull(issuerPrivateKey);
        final Provider securityProvider = FileCertificateStore.getSecurityProvider();
        final KeyPairGenerator clientKeyGenerator =  KeyPairGenerator.getInstance("RSA", securityProvider);
        clientKeyGenerator.initialize(keySize);
        final KeyPair clientKeyPair = clientKeyGenerator.generateKeyPair();

        final PublicKey clientPubKey = clientKeyPair.getPublic();
        // The new private key is re-encoded through a KeyFactory, and the re-created key, not the
        // generator's, is returned to the caller.
        final PrivateKey clientPriKey = convertToSunImpl(clientKeyPair.getPrivate(), "RSA");

        // Signed with the issuer's private key, so the new certificate chains to the supplied
        // issuer.
        final ContentSigner clientContentSigner = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(securityProvider).build(issuerPrivateKey);

        final X500Principal dnName = new X500Principal(distinguishedName);

        final BigInteger certSerialNumber = BigInteger.valueOf(System.currentTimeMillis());

        final Date startDate = generateNotBeforeDate();
        final Date endDate = generateNotAfterDate(startDate, TimeUnit.DAYS.toMillis(validity));

        // Taking the issuer certificate, the builder uses its subject as the new certificate's
        // issuer name.
        final JcaX509v3CertificateBuilder certificateBuilder =
            new JcaX509v3CertificateBuilder(issuerCertificate, certSerialNumber,
                                            startDate, endDate,
                                            dnName, clientPubKey);

        // Extensions are added in list order, each with its own critical flag.
        for (final ExtensionHolder holder : extensions) {
            certificateBuilder.addExtension(holder.getOID(), holder.isCritical(), holder.getValue());
        }

        final X509CertificateHolder certHolder = certificateBuilder.build(clientContentSigner);
        final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(certHolder);

        // Leaf first, then the issuer; only one issuer level is included, so any parents of an
        // intermediate issuer are not in the chain.
        Collection<Certificate> certificateChain = new ArrayList<>(2);

        certificateChain.add(cert);
        certificateChain.add(issuerCertificate);

        return new CertChainKeyPair(certificateChain, clientPriKey);
    }

    /**
     * Client variant: uses client extensions and needs no authority key identifier from the
     * issuer.
     */
    public synchronized CertChainKeyPair generateSignedForClient(final String distinguishedName, final X509Certificate issuerCertificate, final PrivateKey issuerPrivateKey) {
        try {
            return generateCertificateAndSign(distinguishedName, issuerCertificate, issuerPrivateKey, getClientExtensions());
        } catch (NoSuchAlgorithmException | OperatorCreationException | IOException | CertificateException e) {
            throw new CertificateStoreException(String.format("Failed to generate server certificate, reason: %s", e.getMessage()), e);
        }
    }

    /**
     * Marks keyUsage (signature, key and data encipherment) and extendedKeyUsage (serverAuth)
     * critical, and adds a non-critical authority key identifier derived from the issuer
     * certificate.
     */
    private List<ExtensionHolder> getServerExtensions(X509Certificate issuerCertificate) throws CertificateParsingException, IOException {
        final List<ExtensionHolder> extensions = new ArrayList<ExtensionHolder>();

        KeyUsage usage = new KeyUsage(KeyUsage.digitalSignature
                | KeyUsage.keyEncipherment | KeyUsage.dataEncipherment);
        extensions.add(new ExtensionHolder(Extension.keyUsage, true, usage));

        ExtendedKeyUsage extendedKeyUsage = new ExtendedKeyUsage(
                KeyPurposeId.id_kp_serverAuth);
        extensions.add(new ExtensionHolder(Extension.extendedKeyUsage, true, extendedKeyUsage));

        AuthorityKeyIdentifier authorityKeyIdentifier;
        try {
            authorityKeyIdentifier = new JcaX509ExtensionUtils().createAuthorityKeyIdentifier(issuerCertificate);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            // Rewrapped as IOException so the caller's existing catch in generateSigned handles
            // these failures.
            throw new IOException(e.getMessage(), e);
        }
        Extension authExtension = new Extension(Extension.authorityKeyIdentifier, false, new DEROctetString(authorityKeyIdentifier));
        // The parsed value is the authority key identifier structure again, which addExtension
        // encodes when the certificate is built.
        extensions.add(new ExtensionHolder(Extension.authorityKeyIdentifier, false, authExtension.getParsedValue()));
        return extensions;
    }

    /**
     * Marks the certificate as not a CA, limits key usage to digital signature and extended usage
     * to clientAuth, all critical.
     */
    private List<ExtensionHolder> getClientExtensions() throws CertIOException {
        final List<ExtensionHolder> extensions = new ArrayList<ExtensionHolder>();
        extensions.add(new ExtensionHolder(Extension.basicConstraints, true, new BasicConstraints(false)));
        extensions.add(new ExtensionHolder(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature)));
        extensions.add(new ExtensionHolder(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth)));
        return extensions;
    }

    /**
     * Rebuilds the key from its PKCS#8 encoding with KeyFactory.getInstance without a provider, so
     * the highest-priority installed provider for the algorithm creates the returned key.
     */
    private PrivateKey convertToSunImpl(final PrivateKey privKey, final String algo) {
        PKCS8EncodedKeySpec encKeySpec = new PKCS8EncodedKeySpec(privKey.getEncoded());
        KeyFactory kf;
        try {
            kf = KeyFactory.getInstance(algo);
            return kf.generatePrivate(encKeySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Result of the signed variants; it keeps the collection reference it is given.
     */
    public static class CertChainKeyPair {

        private final Collection<Certificate> certificateChain;
        private final PrivateKey privateKey;

        public CertChainKeyPair(final Collection<Certificate> certificateChain, final PrivateKey privateKey) {
            this.certificateChain = certificateChain;
            this.privateKey = privateKey;
        }

        public Collection<Certificate> getCertificateChain() {
            return certificateChain;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }

    }

    /**
     * Returns the current time minus the tolerance offset, i.e. this moment yesterday.
     */
    private Date generateNotBeforeDate() {
        final long timeError = CERTIFICATE_TOLERANCE_OFFSET;
        final Date yesterday = new Date(System.currentTimeMillis() - timeError);
        return yesterday;
    }

    /**
     * Adds the period to notBefore; the result is two years only with the default validity.
     */
    private Date generateNotAfterDate(final Date dateNotBefore, final long validityPeriod) {
        final Date twoYearsFromDate = new Date(dateNotBefore.getTime() + validityPeriod);
        return twoYearsFromDate;
    }


    public String getCertificateAlias() {
        return certificateAlias;
    }

    public int getKeySize() {
        return keySize;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public int getValidity() {
        return validity;
    }

    /**
     * Value is in days.
     */
    public void setValidity(int validity) {
        this.validity = validity;
    }

    public boolean isCreateIfMissing() {
        return createIfMissing;
    }

    public void setCreateIfMissing(boolean createIfMissing) {
        this.createIfMissing = createIfMissing;
    }

    public String getAutoCreateSubjectName() {
        return (autoCreateSubjectName != null ? autoCreateSubjectName : this.defaultAutoCreateSubjectName);
    }

    /**
     * Null is rejected; the value is used verbatim as the full subject, e.g. "CN=svc,O=Org",
     * unlike loadOrGenerateCertificate which adds "CN=".
     */
    public void setAutoCreateSubjectName(String autoCreateSubjectName) {
        Assert.notNull(autoCreateSubjectName);
        this.autoCreateSubjectName = autoCreateSubjectName;
    }

    /**
     *   Retrieves the subject's name (CN) from an already existing certificate.
     * A certificate must exist, otherwise an exception is thrown.
     *
     * @return  the solution user name
     */
    public String getSolutionUserName() {
        // Not synchronized itself, but the lookup goes through the synchronized getCertificate.
        X509Certificate cert = getCertificate();
        if (cert == null) {
            // there is no existing certificate with such an alias
            throw new CertificateStoreException(String.format("No existing certificate with alias %s", certificateAlias));
        }
        // Returns the CN attribute of the stored certificate's subject distinguished name.
        String thumbprint = CertificateUtil.getAttributeFromDN(cert.getSubjectDN().getName(), "CN");
        return thumbprint;
    }

    /**
     * Carries an extension's identifier, critical flag and value from the extension builders to
     * generateCertificateAndSign.
     */
    private static class ExtensionHolder {
        private ASN1ObjectIdentifier oid;
        private boolean isCritical;
        private ASN1Encodable value;

        public ExtensionHolder(ASN1ObjectIdentifier oid, boolean isCritical, ASN1Encodable value) {
            this.oid = oid;
            this.isCritical = isCritical;
            this.value = value;
        }

        public ASN1ObjectIdentifier getOID() {
            return oid;
        }

        public boolean isCritical() {
            return isCritical;
        }

        public ASN1Encodable getValue() {
            return value;
        }
    }

}
