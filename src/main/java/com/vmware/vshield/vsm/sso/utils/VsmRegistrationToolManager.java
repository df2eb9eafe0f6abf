/*
 * Connects to an SSO server found through a lookup service and manages the solution user
 * registered there. It resolves SSO endpoints from the lookup service, builds admin clients whose
 * TLS is checked by a thumbprint verifier, and uses them to create, refresh, find and delete
 * principals. One admin client is logged in with a person's username and password through a bearer
 * SAML token from the STS; createSolutionUser and addUserToGroup need it, so
 * initializeSSOAdminClient must run first. A second client, logged in with the solution
 * certificate token and private key, serves lookups and certificate refresh and is rebuilt
 * whenever a probe call fails authentication or permission. The lookup stub and both clients are
 * cached in fields, cleared together by destroyAdminClients, and many public methods synchronize
 * on the instance, which also guards lazy stub creation.
 */
package com.vmware.vshield.vsm.sso.utils;

import static com.vmware.vim.lookup.client.LookupUtil.createStub;
import static com.vmware.vim.lookup.client.LookupUtil.createVmomiClient;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.RoleManagement.Role;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.ConnectionException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.TokenSpec.Confirmation;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.sso.exceptions.RefreshVsmSolutionCertificateException;
import com.vmware.vshield.vsm.sso.exceptions.RegistrationServiceInitializeException;
import com.vmware.vshield.vsm.sso.exceptions.SSOSolutionUserCreateException;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.utils.Utils;

import java.net.URI;
import java.net.UnknownHostException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * VsmRegistrationToolManager. Class for initializing & using SSO registration
 * tools.<br>
 * 
 */
@Component
public class VsmRegistrationToolManager {

    /**
     * Client logged in with the username and password given to initializeSSOAdminClient, and set
     * only there. createSolutionUser and addUserToGroup call it directly, and
     * getIssuerCertificates() tries it first.
     */
    private AdminClient adminClient;
    /**
     * Client logged in with the solution token plus private key. Its being non-null is all that
     * isRegistrationToolManagerInitialized reports.
     */
    private AdminClient solutionAdminClient;
    /**
     * Lookup service stub, created lazily by getLookupService and reset to null by
     * destroyAdminClients so that the next use reconnects.
     */
    private ServiceRegistration lookupService;

    @Autowired
    private SSOConfigService ssoConfigService;

    @Autowired
    private SSOCertificateManager ssoCertificateManager;

    @Autowired
    private SSOUtils ssoUtils;

    private static final Logger logger = Logger.getLogger();

    /**
     * Local group that createSolutionUser adds each newly created solution user to.
     */
    public static final String LICENSE_SERVICE_ADMIN_GROUP = "LicenseService.Administrators";

    /**
     * 
     * @return AdminClient if created, else will return a new AdminClient with
     *         Login by Solution credenetials
     */
    public AdminClient getSolutionRegistrationClient() {
        // isConnected returns false for a missing client or for a probe that fails with no
        // permission or no authentication, and either case rebuilds the client here. This method
        // does not synchronize, but the rebuild it calls does.
        if (!isConnected()) {
            //Client is unauthenticated, create new client with solution credentials
            initializeSolutionAdminClient();
        }
        return this.solutionAdminClient;
    }

    /**
     * 
     * @return true if vsmRegistration tool manager is initialized with
     *         solution credentials, false otherwise
     */
    public synchronized boolean isRegistrationToolManagerInitialized() {
        // Reports only that a solution client object exists; the session behind it is not checked
        // here.
        if (solutionAdminClient != null) {
            return true;
        }
        return false;
    }

