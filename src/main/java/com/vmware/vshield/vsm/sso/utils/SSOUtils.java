package com.vmware.vshield.vsm.sso.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Domain;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.IdentitySource;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.security.exception.ExpiredSamlTokenException;
import com.vmware.vshield.vsm.security.exception.InvalidSamlTokenException;
import com.vmware.vshield.vsm.security.exception.RenewSamlTokenException;
import com.vmware.vshield.vsm.sso.exceptions.RegistrationServiceInitializeException;
import com.vmware.vshield.vsm.sso.exceptions.SSOConnectionException;
import com.vmware.vshield.vsm.sso.exceptions.SSOGroupsNotFoundException;
import com.vmware.vshield.vsm.sso.exceptions.STSClientInitializeException;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Here
 * 1. We initialize STS clients using certificates generated during initialization.
 * 2. We get saml tokens based on certificate or username password
 * 3. We also provide methods which will do different SSO related validations
 *
 */
@Component
public class SSOUtils {

    private static String VSM_SOLUTION_NAME_CONSTANT = "VSM_SOLUTION_";

    @Autowired
    private VsmRegistrationToolManager vsmRegistrationToolManager;

    @Autowired
    private VsmSSOInitializer vsmSSOInitializer;

    @Autowired
    private TaskService taskService;

    @Autowired
    private SSOCertificateManager ssoCertificateManager;

    @Autowired
    private SSOConfigService ssoConfigService;

    @Autowired
    private EventService eventService;

    /**
     * Both clients are null until initializeSTSClients succeeds, and they return to null on
     * failure or destroySTSClients.
     */
    private SecurityTokenService stsBearerClient;
    private SecurityTokenService stsHoKClient;

    private Properties configProperties;

    private boolean areStsClientsValid;

    private static final Logger logger = Logger.getLogger();

    //default duration for access token with holder of key confirmation type
    public static long DEFAULT_HOK_TOKEN_LIFETIME_SECONDS = 12 * 60 * 60;    // 12 hours

    //default duration for access token with Bearer key confirmation type
    public static long DEFAULT_BEARER_TOKEN_LIFETIME_SECONDS = 12 * 60 * 60 ;

    /* If time left on the token is less than this value, then renew the token. */
    public static long MIN_TOKEN_LIFETIME_SECONDS = 10  * 60; // 10 mins

    //The number of seconds for clock tolerance. If two clocks differ by up to this number of seconds - they are still in sync.
    public static final int CLOCK_TOLERANCE_SECONDS = 60;      // 1 minutes.

    //The maximum number of seconds old the request can be.
    public static final int MAX_AGE_REQUEST_SECONDS = 10 * 60;  // 10 minutes.

    public static final String REPORTERNAME = "VSM";

    public static final int REPORTER_TYPE = 1;

    public static final String INITIALIZE_SSO_SRC = "SSO Configuration Task";

    public static final int INITIALIZE_SSO_SRC_TYPE = 1;

    public static final String SSO_COMPONENT = "SSO Configuration";

    @Autowired
    public void setConfigProperties(Properties configProperties) {
        this.configProperties = configProperties;
    }

    @PostConstruct
    public void postConstruct() {
        // The property is in minutes and must be present and numeric. A missing or malformed value
        // makes Long.parseLong throw, and bean creation fails. For example, 720 minutes becomes
        // 43200 seconds for both token kinds.
        String intervalStr = this.configProperties.getProperty("security.sso.default_token_lifetime_min");
        long interval = Long.parseLong(intervalStr);
        interval = interval * 60;
        // These fields are static, so this overwrites the lifetime for every instance.
        // initializeSTSClients may overwrite it again with the SSO server maximums.
        DEFAULT_HOK_TOKEN_LIFETIME_SECONDS = interval;
        DEFAULT_BEARER_TOKEN_LIFETIME_SECONDS = interval;
    }

    /**
     * Generate unique name for vsm solution user from a random UUID
     * @return String: unique solution user name
     */
    public String generateUniqueVsmSolutionName() {
        StringBuilder vsmSolutionName = new StringBuilder(VSM_SOLUTION_NAME_CONSTANT);
        // The result is the 13-character prefix plus a 36-character random UUID, 49 characters in
        // all.
        vsmSolutionName.append(UUID.randomUUID().toString());
        return vsmSolutionName.toString();
    }

