/*
 * Sends POST, GET, PUT and DELETE requests through a Spring RestTemplate that carries basic
 * credentials, and builds URLs from the host, a prefix and a URI. The one-argument constructor
 * takes only a template; configureConnection with a host and credentials later stores the host and
 * installs the credentials. The four-argument constructor stores an Auth, a Locatable and a
 * connection type and configures the credentials from the Auth at once. Each configure call
 * replaces restTemplate with a new template backed by Apache HttpClient. Each request method takes
 * its URL, body and response type from the RestParameters it is given and logs the URL and bodies.
 */
package com.vmware.vshield.commons.utils.rest;

import com.google.common.base.Preconditions;
import com.vmware.nsx.logging.Logger;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.protocol.RequestAuthCache;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClients;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Request methods send through restTemplate, which configureConnection replaces with a copy of the
 * given template that carries the credentials. getTemplate and setTemplate use the separate
 * template field, which only the four-argument constructor fills.
 */
public class BaseRestConnection<I,O> implements RestConnection<I,O> {

    private static final int DEFAULT_HTTPS_PORT = 443;
    private static final String HTTPS = "https";
    /**
     * Every request method sends through this template, and each configureConnection call replaces
     * it with a new one that carries credentials.
     */
    private RestTemplate restTemplate;
    private String host;
    private String urlPrefix;
    private Logger logger = Logger.getLogger();
    
    private RestConnectionType connectionType;
    private Locatable location;
    
    private Auth credentials;
    private RestTemplate template;

