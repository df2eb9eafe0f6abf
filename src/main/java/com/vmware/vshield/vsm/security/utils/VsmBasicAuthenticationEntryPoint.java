/*
 * Chooses the response sent when a request needs authentication: Spring's Basic challenge or a
 * plain 403 carrying the exception message, decided on each request from a config property.
 */
package com.vmware.vshield.vsm.security.utils;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.www.BasicAuthenticationEntryPoint;

public class VsmBasicAuthenticationEntryPoint extends BasicAuthenticationEntryPoint {
    @Autowired
    private Properties configProperties;

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException)
            throws IOException, ServletException {

        // The property is read on every call; a missing or non-"true" value parses as false and
        // selects the 403 branch.
        boolean defaultSecurityResponse = Boolean.parseBoolean(configProperties.getProperty("authentication.useDefaultSecurityResponse"));

        if (defaultSecurityResponse) {
            // Spring's Basic entry point answers 401 with a WWW-Authenticate Basic header.
            super.commence(request, response, authException);
        } else {
            // The client gets 403 with the exception's message and no Basic challenge.
            response.sendError(HttpServletResponse.SC_FORBIDDEN, authException.getMessage());
        }
    }
}