    /**
     * Creates STS clients used for token exchange with SSO
     */
    public void initializeSTSClients() {
        logger.debug("Initializing STS clients");
        SecurityTokenServiceConfig.ConnectionConfig connConfig = null;

        X509Certificate[] issuerCerts = vsmRegistrationToolManager.getIssuerCertificates();

        X509Certificate[] sslCerts = vsmRegistrationToolManager.getSSLCertificates();

        try {
            ServiceRegistration.Endpoint stsEndpoint = vsmRegistrationToolManager.getServiceEndpoint(
                    EndpointTypes.SSO_STS);

                // This is assigned inside the try block. Any failure is rethrown, so connConfig is
                // never null after this block.
                connConfig =
                        new SecurityTokenServiceConfig.ConnectionConfig(
                                stsEndpoint.getUrl().toURL(),
                                sslCerts, null);
        } catch (Exception e) {
            logger.error(e, "Initialization of STS Clients failed.");
            throw new STSClientInitializeException(ErrorCode.STS_CLIENT_INIT_FAILED,"Initialization of STS Clients failed.", e, e.getLocalizedMessage(), null);
        }
        // Create STS client for bearer token exchange
        SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(connConfig,
                    issuerCerts, null);
        stsBearerClient = DefaultSecurityTokenServiceFactory.getSecurityTokenService(config);

            // Create STS client for holder of key token exchange
        X509Certificate hokCertificate = ssoCertificateManager.getCertificate(SSOCertificateType.VSM_SOLUTION_HOK);
        PrivateKey privateKey = ssoCertificateManager.getPrivateKey(SSOCertificateType.VSM_SOLUTION_HOK);

        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
            new SecurityTokenServiceConfig.HolderOfKeyConfig(privateKey, hokCertificate, null);

        SecurityTokenServiceConfig configHoK =
            new SecurityTokenServiceConfig(connConfig, issuerCerts, null , hokConfig);

        stsHoKClient = DefaultSecurityTokenServiceFactory.getSecurityTokenService(configHoK);
        // The flag is set before the admin lifetime lookup because that lookup logs in through
        // loginBySolutionCertificate. Any failure there, including the
        // RegistrationServiceInitializeException it throws, is caught below and returns all three
        // fields to the not-ready state.
        areStsClientsValid = true;
        try {
            SamlToken authToken = loginBySolutionCertificate();
            initializeSSOAdminConfiguredTokenLifeTime(authToken, privateKey);
        } catch (Exception e) {
            logger.error(e, "Initialization of SSO Admin configured Token life time at vSM failed.");
            stsBearerClient = null;
            stsHoKClient = null;
            areStsClientsValid = false;
            throw new STSClientInitializeException(ErrorCode.STS_CLIENT_INIT_FAILED,"Initialization of STS Clients failed.", e, e.getLocalizedMessage(), null);
        }
    }

    /**
     * Fetches a saml token for the vsm solution user using the vsm solution certificate.
     * @return SAML Token
     */
    public SamlToken fetchVsmSolutionUserSamlToken() {
        SecurityTokenServiceConfig.ConnectionConfig connConfig = null;

        X509Certificate[] issuerCerts = vsmRegistrationToolManager.getIssuerCertificates();

        X509Certificate[] sslCerts = vsmRegistrationToolManager.getSSLCertificates();

        try {
            ServiceRegistration.Endpoint stsEndpoint = vsmRegistrationToolManager.getServiceEndpoint(
                    EndpointTypes.SSO_STS);

            connConfig =
                    new SecurityTokenServiceConfig.ConnectionConfig(
                            stsEndpoint.getUrl().toURL(),
                            sslCerts, null);
        } catch (Exception e) {
            logger.error(e, "Initialization of STS Clients failed.");
            throw new STSClientInitializeException(ErrorCode.STS_CLIENT_INIT_FAILED, "Initialization of STS Clients failed.", e, e.getLocalizedMessage(), null);
        }

        //For Solution based exchange
        X509Certificate solnCertificate = ssoCertificateManager.getCertificate(SSOCertificateType.VSM_SOLUTION);
        PrivateKey solnPrivateKey = ssoCertificateManager.getPrivateKey(SSOCertificateType.VSM_SOLUTION);

        SecurityTokenServiceConfig.HolderOfKeyConfig solnHokConfig =
                new SecurityTokenServiceConfig.HolderOfKeyConfig(solnPrivateKey, solnCertificate, null);

        SecurityTokenServiceConfig solnConfigHoK =
                new SecurityTokenServiceConfig(connConfig,issuerCerts, null , solnHokConfig);

        // A new client is built on every call and is not cached in the fields used by
        // getHokSTSClient.
        SecurityTokenService stsSolnClient = DefaultSecurityTokenServiceFactory.getSecurityTokenService(solnConfigHoK);

        //For acting as user
        TokenSpec tokenSpec =
                new TokenSpec.Builder(50)
                        .confirmation(TokenSpec.Confirmation.DEFAULT)
                        .createTokenSpec();

        SamlToken authToken;
        try {
            authToken = stsSolnClient.acquireTokenByCertificate(tokenSpec);
        } catch (Exception e) {
            logger.error(e, "Initialization of SSO Admin configured Token life time at vSM failed.");
            throw new STSClientInitializeException(ErrorCode.STS_CLIENT_INIT_FAILED, "Initialization of STS Clients failed.", e, e.getLocalizedMessage(), null);
        }
        return authToken;
    }

