/*
 * Gathers values shared across the program: string keys for cookies, session and request
 * attributes, SAML and WS-Fed parameters, organization configuration flags and API paths, plus
 * size limits, error codes and a few UUIDs. It has no methods, so callers read its public static
 * fields directly. Most fields are compile-time constants, which the Java compiler copies into
 * each class that reads them, so changing one means recompiling those classes as well. A smaller
 * group is computed once, at class initialization and in textual order, from JVM system
 * properties, an environment variable, the clock or library calls, and keeps that value for as
 * long as the class is loaded.
 */
package com.norrolio.tacsag.common;

import java.nio.charset.Charset;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 *		============
 *		Common Const
 *		============
 *		Holds constant values for different type of operations.
*/
public class Const 
{
	/**
	 * Charset names as plain strings, for APIs that take a charset name; the Charset objects below
	 * serve APIs that take a Charset instance.
	 */
	public static final String asciiEnc = "US-ASCII";
	public static final String utf8Enc = "UTF-8";
	/**
	 * defaultEnc and defaultCharset are aliases of the UTF-8 entries, so changing the default
	 * means editing both lines together to keep the string form and the object form consistent.
	 */
	public static final String defaultEnc = utf8Enc;
    public static final Charset asciiCharset = Charset.forName("US-ASCII");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final Charset defaultCharset = utf8Charset;
	/**
	 * Property key and fallback for the install directory: when the JVM starts without this system
	 * property, the fixed path on the next line is used.
	 */
	public static final String INSTALL_DIRECTORY_PROPERTY = "vmware.idm.install.dir";
	public static final String DEFAULT_INSTALL_DIRECTORY = "/usr/local/horizon";

    /**
     * Read once when the class initializes, so setting the system property later in the run
     * changes neither this value nor the paths derived from it. It must stay above those paths,
     * because static fields initialize in textual order and a forward reference would not compile.
     */
    public static final String idmInstallDirectory = System.getProperty(INSTALL_DIRECTORY_PROPERTY, DEFAULT_INSTALL_DIRECTORY);

    public static final String scriptDirectory = Paths.get(idmInstallDirectory, "scripts").toString();
    public static final String confDirectory = Paths.get(idmInstallDirectory, "conf").toString();
    public static final String binDirectory = Paths.get(idmInstallDirectory, "bin").toString();
    /**
     * Built from confDirectory rather than from the install directory, so it relies on the line
     * above having run first; with the defaults the result is
     * /usr/local/horizon/conf/runtime-config.properties.
     */
    public static final String runtimeConfigProperties = Paths.get(confDirectory, "runtime-config.properties").toString();
    /**
     * Holds only a file path under the configuration directory, not the content of that file.
     */
    public static final String CAS_CLIENT_SECRET = Paths.get(confDirectory, "cas_client_secret").toString();
    public static final String INSTANCE_DIRECTORY_PROPERTY = "catalina.base";
    public static final String DEFAULT_INSTANCE_DIRECTORY = "/opt/vmware/horizon/workspace";
    /**
     * Follows the same pattern as the install directory: the named system property is read once,
     * and the fixed path is used when it is absent.
     */
    public static final String idmInstanceDirectory = System.getProperty(INSTANCE_DIRECTORY_PROPERTY, DEFAULT_INSTANCE_DIRECTORY);
    /**
     * Lower-cases os.name and looks for the substring "win". For example, "Windows Server 2019"
     * becomes "windows server 2019" and gives true, while "Linux" gives false.
     */
    public static final boolean isWindowsDeployment = System.getProperty("os.name").toLowerCase().contains("win");
    /**
     * System.getenv returns null when the variable is not set, so this field can be null and
     * callers must allow for that.
     */
    public static final String domainJoined = System.getenv("USERDNSDOMAIN");

	/**
	 * Static initializers and field initializers run in textual order, so this block runs after
	 * both Charset fields above are assigned and before later fields such as currentYear. A
	 * RuntimeException thrown here surfaces as ExceptionInInitializerError on first use of the
	 * class, and every later use then fails with NoClassDefFoundError.
	 */
	static
	{ 	if(asciiCharset == null)
		{
			throw new RuntimeException(" This system doesn't have support for US-ASCII charset!");
		}
		if(utf8Charset == null)
		{
			throw new RuntimeException(" This system doesn't have support for UTF-8 charset!");
		}

	}

