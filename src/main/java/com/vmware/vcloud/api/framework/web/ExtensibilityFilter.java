/*
 * Routes API requests through external extension services before and after the normal servlet
 * chain. For a URI with enabled services it turns the request into an HttpMessage, authorizes it
 * and hands it to the request processor, then either sends back an extension-built response or
 * runs the chain on the rewritten request, capturing the result in the wrapper classes. Captured
 * responses go through the services in reverse order before being written to the client, after
 * services matched by the response Content-Type are added. Failures are forwarded to error pages,
 * and an extension session token is logged out unless the response points at a task.
 */
package com.vmware.vcloud.api.framework.web;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.authz.AuthorizationService;
import com.vmware.vcloud.api.framework.http.HttpExtensionServiceRemote;
import com.vmware.vcloud.api.framework.http.HttpRequestProcessor;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.SecurityService;
import com.vmware.vcloud.common.cell.configuration.ConfigurationException;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLogger;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.vcloud.common.web.ICorsFilter;
import com.vmware.vcloud.security.filters.ValidityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.time.StopWatch;
import org.eclipse.jetty.http.HttpHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class ExtensibilityFilter extends AbstractModuleLifecycle implements Filter {
    
    /**
     * Request attribute name that markAsExtensibilityRequest sets to true for each request this
     * filter processes.
     */
    public static final String EXTENSIBILITY_API_REQUEST = "EXTENSIBILITY_API_REQUEST";
    
    /**
     * Matched against the whole URI with String.matches, so /api/admin/extension/service/42
     * matches and the extension management API is never routed through extensions.
     */
    private final static String EXTENSION_API = "/api/admin/extension/(service|extensionServices).*";
    private static final String TIMEOUT_ERROR_URI = "/api/error/timeoutError";
    private static final String INTERNAL_ERROR_URI = "/api/error/internalError";
    private static final String UNAUTHORIZED_ERROR_URI = "/api/error/unauthorizedAccess";
    private static final String ERROR_ATTRIBUTE = "restApiError.description";
    private static final String DIAG_RESP_TIME = "ProcessHttpResponse";
    private static final String TASK_URL_SEGMENT = "/api/task/";
    private final Logger logger = LoggerFactory.getLogger(ExtensibilityFilter.class);
    private static final String KEY_REQUEST_SIZE_LIMIT =
        "extensibility.request.size_limit";

    /** Default request size limit: 640 kilobytes */
    private static final int DEFAULT_REQUEST_SIZE_LIMIT = 64 * 10 * 1024;
    
    private ConfigurationService configurationService;
    private ExtensibilityManager extensibilityManager;
    private HttpContextBuilder contextBuilder;
    private AuthorizationService authorizationService;
    private SecurityService securityService;
    private ICorsFilter corsFilter;

    @Autowired
    private HttpRequestProcessor httpRequestProcessor;

    /**
     * Set true when stopping starts or the limited state is reached from quiesced, and false again
     * on start or when leaving the limited state.
     */
    private final AtomicBoolean ignoreRequests = new AtomicBoolean(false);

    public void setHttpContextBuilder(HttpContextBuilder contextBuilder) {
        this.contextBuilder = contextBuilder;
    }
    
    public void setExtensibilityManager(ExtensibilityManager extensibilityManager) {
        this.extensibilityManager = extensibilityManager;
    }
    
    public void setAuthorizationService(AuthorizationService authorizationService) {
        this.authorizationService = authorizationService;
    }
    
    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }
    
    public void setSecurityService(SecurityService securityService) {
        this.securityService = securityService;
    }
    
    public void setCorsFilter(ICorsFilter corsFilter) {
        this.corsFilter = corsFilter;
    }

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

	    final HttpServletRequest req = (HttpServletRequest)request;
	    HttpServletResponse resp = (HttpServletResponse)response;
	    
	    String requestURI = req.getRequestURI();
        // Bypass path: no services are looked up, no contexts are built and the response is not
        // wrapped.
        if (requestURI.matches(EXTENSION_API) || ignoreRequests.get()) {
	        chain.doFilter(request, response);
	    } else {

            String apiAccessToken = null;
            boolean containsTask = false;
            // Runs before the try, so a missing request context leaves doFilter as
            // InternalServerErrorException instead of being forwarded to an error page.
            markAsExtensibilityRequest();
            try {
                // Copying into a TreeSet orders services by their natural ordering and drops
                // entries that compare equal; processResponse later walks this order in reverse.
                TreeSet<ExternalServiceDefinition> services = new TreeSet<ExternalServiceDefinition>(extensibilityManager.getEnabledServicesForUri(requestURI));
                // With no service bound to the URI the request goes down the chain untouched, but
                // the response is still captured so services matched by its Content-Type can
                // process it.
                if(services.isEmpty()) {
                    ExtHttpResponseWrapper respWrapper = new ExtHttpResponseWrapper(resp);
                    chain.doFilter(request, respWrapper);
                    HttpMessage originalResponse = respWrapper.getOriginalResponse();

                    /* if current response indicates content types which are matching
                       with code implemented in CSEs then execute it
                    */
                    extendChain(services, originalResponse);

                    HttpMessage processedResponse = processResponse(originalResponse, services);
                    sendResponse(resp, processedResponse);
                } else {
                    //Handle the OPTIONS request for Adanac scenarios. 
                    if(corsFilter.handle(req, resp)) {
                                    
                        //Create contexts 
                        HttpSecurityContext securityContext = contextBuilder.buildSecurityContext(req);
                        Map<String, Object> context = contextBuilder.buildGenericContext(req);
                        
                        // Reads the whole body through toByteArray, which enforces the size limit
                        // and consumes the request's input stream; the request wrapper below
                        // supplies the body again from the message.
                        HttpMessage originalRequest = getOriginalRequest(req);
                        // If this throws, apiAccessToken is still null, so the finally block has
                        // no session to log out.
                        authorizationService.authorizeServices(services, securityContext, req);
                        HttpRequestProcessor.ProcessRequestResult result =
                            httpRequestProcessor.processRequest(originalRequest, securityContext, context, services);
                        // Session token handed to the extension; the finally block logs it out
                        // unless the final response points at a task.
                        apiAccessToken = result.getActAsToken();
                        HttpMessage msg = result.getMessage();
                        HttpMessage responseToProcess;
                            
                        // An extension may answer the request itself by returning a response
                        // message, and then the servlet chain is never invoked.
                        if(!msg.isRequest()) {
                            logger.debug("extension has returned HTTP response, skip further processing and send the response back");
                            //extension returned HTTP response, send it and return
                            responseToProcess = msg;
                        } else {
                            
                            // Otherwise the returned message is the possibly rewritten request,
                            // whose body, query string and headers replace the originals for the
                            // rest of the chain.
                            ExtHttpRequestWrapper reqWrapper = new ExtHttpRequestWrapper(req, msg);
        
                            //store the response headers, status code and body in the result message
                            ExtHttpResponseWrapper respWrapper = new ExtHttpResponseWrapper(resp);
                            chain.doFilter(reqWrapper, respWrapper);
                            HttpMessage originalResponse = respWrapper.getOriginalResponse();
                            // Carries the random id generated in getOriginalRequest over to the
                            // captured response.
                            originalResponse.setId(originalRequest.getId());
        
                            /* if current response indicates content types which are matching
                               with code implemented in CSEs then execute it.
                               In this case filters must be applied, they were skipped after
                               doFilter method
                            */
                            extendChain(services, originalResponse);
                            responseToProcess = originalResponse;
                        }
                        HttpMessage processedResponse = processResponse(responseToProcess, services);
                        sendResponse(resp, processedResponse);
                        
                        // Checked on the processed response, so a Location header added or removed
                        // by an extension decides whether the session survives.
                        containsTask = resultContainsTask(processedResponse);
                    }
                }
            }catch (final ValidityException ve) {
                    // Rethrown unchanged, so an oversized body rejected by toByteArray leaves the
                    // filter as an exception rather than being forwarded to an error page.
                    throw ve;   
            }
            catch (Exception e) {
                logger.warn("Unexpected failure while processing request URI " + requestURI, e);
                request.setAttribute(ERROR_ATTRIBUTE, e.getMessage());
                RequestDispatcher rd;
                // The exception type picks the error page: timeout, unauthorized, or internal
                // error for anything else; the message travels in the request attribute set just
                // above.
                if (e instanceof TimeoutException) {
                    rd = request.getRequestDispatcher(TIMEOUT_ERROR_URI);
                } else if (e instanceof UnauthorizedException) {
                    rd = request.getRequestDispatcher(UNAUTHORIZED_ERROR_URI);
                } else {
                    rd = request.getRequestDispatcher(INTERNAL_ERROR_URI);
                }
                // There is no need to log-out the API session token in both the success and failure modes of sending the response (exceptions like SocketTimeoutException
                // might be triggered in this "catch" to indicate a read timeout or other exceptions that we have no control on). In both the cases, the logic in the "finally"
                // clause would take care of logging out the session. 
                rd.forward(new HttpServletRequestWrapper(req) {
                    @Override
                    public String getMethod() {
                        // The forward reports GET whatever the original method was, so the error
                        // resource is dispatched as a GET request.
                        return "GET";
                    }
                    }, response);
            } finally {
                // if the result contains Task location header, extension will use provided API token
                // when accessing returned Task
                if (apiAccessToken != null && !containsTask) {
                    // A logout failure is only logged, so it cannot change the outcome already
                    // sent or forwarded.
                    try {
                        securityService.logoutExtensionSession(apiAccessToken);
                    } catch (Exception e) {
                        logger.warn("Cannot invalidate extension session token", e);
                    }
                }
            }
        }                   
	}

    /* This method finds out RequestAttributes for current thread
     * and put EXTENSIBILITY_API_REQUEST attribute with true value.
     * This attribute indicates this request is extensibility request.
     */
    private void markAsExtensibilityRequest() {
        // Reads the thread-bound Spring request context, which must already be populated when this
        // filter runs.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (requestAttributes == null) {
            logger.error("Bug: expected RequestContextHolder to contain RequestAttributes");
            throw new InternalServerErrorException(MessageId.GENERIC_INTERNAL_ERROR);
        }
        requestAttributes.setAttribute(EXTENSIBILITY_API_REQUEST, true,
                RequestAttributes.SCOPE_REQUEST);
    }

    private boolean resultContainsTask(HttpMessage httpMessage) {
        // Looks the key up exactly as HttpHeader.LOCATION renders it, unlike the case-insensitive
        // Content-Type search; any Location value containing /api/task/ counts as a task.
        return httpMessage.getHeaders() != null 
                        && httpMessage.getHeaders().containsKey(HttpHeader.LOCATION.toString())
                        && httpMessage.getHeaders().get(HttpHeader.LOCATION.toString()).contains(TASK_URL_SEGMENT);
    }

    HttpMessage processResponse(HttpMessage originalResponse, NavigableSet<ExternalServiceDefinition> services) throws Exception {
        // process in reverse order as request was processed
        HttpMessage processedResponse = originalResponse;
        // Services are visited from highest to lowest in the set's order, each receiving the
        // previous service's output.
        Iterator<ExternalServiceDefinition> it = services.descendingIterator();
        while(it.hasNext()) {
            ExternalServiceDefinition service = it.next();
            HttpExtensionServiceRemote remoteSvc = extensibilityManager.getHttpExtensionServiceRemote(service);
            Future<HttpMessage> future = remoteSvc.processHttpResponse(processedResponse);
            DiagnosticsLogger diagLogger = DiagnosticsLoggerFactory.getInstance()
                .getLogger(ComponentType.EXTENSIBILITY, service.getNamespace());
            // The stopwatch times only the wait for the result, since processHttpResponse was
            // already called above.
            final StopWatch stopWatch = diagLogger.createStopWatch(DIAG_RESP_TIME, "");
            try {
                stopWatch.start();
                long timeout = extensibilityManager.getExternalRequestTimeout();
                // The timeout is in seconds; on timeout that service's output is skipped and the
                // previous response carries on, while other failures from get propagate to
                // doFilter's error handling.
                processedResponse = future.get(timeout,
                                    TimeUnit.SECONDS);
            } catch(TimeoutException e) {
                diagLogger.increment("Timeouts");
                logger.info("Processing response timed out");
            } finally {
                stopWatch.stop();
            }
            
        }
        return processedResponse;
    }
    
    void extendChain(NavigableSet<ExternalServiceDefinition> services, HttpMessage response) {
    	// No headers or no Content-Type header means no services are added.
    	Map<String, String> headers = response.getHeaders();
    	if (headers == null) {
    		return;
    	}
    	
    	String contentType = getContentTypeHeader(headers);
    	if (contentType == null) {
    		return;
    	}
    	
		// Adds into the caller's set, so services matched by content type join those matched by
		// URI for the following processResponse call; ones already present collapse in the
		// TreeSet.
		List<ExternalServiceDefinition> newServices = extensibilityManager.getEnabledServicesForContentType(contentType);
    	services.addAll(newServices);
    }

    private String getContentTypeHeader(Map<String, String> headers) {
    	// Names are compared case-insensitively, and the first match in the map's iteration order
    	// wins.
    	for (String header : headers.keySet()) {
    		if (header.equalsIgnoreCase("Content-Type")) {
    			return headers.get(header);
    		}
    	}
	    return null;
	}

	void sendResponse(HttpServletResponse resp, HttpMessage respMsg) throws IOException {
        Map<String, String> headers = respMsg.getHeaders();
        if(headers != null) {
        	//set headers
        	for(String key : headers.keySet()) {
        		// setHeader replaces any value the response already has for that name.
        		resp.setHeader(key, headers.get(key));
        	}
        }
        //set status code
        resp.setStatus(respMsg.getStatusCode());
        //set body
        byte[] body = respMsg.getBody();
        // Headers and status are set before the body is written, because writing may commit the
        // response and later header changes would be lost.
        if(body != null) {
            resp.getOutputStream().write(body);
        }
    }
    
    HttpMessage getOriginalRequest(HttpServletRequest request) throws IOException, ValidityException {
        HttpMessage result = HttpMessage.createRequest();
        // Each request message gets a fresh random UUID, later copied onto the matching captured
        // response.
        result.setId(UUID.randomUUID().toString());
        result.setMethod(request.getMethod());
        result.setRequestUri(request.getRequestURI());
        result.setHeaders(getHeaders(request));
        result.setBody(toByteArray(request.getInputStream()));
        result.setQueryString(request.getQueryString());
        result.setProtocol(request.getProtocol());
        result.setScheme(request.getScheme());
        result.setRemoteAddr(request.getRemoteAddr());
        result.setRemotePort(request.getRemotePort());
        result.setLocalAddr(request.getLocalAddr());
        result.setLocalPort(request.getLocalPort());
    
        return result;
    }
    
    /**
     * Obtain from configuration service the size limit for the requests.
     * In case of failure retrieves the default value
     */
    int getRequestSizeLimit() {
        // Only a ConfigurationException falls back to the default of 655360 bytes (64 * 10 *
        // 1024); other runtime failures propagate.
        try {
            return
                this.configurationService.getInteger(KEY_REQUEST_SIZE_LIMIT);
        } catch (final ConfigurationException ce) {
            logger.warn("Failed to get configuration value for key: {} "
                + "return default: {}", KEY_REQUEST_SIZE_LIMIT, 
                DEFAULT_REQUEST_SIZE_LIMIT);
            return DEFAULT_REQUEST_SIZE_LIMIT;
        }
    }
    
    byte[] toByteArray(InputStream is) throws IOException, ValidityException {
    	
        //to avoid a Out-Of-Memory attack a limit must be set
        final int requestSizeLimit = getRequestSizeLimit();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[4096];
        for(;;) {
            int read = is.read(buff);
            if(read == -1) {
                break;
            }
            //the actual check if this is to protect from memory attacks
            if (baos.size() + read > requestSizeLimit) {
                final String message =
                    "Interrupting the reading of an HTTP request, as its body "
                        + "is too long: >" + requestSizeLimit
                        + " bytes";
                throw new ValidityException(message);
            }
            baos.write(buff, 0, read);
        }
        
        return baos.toByteArray();
    }
    
    Map<String,String> getHeaders(HttpServletRequest request) {
        Map<String,String> result = new HashMap<String,String>();
        Enumeration<String> headerNames = request.getHeaderNames();
        while(headerNames.hasMoreElements()) {
            String headerName = headerNames.nextElement();
            // getHeader returns only the first value of a repeated header, so later values are not
            // carried into the message.
            String headerValue = request.getHeader(headerName);
            result.put(headerName, headerValue);
        }
        return result;
    }

    @Override
    protected void monitorQuiesce() throws InterruptedException,
        ExecutionException {
        // no-op
    }

    @Override
    protected void startStopped() throws Exception {
        // Starting from stopped turns extension processing back on.
        ignoreRequests.set(false);
    }

    @Override
    protected void quiesceCompletedFromLimited() {
        ignoreRequests.set(false);
    }

    @Override
    protected void quiesceStarted() {
        // no-op
    }

    @Override
    protected void stopStarted() {
        // Once stopping begins, doFilter passes every request straight down the chain.
        ignoreRequests.set(true);
    }

    @Override
    protected void limitFromQuiescedCompleted() {
        ignoreRequests.set(true);
    }

}
