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
 * <p>
 * SsoAuthenticator is responsible for implementing below actions:
 * <ul>
 * <li>Acquiring SAML token from provided username/password</li>
 * <li>Acquiring delegate SAML token from the HOK token</li>
 * </ul>
 *
 */
public class SsoAuthenticator {

	private SsoTokenServiceAdaptor tokenService;
	
	/*
  	 * Certificate parameters.
  	 */
	private static final long CA_VALIDITY_DAYS = 10950L;	// 30 years
	
	/** Self signed certificate generated for this client. */
	private X509Certificate certificate;
	
	/** Self signed certificate will be created from this private key. */
	private PrivateKey privateKey;

	// Key generation constants.
	private static final int KEY_SIZE = 2048;
	private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

	// Minimum lifetime of the SAML token in seconds.
	private static final long MIN_LIFE_TIME = 3600; 	// Min life time 1 hour
	
	/** Factory to be used to obtain a connection to the service we are going to acquire tokens for. */
	private final VcoSessionFactory vcoSessionFactory;
	
	/**
	 * Initialize the SsoAuthenticator class with SSO connection details.
	 * @param ssoUrl URL for the user-facing SSO endpoint, used for acquiring HOK and Delegate tokens
	 * @param adminUrl URL for the SSO admin endpoint, used for enumerating existing IdP certificates
	 * @param vcoSessionFactory Factory to be used to obtain a connection to the service we are going to acquire tokens for.
	 * @param tokenLifeTimeSeconds acquired SAML token's lifetime in seconds.
	 * @throws IOException 
	 */
	public SsoAuthenticator(URI ssoUrl, URI adminUrl, VcoSessionFactory vcoSessionFactory, long tokenLifeTimeSeconds) throws IOException {
		Validate.notNull(ssoUrl, "ssoUri cannot be null");
		Validate.notNull(adminUrl, "adminUri cannot be null");
		Validate.notNull(vcoSessionFactory, "vcoSessionFactory cannot be null");
		
		// Constrain the minimum of SAML token lifetime if needed.
		if (tokenLifeTimeSeconds < MIN_LIFE_TIME) {
			tokenLifeTimeSeconds = MIN_LIFE_TIME; 
		}
		
		this.vcoSessionFactory = vcoSessionFactory;
		X509Certificate[] signCerts = getSigningCertificates(adminUrl);
		generateCertificate();
		X509Certificate[] trustedCerts = getTrustedCerts(ssoUrl);
		
		this.tokenService = new SsoTokenServiceAdaptor(signCerts, ssoUrl, trustedCerts);
		this.tokenService.setTokenLifeTime(tokenLifeTimeSeconds);
		this.tokenService.setCertificate(certificate);
		this.tokenService.setPrivateKeyEntry(privateKey);
		this.tokenService.afterPropertiesSet();
	}

	/**
	 * Provide a list of trusted certificates for the SSO server.
	 * @param ssoUrl
	 * @return
	 * @throws IOException
	 */
	private X509Certificate[] getTrustedCerts(URI ssoUrl) throws IOException {
		CertificateManager manager = new CertificateManager(ssoUrl.getHost(), ssoUrl.getPort());
		
		try {
			X509Certificate[] trustedRootCertificates = manager.connect(true);
			return trustedRootCertificates;
		} catch (KeyManagementException e) {
			throw new RuntimeException(e);
	    } catch (NoSuchAlgorithmException e) {
	    	throw new RuntimeException(e);
	    }
	}

	private X509Certificate[] getSigningCertificates(URI adminUri) throws IOException {
		// Create an admin client endpoint to obtain signing certificates from the server.
		// newAdminClient accepts any server thumbprint!
		AdminClient client = newAdminClient(adminUri);
        ServerConfigurator configurator = client.getServerConfigurator();
        Set<X509Certificate> chains = configurator.getIssuersCertificates();
        return chains.toArray(new X509Certificate[0]);
	}
	
