/*
 * Client for a controller's HTTPS REST API that logs in with a user name and password, keeps the
 * returned session cookie and sends JSON, delete, upload and log-download requests with it. Each
 * public request method hands a closure to the transaction aspect, which runs the matching static
 * Body method; those log in first when no session exists and, on an Unauthorized reply after a
 * successful login, log in again and resend once. The JSON helpers build the full https URL, set
 * the thumbprint holder around the RestTemplate call and feed the reply's generation id into a
 * static maximum shared by all instances, which later requests send back in a wait header. The
 * request methods, though not login, are synchronized on the instance, so session fields and the
 * template's error handler are changed by one call at a time.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.trustmgmt.ThumbprintHolder;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.FileConflictException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.Level;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.beans.factory.aspectj.ConfigurableObject;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Configurable(preConstruction = true)
public class NvpRestClient implements ConfigurableObject {

    private final static Logger logger = Logger.getLogger();

    /**
     * Every request URL starts with this scheme followed by node address and httpsPort, so all
     * calls go over TLS.
     */
    private final static String HTTPS                 = "https";
    /**
     * Request header that carries the session as sessionIdName=sessionId.
     */
    private final static String COOKIE                = "Cookie";

    // join point static parts used by the woven aspects
    private static JoinPoint.StaticPart configurableInitPart;
    private static JoinPoint.StaticPart loginPart;
    private static JoinPoint.StaticPart sendRequestPart;
    private static JoinPoint.StaticPart sendRequestExPart;
    private static JoinPoint.StaticPart sendV2RequestExPart;
    private static JoinPoint.StaticPart sendDeleteRequestPart;
    private static JoinPoint.StaticPart sendUploadRequestPart;
    private static JoinPoint.StaticPart sendLogRequestPart;
    private static JoinPoint.StaticPart constructorInitPart;

    static {
        // The static parts must exist before any constructor runs, because the constructor passes
        // constructorInitPart and configurableInitPart to Factory.makeJP.
        initStaticParts();
    }

    /**
     * Each setting falls back to the literal after ?: when configProperties lacks the key;
     * sessionIdName is both the cookie name searched for in the login reply and the one sent back
     * on requests.
     */
    @Value("#{configProperties['vxlan.nvpapi.session.name'] ?: 'nvp_sessionid' }")
    private String sessionIdName;
    /**
     * Request header carrying the highest generation id seen so far.
     */
    @Value("#{configProperties['vxlan.nvpapi.waitgid.name'] ?: 'X-Nvp-Wait-For-Config-Generation' }")
    private String waitGidName;
    /**
     * Response header that updateGid reads for the controller's current generation id.
     */
    @Value("#{configProperties['vxlan.nvpapi.gid.name'] ?: 'X-Nvp-Config-Generation' }")
    private String gidName;
    /**
     * When false, an empty thumbprint is put in ThumbprintHolder instead of the configured one.
     */
    @Value("#{configProperties['vxlan.nvpapi.cert.check'] ?: true }")
    private boolean isCheckRestCredential;
    @Value("#{configProperties['vxlan.nvpapi.https.timeout'] ?: 5 }")
    @SuppressWarnings("unused")
    private int httpsTimeout;
    /**
     * Path prefix for v1 calls and for login; with the default, login goes to /ws.v1/login.
     */
    @Value("#{configProperties['vxlan.nvpapi.https.url'] ?: 'ws.v1' }")
    private String httpsUrl;
    /**
     * Path prefix used only by sendV2RequestOnce.
     */
    @Value("#{configProperties['vxlan.nvpapi.https.v2.url'] ?: 'ws.v2' }")
    private String httpsV2Url;
    /**
     * When false, no wait header is sent and generation ids in replies are ignored.
     */
    @Value("#{configProperties['vxlan.nvpapi.enablegid'] ?: true }")
    private boolean enableGid;

    /**
     * Static, so one highest generation id is shared by every client instance; reads and writes
     * lock NvpRestClient.class, the same lock resetGID takes as a static synchronized method.
     */
    private static long currentGid = 0;

    /**
     * Injected by the configurer aspect; the constructor needs it to decrypt the password.
     */
    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    /**
     * The restTemplate is shared state, because sendUploadRequestOnce replaces its error handler
     * for the upload and puts the previous one back afterwards.
     */
    private final RestTemplate restTemplate;
    /**
     * Set by loginBody from the Set-Cookie reply; while null or empty, no session cookie is sent.
     */
    private String sessionId;
    /**
     * Becomes true only when loginBody finds a non-empty session cookie; the Body methods clear it
     * just before a re-login.
     */
    private boolean loginSuccess;
    public String getIpAddress(){
        return nodeIpAddress;
    }
    private final String nodeIpAddress;
    private final String userName;
    /**
     * Holds the decrypted password that loginBody sends in the login form.
     */
    private final String password;
    private final int httpsPort;
    /**
     * Expected certificate thumbprint handed to ThumbprintHolder for each call when
     * isCheckRestCredential is true.
     */
    private final String thumbprint;

    /**
     * Form-encodes a value for use in a URL, so 'a b/c' becomes 'a+b%2Fc': spaces turn into '+'
     * and slashes are escaped.
     */
    public static String encodeURL(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            // Every Java platform must support UTF-8, so this wrap is not expected to run.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Stores the arguments as given, except the password, which is decrypted with the injected
     * aesEncryptDecrypt; the RestTemplate reference is kept as passed in.
     */
    public NvpRestClient(RestTemplate restTemplate, String nodeIpAddress, 
            String userName, String password, int httpsPort, String thumbprint) {
        // Join points for this constructor call and for ConfigurableObject initialisation are
        // built first, because the configurer aspect's condition checks below take them.
        JoinPoint constructorJp = Factory.makeJP(constructorInitPart, this, this,
                new Object[] { restTemplate, nodeIpAddress, userName, password,
                        Conversions.intObject(httpsPort), thumbprint });
        JoinPoint configurableJp = Factory.makeJP(configurableInitPart, this, this);

        // pre-construction injection, so that aesEncryptDecrypt is available below
        if (getClass().isAnnotationPresent(Configurable.class)
                && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        // Runs the configurer's after-returning injection instead when the annotation check used
        // in the block above is false and the check on configurableJp passes, so at most one of
        // these two blocks runs for a given annotation.
        if (getClass().isAnnotationPresent(Configurable.class)
                && !AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(configurableJp)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }

        this.restTemplate = restTemplate;
        this.nodeIpAddress = nodeIpAddress;
        this.userName = userName;
        // Decryption needs aesEncryptDecrypt already injected, so the injection blocks above must
        // stay before this assignment.
        this.password = aesEncryptDecrypt.decrypt(password);
        this.httpsPort = httpsPort;
        this.thumbprint = thumbprint;

        // After-returning injection for the constructor join point, done once all final fields are
        // set.
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(constructorJp)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    /**
     * Stays false until a login finds a non-empty session cookie, and is false again while a
     * re-login is under way.
     */
    public boolean isLogin() {
        return loginSuccess;
    }

    /**
     * Sets the shared generation id back to 0, so later requests send a wait value of 0 until a
     * reply carries a new id.
     */
    public synchronized static void resetGID() {
        currentGid = 0;
    }

    /**
     * Reads the generation header from a reply and raises the shared currentGid to it. Nothing
     * changes when enableGid is off, resp is null or the header is absent.
     */
    private void updateGid(ResponseEntity resp) {
        if (enableGid && resp != null) {
            List<String> gids = resp.getHeaders().get(gidName);
            long newgid = 0;
            if (gids == null || gids.size() == 0) {
                // no gid in the response, nothing to update
            }
            else if (gids.size() != 1) {
                // Several values make the id ambiguous, so they are logged and currentGid is left
                // unchanged.
                logger.error("obtained multiple gid in header {}", new Object[] { gids });
            }
            else {
                // A non-numeric value makes Long.parseLong throw NumberFormatException out to the
                // request's caller.
                newgid = Long.parseLong(gids.get(0));
                logger.debug("obtained gid in header {}", new Object[] { gids.get(0) });
                synchronized(NvpRestClient.class) {
                    // The id only moves forward: with currentGid 42, a reply carrying 41 leaves it
                    // at 42, and one carrying 45 raises it to 45.
                    if (newgid > currentGid)
                        currentGid = newgid;
                }
            }
        }
    }

    /**
     * Builds the common headers: an optional content type, the wait header with the shared
     * generation id when enableGid is on, and the session cookie when asked for and sessionId is
     * non-empty. With currentGid 42 and the default names, a request gets
     * X-Nvp-Wait-For-Config-Generation: 42 and Cookie: nvp_sessionid=<session id>.
     */
    private HttpHeaders getRequestHttpHeaders(MediaType media, boolean isAddSessionId) {
        HttpHeaders headers = new HttpHeaders();
        if (media != null)
            headers.setContentType(media);
        if (enableGid) {
            long gid = 0;
            // A long is not guaranteed to be read atomically in Java without synchronization, so
            // the static is read under the same class lock that updateGid writes under.
            synchronized(NvpRestClient.class) {
                gid = currentGid;
            }
            headers.add(waitGidName, Long.toString(gid));
            logger.debug("added wait gid in header {}", new Object[] { gid });
        }
        if (isAddSessionId && sessionId != null && !sessionId.equals(""))
            headers.add(COOKIE, sessionIdName + "=" + sessionId);
        return headers;
    }

    /**
     * JSON content type is set only when there is a body. Each extra header adds only its first
     * value, and add appends, so a key already present, such as Content-Type, ends up with two
     * values instead of being replaced.
     */
    private HttpEntity<Object> getRequestHttpEntity(Object requestData, HttpHeaders additionalHeaders) {
        HttpHeaders headers = getRequestHttpHeaders(requestData == null ? null : MediaType.APPLICATION_JSON, true);
        if (additionalHeaders != null)
            for (String key: additionalHeaders.keySet())
                headers.add(key, additionalHeaders.getFirst(key));

        HttpEntity<Object> httpEntity = new HttpEntity<Object>(requestData, headers);
        return httpEntity;
    }

    /**
     * With includeHeader the entity gets JSON content type, the wait header, the cookie and the
     * first value of each extra header; without it only the wait header and cookie are set, and
     * additionalHeaders is not used even when a body is present.
     */
    private HttpEntity<Object> getV2RequestHttpEntity(Object requestData, HttpHeaders additionalHeaders,
            boolean includeHeader) {
        HttpEntity<Object> httpEntity = null;
        if (includeHeader) {
            HttpHeaders headers = getRequestHttpHeaders(MediaType.APPLICATION_JSON, true);
            if (additionalHeaders != null)
                for (String key: additionalHeaders.keySet())
                    headers.add(key, additionalHeaders.getFirst(key));
            httpEntity = new HttpEntity<Object> (requestData, headers);
        }
        else
            httpEntity = new HttpEntity<Object> (requestData, getRequestHttpHeaders(null, true));

        return httpEntity;
    }

    /**
     * Runs loginBody through the transaction aspect's around advice; under Propagation.NEVER,
     * Spring raises an exception if a transaction is already active. It is not synchronized
     * itself, but the request methods that call it hold the instance lock.
     */
    @Transactional(propagation=Propagation.NEVER)
    public void login() {
        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$LoginClosure(new Object[]{this}),
                loginPart);
    }

    /**
     * Returns only the response body. It runs sendRequestBody, which goes through sendRequestEx,
     * so the login and single-retry handling apply. The closure reads state indexes 1 to 6 in the
     * order the arguments are packed here.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized <T> T sendRequest(HttpMethod method, 
                                          String url,
                                          Object request,
                                          HttpHeaders additionalHeaders, 
                                          Class<T> responseType, 
                                          Object... urlVariables) {
        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return (T) t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendRequestClosure(new Object[]{this,method,url,request,additionalHeaders,responseType, urlVariables}),
                sendRequestPart);
    }

    /**
     * Checks the level first so status and body are only formatted at debug; when debug is on,
     * resp must be non-null because getStatusCode is called on it.
     */
    private void logResponse(String text, ResponseEntity resp) {
        if (logger.isEnabled(Level.DEBUG))
            logger.debug("{} response obtained: {} {}",
                new Object[] { text,
                resp.getStatusCode(),
                resp.hasBody() ? resp.getBody() : "" });
    }

    /**
     * Like sendRequest, but returns the whole ResponseEntity with status and headers.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized <T> ResponseEntity<T> sendRequestEx(HttpMethod method,
            String url, Object request, HttpHeaders additionalHeaders,
            Class<T> responseType, Object... urlVariables) {
        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return (ResponseEntity<T>) t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendRequestExClosure(new Object[]{this,method,url,request,additionalHeaders,responseType, urlVariables}),
                sendRequestExPart);
    }

    /**
     * Sends a single request to the controller. When the session has expired the
     * controller answers with Unauthorized; the caller then logs in again and
     * tries once more. If the second try fails as well, the error raised by
     * RestTemplate is passed through to the caller.
     */
    private <T> ResponseEntity<T> sendRequestOnce(HttpMethod method, String url,
            Object request, HttpHeaders additionalHeaders, Class<T> responseType,
            Object... urlVariables) {
        String reqUrl = url;
        if (!url.startsWith("/ws."))
            reqUrl = "/" + httpsUrl + "/" + url;
        reqUrl = HTTPS + "://" + nodeIpAddress + ":" + httpsPort + reqUrl;

        logger.debug("NVP API {}: {}, request: {}", new Object[] { method, reqUrl, request });

        ResponseEntity<T> resp = null;
        // The thumbprint is set just for this exchange and cleared in finally, so an exception
        // from exchange does not leave it set for the next call.
        ThumbprintHolder.setThumbprint(isCheckRestCredential ? thumbprint : "");
        try {
            HttpEntity<Object> requestEntity = getRequestHttpEntity(request, additionalHeaders);
            resp = restTemplate.exchange(reqUrl, method, requestEntity, responseType, urlVariables);
        }
        finally {
            ThumbprintHolder.unsetThumbprint();
        }

        // Reached only when exchange returned, so a request that throws never changes currentGid;
        // the exception goes on to the retry handling in sendRequestExBody.
        updateGid(resp);
        return resp;
    }

    /**
     * V2 counterpart of sendRequestEx: the same login and retry handling, but the path always sits
     * under httpsV2Url.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized <T> ResponseEntity<T> sendV2RequestEx(HttpMethod method,
            String url, Object request, HttpHeaders additionalHeaders,
            Class<T> responseType, Object... urlVariables) {

        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return (ResponseEntity<T>) t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendV2RequestExClosure(new Object[]{this,method,url,request,additionalHeaders,responseType, urlVariables}),
                sendV2RequestExPart);

    }

    private <T> ResponseEntity<T> sendV2RequestOnce(HttpMethod method, String url,
            Object request, HttpHeaders additionalHeaders, Class<T> responseType,
            Object... urlVariables) {
        String reqUrl = HTTPS + "://" + nodeIpAddress + ":" + httpsPort + "/" + httpsV2Url + 
                "/" + url;

        logger.debug("NVP API {}: {}, request: {}", new Object[] { method, reqUrl, request });
        HttpEntity<Object> requestEntity=  null;


        // Only POST carries JSON content type and the extra headers; other methods get just the
        // wait and cookie headers.
        if (method == HttpMethod.POST)
            requestEntity = getV2RequestHttpEntity(request, additionalHeaders, true);
        else
            requestEntity = getV2RequestHttpEntity(request, additionalHeaders, false);

        ThumbprintHolder.setThumbprint(isCheckRestCredential ? thumbprint : "");
        ResponseEntity<T> resp = null;
        try {
            resp = restTemplate.exchange(reqUrl, method, requestEntity, responseType, urlVariables);
        }
        finally {
            ThumbprintHolder.unsetThumbprint();
        }

        updateGid(resp);
        return resp;
    }

    /**
     * Returns true whenever the delete exchange does not throw; failures come back as exceptions,
     * not as false.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized boolean sendDeleteRequest(String url) {

        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return Conversions.booleanValue(t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendDeleteRequestClosure(new Object[]{this,url}),
                sendDeleteRequestPart));

    }

    /**
     * Streams the file to the given URL and returns false for request failures, except a file
     * conflict, which is thrown.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized boolean sendUploadRequest(HttpMethod method,
            String url, FileInputStream inputStream) {

        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return Conversions.booleanValue(t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendUploadRequestClosure(new Object[]{this,method,url,inputStream}),
                sendUploadRequestPart));
    }

    /**
     * Downloads a log through NvpLogResponseHandler using out and returns the file name that
     * handler reports.
     */
    @Transactional(propagation=Propagation.NEVER)
    public synchronized String sendLogRequest(HttpMethod method,
            String url, OutputStream out) {

        AbstractTransactionAspect t=  AnnotationTransactionAspect.aspectOf();
        return (String) t.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new NvpRestClient$SendLogRequestClosure(new Object[]{this,method,url,out}),
                sendLogRequestPart);

    }

    /**
     * url is appended right after host and port, with no API prefix. Only the session cookie is
     * added: no wait header or content type is set, and updateGid is not called.
     */
    private String sendLogRequestOnce(HttpMethod method, String url, OutputStream out) {
        String reqUrl = HTTPS + "://" + nodeIpAddress + ":" + httpsPort + "/" + url;
        logger.info("NVP fetching log api {}: {}", new Object[] { method, reqUrl });

        // The handler serves as RestTemplate's response extractor, and getFileName is read only
        // after execute returns.
        NvpLogResponseHandler handler = new NvpLogResponseHandler<Object>(out, nodeIpAddress);
        ThumbprintHolder.setThumbprint(isCheckRestCredential ? thumbprint : "");

        try {

            restTemplate.execute(reqUrl, method, new RequestCallback(){
                @Override
                public void doWithRequest(ClientHttpRequest request) {
                    // Runs while the request is being built and reads sessionId at that moment, so
                    // a session set by a login just before is used.
                    if (sessionId != null && !sessionId.equals(""))
                        request.getHeaders().add(COOKIE, sessionIdName + "=" + sessionId);
                }

            }, handler);
        }
        finally {
            ThumbprintHolder.unsetThumbprint();
        }

        return handler.getFileName(); 
    }

    /**
     * Returns true once execute completes. A RestClientException, or any other exception except
     * FileConflictException, is logged and turned into false, so an Unauthorized status from the
     * upload itself comes back as false rather than as an exception.
     */
    private boolean sendUploadRequestOnce(HttpMethod method, String url, final FileInputStream inputStream) {
        String reqUrl = HTTPS + "://" + nodeIpAddress + ":" + httpsPort + "/" + url;

        logger.info("NVP upload file api {}: {}", new Object[] { method, reqUrl });

        // The template's current handler is saved before being replaced, so finally can restore it
        // even when the upload fails.
        ResponseErrorHandler errorHandler = restTemplate.getErrorHandler();
        try {
            ThumbprintHolder.setThumbprint(isCheckRestCredential ? thumbprint : "");

            // The error handler is set on the RestTemplate itself, so the finally clause puts the
            // previous one back for later requests made through the same template.
            restTemplate.setErrorHandler(new ResponseErrorHandler(){

                @Override
                public boolean hasError(ClientHttpResponse response)
                        throws IOException {

                    logger.debug("Got error during upload request, response status code: {}",
                            new Object[]{response.getStatusCode()});

                    // A 409 Conflict is thrown at once as FileConflictException instead of going
                    // to handleError; other statuses use the default check, which treats 4xx and
                    // 5xx as errors.
                    if(response.getStatusCode().equals(HttpStatus.CONFLICT)){
                        throw new FileConflictException(ErrorCode.CONTROLLER_UPGRADE_FILE_CONFLICT);
                    }

                    return new DefaultResponseErrorHandler().hasError(response);
                }

                @Override
                public void handleError(ClientHttpResponse response)
                        throws IOException {
                    // A fresh default handler turns the error status into the matching Spring
                    // client or server error exception.
                    new DefaultResponseErrorHandler().handleError(response);
                }});

            restTemplate.execute(reqUrl, method, new RequestCallback(){

                @Override
                public void doWithRequest(ClientHttpRequest request) {
                    // The octet-stream type and the cookie are added only with a non-empty session
                    // id; without one, the body is still sent with no extra headers.
                    if (sessionId != null && !sessionId.equals("")){
                        request.getHeaders().add(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_OCTET_STREAM_VALUE);
                        request.getHeaders().add(COOKIE, sessionIdName + "=" + sessionId);
                    }					

                    OutputStream outputStream = null;
                    try{						
                        outputStream = request.getBody();
                        if ((inputStream != null) && (outputStream != null)){
                            // copyLarge copies the whole stream in chunks with a long count, so
                            // files over 2 GB are handled; neither stream is closed here.
                            IOUtils.copyLarge(inputStream,outputStream);

                        }
                    } 
                    catch (IOException e){
                        // A copy failure is only logged, and execute goes on to complete the
                        // request.
                        logger.info("Failed to send the stream to the server. " + e.toString());
                    }
                }
            }, null);
        }
        catch (RestClientException e){
            logger.info("Failed to post for fileinput stream" + e.toString());
            return false;
        }
        catch(FileConflictException e){
            // Rethrown so a conflict reaches the caller as an exception instead of false; this
            // catch has to stay before the generic Exception catch.
            throw e;
        }
        catch (Exception e){
            logger.info("Exception, failed to upload the upgrade file to the controller" + e.getMessage());
            return false;
        }
        finally {
            ThumbprintHolder.unsetThumbprint();
            // Restores the saved handler so later requests through the same template get the
            // original error handling.
            restTemplate.setErrorHandler(errorHandler);
        }

        return true; 
    }

    /**
     * POSTs username and password as a form to /<httpsUrl>/login without a session cookie, then
     * looks for a Set-Cookie named sessionIdName. The first such cookie with a non-empty value
     * becomes sessionId and sets loginSuccess. If none is found, loginSuccess keeps its value,
     * which the Body methods set to false before a re-login.
     */
    static final void loginBody(NvpRestClient client) {
        logger.debug("trying to login to {}", new Object[] { client.nodeIpAddress });
        String reqUrl = HTTPS + "://" + client.nodeIpAddress + ":" + client.httpsPort + "/" + client.httpsUrl
                + "/login";

        MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
        map.add("username", client.userName);
        map.add("password", client.password);
        HttpEntity<MultiValueMap<String, String>> httpEntity = new HttpEntity<MultiValueMap<String, String>>(map,
                client.getRequestHttpHeaders(MediaType.APPLICATION_FORM_URLENCODED, false));

        ThumbprintHolder.setThumbprint(client.isCheckRestCredential ? client.thumbprint : "");
        ResponseEntity<String> responseEntity = null;
        try {
            // An HttpClientErrorException from this call reaches a Body method's catch while
            // loginSuccess is false, or is thrown in its retry path, and either way goes to the
            // caller.
            responseEntity = client.restTemplate.postForEntity(reqUrl, httpEntity, String.class);
        }
        finally {
            ThumbprintHolder.unsetThumbprint();
        }

        logger.debug("login response: {}", new Object[] { responseEntity.getBody() });
        HttpHeaders headers = responseEntity.getHeaders();
        List<String> cookies = headers.get("Set-Cookie");
        if (cookies == null)
            return;

        // pick the session id out of the returned cookies
        boolean cookieFound = false;
        for (String cookie : cookies) {
            // HttpCookie.parse handles one Set-Cookie header value; a cookie with the right name
            // but an empty value does not stop the search.
            List<HttpCookie> cookieObjects = HttpCookie.parse(cookie);
            for (int i = 0; i < cookieObjects.size() && !cookieFound; i++) {
                String name = cookieObjects.get(i).getName();
                if (name.equals(client.sessionIdName)) {
                    client.sessionId = cookieObjects.get(i).getValue();
                    if (client.sessionId != null && !client.sessionId.equals("")) {
                        client.loginSuccess = true;
                        logger.info("obtained session id for {}", new Object[] { client.nodeIpAddress });
                        cookieFound = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Calls back into the public sendRequestEx so the login and retry logic is shared; the
     * instance lock is reentrant, so this nested synchronized call from sendRequest does not
     * block.
     */
    static final Object sendRequestBody(NvpRestClient client, HttpMethod method, String url, Object request,
            HttpHeaders additionalHeaders, Class responseType, Object[] urlVariables) {
        return client.sendRequestEx(method, url, request, additionalHeaders, responseType, urlVariables).getBody();
    }

    /**
     * Logs in when no session exists, then sends once. For example, when the session has expired,
     * the first send gets 401 with loginSuccess true, so the client logs in again and resends
     * once. The resend is outside the try, so a second failure propagates. Other client errors,
     * and a 401 while never logged in, are rethrown, and server errors are not caught here.
     */
    static final ResponseEntity sendRequestExBody(NvpRestClient client, HttpMethod method, String url,
            Object request, HttpHeaders additionalHeaders, Class responseType, Object[] urlVariables) {
        ResponseEntity resp = null;
        try {
            if (!client.loginSuccess)
                client.login();
            resp = client.sendRequestOnce(method, url, request, additionalHeaders, responseType, urlVariables);
            client.logResponse("", resp);
            return resp;
        }
        catch (HttpClientErrorException clientException) {
            // session expired: log in again and retry once
            if (clientException.getStatusCode() == HttpStatus.UNAUTHORIZED && client.loginSuccess) {
                // Clearing the flag first means a re-login that finds no cookie leaves the client
                // marked as logged out.
                client.loginSuccess = false;
                client.login();
                resp = client.sendRequestOnce(method, url, request, additionalHeaders, responseType, urlVariables);
                client.logResponse("tried again after relogin", resp);
                return resp;
            }
            throw clientException;
        }
    }

    /**
     * Same login and single-retry flow as sendRequestExBody, but using sendV2RequestOnce.
     */
    static final ResponseEntity sendV2RequestExBody(NvpRestClient client, HttpMethod method, String url,
            Object request, HttpHeaders additionalHeaders, Class responseType, Object[] urlVariables) {
        ResponseEntity resp = null;
        try {
            if (!client.loginSuccess)
                client.login();
            resp = client.sendV2RequestOnce(method, url, request, additionalHeaders, responseType, urlVariables);
            client.logResponse("", resp);
            return resp;
        }
        catch (HttpClientErrorException clientException) {
            // session expired: log in again and retry once
            if (clientException.getStatusCode() == HttpStatus.UNAUTHORIZED && client.loginSuccess) {
                client.loginSuccess = false;
                client.login();
                resp = client.sendV2RequestOnce(method, url, request, additionalHeaders, responseType, urlVariables);
                client.logResponse("tried again after relogin", resp);
                return resp;
            }
            throw clientException;
        }
    }

    /**
     * url goes straight after host and port with no API prefix. The headers carry no content type,
     * and the reply is read as a String and dropped, so the result is true whenever exchange does
     * not throw. The retry builds fresh headers so it carries the new session cookie.
     */
    static final boolean sendDeleteRequestBody(NvpRestClient client, String url) {
        String reqUrl = HTTPS + "://" + client.nodeIpAddress + ":" + client.httpsPort + "/" + url;
        try {
            if (!client.loginSuccess)
                client.login();
            client.restTemplate.exchange(reqUrl, HttpMethod.DELETE,
                    new HttpEntity<Object>(client.getRequestHttpHeaders(null, true)), String.class);
            return true;
        }
        catch (HttpClientErrorException clientException) {
            // session expired: log in again and retry once
            if (clientException.getStatusCode() == HttpStatus.UNAUTHORIZED && client.loginSuccess) {
                client.loginSuccess = false;
                client.login();
                client.restTemplate.exchange(reqUrl, HttpMethod.DELETE,
                        new HttpEntity<Object>(client.getRequestHttpHeaders(null, true)), String.class);
                return true;
            }
            throw clientException;
        }
    }

    /**
     * Logs in when needed and returns sendUploadRequestOnce's result; the catch follows the same
     * re-login and single-retry rule as the other Body methods.
     */
    static final boolean sendUploadRequestBody(NvpRestClient client, HttpMethod method, String url,
            FileInputStream inputStream) {
        try {
            if (!client.loginSuccess)
                client.login();
            return client.sendUploadRequestOnce(method, url, inputStream);
        }
        catch (HttpClientErrorException clientException) {
            // session expired: log in again and retry once
            if (clientException.getStatusCode() == HttpStatus.UNAUTHORIZED && client.loginSuccess) {
                client.loginSuccess = false;
                client.login();
                return client.sendUploadRequestOnce(method, url, inputStream);
            }
            throw clientException;
        }
    }

    /**
     * Logs in when needed and returns the log file name; an Unauthorized error after a successful
     * login leads to one re-login and one more download into the same out stream.
     */
    static final String sendLogRequestBody(NvpRestClient client, HttpMethod method, String url,
            OutputStream out) {
        try {
            if (!client.loginSuccess)
                client.login();
            return client.sendLogRequestOnce(method, url, out);
        }
        catch (HttpClientErrorException clientException) {
            // session expired: log in again and retry once
            if (clientException.getStatusCode() == HttpStatus.UNAUTHORIZED && client.loginSuccess) {
                client.loginSuccess = false;
                client.login();
                return client.sendLogRequestOnce(method, url, out);
            }
            throw clientException;
        }
    }

    /**
     * Creates one static part per advised join point. The method names and the colon-separated
     * parameter types and names must be kept in step with the real signatures whenever a method
     * changes.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("NvpRestClient.java", NvpRestClient.class);
        configurableInitPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "",
                ""), 112);
        loginPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "login",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient", "", "", "", "void"), 208);
        sendRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a1", "sendRequest",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.http.HttpMethod:java.lang.String:java.lang.Object:org.springframework.http.HttpHeaders:java.lang.Class:[Ljava.lang.Object;",
                "method:url:request:additionalHeaders:responseType:urlVariables", "", "java.lang.Object"), 261);
        sendRequestExPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a1", "sendRequestEx",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.http.HttpMethod:java.lang.String:java.lang.Object:org.springframework.http.HttpHeaders:java.lang.Class:[Ljava.lang.Object;",
                "method:url:request:additionalHeaders:responseType:urlVariables", "",
                "org.springframework.http.ResponseEntity"), 273);
        sendV2RequestExPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a1", "sendV2RequestEx",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.http.HttpMethod:java.lang.String:java.lang.Object:org.springframework.http.HttpHeaders:java.lang.Class:[Ljava.lang.Object;",
                "method:url:request:additionalHeaders:responseType:urlVariables", "",
                "org.springframework.http.ResponseEntity"), 322);
        sendDeleteRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "sendDeleteRequest",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient", "java.lang.String", "url", "",
                "boolean"), 373);
        sendUploadRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "sendUploadRequest",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.http.HttpMethod:java.lang.String:java.io.FileInputStream",
                "method:url:inputStream", "", "boolean"), 395);
        sendLogRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "sendLogRequest",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.http.HttpMethod:java.lang.String:java.io.OutputStream", "method:url:outputStream",
                "", "java.lang.String"), 415);
        constructorInitPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClient",
                "org.springframework.web.client.RestTemplate:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String",
                "restTemplate:nodeIpAddress:userName:password:httpsPort:thumbprint", ""), 112);
    }

}
