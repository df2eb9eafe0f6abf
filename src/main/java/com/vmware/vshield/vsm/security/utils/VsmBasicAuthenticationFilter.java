package com.vmware.vshield.vsm.security.utils;

import com.vmware.vshield.vsm.config.SecurityConfig;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.InsufficientAuthenticationException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 *   This filter extends from BasicAuthenticationFilter to add certain
 *   customizations for REST calls.
 *
 */
public class VsmBasicAuthenticationFilter extends BasicAuthenticationFilter {
    public VsmBasicAuthenticationFilter(AuthenticationManager authManager, AuthenticationEntryPoint authEntrypoint) {
        super(authManager, authEntrypoint);
    }

    private final List<String> vsmRestUriPatterns = new ArrayList<String>();
    private final List<String> vsmRestUriAnonymouslyAuthenticatedPatterns = new ArrayList<String>();
    
    /**
     * securityConfig must be injected before the first request, because doFilterInternal
     * dereferences it without a null check.
     */
    @Autowired 
    private SecurityConfig securityConfig;
    
    /**
     * This returns the live list, so changes made by the caller affect matching.
     */
    public List<String> getVsmRestUriPatterns() {
        return vsmRestUriPatterns;
    }

    /**
     * This appends rather than replaces, so repeated calls accumulate patterns and keep
     * duplicates.
     */
    public void setVsmRestUriPatterns(List<String> vsmRestUriPatterns) {
        this.vsmRestUriPatterns.addAll(vsmRestUriPatterns);
    }
    
    /**
     * This adds one more pattern to the same list filled by setVsmRestUriPatterns.
     */
    public void setDefaultVsmRestUri(String vsmRestUri) {
        this.vsmRestUriPatterns.add(vsmRestUri);
    }
    
    public List<String> getVsmRestUriAnonymouslyAuthenticatedPatterns() {
        return vsmRestUriAnonymouslyAuthenticatedPatterns;
    }

    /**
     * Adds a URI that may be called without credentials.
     * Same effect as {@link #setVsmRestUriAnonymouslyAuthenticatedPatterns}.
     * @param uri
     */
    public void setPasswordResetUri(String uri) {
        this.vsmRestUriAnonymouslyAuthenticatedPatterns.add(uri);
    }

    /**
     * Adds a URI that may be called without credentials.
     * Same effect as {@link #setVsmRestUriAnonymouslyAuthenticatedPatterns}.
     * @param uri
     */
    public void setPasswordHintUri(String uri) {
        this.vsmRestUriAnonymouslyAuthenticatedPatterns.add(uri);
    }
    
    public void setVsmRestUriAnonymouslyAuthenticatedPatterns(List<String> patterns) {
        this.vsmRestUriAnonymouslyAuthenticatedPatterns.addAll(patterns);
    }
    
    @Override
    public void doFilterInternal(HttpServletRequest req, HttpServletResponse res, FilterChain chain) 
             throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;
        String header = request.getHeader("Authorization");
        String requestedUri  = request.getRequestURI();
        // Only the exact string "true" disables Basic authentication; null or any other value
        // leaves it enabled.
        String disableBasicAuth  =  securityConfig.getBasicAutheStatus();
        
        // If basic authorization token is present in request and basic authentication is set to
        // disabled. In this case, reject call with 401 error
        if (header != null  && disableBasicAuth != null && disableBasicAuth.equals("true") 
        		&& header.startsWith("Basic ") && !isPreAuthenticated()) {
            
        	logger.debug("Basic Authentication is disabled and Request is not preauthenticated.");
            AuthenticationException authNExcep = new InsufficientAuthenticationException("Basic authentication is disabled. " +
            																			 "Basic Authorization header Present in request. " +
            																			 "Use another authentication method");
            getAuthenticationEntryPoint().commence(request, response, authNExcep);
            return;
        }
        
        // A pre-authenticated context skips every check below, including the REST URI and
        // anonymous URI handling.
        if(isPreAuthenticated()) {
            chain.doFilter(request, response);
            return;
        }
        
        if(isVsmRestUri(requestedUri)) { 
            if(header != null) {
                // Any Authorization scheme, not only "Basic ", is handed to the parent filter
                // here.
                super.doFilterInternal(request, res, chain );
            } else if(isVsmRestUriAnonymouslyAuthenticated(requestedUri) || isPreAuthenticated()) {
                //calls like password reset, retrieve hint needs to happen even without user credentials.
                chain.doFilter(request, response);
            } else {
                // A REST URI with no Authorization header that is not on the anonymous list is
                // answered by the entry point, and the chain does not continue.
                AuthenticationException authNExcep = new InsufficientAuthenticationException("Authorization Header not present.");
                getAuthenticationEntryPoint().commence(request, response, authNExcep);
            }
            return;
        } 
        super.doFilterInternal(request, response, chain);
    }
    
    /**
     * Checks if the URI matches one of the REST URI patterns.
     *
     * @param requestedURI
     * @return boolean TRUE | FALSE
     */
    protected boolean isVsmRestUri(String requestedURI) {
        for (String vsmRestUri : vsmRestUriPatterns) {
            // Matching is a plain substring search anywhere in the URI, not a prefix or wildcard
            // match. A pattern "/api/" matches "/ui/api/x", and an empty pattern matches every
            // URI.
            if(requestedURI.indexOf(vsmRestUri) >= 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks if the URI matches one of the patterns that may be called without credentials.
     *
     * @param requestedUri
     * @return boolean TRUE | FALSE
     */
    protected boolean isVsmRestUriAnonymouslyAuthenticated(String requestedUri) {
        for (String vsmRestUri : vsmRestUriAnonymouslyAuthenticatedPatterns) {
            if(requestedUri.startsWith(vsmRestUri)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks whether this session is pre-authenticated at filter chain.
     *
     * @return boolean authentication applied
     */
    protected boolean isPreAuthenticated() {
        // Only a VsmAuthentication can count as pre-authenticated; a null or any other
        // authentication type gives false.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if(authentication instanceof VsmAuthentication) {
            return ((VsmAuthentication) authentication).isPreAuthenticated();
        }
        return false;
    }
}