    /**
     * Returns the STS client associated with a Holder of Key tokens.
     * @return SecurityTokenService Holder of Key STS client
     */
    public SecurityTokenService getHokSTSClient() {
        return stsHoKClient;
    }

    /**
     * Returns the STS client associated with bearer tokens.
     * @return SecurityTokenService Bearer STS client
     */
    public SecurityTokenService getBearerSTSClient() {
        return stsBearerClient;
    }

    /**
     * Builds the token specs to be used for getting a holder of key token.
     * @param isDelegable
     * @param isRenewable
     * @return TokenSpec
     */
    public TokenSpec buildTokenSpec(boolean isDelegable, boolean isRenewable) {
        // This uses the HoK default as it stands at call time, which postConstruct and SSO
        // initialization may have changed.
        return buildTokenSpec(DEFAULT_HOK_TOKEN_LIFETIME_SECONDS, isDelegable, isRenewable, null);
    }

    /**
     * Builds a TokenSpec with given parameters.
     * @param tokenlifetime
     * @param isDelegable
     * @param isRenewable
     * @param solution
     * @return TokenSpec
     */
    public TokenSpec buildTokenSpec(long tokenlifetime, boolean isDelegable, boolean isRenewable, PrincipalId solution) {
        TokenSpec.Builder tokenSpecBuilder = new TokenSpec.Builder(tokenlifetime);
        if (isDelegable) {
            // A delegation spec is added only for delegable tokens. When no solution is given, the
            // delegate name is null.
            tokenSpecBuilder.delegationSpec(new TokenSpec.DelegationSpec(isDelegable,
                    solution != null? solution.getName() : null));
        }

        tokenSpecBuilder.renewable(isRenewable);
        return tokenSpecBuilder.createTokenSpec();
    }

    /**
     * Creates a SamlToken from its xml form, trusting the issuer and SSL certificates.
     * @param samlTokenXml
     * @return SamlToken
     */
    public SamlToken createSamlToken(String samlTokenXml) {
        SamlToken samlToken = null;
        try {
            X509Certificate[] stsTrustedRootCertificates = vsmRegistrationToolManager.getIssuerCertificates();
            X509Certificate[] stsSslTrustedRootCertificates = vsmRegistrationToolManager.getSSLCertificates();

            // combine both the certificates as trusted roots for createToken call
            List<X509Certificate> allCerts = new ArrayList<X509Certificate>();
            // Issuer certificates come first, then SSL certificates. The token is validated
            // against both sets as trusted roots.
            allCerts.addAll(Arrays.asList(stsTrustedRootCertificates));
            allCerts.addAll(Arrays.asList(stsSslTrustedRootCertificates));

            samlToken = DefaultTokenFactory.createToken(samlTokenXml, allCerts.toArray(new X509Certificate[allCerts.size()]));
        } catch (InvalidTokenException e) {
            logger.debug(e, "Invalid saml token");
            throw new InvalidSamlTokenException(ErrorCode.INVALID_SAML_TOKEN,"Invalid saml token.", e, e.getLocalizedMessage(), null);
        }
        return samlToken;
    }