    /**
     * Formatted once at class initialization in the JVM default time zone. A process still running
     * after a year boundary keeps the year in which the class was loaded.
     */
    public static final String currentYear = new SimpleDateFormat("yyyy").format(new Date());

    /**
     * Each of these three holds its own name as its value, so it works as a lookup key and not as
     * version data.
     */
    public final static String BUILD_VERSION_FULL = "BUILD_VERSION_FULL";
    public final static String BUILD_VERSION_SHORT = "BUILD_VERSION_SHORT";
    public final static String BUILD_NUMBER = "BUILD_NUMBER";
    /**
     * A fixed absolute path that is not derived from the install directory, so the
     * install-directory property does not move it.
     */
    public final static String osConfigFile = "/tmp/osconfig.properties";

    // Cookie names
    public static final String pageExpirationCookie = "PEC";
    /**
     * Each value is the literal cookie name. Changing one renames the cookie itself, so a cookie
     * that a browser already holds under the old name no longer matches the constant.
     */
    public static final String identityProviderIdCookie = "iCt42";
    public static final String suiteTokenCookie = "HZN";
    public static final String userStoreCookie = "US";
    public static final String usernameCookie = "UN";
    public static final String userInputCookie = "UI";
    public static final String AUTH_CONTEXT_COOKIE = "CTX";
    /**
     * 5 * 60 evaluates to 300. Because the field is declared long, an expression such as
     * CTX_COOKIE_TTL * 1000 is computed in long arithmetic rather than int.
     */
    public static final long CTX_COOKIE_TTL = 5 * 60;
    public static final String VALIDATED_AUTH_CTX_REQUEST_ATTRIBUTE = "validatedAuthContext";

    public static final String customAuthenticationData = "cad";
    public static final String norrolioAttrNs = "com::norrolio";
    public static final String isJavascriptEnabled = "isJavascriptEnabled";
    public static final String sessionId = "sessionId";

    // Session Variables
    public static final String validatedSuiteToken = "validatedSuiteToken";
    /**
     * Each value is the name of a slot, so two keys given the same string would read and write the
     * same entry.
     */
    public static final String suiteTokenFingerPrint = "suiteTokenFingerPrint";
    public static final String areCookiesEnabled = "areCookiesEnabled";  

    public static final String isAuthenticated = "isAuthenticated";
    public static final String assertion = "assertion";

    public static final String GUID = "GUID";
    public static final String validityTimeSeconds = "validityTimeSeconds";
    public static final String samlBrowserProfile = "samlBrowserProfile";
    public static final String customSamlAttributes = "customSamlAttributes";
    public static final String skipIdPDiscovery = "skipIdPDiscovery";

    // JSP Variable (attribute)
    public static final String fail = "fail";
    public static final String ipAddress = "ipAddress";
    public static final String isOnPrem = "isOnPrem";
    public static final String isServiceSingleTenant = "isServiceSingleTenant";
    public static final String restart = "restart";

    //Managed application types
    public static final String launchLimiter = "launchLimiter";
    public static final String webApp = "webApp";
    public static final String thinApp = "thinApp";
    public static final String service = "service";
    public static final String viewPool = "viewPool";
    public static final String mobileApp = "mobileApp";

    public static final String frameAccountTypeTrial = "Trial";
    public static final String frameAccountTier = "3534-2020-2020-2020";
    public static final String frameRedirectLabel = "Return to Workspace One";

    public static final String friendlyName = "friendlyName";
    /**
     * A boxed Integer, so comparisons with other Integer objects should use equals rather than ==,
     * which compares references.
     */
    public static final Integer DEFAULT_IDP_ID = 0;
    public static final String federating = "federating";
    public static final String nameIdFormat = "nameIdFormat";

    /**
     * These match the parameter names of the SAML HTTP bindings, which are case-sensitive, so the
     * casing here must be kept exactly.
     */
    public static final String SAMLRequest = "SAMLRequest";
    public static final String SAMLRequestId = "SAMLRequestId";
    public static final String SAMLResponse = "SAMLResponse";
    public static final String RelayState = "RelayState";
    public static final String SPInitRelayState = "SPInitRelayState";
    public static final String skipLoginRedirect = "skipLoginRedirect";