	/** 
	 * Creates admin client.
	 */
	private AdminClient newAdminClient(URI ssoUri) {
        final ThumbprintVerifier allowAllVerifier = new ThumbprintVerifier() {
            @Override
            public void onSuccess(X509Certificate[] certificates, String thumbprint, Result result,
                                  boolean trusted, boolean newThumbprint) throws SSLException {
            }

            @Override
            public Result verify(String certThumbprint) {
                return ThumbprintVerifier.Result.MATCH;
            }
        };
        
        ThumbprintVerifier verifier = allowAllVerifier;
        VmomiClientConfiguration.SslConfiguration sslConfiguration = new VmomiClientConfiguration.SslConfiguration(verifier);

        VmomiClientConfiguration clientConfiguration = new VmomiClientConfiguration.Builder(ssoUri,
		        VmomiClientConfiguration.Version.Version2).setSslConfiguration(sslConfiguration).createConfig();
        
        AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(clientConfiguration);
        
        return adminClientFactory.createAdminClient();
	}
	
	private void generateCertificate() {
		/*
		 * Solution users should NOT use shared user id.
		 * Use unique UUID to identify the user-solution. 
		 */
		X500Principal name = new X500Principal("CN=vCO-rest-client" + UUID.randomUUID().toString());
		
		SecurityProviderUtils.configureSecurityProvider();
		
		java.security.KeyPairGenerator kpGen;
		try {
			kpGen = KeyPairGenerator.getInstance("RSA");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
		
		/*
		 * Key Size 2048 bits
		 */
		kpGen.initialize(KEY_SIZE);

		java.security.KeyPair certKp = kpGen.generateKeyPair();
		java.security.PublicKey pub = certKp.getPublic();
		privateKey = certKp.getPrivate();

		// Sets up the validity period for the Cert
		long validityInDays = CA_VALIDITY_DAYS;
		long nofDays = validityInDays * 24L * 60L * 60L * 1000L;
		Date yesterday = new Date(System.currentTimeMillis() - 1000L * 60L * 60L * 24L);
		Date nofDaysFromToday = new Date(System.currentTimeMillis() + nofDays);
		
		try {
			X509v3CertificateBuilder certBuilder = 
					new JcaX509v3CertificateBuilder(name,
					BigInteger.valueOf(System.currentTimeMillis()), yesterday, nofDaysFromToday, name,
					pub)
				    .addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment))
				    .addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
			
			ContentSigner signer = new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(privateKey);
			
			X509CertificateHolder certHolder = certBuilder.build(signer);
			
			
			// SSO library requires instances of java.security.cert.X509Certificate 
			certificate = new JcaX509CertificateConverter().getCertificate(certHolder);
		} catch (CertificateException | OperatorCreationException | CertIOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Acquires a HOK token for the given credentials and a delegate token
	 * for the vCO solution user.
	 *
	 * @param username
	 * @param password
	 * @return SsoAuthentication instance
	 * @throws RuntimeException
	 */
	public SsoAuthentication createSsoAuthentication(String username, String password) throws RuntimeException  {
		
		SamlToken hokToken = tokenService.acquireHokToken(username, password);
		
		String vcoSolutionPrincipal = getVcoSolutionPrincipal(hokToken);
		
		return new SsoAuthentication(hokToken, acquireDelegateToken(hokToken, vcoSolutionPrincipal), privateKey);
	}
	
	private String getVcoSolutionPrincipal(SamlToken hok) {
		// The session factory uses an unsecure ssl context
		// to resolve the solution user name
		DefaultVcoSessionFactory f = new DefaultVcoSessionFactory(vcoSessionFactory.getUri()) {
			@Override
			protected SSLContext newSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
				return newUnsecureSSLContext();
			};
			
			@Override
			protected HostnameVerifier newHostnameVerifier() {
				return newUnsecureHostnameVerifier();
			};
		};
		
		VcoSession session = f.newSession(new SsoAuthentication(hok, null, privateKey));
		User user = session.getRestTemplate().getForObject(session.appendToRoot("users"), User.class);
		
		return user.getSolutionUser();
	}

	private SamlToken acquireDelegateToken(SamlToken token, String vcoSolutionPrincipal) {
		return tokenService.acquireDelegateToken(token, vcoSolutionPrincipal);
	}
}