    /**
     * Renews the saml token using HOK sts Client
     * @param samlToken
     * @return SamlToken
     */
    public SamlToken renewToken(SamlToken samlToken) {
        SamlToken renewedSamlToken = null;

        /**
         *  Bearer sts client renews only the bearer tokens
         * for delegated bearer tokens - we might not have a clue about it
         */

        if (samlToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
            try {
                // The renewed token gets the current HoK default lifetime, which may have been
                // lowered to the SSO server maximum.
                renewedSamlToken = this.stsHoKClient.renewToken(samlToken, DEFAULT_HOK_TOKEN_LIFETIME_SECONDS);
            } catch (Exception e) {
                logger.error(e, "Saml Token renewal failed.");
                throw new RenewSamlTokenException(ErrorCode.RENEW_SAML_TOKEN_FAILED,"Saml Token renewal failed", e, e.getLocalizedMessage(), null);
            }
        }
        return renewedSamlToken;
    }

    /**
     * If time left on the token is less than MIN_TOKEN_LIFETIME_SECONDS, then return true.
     * @param samlToken
     * @return boolean
     */
    public boolean checkTokenLifeTime(SamlToken samlToken) {

        /**
         * when SAML token is not available - VSM in STANDLONE mode
         */
        if (samlToken == null) {
            // A null token means no SSO, so the caller is told to renew rather than being failed.
            return true;
        }

        Date expirationDate = samlToken.getExpirationTime();
        Date currentDate = Calendar.getInstance().getTime();
        // Integer division truncates toward zero, so 599999 ms left counts as 599 s. Anything
        // under one second left counts as 0 and is treated as expired.
        long timeToExpire = (expirationDate.getTime() - currentDate.getTime())/1000;

        // Results: more than MIN_TOKEN_LIFETIME_SECONDS left returns false. Between 1 s and that
        // threshold returns true, meaning renew. Zero or less throws ExpiredSamlTokenException.
        if (timeToExpire > 0) {
            if (timeToExpire <= MIN_TOKEN_LIFETIME_SECONDS) {
                return true;
            }
        } else {
            logger.error("Saml token has expired.");
            throw new ExpiredSamlTokenException(ErrorCode.EXPIRED_SAML_TOKEN, "Saml token has expired.", null, null, null);
        }
        return false;
    }