    public static final String recipientName = "recipientName";
    public static final String PASSWORD_AUTH_ATTRIBUTE_NAME = "requiresPassword";
    public static final String PASSWORD_AUTH_ATTRIBUTE_VALUE = "true";
    /**
     * The SAML 2.0 URN for the basic attribute name format, used together with the name and value
     * constants above. The value "true" is held as a string, not as a boolean.
     */
    public static final String PASSWORD_AUTH_ATTRIBUTE_FORMAT = "urn:oasis:names:tc:SAML:2.0:attrname-format:basic";
    public static final String samlAttrSecondaryAuth = "secondaryAuth";
    public static final String remoteUser = "remoteUser";
    public static final String WSFED12PASSIVE = "WSFed12PASSIVE";

    public static final String SAMLSLO_CONTEXT = "SAMLSLO_CONTEXT";

    /**
     * Equals 2^16 − 1, the largest length that fits in an unsigned 16-bit count.
     */
    public static final int mySqlTextSize = 65535;

    // Authentication state parameters
    public static final String configLoader = "configLoader";
    public static final String userInput = "userInput";
    public static final String username = "username";
    public static final String userPrincipalName = "userPrincipalName";
    public static final String usernameRaw = "usernameRaw";
    /**
     * Holds the same string as PASSWORD_ATTRIBUTE_NAME further down, so the two keys are
     * interchangeable at run time even though they sit in different groups.
     */
    public static final String password = "password";

    public static final String oldpassword = "oldpassword";

    public static final String launchPostUrl = "launchPostUrl";
    public static final String appLaunch = "appLaunch";
    public static final String appLaunchId = "appLaunchId";
    public static final String internalDestination = "internalDestination";
    public static final String TARGET = "TARGET";

    public static final String userstore = "userstore";
    public static final String DIRECTORY_NAME = "directoryName";
    public static final String ttl = "ttl";
    public static final String clearUserStore = "clearuserstore";
    public static final String rememberUserStore = "remember";
    public static final String WORKSPACE_ID = "workspaceId";

    // URI paths
    public static final String SUITE_TOKEN_ISSUER_PATH = "/auth";
    /**
     * TOKEN_AUDIENCE_PATH and TOKEN_ENDPOINT_PATH hold the same path. These paths all begin with
     * "/" and carry no scheme, host or trailing slash.
     */
    public static final String TOKEN_AUDIENCE_PATH = "/auth/oauthtoken";
    public static final String TOKEN_ENDPOINT_PATH = "/auth/oauthtoken";
    public static final String TOKEN_AUTHORIZATION_PATH = "/auth/oauth2/authorize";
    public static final String USERINFO_ENDPOINT_PATH = "/jersey/manager/api/userinfo";
    public static final String JWKS_ENDPOINT_PATH = "/API/1.0/REST/auth/token";

    public static final String enrollActivationCodeValidated = "enrollActivationCodeStatus";

    // Operator user default first/last names when adding organizations
    public static final String addingOrganizationTempAdminFirstName   = "Temp";
    public static final String addingOrganizationTempAdminLastName    = "Admin";
    public static final String addingOrganizationTenantAdminFirstName = "Tenant";
    public static final String addingOrganizationTenantAdminLastName  = "Admin";

    public static final String addingOperatorAdminFirstName = "Local";
    public static final String addingOperatorAdminLastName  = "Admin";
    public static final String addingOperatorAdminEmail     = "localAdmin@example.com";

    public static final String app = "app";
    public static final String dispatch = "dispatch";
    public static final String portal = "portal";

    public static final String defaultUser = "admin";