    /**
     * @param ssoAdminUsername
     * @param ssoAdminPassword
     * @return boolean to indicate that Admin client is initialized
     */
    public synchronized boolean initializeSSOAdminClient(final String ssoAdminUsername, final String ssoAdminPassword) {

        logger.info("Start Initialization of Admin registration provider");

        // hasLength rejects both null and empty strings. This is the one failure that returns
        // false; every later failure throws.
        if (!StringUtils.hasLength(ssoAdminUsername) || !StringUtils.hasLength(ssoAdminPassword)) {
            return false;
        }

        try {
            logger.debug("Creating anonymous admin client");

            Endpoint adminEndpoint = getServiceEndpoint(EndpointTypes.SSO_ADMIN);
            logger.debug("Creating Anonymous Admin Client by connecting to Admin Endpoint {}", adminEndpoint);

            // This client is anonymous and is used only to read the server's known certificate
            // chains. The STS config needs those as issuer certificates before any login can
            // happen.
            ThumbprintVerifier vsmThumbprintVerifier = getVsmThumbprintVerifier();
            //Anonymous Admin Client
            AdminClient adminClient = createAdminClient(adminEndpoint.getUrl(), vsmThumbprintVerifier, null, null);
            //Get Issuer Certificates from this anonymousClient for the STS validation.
            X509Certificate[] issuerCerts = getIssuerCertificates(adminClient);

            if (logger.isDebugEnabled()) {
                for (X509Certificate cert : issuerCerts) {
                    logger.debug("Issuer certificate Subject Alternative Name: {}", cert.getSubjectAlternativeNames());
                    logger.debug("Issuer certificate: {}", cert);
                }
            }

            // The anonymous client is disposed once its certificates are read; the logged-in
            // client below is built as a new object.
            adminClient.dispose();

            //Create new Bearer client to be associated with AdminClient
            Endpoint stsEndpoint = getServiceEndpoint(EndpointTypes.SSO_STS);
            // SSL certificates come from the STS endpoint's sslTrust strings and are null when the
            // endpoint lists none.
            X509Certificate[] sslCerts = getEndpointCertificates(stsEndpoint);
            ConnectionConfig connConfig = new ConnectionConfig(stsEndpoint.getUrl().toURL(), sslCerts, "");
            // The issuer certificates from the anonymous client are passed here so the STS client
            // can check the tokens it receives.
            SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(connConfig, issuerCerts, null, null);
            SecurityTokenService bearerClient = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

            TokenSpec tokenSpec = new TokenSpec.Builder(50).confirmation(Confirmation.DEFAULT).createTokenSpec();
            //Login to the bearerClient using username/password passed
            SamlToken samlToken = bearerClient.acquireToken(ssoAdminUsername, ssoAdminPassword, tokenSpec);

            // This exception is thrown inside the try, so the catch below replaces it with a new
            // one. That one has the same code, and extractRootCauseString fills in its root cause
            // from this exception's message.
            if (samlToken != null) {
                //Create Admin Client with username/password passed
                this.adminClient = createAdminClient(adminEndpoint.getUrl(), vsmThumbprintVerifier, samlToken, null);
            } else {
                logger.error("Admin Registration Service Initialization Failed., Unable to get SAML Token with given credentials");
                throw new RegistrationServiceInitializeException(ErrorCode.ADMIN_REG_SERVICE_INIT_FAILED,
                        "Admin Registration Service Initialization Failed", null, null, null);

            }

        } catch (Exception e) {
            // Every failure in the block, from endpoint lookup to token acquisition, ends up as a
            // RegistrationServiceInitializeException with ADMIN_REG_SERVICE_INIT_FAILED.
            logger.error(e, "Admin Registration Service Initialization Failed.");
            throw new RegistrationServiceInitializeException(ErrorCode.ADMIN_REG_SERVICE_INIT_FAILED,
                    "Admin Registration Service Initialization Failed", null, extractRootCauseString(e), null);

        }

        logger.info("Complete Initialization of Admin registration provider");

        return true;
    }

    /**
     * @return true if the solution admin client was created
     */
    public synchronized boolean initializeSolutionAdminClient() {

        logger.info("Initializing Solution Admin Client");

        // The token, private key and endpoint are fetched outside the try, so their exceptions
        // reach the caller as they are, not wrapped.
        SamlToken samlToken = ssoUtils.loginBySolutionCertificate();
        PrivateKey solnPrivateKey = ssoCertificateManager.getPrivateKey(SSOCertificateType.VSM_SOLUTION);
        Endpoint adminEndpoint = getServiceEndpoint(EndpointTypes.SSO_ADMIN);

        try {
            ThumbprintVerifier vsmThumbprintVerifier = getVsmThumbprintVerifier();
            // The previous solution client is disposed before its replacement is built, so
            // repeated re-initialization does not keep old sessions open.
            if (solutionAdminClient != null) {
                solutionAdminClient.dispose();
                solutionAdminClient = null;
            }
            // With both a token and a key, createAdminClient authenticates with the pair, not with
            // the token alone.
            solutionAdminClient = createAdminClient(adminEndpoint.getUrl(), vsmThumbprintVerifier, samlToken,
                    solnPrivateKey);
            logger.info("Finished Initializing Solution Admin Client");
        } catch (Exception e) {
            logger.error(e, "Unable to create solution admin client");
            throw new RegistrationServiceInitializeException(ErrorCode.SOLUTION_REG_SERVICE_INIT_FAILED,
                    "Initialization of Solution Admin client failed", null, extractRootCauseString(e), null);
        }

        // The result is false only when createAdminClient returns null, which happens when the key
        // is present but the token is null. For example, a null token with a non-null key matches
        // neither branch, leaving the client null.
        return this.solutionAdminClient != null;
    }

