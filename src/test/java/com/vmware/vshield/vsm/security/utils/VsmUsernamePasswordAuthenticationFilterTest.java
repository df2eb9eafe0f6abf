/*
 * Sends the username/password filter a POST to the basic auth URI, with a JSON body read from an
 * in-memory servlet stream. The authentication manager records and returns each token it gets, the
 * entry point records failures and the chain records that it ran. The test can then check the
 * parsed credentials, that nothing failed and that the request went on.
 */
package com.vmware.vshield.vsm.security.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * Login with the username and password in the body of POST /api/2.0/services/auth/basic.
 */
public class VsmUsernamePasswordAuthenticationFilterTest {

    @After
    public void tearDown() {
        // SecurityContextHolder keeps its context per thread by default, so clearing it keeps an
        // authentication set here from reaching later tests.
        SecurityContextHolder.clearContext();
    }

    @Test
    public void jsonBodyWithCharsetInContentTypeIsParsed() throws Exception {
        final List<Authentication> requests = new ArrayList<Authentication>();
        // The manager returns its input unchanged, so the filter gets back the token it built.
        AuthenticationManager manager = authentication -> {
            requests.add(authentication);
            return authentication;
        };
        final List<Exception> failures = new ArrayList<Exception>();
        AuthenticationEntryPoint entryPoint = (request, response, failed) -> failures.add(failed);
        VsmUsernamePasswordAuthenticationFilter filter =
                new VsmUsernamePasswordAuthenticationFilter(manager, entryPoint);
        filter.setDefaultVsmRestUri("/api/");

        final boolean[] chained = new boolean[1];
        FilterChain chain = (request, response) -> chained[0] = true;
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> null);

        // The content type carries a charset parameter, so parsing must not depend on an exact
        // match with application/json.
        filter.doFilterInternal(request("application/json;charset=UTF-8",
                "{\"username\":\"admin\",\"password\":\"secret\"}"), response, chain);

        // Exactly one token reached the manager, with the username as principal and the password
        // as credentials.
        assertEquals(1, requests.size());
        assertEquals("admin", requests.get(0).getPrincipal());
        assertEquals("secret", requests.get(0).getCredentials());
        assertTrue(failures.isEmpty());
        assertTrue(chained[0]);
    }

    private HttpServletRequest request(final String contentType, String body) {
        // The body is encoded as UTF-8, matching the charset named in the content type.
        final ByteArrayInputStream in = new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        final ServletInputStream stream = new ServletInputStream() {
            @Override
            public int read() {
                // ByteArrayInputStream returns -1 once the body is used up.
                return in.read();
            }

            @Override
            public boolean isFinished() {
                // Reports finished once every byte has been read.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                // Always ready, since the bytes are already in memory. The read listener below is
                // ignored.
                return true;
            }

            @Override
            public void setReadListener(ReadListener listener) {
            }
        };
        // Answers only the URI, method, content type and input stream. Anything else, headers
        // included, returns null.
        return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getRequestURI":
                        return "/api/2.0/services/auth/basic";
                    case "getMethod":
                        return "POST";
                    case "getContentType":
                        return contentType;
                    case "getInputStream":
                        return stream;
                    default:
                        return null;
                    }
                });
    }
}