    public static final String SUCCESS = "Success";
    public static final String CLIENT_TYPE = "clientType";
    public static final String SAML11 = "SAML11";
    public static final String SAML20 = "SAML20";
    public static final String THINAPP = "THINAPP";
    public static final String APPV = "APPV";
    public static final String ANYAPP = "ANYAPP";
    public static final String TARGET_URL = "targetUrl";
    /**
     * APPBLAST and BROWSER hold the same string, so equals cannot tell them apart, and a switch on
     * strings cannot list both as case labels because that would be a duplicate label.
     */
    public static final String APPBLAST = "BROWSER";
    public static final String NATIVE = "NATIVE";
    public static final String RECEIVER = "RECEIVER";
    public static final String BROWSER = "BROWSER";
    public static final String DATA = "DATA";
    public static final String VIEW = "VIEW";
    public static final String VIEWAPP = "VIEWAPP";
    public static final String XENAPP = "XENAPP";
    public static final String XENAPPDELIVERYGROUP = "XENAPPDELIVERYGROUP";
    public static final String REFERRED_MOBILE = "REFERRED_MOBILE";
    public static final String HOSTED_MOBILE = "HOSTED_MOBILE";
    public static final String VVP_IMAGE = "VVP_IMAGE";
    public static final String EXCHANGE_CONFIG = "EXCHANGE_CONFIG";
    public static final String WEBAPPLINK = "WEBAPPLINK";
    public static final String SAAS = "SAAS";
    /**
     * An alias of SAAS. Both are compile-time constants, so the compiler folds any use of
     * SERVICE_CONTEXT into the literal itself.
     */
    public static final String SERVICE_CONTEXT = SAAS;

    public static final String CONNECTOR_CONTEXT = "hc";
    public static final String MOBILE = "MOBILE";
    public static final String FILES = "FILES";
    public static final String WSFED12 = "WSFed12";
    public static final String DESKTONE = "DESKTONE";
    public static final String DESKTONEDESKTOP = "DESKTONEDESKTOP";
    public static final String DESKTONEAPPLICATION = "DESKTONEAPPLICATION";
    public static final String DESKTONE_ADMIN_URL_SUFFIX = "/horizonadmin";
    public static final String DESKTONE_SAML_METADATA_SUFFIX = "/admin/SAML/metadata";
    /**
     * This value already ends with "://", so a host can be appended directly. HTTP_SCHEME below
     * holds only the bare scheme and needs that separator added.
     */
    public static final String HTTPS_SCHEME = "https://";
    public static final String HTTP_SCHEME = "http";
    public static final String NATIVEAPP = "NATIVEAPP";
    public static final String mappedUserName = "MappedUserName";
    public static final String defaultAppVersion = "1.0";

    public static final String organizationId = "organizationId";
    public static final String orgRuntime = "orgRuntime";
    public static final String userRuntime = "userRuntime";
    public static final String userDeviceId = "userDeviceId";
    public static final String orgSelfSubscribeEnabled = "orgSelfSubscribeEnabled";
    public static final String opsUpdateResultCache = "opsUpdateResultCache";

    public static final String Email = "Email";
    public static final String FirstName = "FirstName";
    public static final String LastName = "LastName";

    public static final String REFRESH_TIMEOUT = "com.vmware.horizon.refreshTime";
    public static final String USER_RUNTIME_TIMEOUT = "USER_RUNTIME_REFRESH";

    // Launch related constants
    public static final String rootFolder = "rootFolder";
    public static final String cookiePath = "cookiePath";
    public static final String testCookie = "testCookie";
    public static final String windowLaunchName = "windowLaunchName";

    // Seconds before the session timeout at which the timeout prompt is displayed
    public static final int secondsToPromptBeforeSessionTimeout = 5 * 60;

    // Default number of minutes after a login that the service will expire session
    public static final int defaultSystemSessionTimeoutMinutes = 10 * 60;

    // Multiple authentication Parameters
    public static final String usernameAttempts = "usernameAttempts";
    /**
     * Holds the attempt-counter names that pair with the usernameAttempts key above.
     */
    public static final String passwordAttempts = "passwordAttempts";
    public static final String forgotUsername = "forgotUsername";
    public static final String forgotPassword = "forgotPassword";
    /**
     * Holds the same string as DOMAIN_ATTRIBUTE_NAME further down, so either constant can stand
     * for the other at run time.
     */
    public static final String userDomain = "domain";
    public static final String userCode = "code";
    public static final String usernameHint = "u";
    public static final String userStoreDomain = "userStoreDomain";

    // Useragent parameters
    public static final String userAgent = "useragent";

    // Group related parameters
    public static final String GROUPUUIDS = "groupuuids";
    public static final String needGroup = "needGroup";