    /**
     * Checks whether lookupServiceUrl for SSO configured or not
     * @return boolean
     */
    public boolean isSSOConfigured() {
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig != null && StringUtils.hasLength(ssoConfig.getSsoLookupServiceUrl())) {
            return true;
        }
        return false; //it could be length = 0
    }

    /**
     * Checks whether lookupServiceUrl for SSO configured or not and also it waits for sso registration to complete.
     * @return boolean
     */
    public boolean isSSOConfiguredAndInitialized() {
       if(!this.isSSOConfigured()) {
          return false;
       }

       //when VSM start up and still registration is continuing
       if(stsBearerClient == null || stsHoKClient == null) {
           //then wait for the SSO registration task to be complete
           String jobId =  vsmSSOInitializer.getSSOConfigurationJobId();

           if (jobId == null) { //when VSM is still getting initialized
               return false;
           }

           // A failed wait is only logged. The client check that follows decides the result either
           // way.
           try {
               this.taskService.waitForJobToComplete(jobId);
             }
            catch (Exception e) {
                logger.error(e,"Could not find status for SSO Configuration job id.");
            }

           if(stsBearerClient == null || stsHoKClient == null) {
              logger.debug("SSO configuration was incomplete or failed");
              return false;
           }
       }
       return true;
    }

    /**
     * It initializes the default SSO Admin Configured Token life time.
     * @param authToken
     * @param key
     */
    private void initializeSSOAdminConfiguredTokenLifeTime(SamlToken authToken, PrivateKey key) throws InvalidArgument,
            SecurityError, ServiceFault, NoPermissionException, NotAuthenticatedException, CertificateEncodingException,
            java.security.NoSuchAlgorithmException {

        AdminClient adminClient  = vsmRegistrationToolManager.getSolutionRegistrationClient();

        long maxHoKTokenLifetime = adminClient.getServerConfigurator().getMaximumHoKTokenLifetime();

        // SSO reports token lifetimes in milliseconds. Below 5000 ms (5 seconds) the earlier
        // default is kept and only an informational event is raised. Otherwise the value is
        // converted, e.g. 7200000 ms becomes 7200 seconds.
        if (maxHoKTokenLifetime < 5000) {  //minimum 5 seconds
            this.raiseSSOUnconfigureEvent(SSOEventCodes.SSO_INSUFFICIENT_MAXIMUM_HOK_TOKEN_LIFETIME_VALUE.getEventId(), EventSeverity.INFORMATIONAL, String.valueOf(maxHoKTokenLifetime));
        } else {
            DEFAULT_HOK_TOKEN_LIFETIME_SECONDS = maxHoKTokenLifetime / 1000; ////convert milliseconds to seconds
        }


        long maxBearerTokenLifetime = adminClient.getServerConfigurator().getMaximumBearerTokenLifetime();

        if (maxBearerTokenLifetime < 1000) {  //minimum 1 seconds
            this.raiseSSOUnconfigureEvent(SSOEventCodes.SSO_INSUFFICIENT_MAXIMUM_BEARER_TOKEN_LIFETIME_VALUE.getEventId(), EventSeverity.INFORMATIONAL, String.valueOf(maxBearerTokenLifetime));
        } else {
            DEFAULT_BEARER_TOKEN_LIFETIME_SECONDS = maxBearerTokenLifetime / 1000; ////convert milliseconds to seconds
        }

        // The renewal threshold is 20% of the HoK lifetime and is recomputed even when the HoK
        // value above was rejected. With 7200 s it becomes round(1440.0) = 1440 s. With the
        // 12-hour value, 43200 s, it becomes 8640 s.
        MIN_TOKEN_LIFETIME_SECONDS = Math.round(.20*DEFAULT_HOK_TOKEN_LIFETIME_SECONDS); //20 % of max HoK token life time in seconds
    }

    /**
     * Checks if Saml Token is possibly a delegated bearer token of vSM.
     * @param samlToken
     * @return boolean isValid
     */
    public boolean isTokenDelegatedToVsm (SamlToken samlToken) {
        boolean isValid = false;
        SSOConfig ssoConfig = ssoConfigService.read();
        // Without a stored solution name the result is always false.
        if (ssoConfig != null && ssoConfig.getVsmSolutionName() != null) {
            String vsmSolutionName = ssoConfig.getVsmSolutionName();
            ConfirmationType confirmationType = samlToken.getConfirmationType();

           // Only delegable holder-of-key tokens qualify. The delegation chain is searched for a
           // delegate whose name exactly matches the stored solution name, and the match is
           // case-sensitive.
           if (confirmationType == ConfirmationType.HOLDER_OF_KEY && samlToken.isDelegable()) {
                List<SamlToken.TokenDelegate> delegatedTokens =  samlToken.getDelegationChain();
                for (SamlToken.TokenDelegate delegate : delegatedTokens) {
                    if (delegate.getSubject().getName().equals(vsmSolutionName)) {
                        isValid = true;
                        break;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Returns the groups to which the given user belongs.
     * @param user
     * @param domain
     * @return String[] :
     */
    public String[] findGroupsOfUser(String user, String domain) {
        // A null or empty user or domain returns an empty array without contacting SSO.
        if (!(StringUtils.hasLength(user) && StringUtils.hasLength(domain))) {
            return new String[]{};
        }
        
        AdminClient adminClient = vsmRegistrationToolManager.getSolutionRegistrationClient();
        // Without a solution registration client no lookup is possible, so this fails instead of
        // returning no groups.
        if(adminClient == null) {
            throw new SSOGroupsNotFoundException("Error occurred while finding groups for user {}", new String[]{user + '@' + domain});
        }
        String[] groups = findGroupsOfUser(user, domain, adminClient);

        if (groups == null) {    //If not fond with domain name try with lower case domain
            groups = findGroupsOfUser(user, domain.toLowerCase(), adminClient);
        }
        // The public method never returns null. No groups found gives an empty array.
        if (groups == null) {    //If not found then return empty
            groups = new String[]{};
        }
        return groups;
    }

    /**
     * Finds the groups for the given user.
     * @param user
     * @param domain
     * @param adminClient
     * @return List of groups of which user is a member
     */
    private String[] findGroupsOfUser(String user, String domain, AdminClient adminClient) {
        try {
            Set<Group> groups = adminClient.getPrincipalDiscovery().findNestedParentGroups(new PrincipalId(user, domain));
            ArrayList<String> listOfGroups = new ArrayList<String>();
            // The domain map is fetched from SSO on every lookup. A failure there is reported as
            // SSOGroupsNotFoundException like any other.
            Map<String, String> domainAliasMapping = this.getAliasDomainMap();
            String grpDomain;
            String alternateDomainOrAlias;
            for(Group group: groups) {
                grpDomain = group.getId().getDomain();
                // Each group is listed as "domain\name" and, when a mapping exists, again under
                // the other form. For example, group admins in corp.local with alias CORP yields
                // "corp.local\admins" and "CORP\admins".
                listOfGroups.add(grpDomain + "\\" + group.getId().getName());
                alternateDomainOrAlias =  domainAliasMapping.get(grpDomain);
                if (alternateDomainOrAlias != null) {
                    listOfGroups.add(alternateDomainOrAlias + "\\" + group.getId().getName());
                }
            }
            String[] grpArray = listOfGroups.toArray(new String[0]);
            return grpArray;
        } catch (Exception e) {
            logger.error(e, "Exception occurred while finding groups of user.");
            throw new SSOGroupsNotFoundException("Error occurred while finding groups for user {}", new String[]{user + '@' + domain});
        }
    }

    public PrivateKey getVsmSolutionUserPrivateKey() {
       return ssoCertificateManager.getPrivateKey(SSOCertificateType.VSM_SOLUTION);
    }

    /**
     * Returns principal Id of the SSO solution user associated with the VSM.
     * @return PrincipalId
     */
    public PrincipalId getVsmSolutionUserPincipalId() throws NotAuthenticatedException {
        SSOConfig ssoConfig = ssoConfigService.read();
        // This requires a stored SSO config. A null read fails with a NullPointerException here.
        PrincipalId vsmSolutionUserId = vsmRegistrationToolManager.findSolutionUser(ssoConfig.getVsmSolutionName());
        return vsmSolutionUserId;
    }

    public void addUserToGroup(PrincipalId principalId, String groupName, String ssoAdminUserName, String ssoAdminUserPasswd) throws Exception {
        // The admin client must be initialized with these credentials before the group change,
        // which runs under them.
        vsmRegistrationToolManager.initializeSSOAdminClient(ssoAdminUserName, ssoAdminUserPasswd);
        vsmRegistrationToolManager.addUserToGroup(principalId, groupName);
    }

    public void destroySTSClients(){
        stsBearerClient = null;
        stsHoKClient = null;
        areStsClientsValid = false;
        // This also drops the admin clients. Afterwards isSSOConfiguredAndInitialized returns
        // false unless a configuration job completes and rebuilds the clients.
        vsmRegistrationToolManager.destroyAdminClients();
    }

    /**
     * This method raises SSO unconfigure event.
     */
    public void raiseSSOUnconfigureEvent(int id, EventSeverity severity, String... parameters) {
        EventSourceInfo srcInfo = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        // The event is stamped with the current time. The varargs parameters are passed as a list,
        // and an empty call gives an empty list.
        eventService.addEvent(id, REPORTERNAME, REPORTER_TYPE, INITIALIZE_SSO_SRC, INITIALIZE_SSO_SRC_TYPE,
                new Date(), severity, SSO_COMPONENT, null, null, Arrays.asList(parameters), null,
                Arrays.asList(srcInfo));
    }

    public  Map<String, String> getAliasDomainMap() throws SSOConnectionException {
        // Case-insensitive ordering lets lookups match domain names regardless of case. Each
        // domain is mapped to its alias and each alias back to its domain, so either form finds
        // the other.
        Map<String, String > cacheAliasDomainMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        try {
            AdminClient adminClient  = vsmRegistrationToolManager.getSolutionRegistrationClient();
            IdentitySources is = adminClient.getIdentitySourceManagement().get();
            Set<IdentitySource> sources = is.getAll();
            if (sources != null) {
                for (IdentitySource src : sources) {
                    for(Domain domain: src.getDomains()){
                        String domainName = domain.getName();
                        String domainAlias = domain.getAlias();
                        // A domain without an alias is stored with a null value, which a get
                        // treats the same as absent. A later domain or alias with an equal name,
                        // ignoring case, overwrites an earlier entry.
                        cacheAliasDomainMap.put(domainName,domainAlias);
                        if (domainAlias != null) {
                            cacheAliasDomainMap.put(domainAlias, domainName);
                        }
                    }
                }
            }
        } catch (Exception e) {
           logger.error(e,"Exception occurred while getting domain information from SSO server." );
           // The original exception is only logged. It is not attached to the thrown
           // SSOConnectionException.
           throw new SSOConnectionException("Exception occurred while getting domain information from SSO server. Please try re-configuring SSO lookup service." , null);
        }
        return cacheAliasDomainMap;
    }


    private VmomiClientConfiguration.SslConfiguration getSSLConfig(X509Certificate[] sslTrusts, ThumbprintVerifier thumbprintVerifier) {

        KeyStore ks = null;
        try {
            ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries are set. Loading with null creates an empty
            // in-memory store.
            ks.load(null,null);
            if (sslTrusts != null && sslTrusts.length > 0) {
                for (int i = 0; i < sslTrusts.length; i++) {
                    // The aliases are "ssl-0", "ssl-1", and so on in array order, so each
                    // certificate gets a distinct entry.
                    ks.setCertificateEntry("ssl-" + i, sslTrusts[i]);
                }
            }
        } catch (Throwable e) {
           logger.error(e, "Exception occurred while creating keystore for SSL Configuration.");
        }

        VmomiClientConfiguration.SslConfiguration sslConfig = new VmomiClientConfiguration.SslConfiguration(thumbprintVerifier, ks, null);
        return sslConfig;
}

    public boolean areStsClientsValid(){
        return areStsClientsValid;
    }

    public void setStsClientsValidity(boolean valid){
        this.areStsClientsValid = valid;
    }

    public SamlToken loginBySolutionCertificate() {
        SecurityTokenServiceConfig.ConnectionConfig connConfig = null;

        X509Certificate[] issuerCerts = vsmRegistrationToolManager.getIssuerCertificates();

        //Solution based exchange
        X509Certificate solnCertificate = ssoCertificateManager.getCertificate(SSOCertificateType.VSM_SOLUTION);
        PrivateKey solnPrivateKey = ssoCertificateManager.getPrivateKey(SSOCertificateType.VSM_SOLUTION);

        SecurityTokenServiceConfig.HolderOfKeyConfig solnHokConfig =
                new SecurityTokenServiceConfig.HolderOfKeyConfig(solnPrivateKey, solnCertificate, null);

        //For acting as user
        TokenSpec tokenSpec =
                new TokenSpec.Builder(50)
                        .confirmation(TokenSpec.Confirmation.DEFAULT)
                        .createTokenSpec();

        SamlToken authToken;
        try {
            ServiceRegistration.Endpoint stsEndpoint = vsmRegistrationToolManager.getServiceEndpoint(EndpointTypes.SSO_STS);
            // Unlike fetchVsmSolutionUserSamlToken, this trusts the certificates published for the
            // STS endpoint itself rather than the stored SSL certificates.
            connConfig =new SecurityTokenServiceConfig.ConnectionConfig(stsEndpoint.getUrl().toURL(), vsmRegistrationToolManager.getEndpointCertificates(stsEndpoint) , null);
            SecurityTokenServiceConfig solnConfigHoK = new SecurityTokenServiceConfig(connConfig, issuerCerts, null , solnHokConfig);
            SecurityTokenService stsSolnClient = DefaultSecurityTokenServiceFactory.getSecurityTokenService(solnConfigHoK);
            authToken = stsSolnClient.acquireTokenByCertificate(tokenSpec);
        } catch (Exception e) {
            // A failure here also clears the cached clients and the validity flag. A failed
            // solution login therefore leaves the class in the same state as destroySTSClients,
            // apart from the admin clients.
            logger.error(e, "Unable to create Saml Token for Solution User");
            stsBearerClient = null;
            stsHoKClient = null;
            areStsClientsValid = false;
            throw new RegistrationServiceInitializeException(ErrorCode.STS_CLIENT_INIT_FAILED,"Unable to get Saml Token using Solution Certificate", e, e.getLocalizedMessage(), null);
        }
        return authToken;
    }
}
