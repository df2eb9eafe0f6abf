/*
 * Obtains SSO tokens for a vCO REST client and packages them as an SsoAuthentication. The
 * constructor does all setup once: it reads the issuer certificates from the SSO admin service,
 * creates a fresh RSA key pair with a self-signed certificate, collects the certificates the SSO
 * server presents, and configures an SsoTokenServiceAdaptor with all of them. Each call to
 * createSsoAuthentication then acquires a holder-of-key token for the given credentials. It uses
 * that token to query the vCO "users" resource for the vCO solution user, and requests a token
 * delegated to that user. The generated private key is shared by the token service and by every
 * SsoAuthentication handed out.
 */
package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.SsoAuthentication;
import com.vmware.o11n.sdk.rest.client.impl.CertificateManager;
import com.vmware.o11n.sdk.rest.client.impl.SsoTokenServiceAdaptor;
import com.vmware.o11n.sdk.rest.client.stubs.User;
import com.vmware.o11n.security.SecurityProviderUtils;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.Validate;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Authenticator that uses SSO to authenticate.
 */
public class SsoAuthenticator {

    private static final long CA_VALIDITY_DAYS = 10950; // 30 years.
    private static final int KEY_SIZE = 2048;
    /**
     * Used only to sign the generated self-signed certificate; request signing in
     * SsoAuthentication uses its own algorithm.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    private static final long MIN_LIFE_TIME = 3600;// 1 hour

    /**
     * Consulted only for its URI, when building the session that looks up the vCO solution user.
     */
    private final VcoSessionFactory vcoSessionFactory;
    private SsoTokenServiceAdaptor tokenService;
    /**
     * Set by generateCertificate during construction and paired with the certificate field; the
     * same key goes to the token service and into every SsoAuthentication this class creates.
     */
    private PrivateKey privateKey;
    private X509Certificate certificate;

    /**
     * @param ssoUri
     * @param adminUri
     * @param vcoSessionFactory
     *            provides the URI of the vCO server
     * @param tokenLifeTimeInSeconds
     * @throws IOException
     */
    public SsoAuthenticator(final URI ssoUri, final URI adminUri,
            final VcoSessionFactory vcoSessionFactory, long tokenLifeTimeInSeconds)
            throws IOException {
        Validate.notNull(ssoUri, "ssoUri cannot be null");
        Validate.notNull(adminUri, "adminUri cannot be null");
        Validate.notNull(vcoSessionFactory, "vcoSessionFactory cannot be null");

        // Lifetimes below one hour are raised to it: a request for 600 seconds becomes 3600, while
        // 7200 is kept as is.
        if (tokenLifeTimeInSeconds < MIN_LIFE_TIME) {
            tokenLifeTimeInSeconds = MIN_LIFE_TIME;
        }

        this.vcoSessionFactory = vcoSessionFactory;

        final X509Certificate[] signCerts = getSigningCertificates(adminUri);
        // Fills the certificate and privateKey fields, which must be set before the setters below
        // pass them to the token service.
        generateCertificate();
        final X509Certificate[] trustedCerts = getTrustedCerts(ssoUri);
        tokenService = new SsoTokenServiceAdaptor(signCerts, ssoUri,
                trustedCerts);
        tokenService.setTokenLifeTime(tokenLifeTimeInSeconds);

        tokenService.setCertificate(certificate);
        tokenService.setPrivateKeyEntry(privateKey);
        // Called last, once the lifetime, certificate and key have all been given to the adaptor.
        tokenService.afterPropertiesSet();
    }

