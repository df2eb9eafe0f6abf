/*
 * Runs the Basic authentication filter on a request with no credentials and records whether the
 * request reached the filter chain or the entry point. The password reset URI passes through. A
 * URI that holds the reset path only after another prefix is refused, so the exemption is matched
 * at the start of the URI.
 */
package com.vmware.vshield.vsm.security.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.config.SecurityConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * A REST request without credentials goes on only to the password reset and hint URIs.
 */
public class VsmBasicAuthenticationFilterTest {

    /**
     * JUnit creates a new instance for each test method, so these start empty and false every
     * time.
     */
    private final List<Exception> failures = new ArrayList<Exception>();
    private final boolean[] chained = new boolean[1];

    @Test
    public void thePasswordResetUriNeedsNoCredentials() throws Exception {
        filter("/api/2.0/services/usermgmt/password/netadmin");
        assertTrue(chained[0]);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void anotherUriThatHoldsTheResetUriNeedsCredentials() throws Exception {
        filter("/api/2.0/services/usermgmt/role/api/2.0/services/usermgmt/password/");
        assertFalse(chained[0]);
        assertEquals(1, failures.size());
    }

    private void filter(final String uri) throws Exception {
        // The entry point records the failure instead of writing a response.
        AuthenticationEntryPoint entryPoint = (request, response, failed) -> failures.add(failed);
        VsmBasicAuthenticationFilter filter = new VsmBasicAuthenticationFilter(authentication -> authentication, entryPoint);
        filter.setDefaultVsmRestUri("/api/");
        filter.setPasswordResetUri("/api/2.0/services/usermgmt/password/");
        Field securityConfig = VsmBasicAuthenticationFilter.class.getDeclaredField("securityConfig");
        securityConfig.setAccessible(true);
        // A default SecurityConfig is written into the filter's securityConfig field by
        // reflection.
        securityConfig.set(filter, new SecurityConfig());

        // Only getRequestURI answers. Every header, Authorization included, is null, so the
        // request carries no credentials.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) ->
                        method.getName().equals("getRequestURI") ? uri : null);
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> null);
        // The chain only records that it was reached.
        FilterChain chain = (req, res) -> chained[0] = true;
        filter.doFilterInternal(request, response, chain);
    }
}