    /**
     * Each sslTrust string of the endpoint becomes one X509Certificate at the same index. An
     * endpoint with no trust strings yields null, not an empty array.
     */
    public X509Certificate[] getEndpointCertificates(Endpoint endpoint) {

        X509Certificate[] sslCerts = null;
        if (endpoint.getSslTrust() != null && endpoint.getSslTrust().length > 0) {
            sslCerts = new X509Certificate[endpoint.getSslTrust().length];
            for (int i = 0; i < endpoint.getSslTrust().length; i++) {
                sslCerts[i] = Utils.getX509CertificateFromString(endpoint.getSslTrust()[i]);
            }
        } else {
            return sslCerts;
        }

        return sslCerts;
    }

    /**
     * @return Endpoint[] - Array of SSO Endpoints returned by SSO Lookup
     *         service
     */
    private Endpoint[] findSSOEndpoints() {

        ServiceRegistration lookupSrvReg = getLookupService();
        // Queries the lookup service afresh on every call, filtered to SSO service registrations.
        Info[] infos = lookupSrvReg.list(LookupUtil.typeFilter(ServiceTypes.SSO));

        if (infos == null || infos.length == 0) {
            return null;
        }

        // When several SSO registrations are listed, only the first one's endpoints are used.
        Info info = infos[0];
        Endpoint[] endpoints = info.getServiceEndpoints();
        return endpoints;

    }

    public Endpoint getServiceEndpoint(EndpointType endPointType) {

        Endpoint[] ssoEndpoints = findSSOEndpoints();

        for (Endpoint endpoint : ssoEndpoints) {
            // Endpoint types are compared by type string, ignoring case. The first match wins, and
            // null is returned when none matches.
            if (endpoint.getEndpointType().getType().equalsIgnoreCase(endPointType.getType())) {
                return endpoint;
            }
        }

        return null;

    }

    /**
     * Three cases: with neither token nor key it builds an anonymous client; with a token it
     * builds a client authenticated by the token, plus the key if one is given; with a key but no
     * token it returns null.
     */
    protected AdminClient createAdminClient(URI serverUri, ThumbprintVerifier verifier, SamlToken samlToken,
            PrivateKey privateKey) {

        AdminClient adminClient = null;

        VmomiClientConfiguration.Builder configBuilder;
        configBuilder = new VmomiClientConfiguration.Builder(serverUri, VmomiClientConfiguration.Version.Version3_1);

        VmomiClientConfiguration.SslConfiguration sslCfg = getSSLConfig(verifier);
        configBuilder.setSslConfiguration(sslCfg);

        VmomiClientConfiguration cfg = configBuilder.createConfig();
        AdminClientFactory factory = VmomiClientFactory.createAdminClientFactory(cfg);

        if (samlToken == null && privateKey == null) {
            adminClient = factory.createAdminClient();
        } else if (null != samlToken) {

            ClientConfiguration config = null;
            if (null == privateKey) {
                config = new ClientConfiguration(new ClientConfiguration.AuthenticationData(samlToken));
            } else {
                config = new ClientConfiguration(new ClientConfiguration.AuthenticationData(samlToken, privateKey));
            }

            adminClient = factory.createAdminClient(config);
        }

        return adminClient;
    }

    /**
     * Only the thumbprint verifier is set on the SSL configuration; its other two arguments are
     * null.
     */
    private VmomiClientConfiguration.SslConfiguration getSSLConfig(ThumbprintVerifier thumbVerifier) {
        VmomiClientConfiguration.SslConfiguration sslConfig;
        //Create SSL configuration with the Vsm ThumbprintVerifier.
        sslConfig = new VmomiClientConfiguration.SslConfiguration(thumbVerifier, null, null);
        return sslConfig;
    }

