/*
 * Makes each request's authentication details a VsmWebAuthenticationDetails, so the request URI
 * travels with the authentication to VsmLoginListener.
 */
package com.vmware.vshield.vsm.security.utils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.web.authentication.WebAuthenticationDetails;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;

public class VsmWebAuthenticationDetailsSource extends WebAuthenticationDetailsSource {
    @Override
    public WebAuthenticationDetails buildDetails(HttpServletRequest context) {
        return new VsmWebAuthenticationDetails(context);
    }

}
