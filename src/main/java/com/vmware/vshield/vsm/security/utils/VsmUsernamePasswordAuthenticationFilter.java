/*
 * Authenticates non-GET requests to URIs on a fixed API list, using a username and password read
 * from a JSON or XML request body. The request is wrapped, and the wrapper is what gets parsed and
 * what goes down the chain. The credentials go to the injected authentication manager, and a
 * successful result is stored in the security context. On failure the context is cleared, and the
 * inherited ignore-failure flag decides whether the chain continues or the entry point commences.
 * All other requests pass straight through.
 */
package com.vmware.vshield.vsm.security.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class VsmUsernamePasswordAuthenticationFilter extends VsmBasicAuthenticationFilter {

    public VsmUsernamePasswordAuthenticationFilter(
            @Qualifier("authenticationManager") AuthenticationManager authManager,
            AuthenticationEntryPoint authEntrypoint) {
        super(authManager, authEntrypoint);
    }

    private static Logger log = Logger.getLogger();

    public static final String KEYVALSTORE_CONTEXT = "com.vmware.vshield.vsm.security.utils";

    private static final String GET_METHOD = "GET";

    /**
     * For non-GET requests to the listed username/password APIs, authenticates with the
     * username and password read from the JSON or XML request body.
     */
    @Override
    public void doFilterInternal(HttpServletRequest req, HttpServletResponse res,
            FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = req;
        HttpServletResponse response = res;

        final String requestedUri = request.getRequestURI();

        // Both the inherited REST-URI check and membership in the username/password API list are
        // required.
        if (isVsmRestUri(requestedUri) && checkApiToProcess(requestedUri)) {
            if (!VsmUsernamePasswordAuthenticationFilter.GET_METHOD.equals(request.getMethod())) {
                logger.info("Authenticating request using VSM Username Password Authentication filter.");
                HttpServletRequestWrapperReader multiReadRequest =
                        new HttpServletRequestWrapperReader(request);
                Credentials cred = new Credentials();
                String contentType = request.getContentType();
                // Parameters after ';' are dropped, so "application/json; charset=UTF-8" yields
                // "application/json". A missing header leaves null, which matches neither branch.
                String mediaType = contentType == null ? null : contentType.split(";")[0].trim();
                try {
                    if ("application/json".equalsIgnoreCase(mediaType)) {
                        parseUsernamePasswordFromJson(multiReadRequest, cred);
                    } else if ("application/xml".equalsIgnoreCase(mediaType)) {
                        parseUsernamePasswordFromXML(multiReadRequest, cred);
                    } else {
                        logger.error("Provided content type is not supported. "
                                + "Content type supported are application/xml and application/json");
                    }
                } catch (Exception e) {
                    logger.error("Error while processing request", e);
                }
                // Built even when parsing threw or the type was unsupported. In that case cred may
                // still hold null username and password, and those nulls are what the manager
                // receives.
                VsmAuthentication authRequest =
                        new VsmAuthentication(cred.getUsername(), cred.getPassword());
                Authentication authResult;
                try {
                    authResult = getAuthenticationManager().authenticate(authRequest);
                } catch (AuthenticationException failed) {

                    logger.info("Authentication request failed for user : "
                            + cred.getUsername());

                    // Authentication failed
                    SecurityContextHolder.getContext().setAuthentication(null);

                    // The failure hook runs before the choice between continuing and commencing,
                    // and the return keeps the success path from running.
                    onUnsuccessfulAuthentication(multiReadRequest, response, failed);
                    if (isIgnoreFailure()) {
                        chain.doFilter(multiReadRequest, response);
                    } else {
                        getAuthenticationEntryPoint().commence(multiReadRequest, response, failed);
                    }

                    return;
                }
                logger.info("Authentication success using for user : " + authResult.toString());
                // this step is done to set flag PreAuthenticated to True.
                VsmAuthentication vsmInputAuthentication = null;
                if (authResult instanceof VsmAuthentication) {
                    vsmInputAuthentication = (VsmAuthentication) authResult;
                    vsmInputAuthentication.setPreAuthenticated(true);
                }
                // Only a VsmAuthentication result is stored, flagged as pre-authenticated. Any
                // other result type leaves null in the context.
                SecurityContextHolder.getContext().setAuthentication(vsmInputAuthentication);

                onSuccessfulAuthentication(multiReadRequest, response, authResult);

                // The wrapper, not the original request, continues down the chain.
                chain.doFilter(multiReadRequest, response);

            } else {
                // GET requests to listed APIs are passed on without authentication here.
                chain.doFilter(request, response);
            }
        } else {
            chain.doFilter(request, response);
        }

    }

    /**
     * A mutable holder that one of the parse methods fills; its fields stay null if parsing fails.
     */
    private static class Credentials {
        private String username;
        private String password;

        public String getUsername() {
            return this.username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return this.password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Reads the whole body into memory in 16 KB chunks, then maps the top-level JSON object.
     * Absent "username" or "password" keys give null. A non-string value, such as a number, fails
     * the String cast with an exception that doFilterInternal catches and logs.
     */
    private void parseUsernamePasswordFromJson(HttpServletRequestWrapperReader multiReadRequest,
            Credentials cred) throws IOException {
        log.info("Parsing request body of type application/json");
        ServletInputStream is = multiReadRequest.getInputStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int nRead;
        byte[] data = new byte[16384];
        while ((nRead = is.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }
        buffer.flush();
        byte[] json = buffer.toByteArray();
        HashMap<String, String> result = new ObjectMapper().readValue(json, HashMap.class);
        cred.setUsername(result.get("username"));
        cred.setPassword(result.get("password"));
        log.debug("Found request for User : {}", cred.getUsername());
    }

    /**
     * Takes the text of the first "username" and "password" elements anywhere in the document. If
     * an element is missing, item(0) returns null and the dereference throws, which
     * doFilterInternal catches. A username parsed before that point stays set.
     */
    private void parseUsernamePasswordFromXML(HttpServletRequestWrapperReader multiReadRequest,
            Credentials cred) throws IOException, ParserConfigurationException, SAXException {
        log.info("Parsing request body of type application/xml");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Reject DTDs and external entities in the untrusted request body
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setExpandEntityReferences(false);
        ServletInputStream streamIn = multiReadRequest.getInputStream();
        DocumentBuilder parser = factory.newDocumentBuilder();

        Document dom = parser.parse(streamIn);
        cred.setUsername(dom.getElementsByTagName("username").item(0).getTextContent());
        cred.setPassword(dom.getElementsByTagName("password").item(0).getTextContent());
        log.debug("Found request for User : {}", cred.getUsername());
    }

    /**
     * An exact test of the request path, which getRequestURI gives without the query string, using
     * contains on the collection from getAllApis.
     */
    private boolean checkApiToProcess(String requestedUri) {
        return UsernamePasswordAuthApiList.getAllApis().contains(requestedUri);
    }
}