    /**
     * Pushes the current solution certificate to the server as the solution user's new details,
     * through the self-management interface of the solution client. Any failure becomes a
     * RefreshVsmSolutionCertificateException.
     */
    public synchronized PrincipalId refreshSolutionCertificates() {

        logger.debug("Start Refresh of solution certificates");

        X509Certificate solutionCertificate = ssoCertificateManager.getCertificate(SSOCertificateType.VSM_SOLUTION);
        SolutionDetails solutionDetails = new SolutionDetails(solutionCertificate, "vShield Manager Solution User");

        PrincipalId solPrincipalId = null;
        try {
            // getSolutionRegistrationClient first reconnects if the cached session no longer
            // works, so an expired login does not by itself fail the refresh.
            solPrincipalId = getSolutionRegistrationClient().getPrincipalSelfManagement().updateSolutionUserDetails(
                    solutionDetails);
        } catch (Exception e) {
            logger.error(e, "Refresh of vSM Solution Certificates failed at SSO Admin server.");
            throw new RefreshVsmSolutionCertificateException(ErrorCode.SOLUTION_CERTIFICATE_REFRESH_FAILED,
                    "Refresh of vSM Solution Certificates failed at SSO Admin server", null,
                    extractRootCauseString(e), null);
        }

        logger.debug("Complete Refresh of solution certificates");

        return solPrincipalId;
    }

    /**
     * Uses the person-login client, so initializeSSOAdminClient must have succeeded before this is
     * called.
     */
    public synchronized PrincipalId createSolutionUser() {
        logger.debug("Start Creation of solution user");

        SSOConfig ssoConfig = ssoConfigService.read();

        X509Certificate solutionCertificate = ssoCertificateManager.getCertificate(SSOCertificateType.VSM_SOLUTION);
        SolutionDetails solutionDetails = new SolutionDetails(solutionCertificate, "vShield Manager Solution User");

        PrincipalId solPrincipalId = null;
        try {
            SolutionUser solUser = adminClient.getPrincipalDiscovery()
                    .findSolutionUser(ssoConfig.getVsmSolutionName());

            // Any existing solution user with the configured name is deleted first, so the name is
            // created again with the current certificate instead of keeping the old details.
            if (solUser != null) {
                adminClient.getPrincipalManagement().deleteLocalPrincipal(ssoConfig.getVsmSolutionName());
            }

            solPrincipalId = adminClient.getPrincipalManagement().createLocalSolutionUser(
                    ssoConfig.getVsmSolutionName(), solutionDetails);

            //Set Admin role for solution, set by Default.
            adminClient.getRoleManagement().setRole(solPrincipalId, Role.Administrator);

            // Add user to license service admin group.
            addUserToGroup(solPrincipalId, LICENSE_SERVICE_ADMIN_GROUP);

        } catch (Exception e) {
            // Only the message is logged at error level; the stack trace goes to debug.
            logger.error("Create vSM Solution User at SSO failed. {}", e.getMessage());
            logger.debug(e, "Create vSM Solution User at SSO failed.");
            throw new SSOSolutionUserCreateException(ErrorCode.SOLUTION_USER_CREATE_FAILED,
                    "Create vSM Solution User at SSO failed.", null, extractRootCauseString(e), null);
        }

        logger.debug("Complete Creation of solution user with solution Principal Id {}", solPrincipalId);

        return solPrincipalId;
    }

    /**
     * Deletes the configured solution user if it exists. This is a clean-up path, so failures are
     * only logged, and callers cannot tell whether the deletion happened.
     */
    public synchronized void deleteSolutionUser() {
        logger.debug("Start deletion of solution user");

        try {
            SSOConfig ssoConfig = ssoConfigService.read();
            // This local variable shadows the field. Deletion uses the solution client, not the
            // person-login client.
            AdminClient adminClient = getSolutionRegistrationClient();
            SolutionUser solUser = adminClient.getPrincipalDiscovery().findSolutionUser(ssoConfig.getVsmSolutionName());

            if (solUser != null) {
                adminClient.getPrincipalManagement().deleteLocalPrincipal(ssoConfig.getVsmSolutionName());
            }
        } catch (Exception e) {
            logger.error(e, "Delete vSM Solution User at SSO failed.");
            //Do not thrown Exception, This is clean up API.
            return;
        }

        logger.debug("Deletion of solution user completed.");
    }

