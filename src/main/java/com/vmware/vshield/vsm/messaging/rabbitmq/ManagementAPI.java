package com.vmware.vshield.vsm.messaging.rabbitmq;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.RestClient;
import com.vmware.vshield.vsm.utils.Utils;

import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

@Configurable(preConstruction = true)
public class ManagementAPI {
    @Autowired
    private RestTemplate restTemplate;
    
    /**
     * Used only in the permissions URLs; neither constructor's arguments include it, so it comes
     * from configProperties alone.
     */
    @Value("#{configProperties['rabbitmq.server.virtualHost']}")
    private String virtualHost;

    @Value("#{configProperties['rabbitmq.server.management.host']}")
    private String host;

    @Value("#{configProperties['rabbitmq.server.management.port']}")
    private Integer port;

    @Value("#{configProperties['rabbitmq.server.management.ssl']}")
    private Boolean sslEnabled;

    private static final Logger logger = Logger.getLogger();
    
    private static final String HTTP = "http";
    private static final String HTTPS = "https";

    /**
     * Set only in the constructors, so host, port or SSL changes made after construction do not
     * change the URLs built by later calls.
     */
    protected String baseUrl = null;
    
    /**
     * These credentials belong to the management API caller and are attached to every request
     * through getCredentials.
     */
    private final String username;
    private final String password;

    /*
     * Configured fields are injected before the constructor body runs, so host, port and SSL flag are available here.
     */
    public ManagementAPI(String username, String password) {
        // the injection the woven class gets before this body (preConstruction)
        AnnotationBeanConfigurerAspect.aspectOf().configureBean(this);
        // This constructor relies on the configured fields being present already; the base URL
        // below reads sslEnabled, host and port.
        this.username = username;
        this.password = password;
        
        baseUrl = Utils.formatAsLogSFPattern("{}://{}:{}/api", sslEnabled ? HTTPS : HTTP, host, port);
    }
    
    /**
     * Takes every connection setting and the RestTemplate as arguments instead of from
     * configuration, which lets a caller aim at a chosen broker; virtualHost is not among the
     * arguments.
     */
    public ManagementAPI(String username, String password, Boolean sslEnabled, String host, Integer port,
            RestTemplate restTemplate) {
        this.username = username;
        this.password = password;
        this.sslEnabled = sslEnabled;
        this.host = host;
        this.port = port;
        this.restTemplate = restTemplate;
        
        baseUrl = Utils.formatAsLogSFPattern("{}://{}:{}/api", sslEnabled ? HTTPS : HTTP, host, port);
    }
    
    /**
     * A fresh credentials object is created for each client, with the username and password fixed
     * at construction.
     */
    private Credentials getCredentials() {
        return new UsernamePasswordCredentials(username, password);
    }
    
    /**
     * The SSL branch passes the configured port to RestClient and the plain branch passes false.
     * Both branches share the same RestTemplate and credentials, and sslEnabled must be non-null
     * because it is unboxed.
     */
    public RestClient getRestClient() {
        if (sslEnabled) {
            return new RestClient(this.restTemplate, getCredentials(), port);
        } else {
            return new RestClient(this.restTemplate, getCredentials(), false);
        }
    }
    
    private HttpHeaders getRequestHttpHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return headers;
    }
    
    /**
     * Pairs the request object with a JSON content-type header, so RestTemplate's message
     * converters serialize it as JSON.
     */
    private HttpEntity<Object> getRequestHttpEntity(Object requestData) {
        HttpEntity<Object> httpEntity = new HttpEntity<Object>(requestData,
                getRequestHttpHeaders());
        return httpEntity;
    }
    
    public void setPermissions(String account, Permissions permissions) {
        // PUT /api/permissions/{vhost}/{account}
        String permissionsUrl = Utils.formatAsLogSFPattern("{}/permissions/{}/{}", baseUrl,
                virtualHost, account);
        // Only the configure, write and read values and the URL are logged, so the password never
        // reaches the log.
        logger.debug("Setting permissions for account. Permissions = '{},{},{}', URL = '{}'",
                permissions.getConfigure(), permissions.getWrite(), permissions.getRead(), permissionsUrl);

        RestClient restClient = getRestClient();
        // Any HTTP error from the PUT propagates to the caller unchanged.
        restClient.put(permissionsUrl, getRequestHttpEntity(permissions));
    }
    
    public PermissionsResult getPermissions(String account) {
        // GET /api/permissions/{vhost}/{account}
        String permissionsUrl = Utils.formatAsLogSFPattern("{}/permissions/{}/{}", baseUrl,
                virtualHost, account);
        logger.debug("Getting permissions for account. URL = '{}'", permissionsUrl);
        
        RestClient restClient = getRestClient();
        return restClient.get(permissionsUrl, PermissionsResult.class);
    }
    
    public void setAccount(Account account) {
        // PUT /api/users/{name}
        String userUrl = Utils.formatAsLogSFPattern("{}/users/{}", baseUrl, account.getName());
        logger.debug("Adding RabbitMQ account. URL = '{}'", userUrl);
        
        RestClient restClient = getRestClient();
        // The whole Account is sent as the JSON body, and its name also forms the URL path, so the
        // name must be set before this call.
        restClient.put(userUrl, getRequestHttpEntity(account));
    }

    public Account getAccount(String accountName) {
        try {
            // GET /api/users/{name}
            String userUrl = Utils.formatAsLogSFPattern("{}/users/{}", baseUrl, accountName);
            logger.debug("Getting account for '{}'. URL = '{}'", accountName, userUrl);
            
            RestClient restClient = getRestClient();
            Account result = restClient.get(userUrl, Account.class);
            return result;
        } catch (HttpStatusCodeException e) {
            // Only NOT_FOUND is treated as "no such user". Any other status, such as an
            // authentication failure, is rethrown so that it is not mistaken for a missing
            // account.
            if (e.getStatusCode().equals(HttpStatus.NOT_FOUND)) {
                // User doesn't exist...
                logger.info("Account '{}' does not exist. Returning null.", accountName);
                return null;
            } else {
                throw e;
            }
        }
    }

    public Account[] getAccounts() {
        // GET /api/users
        String usersUrl = Utils.formatAsLogSFPattern("{}/users", baseUrl);
        logger.debug("Getting accounts. URL = '{}'", usersUrl);

        RestClient restClient = getRestClient();
        // The management API answers with a JSON list, which is read straight into an array; an
        // error status propagates, as it does in the other methods.
        Account[] result = restClient.get(usersUrl, Account[].class);
        return result;
    }

    public void deleteAccount(String accountName) {
        // DELETE /api/users/{name}
        String userUrl = Utils.formatAsLogSFPattern("{}/users/{}", baseUrl, accountName);
        logger.debug("Deleting account for '{}'. URL = '{}'", accountName, userUrl);
        
        RestClient restClient = getRestClient();
        // Unlike getAccount, a 404 here is not caught, so deleting a missing user raises the HTTP
        // exception.
        restClient.delete(userUrl);
    }
}