    //Headless JSON parameters
    public static final String headLess = "Head-Less";

    public static final String MFA_AUTHENTICATION_FOR = "MFAAuthenticationFor";

    public static final String VPN = "vpn";

    public static final String guestUserLoginParameter = "guest";

    public static final String PASSWORD_ATTRIBUTE_NAME = "password";
    public static final String DOMAIN_ATTRIBUTE_NAME = "domain";
    public static final String ACC_PASSWORD_AUTH_AUTHN_CTX = "urn:vmware:names:ac:classes:AccPasswordAuth";
    // Default value of MFA (multi factor authentication)
    public static final String MFA_AUTH_AUTHN_CTX = "urn:vmware:names:ac:classes:mfa";
    public static final String LOCAL_PASSWORD_AUTH_AUTHN_CTX = "urn:vmware:names:ac:classes:LocalPasswordAuth";

    public static final String LOCAL_PASSWORD_AUTH_ADAPTER_NAME = "com.vmware.horizon.adapters.local.LocalPasswordAuthAdapter";
    public static final String LOCAL_PASSWORD_AUTH_ADAPTER_CONFIG_MAX_LOGIN_FAILURES_ALLOWED = "numInterations";

    public static final String LOCAL_PASSWORD_AUTHENTICATION_METHOD_NAME = "identityProvider.embedded.authMethod.localPassword";

    public static final String ORG_ENCRYPTION_KEY_SUFFIX = ":enc";

    public static final String confirm = "confirm";

    /**
     * With a page size of 20, userQueryMax of 1000 corresponds to 50 full pages.
     */
    public static final int userQueryMax = 1000;

    public static final int defaultPagingSize = 20;

    public static final String loginAssertionXML = "loginAssertionXML";

    public static final int userFieldSizeLimit = 256;

    /**
     * Together with the minimum below, this gives an email address a length range of 3 to 256
     * characters.
     */
    public static final int emailAddressSizeMaxLimit = 256;

    public static final int emailAddressSizeMinLimit = 3;

    public static final int usernameFieldSizeLimit = 256;

    public static final int externalIdFieldSizeLimit = 1024;

    public static final String wctx = "wctx"; // WS-Fed Spec compliant "wctx" parameter

    public static final String userSaasPassword = "userSaasPassword";

    public static final String newUser = "newUser";
    public static final String saasPostAuthenticationTasksDone = "saasPostAuthenticationTasksDone"; // flag to indicate that all post-authentication tasks were completed.
    public static final String forceNewAuthentication = "forceNewAuthentication";
    public static final String forceAuthRequestedAuthnContext = "forceAuthRequestedAuthnContext"; // stores the value of an authnContext parameter passed via AuthnContextComparison in ForceAuthn requests
    public static final String FORCE_AUTH_WITH_AUTHN_CONTEXT_ENABLED = "orgForceAuthWithAuthenticationContextEnabled";

    // onelogin agent error codes
    public static final int molApiNoIdentityProvider = 92000;
    /**
     * With molApiNoIdentityProvider above, these codes run from 92000 to 92007 and skip 92001 and
     * 92003, so each listed value is distinct.
     */
    public static final int molApiNoSAML = 92002;
    public static final int molApiInvalidServiceProvider = 92004;
    public static final int molApiInvalidSAML = 92005;
    public static final int molApiInvalidUser = 92006;
    public static final int molBadSignature = 92007;

    public static final String navigation = "navigation";

    /**
     * Starts with a dot, so appending it to a host label yields a full name without adding a
     * separator.
     */
    public static final String myOneLogin = ".horizonmanager.com";
    public static final String myOneLoginBrand = "Horizon";
    public static final String browserRuntime = "browserRuntime";
    public static final String uiFeatures = "uif";
    public static final String uiPortalViewDefault = "uipvd";

    public static final String credentialUsernameString = "credentialUsernameString";
    public static final String credentialNameUsername = "credentialName.username";
    public static final String credentialNameEmail = "credentialName.email";

    public static final String spIconContentType = "spIconContentType";

    public static final String reAuthenticateWithIdp = "reAuthenticateWithIdp";

    public static final String ajax = "ajax";

    public static final String companyName = "VMware";
    public static final String productName = "Workspace ONE";

