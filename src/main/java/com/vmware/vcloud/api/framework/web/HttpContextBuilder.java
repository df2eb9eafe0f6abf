package com.vmware.vcloud.api.framework.web;

import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * HttpContextBuilder
 *
 * Builds objects that make up the context used by the API extension to customize
 * the http process. 
 */
public interface HttpContextBuilder {

    /**
     * Creates the security context for the given request.
     * @param request the http request
     * @return a new instance if the request is authenticated, <code>null</code> otherwise
     */
    public HttpSecurityContext buildSecurityContext(HttpServletRequest request);
    
    /**
     * Builds a generic key/value context that can be used to pass other objects between API extensions.
     * @param request the current http request
     * @return a map of key/value pairs
     */
    public Map<String, Object> buildGenericContext(HttpServletRequest request);
    
    /**
     * Creates the security context for the given principal, organization and rights.
     */
    public HttpSecurityContext buildSecurityContext(EntityRef principal, EntityRef org, Iterable<EntityRef> rights);
    
    
    /**
     * Create a HttpSecurityContent with an API Request Token
     * retrieved from the HttpServletRequest
     * 
     * @param request The HttpServletRequest
     * @return A new instance with APIRequestToken if token is in request, otherwise null
     */
    public HttpSecurityContext buildSecurityContextWithApiRequestToken(HttpServletRequest request);
}