    /**
     * Leaves host, urlPrefix, credentials, location and connection type null; the given template
     * is used as is until configureConnection with a host and credentials is called, and
     * getLocation needs setLocation first.
     */
    public BaseRestConnection(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.commons.utils.rest.RestConnection#getUrl(java.lang.String)
     */
    @Override
    public String getUrl(String uri) {
        return new StringBuilder("https://")
                .append(host).append(urlPrefix).append(uri).toString();
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.commons.utils.rest.RestConnection#setUrlPrefix(java.lang.String)
     */
    @Override
    public void setUrlPrefix(String urlprefix) {
        this.urlPrefix = urlprefix;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public String getDefaultSslProtocol() {
        return HTTPS;
    }

    public int getDefaultSslPort() {
        return DEFAULT_HTTPS_PORT;
    }

    public Logger getLogger() {
        return logger;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.commons.utils.rest.RestConnection#configureConnection(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void configureConnection(String host, final String username, final String pass,
            String thumbprint) {
        setHost(host);

        // AuthScope.ANY offers these credentials for any host, port and realm.
        Credentials credentials = new UsernamePasswordCredentials(username, pass);
        BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        credentialsProvider.setCredentials(AuthScope.ANY, credentials);

        // A copy, so that the credentials do not reach the other users of a shared template.
        restTemplate = new RestTemplate(restTemplate.getMessageConverters());
        // Only the message converters carry over to the new template. Its requests go through an
        // Apache HttpClient that holds these credentials and adds the two interceptors last, in
        // this order.
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory(
        HttpClients.custom().setDefaultCredentialsProvider(credentialsProvider)
        .addInterceptorLast(new PreemptiveAuthInterceptor()).addInterceptorLast(new RequestAuthCache())
        .build()));

    }

        /* (non-Javadoc)
         * @see com.vmware.vshield.commons.utils.rest.RestConnection#doPost(com.vmware.vshield.commons.utils.rest.RestParameters)
         */
        @Override
        public ResponseEntity<O> doPost(RestParameters<I, O> restConnectionParameters) {
            String urlString = restConnectionParameters.getUrlString();
            I inputData = restConnectionParameters.getInputData();
            logger.info("URL : {} \n Entity Body :", urlString, inputData);

            // A null input throws NullPointerException from checkNotNull before any request is
            // sent; the GET, PUT and DELETE methods accept a null body.
            HttpEntity<Object> entity = new HttpEntity<Object>(Preconditions.checkNotNull(inputData));
            // The body is converted to the response type; a template built by configureConnection
            // has RestTemplate's default error handler, so a 4xx or 5xx status throws instead of
            // returning.
            ResponseEntity<O> responseEntity = restTemplate.postForEntity(urlString, entity,
                    restConnectionParameters.getResponseType());
            logger.info("URL : {} \n Response Body : {}", urlString, responseEntity.getBody());
            return responseEntity;
        }

        /* (non-Javadoc)
         * @see com.vmware.vshield.commons.utils.rest.RestConnection#doGet(com.vmware.vshield.commons.utils.rest.RestParameters)
         */
        @Override
        public ResponseEntity<O> doGet(RestParameters<I, O> restConnectionParameters) {
            String urlString = restConnectionParameters.getUrlString();
            // Without input a plain GET is sent and its response is not logged; with input, the
            // body is sent in a GET through exchange.
            if (restConnectionParameters.getInputData() == null) {
                logger.info("URL : {}", urlString);
                return restTemplate.getForEntity(urlString, restConnectionParameters.getResponseType());
            } else {
                logger.info("URL : {} \n Entity Body : {} ", urlString, restConnectionParameters.getInputData());
                HttpEntity<Object> requestEntity = new HttpEntity<Object>(restConnectionParameters.getInputData());
                ResponseEntity<O> responseEntity =  restTemplate.exchange(restConnectionParameters.getUrlString(), HttpMethod.GET, requestEntity,
                        restConnectionParameters.getResponseType());
                logger.info("URL : {} \n Response Body : {}", urlString, responseEntity.getBody());
                return responseEntity;
            }

        }

        /* (non-Javadoc)
         * @see com.vmware.vshield.commons.utils.rest.RestConnection#doPut(com.vmware.vshield.commons.utils.rest.RestParameters)
         */
        @Override
        public ResponseEntity<O> doPut(RestParameters<I, O> restConnectionParameters) {
            String urlString = restConnectionParameters.getUrlString();
            logger.info("URL : {} \n Entity Body : {}  ", urlString, restConnectionParameters.getInputData());

            HttpEntity<Object> entity = new HttpEntity<Object>(restConnectionParameters.getInputData());
            ResponseEntity<O> responseEntity = restTemplate.exchange(urlString,
                    HttpMethod.PUT, entity, restConnectionParameters.getResponseType());
            logger.info("URL : {} \n Response Body : {}", urlString, responseEntity.getBody());
            return responseEntity;

        }

        /* (non-Javadoc)
         * @see com.vmware.vshield.commons.utils.rest.RestConnection#doDelete(com.vmware.vshield.commons.utils.rest.RestParameters)
         */
        @Override
        public ResponseEntity<?> doDelete(RestParameters<I, ?> restConnectionParameters) {
            String urlString = restConnectionParameters.getUrlString();
            logger.info("URL : {}", urlString);

            // A null input gives an entity with no body and no headers.
            HttpEntity<Object> objectHttpEntity = new HttpEntity<Object>(restConnectionParameters.getInputData());
            return restTemplate
                    .exchange(urlString, HttpMethod.DELETE,
                            objectHttpEntity, restConnectionParameters.getResponseType());
        }

        public String getHost() {
            return host;
        }

        public String getUrlPrefix() {
            return urlPrefix;
        }
        
        
        /**
         * Stores the template, credentials, location and connection type,
         * then configures the connection.
         * @param restTemplate
         * @param auth
         * @param locatable
         * @param restConnectionType
         */
        
        public BaseRestConnection(RestTemplate restTemplate, Auth auth, Locatable locatable, RestConnectionType restConnectionType) {
            // Both fields start as the caller's template; configureConnection below replaces only
            // restTemplate, so getTemplate keeps returning the caller's template.
            this.template = restTemplate;
            this.restTemplate = restTemplate;
            this.credentials = auth;
            this.connectionType = restConnectionType;
            this.location = locatable;
            configureConnection();
        }


        @Override
        public void setTemplate(RestTemplate template) {
            // Changes only the field that getTemplate returns; requests still go through
            // restTemplate.
            this.template = template;
        }


        @Override
        public void configureConnection() {
            BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            // Reads the user name and password from credentials once, so later changes take effect
            // only after another call; a null Auth throws NullPointerException.
            credentialsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(credentials.getUserName(), credentials.getPassword()));
            
            // A copy, so that the credentials do not reach the other users of a shared template.
            restTemplate = new RestTemplate(restTemplate.getMessageConverters());
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory(
            HttpClients.custom().setDefaultCredentialsProvider(credentialsProvider)
                                                    .addInterceptorLast(new PreemptiveAuthInterceptor()).addInterceptorLast(new RequestAuthCache())
                                                    .build()));

        }


        @Override
        public RestConnectionType getConnectionType() {
            return this.connectionType;
        }


        @Override
        public String getLocation() {
            // Asks the Locatable on each call, so setLocation changes the result at once; with no
            // location set this throws NullPointerException.
            return this.location.getLocationIP();
        }


        @Override
        public void setLocation(Locatable loc) {
            this.location = loc;
        }


        @Override
        public RestTemplate getTemplate() {
            return this.template;
        }

    
    
    
}
