/*
 * Extends Spring's web authentication details with the request URI, captured when the details are
 * built, so VsmLoginListener can tell which endpoint a login came through.
 */
package com.vmware.vshield.vsm.security.utils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.web.authentication.WebAuthenticationDetails;

public class VsmWebAuthenticationDetails extends WebAuthenticationDetails {

    private static final long serialVersionUID = 1L;
    private String requestUri;

    public VsmWebAuthenticationDetails(HttpServletRequest request) {
        super(request);
        this.requestUri = request.getRequestURI();
    }

    public String getRequestUri() {
        return requestUri;
    }

}