    public static final String globalHorizonProperties = "globalHorizonProperties";
    public static final String globalRestKeyContainer = "__GLOBAL_REST_KEY_CONTAINER__";

    /**
     * UUID.fromString parses at class initialization. HORIZON_SERVICE_PROVIDER_ID,
     * HORIZON_WORKSAPCE_UUID and LOCAL_USERSTORE_UUID are built from the same string, so equals
     * treats them as one id and code cannot tell them apart by value.
     */
    public static final UUID HORIZON_SERVICE_PROVIDER_ID = UUID.fromString("00000000-0000-0000-0000-000000000000");
    /**
     * Differs from the id above only in its final digit.
     */
    public static final UUID HORIZON_API_ID = UUID.fromString("00000000-0000-0000-0000-000000000001");

    // Horizon(SaaS) workspace id
    public static final UUID HORIZON_WORKSAPCE_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000");
    public static final String IMAGE_PATH = "API/1.0/GET/image/";

    // Local store UUID. No store is assigned.
    public static final UUID LOCAL_USERSTORE_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"); 
    /**
     * The "org"-prefixed strings in this group are configuration key names matched as plain text,
     * so they must keep their exact spelling and casing.
     */
    public static final String ENABLE_LOCAL_DIRECTORY_MANAGEMENT = "orgEnableLocalDirectoryManagement";
    public static final String AIRWATCH_EXT_ACCESS_TOKEN_AUTH_ENABLED = "orgAirWatchExtAccessTokenAuthEnabled";
    public static final String DEFAULT_LOCAL_DIRECTORY_NAME = "default.system.directory.name";
    public static final String DEFAULT_LOCAL_USERS_DOMAIN = "System Domain";
    /**
     * LOCAL_USERSTORE_DOMAIN and DEFAULT_LOCAL_USERSTORE_NAME alias DEFAULT_LOCAL_USERS_DOMAIN, so
     * all three yield "System Domain" and change together.
     */
    public static final String LOCAL_USERSTORE_DOMAIN = DEFAULT_LOCAL_USERS_DOMAIN;
    public static final String DEFAULT_LOCAL_USERSTORE_NAME = DEFAULT_LOCAL_USERS_DOMAIN;
    public static final String LOCAL_USERSTORE_DISPLAYNAME_KEY = "userStore.local.user.displayName";
    /**
     * An LDAP distinguished name written as comma-separated attribute=value parts. It is a fixed
     * literal, not read from configuration.
     */
    public static final String LOCAL_DIRECTORY_BIND_DN = "CN=admin,DC=local,DC=com";
    public static final String ALLOW_PRINCIPAL_OPERATIONS_ON_CHILD_TENANT = "orgAllowPrincipalOperationsOnChildTenant";

    public static final String ENABLE_AIR_WATCH_DOMAIN_ORGANIZATION_GROUP_MAPPING = "orgEnableAirWatchDomainOrganizationGroupMapping";
    public static final String ENABLE_AIR_WATCH_DOMAIN_ORGANIZATION_GROUP_MAPPING_FEATURE_FLAG = "orgEnableAirWatchDomainOrganizationGroupMappingFeatureFlag";
    public static final String PRINT_REQUEST_HEADERS_FOR_ACTIVE_LOGON_ENABLED = "orgPrintRequestHeadersForActiveLogonEnabled";
    public static final String ORG_LOGIN_USER_SEARCH_ATTRIBUTE = "orgLoginUserSearchAttribute";
    public static final String ALLOW_UPN_OR_EMPLOYEEID_AS_LOGIN_USER_SEARCH_ATTRIBUTE = "orgAllowUPNorEmployeeIDasLoginUserSearchAttribute";

    public static final String ENABLE_GROUP_MEMBERSHIP_COMPUTATION_IN_SYNC_ALWAYS = "orgEnableGroupMembershipComputationDuringSync";

    /**
     * Two distinct int codes, so any further session kind needs a value other than 1 and 2.
     */
    public static final int WEB_SERVICE_SESSION = 1;
    public static final int TOKEN_SESSION = 2;

    public static final String DEFAULT_COOKIE_PATH = "/";