    private X509Certificate[] getTrustedCerts(final URI ssoUri)
            throws IOException {
        // Connects to the SSO host and port and returns the certificate array that connect(true)
        // yields; a URI with no explicit port passes -1. IOException passes through, while the two
        // JCA exceptions are rethrown unchecked.
        final CertificateManager manager = new CertificateManager(
                ssoUri.getHost(), ssoUri.getPort());
        try {
            final X509Certificate[] trustedRootCertificates = manager
                    .connect(true);
            return trustedRootCertificates;
        } catch (final KeyManagementException e) {
            throw new RuntimeException(e);
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private X509Certificate[] getSigningCertificates(final URI adminUri)
            throws IOException {

        // The issuer certificates come from a Set, so the order of the returned array is whatever
        // order that set iterates in.
        final AdminClient client = newAdminClient(adminUri);
        final ServerConfigurator configurator = client
                .getServerConfigurator();
        final Set<X509Certificate> chains = configurator
                .getIssuersCertificates();

        return chains.toArray(new X509Certificate[] {});
    }

    /**
     * Called with the admin URI despite the parameter name; builds a Version2 VMOMI admin client
     * whose SSL setup uses the verifier below.
     */
    private AdminClient newAdminClient(final URI ssoUri) {
        // Accepts any server certificate.
        final VmomiClientConfiguration.SslConfiguration config = new VmomiClientConfiguration.SslConfiguration(
                new ThumbprintVerifier() {

                    @Override
                    public void onSuccess(X509Certificate[] certs,
                            String host_port, Result result,
                            boolean hostnameVerified,
                            boolean thumprintVerified) throws SSLException {
                    }

                    @Override
                    public Result verify(String arg0) {
                        return Result.MATCH;
                    }
                });
        final VmomiClientConfiguration clientConfiguration = new VmomiClientConfiguration.Builder(
                ssoUri, VmomiClientConfiguration.Version.Version2).setSslConfiguration(config)
                .createConfig();
        final AdminClientFactory adminClientFactory = VmomiClientFactory
                .createAdminClientFactory(clientConfiguration);
        final AdminClient adminClient = adminClientFactory.createAdminClient();

        return adminClient;
    }

    private void generateCertificate() {
        // A random UUID is appended to the fixed prefix, so each authenticator's certificate has a
        // distinct name; the same name is used as issuer below, which makes the certificate
        // self-signed.
        final X500Principal name = new X500Principal("CN=vCO-rest-client"
                + UUID.randomUUID().toString());
        SecurityProviderUtils.configureSecurityProvider();
        final KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance("RSA");
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        generator.initialize(KEY_SIZE);
        final KeyPair pair = generator.generateKeyPair();
        final PublicKey pub = pair.getPublic();
        privateKey = pair.getPrivate();

        final long validityInDays = CA_VALIDITY_DAYS;
        // 10950 days times 86,400,000 ms per day gives 946,080,000,000 ms, computed in long
        // arithmetic and far below overflow.
        final long validityMs = validityInDays * 24 * 60 * 60 * 1000;

        // Validity starts one day (86,400,000 ms) before now, so a peer whose clock runs up to a
        // day behind still sees the certificate as valid.
        final Date now = new Date(System.currentTimeMillis() - 86400000);
        final Date after = new Date(System.currentTimeMillis() + validityMs);
        try {
            // The current time in milliseconds serves as serial number. Both extensions are marked
            // critical: key usage allows digital signatures and key encipherment, and extended key
            // usage allows only server authentication.
            final X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(
                    name, BigInteger.valueOf(System.currentTimeMillis()), now,
                    after, name, pub).addExtension(Extension.keyUsage, true,
                    new KeyUsage(KeyUsage.digitalSignature
                            | KeyUsage.keyEncipherment))
                    .addExtension(
                            Extension.extendedKeyUsage,
                            true,
                            new ExtendedKeyUsage(
                                    KeyPurposeId.id_kp_serverAuth));

            final ContentSigner signer = new JcaContentSignerBuilder(
                    SIGNATURE_ALGORITHM).build(privateKey);
            final X509CertificateHolder certHolder = certBuilder.build(signer);

            // Turns the Bouncy Castle holder into a standard X509Certificate; any of the three
            // checked exceptions from building or converting is rethrown unchecked.
            certificate = new JcaX509CertificateConverter()
                    .getCertificate(certHolder);
        } catch (CertificateException | OperatorCreationException
                | CertIOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates SSO authentication instance that can be further used to perform
     * the auth workflow.
     * 
     * @param username
     * @param password
     * @return
     * @throws RuntimeException
     *             -if authentication failed
     */
    public SsoAuthentication createSsoAuthentication(String username,
            String password) throws RuntimeException {

        // The three steps must run in this order: the holder-of-key token authenticates the lookup
        // of the solution principal, and both that token and that principal are needed to request
        // the delegated token.
        SamlToken hokToken = tokenService.acquireHokToken(username, password);
        String vcoSolutionPrincipal = getVcoSolutionPrincipal(hokToken);
        SamlToken delToken = acquireDelegateToken(hokToken,
                vcoSolutionPrincipal);
        // The result carries both tokens plus the private key, so requests it processes get both
        // the signed Authorization header and the VCOAuthorization header.
        return new SsoAuthentication(hokToken, delToken, privateKey);
    }

    private String getVcoSolutionPrincipal(SamlToken hok) {
        // A one-off session factory on the vCO URI whose SSL context and hostname verifier are
        // replaced by what newUnsecureSSLContext and newUnsecureHostnameVerifier return.
        DefaultVcoSessionFactory f = new DefaultVcoSessionFactory(
                vcoSessionFactory.getUri()) {

            @Override
            protected SSLContext newSSLContext()
                    throws KeyManagementException, NoSuchAlgorithmException {
                return newUnsecureSSLContext();
            }

            @Override
            protected HostnameVerifier newHostnameVerifier() {
                return newUnsecureHostnameVerifier();
            }

        };
        // The delegated token is null here, so SsoAuthentication adds only the signed
        // Authorization header from the holder-of-key token, which is all this lookup has at this
        // point.
        VcoSession session = f.newSession(new SsoAuthentication(hok, null,
                privateKey));

        // GET on the "users" resource under the session root, mapped to User; its solution-user
        // value becomes the principal the delegated token is issued to.
        User user = session.getRestTemplate().getForObject(
                session.appendToRoot("users"), User.class);

        return user.getSolutionUser();
    }

    private SamlToken acquireDelegateToken(SamlToken token,
            String vcoSolutionPrincipal) {
        return tokenService.acquireDelegateToken(token, vcoSolutionPrincipal);
    }

}