    public synchronized X509Certificate[] getIssuerCertificates() {

        // Issuer certificates are sought in this order: the person-login client, then the solution
        // client, then STS root certificates stored by the certificate manager, and last a new
        // anonymous client. The anonymous client is tried only when nothing is stored and an SSO
        // config exists.
        AdminClient adminClient = this.adminClient != null ? this.adminClient : solutionAdminClient;
        if (adminClient != null) {
            return this.getIssuerCertificates(adminClient);
        }

        X509Certificate[] certs = ssoCertificateManager.getSTSRootCertificates();
        if (certs == null || certs.length == 0) {
            SSOConfig ssoConfig = ssoConfigService.read();
            if (ssoConfig != null) {
                Endpoint adminEndpoint = null;
                try {
                    adminEndpoint = getServiceEndpoint(EndpointTypes.SSO_ADMIN);
                    adminClient = createAdminClient(adminEndpoint.getUrl(), getVsmThumbprintVerifier(), null, null);
                    return this.getIssuerCertificates(adminClient);
                } catch (Exception e) {
                    // When the anonymous attempt fails, the stored certificates are returned,
                    // which may be null or empty.
                    logger.warn(e, "Unable to get issuer certificates from endpoint :" + adminEndpoint);
                }
            }
        }
        return certs;

    }

    /**
     * Flattens every certificate of every known chain into one array, keeping duplicates and chain
     * order. For example, chains of 2 and 3 certificates give 5 entries. A null client or an empty
     * set of chains gives an empty array.
     */
    public X509Certificate[] getIssuerCertificates(AdminClient client) {

        if (client != null) {

            List<Certificate> issuerCertList = new ArrayList<Certificate>();

            //Get the list of Certificate Chains
            Set<CertPath> certChainSet = client.getServerConfigurator().getKnownCertificateChains();

            if (certChainSet != null && !certChainSet.isEmpty()) {

                for (CertPath certPath : certChainSet) {

                    //Add certificates from CertPath
                    issuerCertList.addAll(certPath.getCertificates());

                }

            }

            X509Certificate[] issuerCerts = new X509Certificate[issuerCertList.size()];
            issuerCerts = issuerCertList.toArray(issuerCerts);

            return issuerCerts;
        }

        return new X509Certificate[0];
    }

    public synchronized X509Certificate[] getSSLCertificates() {
        // Returns the SSL trust certificates of the STS endpoint, looked up anew on each call.
        return getEndpointCertificates(getServiceEndpoint(EndpointTypes.SSO_STS));

    }

    /**
     * Every failure, including a user not found, is logged as a warning and returns null.
     */
    public synchronized PrincipalId findUser(String userName, String domainName) {
        try {
            PersonUser pUser = getSolutionRegistrationClient().getPrincipalDiscovery().findPersonUser(
                    new PrincipalId(userName, domainName));

            // A null result from findPersonUser makes this line throw. The catch then returns
            // null, as it does for any other failure.
            return pUser.getId();
        } catch (Exception e) {
            logger.warn(e, "Find user failed.");
            return null;
        }

    }

    /**
     * Unlike findUser, failures here reach the caller.
     */
    public synchronized PrincipalId findSolutionUser(String userName) throws NotAuthenticatedException {

        SolutionUser user = getSolutionRegistrationClient().getPrincipalDiscovery().findSolutionUser(userName);
        return user.getId();

    }

    /**
     * Probes the session with a real findSolutionUser call. Only no-permission and
     * not-authenticated failures count as disconnected; other exceptions reach the caller.
     */
    private boolean isConnected() {

        SSOConfig ssoConfig = ssoConfigService.read();
        if (this.solutionAdminClient == null) {
            return false;
        }
        try {
            solutionAdminClient.getPrincipalDiscovery().findSolutionUser(ssoConfig.getVsmSolutionName());
            return true;
        } catch (NoPermissionException e) {
            logger.error("NoPermissionException while checking for connection with SSO with findSolutionUser API");
            return false;
        } catch (NotAuthenticatedException e) {
            logger.error("NotAuthenticatedException while checking for connection with SSO with findSolutionUser API");
            return false;
        }
    }

    /**
     * Uses the person-login client, so it needs a prior successful initializeSSOAdminClient;
     * failures reach the caller.
     */
    public void addUserToGroup(PrincipalId userPid, String groupId) throws Exception {

        adminClient.getPrincipalManagement().addUserToLocalGroup(userPid, groupId);
    }