    // Separators
    public static final String HYPHEN_SIGN = "-";
    /**
     * COLON followed by DOUBLE_SLASH gives "://", the separator that HTTPS_SCHEME already includes
     * and HTTP_SCHEME lacks.
     */
    public static final String COLON = ":";
    public static final String COMMA_SIGN = ",";
    public static final String DOUBLE_SLASH = "//";
    public static final String OPEN_BRACE_SIGN = "{";
    public static final String CLOSE_BRACE_SIGN = "}";
    public static final String QUESTION_MARK_SIGN = "?";
    /**
     * Equals OPEN_BRACE_SIGN followed by QUESTION_MARK_SIGN, so matching against it finds the two
     * characters only when they are adjacent.
     */
    public static final String OPENING_BRACES_AND_QUESTION_MARK_SIGN = "{?";
    public static final String DESTINATION_URL = "dest";
    public static final String DEFAULT_USER_STORE_NAME = "default";
    public static final String DEFAULT_GLOBAL_CATALOG_FILE_NAME = "catalog.lst";
    /**
     * 90 * 24 * 3600 = 7,776,000 seconds, which is 90 days. The product is computed in int, which
     * stays in range up to about 24,855 days; a larger day count would overflow unless the
     * expression used long.
     */
    public static final int DEFAULT_CACHE_EXPIRATION_TIME_SECONDS = 90 * 24 * 3600;
    public static final String soapDefaultContentType = "application/soap+xml; charset=utf-8";
    public static final String immutableId = "ImmutableID";
    public static final String LOGIN_API_URI = "/API/1.0/REST/auth/login";
    public static final String LAUNCH_API_URI = "/API/1.0/GET/apps/launch/app";
    public static final String DEFAULT_SERVICE_OAUTH2_CLIENT_ID = "Service__OAuth2Client";
    public static final String DEFAULT_SERVICE_OAUTH2_CLIENT_REMEMBER_AS = "Service OAuth2 Client";
    public static final String SLASH = "/";
    public static final char SLASH_CHAR = '/';
    public static final String DOMAIN_APPENDER_TOKEN = "@";
    /**
     * Integer.parseInt on DEFAULT_TENANT_EXPIRATION_PERIOD_IN_DAYS gives 0, the same value as
     * DO_NOT_EXPIRE, so the string default and the int constant agree.
     */
    public static final int DO_NOT_EXPIRE = 0;
    public static final String DEFAULT_TENANT_EXPIRATION_PERIOD_IN_DAYS = "0";
    public static final String HORIZON_RELAY_STATE = "horizonRelayState";

    public static final String SHA_256 = "SHA-256";
    /**
     * 256 bits divided by 8 gives 32 bytes, the digest length of SHA-256.
     */
    public static final int SHA_256_LEN = 32;

    // org config enforce terms of use
    public static final String ENFORCE_TERMS_OF_USE_REQUIREMENT = "orgEnforceTermsOfUseRequirement";

    // org config enable Ws One Admin
    public static final String IS_WS1ADMIN_ENABLED = "orgEnableWs1Admin";

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so add and remove throw
     * UnsupportedOperationException, while set would change this shared static list for every
     * caller. contains(80300) autoboxes its argument and matches by equals.
     */
    public static final List<Integer> BAD_REQUEST_ERROR_CODES = Arrays.asList(80197,
        80300,
        80525,
        80202, 80481, 80507 );

    public final static String USER_PORTAL_APP_ICON_BACKGROUND_COLOR = "orgUserPortalAppIconBackgroundColor";
    public final static String USER_PORTAL_APP_ICON_BACKGROUND_TRANSPARENCY = "orgUserPortalAppIconBackgroundTransparency";
    /**
     * The hex RGB form of white. The transparency default below is a boxed Integer of 100, so
     * comparisons with it should use equals.
     */
    public final static String DEFAULT_APP_ICON_BACKGROUND_COLOR = "#FFFFFF";
    public final static Integer DEFAULT_APP_ICON_BACKGROUND_TRANSPARENCY = 100;

    // legacy constants
    @Deprecated
    public static final String SHA_1 = "SHA-1";
    public static final int SHA_1_LEN = 20;

    public static final String RESOURCE_SYNC_PROFILE_ID_PARAM = "profileId";
}