    /**
     * Maps the thrown exception's type to a message for the user and checks only the exception
     * itself, not its causes. An UnexpectedStatusCodeException with status 404 gets the
     * lookup-connection message, while any other status, such as 500, keeps its own message. An
     * unlisted type uses its localized message, and falls back to getMessage when that is null.
     */
    private String extractRootCauseString(Throwable throwable) {

        String rootCauseMsg = null;
        if (throwable instanceof ConnectionException) {
            rootCauseMsg = "Error occurred while connecting to lookup service.";
        } else if (throwable instanceof TimeSynchronizationException) {
            rootCauseMsg = "NSX Manager and Lookup service clocks are not in sync. They need to be synchronized. "
                    + "Please check NTP configuration.";
        } else if (throwable instanceof AuthenticationFailedException) {
            rootCauseMsg = "Invalid credentials.";
        } else if (throwable instanceof NotAuthenticatedException) {
            rootCauseMsg = "Unauthenticated Access.";
        } else if (throwable instanceof NoPermissionException) {
            rootCauseMsg = "User has no permission.";
        } else if (throwable instanceof InvalidPrincipalException) {
            rootCauseMsg = "Invalid principal exception.";
        } else if (throwable instanceof com.vmware.vim.sso.admin.exception.InternalError) {
            rootCauseMsg = "Internal server error occurred," + throwable.getMessage();
        } else if (throwable instanceof UnknownHostException) {
            rootCauseMsg = "Cannot resolve host name. Please check DNS settings." + throwable.getMessage();
        } else if (throwable instanceof UnexpectedStatusCodeException) {
            UnexpectedStatusCodeException statusException = (UnexpectedStatusCodeException) throwable;
            rootCauseMsg = throwable.getMessage();
            if (statusException.getStatusCode() == 404) {
                rootCauseMsg = "Error occurred while connecting to lookup service.";
            }
        } else {
            rootCauseMsg = throwable.getLocalizedMessage();
            if (rootCauseMsg == null) {
                rootCauseMsg = throwable.getMessage();
            }
        }
        return rootCauseMsg;
    }

    /**
     * Disposes both admin clients and clears all three cached fields. The next call therefore
     * reads the SSO config again and reconnects from scratch.
     */
    public void destroyAdminClients() {
        if (this.adminClient != null) {
            this.adminClient.dispose();
        }
        if (this.solutionAdminClient != null) {
            this.solutionAdminClient.dispose();
        }

        adminClient = null;
        solutionAdminClient = null;
        lookupService = null;
    }

    private ServiceRegistration getLookupService() {
        // Double-checked creation: the outer check skips locking once the stub exists, and the
        // inner check under the lock stops two threads from building it at the same time.
        if (this.lookupService == null) {
            synchronized (this) {
                if (this.lookupService == null) {
                    SSOConfig ssoConfig = ssoConfigService.read();
                    // Without an SSO config no stub is created, and null is returned.
                    if (ssoConfig == null) {
                        return null;
                    }
                    String lsAddress = ssoConfig.getSsoLookupServiceUrl();
                    Client serviceRegistrationClient;
                    try {
                        ThumbprintVerifier vsmThumbprintVerifier = getVsmThumbprintVerifier();
                        logger.debug("Connecting to lookup service URL {} to find endpoints ", lsAddress);
                        URI lookupUrl = new URI(lsAddress);
                        // The lookup client is built from the configured URL, the thumbprint
                        // verifier and protocol Version2_0. The stub is then bound to the
                        // ServiceRegistration interface.
                        serviceRegistrationClient = createVmomiClient(lookupUrl, null, vsmThumbprintVerifier, false,
                                Version.Version2_0);
                        lookupService = createStub(serviceRegistrationClient, ServiceRegistration.class,
                                "ServiceRegistration");
                    } catch (Exception e) {
                        // On failure the error is only logged and the field stays null, so the
                        // next call tries again.
                        logger.error(e, "Error while creating Lookup service service registration");
                    }
                }
            }
        }
        return lookupService;
    }

    /**
     * Pins the verifier to the thumbprint of the first stored lookup service certificate. With no
     * stored certificates the verifier gets no thumbprint, and if building it throws, null is
     * returned.
     */
    private ThumbprintVerifier getVsmThumbprintVerifier() {
        try {
            VsmThumbprintVerifier vsmThumbprintVerifier = new VsmThumbprintVerifier();
            X509Certificate[] lookupCertificates = ssoCertificateManager.getLookupServiceSSLCertificates();
            if (lookupCertificates != null) {
                vsmThumbprintVerifier.setVerifiedThumbprint(AddedTrustManager.getThumbprint(lookupCertificates[0]));
            }
            return vsmThumbprintVerifier;
        } catch (Exception e) {
            logger.error(e, "Error while creating Lookup service service registration");
        }
        return null;
    }
}
