/*
 * Authenticates requests whose URI matches the inherited REST patterns, using one of two
 * Authorization header schemes: "SIGN " carries comma-separated attributes holding Base64,
 * gzip-compressed SAML token XML, and "VCSESSION " carries a Base64 "user:sessionId" pair. Either
 * scheme builds a VsmAuthentication, hands it to the authentication manager and stores the result
 * in SecurityContextHolder before continuing the chain. Any other header, and any non-REST URI,
 * goes to VsmBasicAuthenticationFilter.doFilterInternal, which applies its Basic-auth,
 * pre-authentication and anonymous-URI rules. authenticationIsRequired lets a request skip the
 * manager when the context already holds a matching authenticated VsmAuthentication.
 */
package com.vmware.vshield.vsm.security.utils;

import com.vmware.vim.sso.http.Request;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.AuthenticationDetailsSource;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 *   This filter extends from BasicAuthenticationFilter to add certain
 *   customizations for SSO calls.
 *
 */
public class VsmSSOBasicAuthenticationFilter extends VsmBasicAuthenticationFilter {
    
    /**
     * Supplies the details object attached to each VsmAuthentication before it is passed to the
     * authentication manager.
     */
    private AuthenticationDetailsSource<HttpServletRequest, ?> authenticationDetailsSource =
            new VsmWebAuthenticationDetailsSource();

    public VsmSSOBasicAuthenticationFilter(@Qualifier("authenticationManager")AuthenticationManager authManager, AuthenticationEntryPoint authEntrypoint) {
        super(authManager, authEntrypoint);
    }

    @Override
    public void doFilterInternal(HttpServletRequest req, HttpServletResponse res, FilterChain chain) 
            throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;
        boolean debug = this.logger.isDebugEnabled();
        String header = request.getHeader("Authorization");
        String requestURI  = request.getRequestURI();
        // isVsmRestUri is a substring match, so any URI containing one of the configured REST
        // patterns gets the SIGN/VCSESSION handling.
        if(isVsmRestUri(requestURI)) {
            if(header != null) {
                // Trimming lets a header with leading whitespace still match the "SIGN " and
                // "VCSESSION " prefix checks below.
                header = header.trim();
            }
            if(header != null && header.startsWith("SIGN ")) {
                String httpToken = header;
                String delegatedTokenXml = null;
                String tokenXml = null;
                SsoRequest requestSSO = null;
                try {
                    // On a trimmed header that starts with "SIGN ", indexOf("SIGN") is 0, so the
                    // +4 skips exactly the keyword.
                    String onlyAttributes = header.substring(header.indexOf("SIGN") + 4).trim();
                    String[] attributes = onlyAttributes.split(",");
                    for(String value : attributes) {
                        //set delegated token for SSO references.
                        int indexOf = value.indexOf("delegatedToken=");
                        if(indexOf >= 0) {
                            // 15 is the length of "delegatedToken=".
                            String token = value.substring(indexOf + 15).trim();
                            if(token.startsWith("\"")) {
                                // Keeps the text between the first character and the last quote. A
                                // value with only its opening quote gives lastIndexOf 0, so
                                // substring(1, 0) throws and the request is rejected by the catch
                                // below.
                                token = token.substring(1, token.lastIndexOf("\""));
                            }
                            byte[] base64DecodedDelegatedToken = Base64.decode(token.trim().getBytes("UTF-8"));
                            if(base64DecodedDelegatedToken != null && base64DecodedDelegatedToken.length > 0) {
                                delegatedTokenXml = unzipToString(base64DecodedDelegatedToken);
                            }
                            //remove delegated token from http token.
                            httpToken = httpToken.substring(0, httpToken.indexOf("delegatedToken=")).trim();
                            // The http token is cut at "delegatedToken=", which also drops any
                            // attributes after it. For example, SIGN token="a", delegatedToken="b"
                            // becomes SIGN token="a" once the trailing comma is removed.
                            if(httpToken.endsWith(",")) {
                                httpToken = httpToken.substring(0, httpToken.length() - 1);
                            }
                        }
                        
                        indexOf = value.indexOf("token=");
                        if(indexOf >= 0) {
                            // 6 is the length of "token=".
                            String token = value.substring(indexOf + 6).trim();
                            if(token.startsWith("\"")) {
                                token = token.substring(1, token.lastIndexOf("\""));
                            }
                            byte[] base64DecodedToken = Base64.decode(token.trim().getBytes("UTF-8"));
                            if(base64DecodedToken != null && base64DecodedToken.length > 0) {
                                tokenXml = unzipToString(base64DecodedToken);
                            }
                        } 
                    }
                    // Built inside the try so that a failure reading the body stream or an unknown
                    // HTTP method is answered as an invalid SAML token.
                    requestSSO = new SsoRequest(request);
                } catch (Exception e) {
                    // Any parse, Base64 or gunzip failure goes to the entry point with a
                    // BadCredentialsException, and the chain is not continued.
                    AuthenticationException authE = new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.INVALID_SAML_TOKEN),e);
                    getAuthenticationEntryPoint().commence(request, response, authE);
                    return;
                }
                
                // tokenXml is null when no token= attribute was present, and it is still passed to
                // the authentication manager in that case.
                if(requestSSO != null && authenticationIsRequired(tokenXml)) {
                    //set tokens in vsm authentication token.
                    VsmAuthentication authRequest = new VsmAuthentication("","");
                    authRequest.setSamlToken(tokenXml);
                    authRequest.setRequest(requestSSO);
                    // Holds the header with the delegated token removed, not the raw header.
                    authRequest.setHttpTokens(new String[]{httpToken});
                    authRequest.setDelegatedSamlToken(delegatedTokenXml);
                    authRequest.setDetails(this.authenticationDetailsSource.buildDetails(request));

                    Authentication authResult;

                    try {
                        authResult = getAuthenticationManager().authenticate(authRequest);
                    } catch (AuthenticationException failed) {
                        // Authentication failed
                        if (debug) {
                            logger.debug("Authentication request for saml token failed: " + failed.getLocalizedMessage(), failed);
                        }
                        // Clearing the context makes sure no earlier authentication survives a
                        // failed attempt on this request.
                        SecurityContextHolder.getContext().setAuthentication(null);
                        onUnsuccessfulAuthentication(request, response, failed);
                        // With ignoreFailure set, the request continues unauthenticated. Otherwise
                        // the entry point writes the failure response and the chain stops.
                        if (isIgnoreFailure()) {
                            chain.doFilter(request, response);
                        } else {
                            getAuthenticationEntryPoint().commence(request, response, failed);
                        }
                        return;
                    }
                    if(debug) {
                        logger.debug("Authentication success using SAML Token: " + authResult.toString());
                    }
                    SecurityContextHolder.getContext().setAuthentication(authResult);
                    onSuccessfulAuthentication(request, response, authResult);
                }
                // Reached both after a successful authentication and when authenticationIsRequired
                // said the existing context already matches.
                chain.doFilter(request, response);
            
            } else if (header != null && header.startsWith("VCSESSION ")) {
                // 10 is the length of "VCSESSION ".
                byte[] base64Token = header.substring(10).getBytes("UTF-8");
                byte[] decoded;

                try {
                    decoded = Base64.decode(base64Token);
                } catch (IllegalArgumentException e) {
                    // Unlike the SIGN branch, decode failures here are thrown out of the filter
                    // instead of going through the entry point.
                    throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.FAILED_TO_DECODE_VC_SESSION_AUTHENTICATION_TOKEN));
                }
                String token = new String(decoded, getCredentialsCharset(request));

                // The split uses the first colon, so "user1:abc:def" gives user "user1" and
                // session id "abc:def".
                int delim = token.indexOf(":");

                if (delim == -1) {
                    throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.INVALID_VCSESSION_AUTHENTICATION_TOKEN));
                } else {

                    String userName = token.substring(0, delim);
                    String vcSessionId = token.substring(delim + 1);

                    // The session id is the value compared with any SAML token stored on an
                    // existing VsmAuthentication.
                    if (authenticationIsRequired(vcSessionId)) {
                        // Credentials are null; the VC session key set on the next line carries
                        // the proof of identity.
                        VsmAuthentication authRequest = new VsmAuthentication(userName, null);
                        authRequest.setVcUserSessionKey(vcSessionId);
                        authRequest.setDetails(this.authenticationDetailsSource.buildDetails(request));

                        Authentication authResult;

                        try {
                            authResult = getAuthenticationManager().authenticate(authRequest);
                        } catch (AuthenticationException failed) {
                            // Authentication failed
                            if (debug) {
                                logger.debug("Authentication request for vc session failed: " + failed.getLocalizedMessage(), failed);
                            }
                            SecurityContextHolder.getContext().setAuthentication(null);
                            onUnsuccessfulAuthentication(request, response, failed);
                            if (isIgnoreFailure()) {
                                chain.doFilter(request, response);
                            } else {
                                getAuthenticationEntryPoint().commence(request, response, failed);
                            }
                            return;
                        }
                        if (debug) {
                            logger.debug("Authentication success using VCSession ID: " + authResult.toString());
                        }
                        SecurityContextHolder.getContext().setAuthentication(authResult);
                        onSuccessfulAuthentication(request, response, authResult);
                    }
                    chain.doFilter(request, response);
                }

            } else {
                // Other schemes, such as Basic, fall back to the parent filter's rules.
                super.doFilterInternal(request, response, chain);
            }
        } else {
            super.doFilterInternal(request, response, chain);
        }
    }
    
    /**
     * Gunzips the Base64-decoded bytes in 2048-byte chunks until read returns -1, then decodes the
     * result as UTF-8. Input that is not gzip data throws an IOException, which the SIGN branch
     * turns into a BadCredentialsException.
     */
    private String unzipToString(byte[] base64Decoded) throws IOException,
            UnsupportedEncodingException {
        byte[] samlToken;
        samlToken = new byte[2048];
        GZIPInputStream gin = new GZIPInputStream(new ByteArrayInputStream(base64Decoded));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int readBytes;
        while((readBytes = gin.read(samlToken)) > 0) {
            bos.write(samlToken, 0, readBytes);
        }
        gin.close();
        bos.flush();
        String tokenXml = bos.toString("UTF-8");
        bos.close();
        return tokenXml;
    }
    
    /**
     * Returns true for a missing or unauthenticated context, for a VsmAuthentication whose stored
     * SAML token is null or differs from the given value, and for an anonymous token. Any other
     * authenticated principal makes the caller skip the authentication manager.
     */
    private boolean authenticationIsRequired(String samlTokenXml) {

        Authentication existingAuth = SecurityContextHolder.getContext()
                                                           .getAuthentication();
        if (existingAuth == null ||!existingAuth.isAuthenticated()) {
            return true;
        }
        
        //check and compare saml token xml 
        if(existingAuth instanceof VsmAuthentication) {
            String samlToken = ((VsmAuthentication)existingAuth).getSamlToken();
            if(samlToken == null || !samlToken.equals(samlTokenXml)) {
                return true;
            }
        }
        
        if (existingAuth instanceof AnonymousAuthenticationToken) {
            return true;
        }
        return false;
    }
    
    /**
     * Copies the connection details of the servlet request that the SSO library's Request
     * interface and VsmAuthentication.Request expose.
     */
    class SsoRequest implements Request, VsmAuthentication.Request {
        
        private String requestURI = "";
        private int port;
        private Request.Method method;
        private String hostName;
        private InputStream inputStream;
        
        SsoRequest( HttpServletRequest request ) throws IOException {
            this.requestURI = request.getRequestURI();
            // When the X-NSX-Proxy header is present, the port is fixed at 443 and the host comes
            // from X-NSX-Forwarded-For, which is null if that header is absent.
            String header = request.getHeader("X-NSX-Proxy");
            if(header != null) {
                this.port = 443;
                this.hostName = request.getHeader("X-NSX-Forwarded-For");
            }else {
                this.port = request.getServerPort();
                this.hostName = request.getServerName();
            }
            // valueOf throws IllegalArgumentException for a method name that has no matching
            // Request.Method constant.
            this.method = Request.Method.valueOf(request.getMethod());
            // The stream is stored, not read, so the body is consumed by whoever first reads
            // payload().
            this.inputStream = request.getInputStream();
        }
        
        @Override
        public String requestURI() {
            return this.requestURI;
        }

        @Override
        public int port() {
            return this.port;
        }

        @Override
        public InputStream payload() {
            return inputStream;
        }

        @Override
        public Request.Method method() {
            return this.method;
        }

        @Override
        public String hostName() {
            return this.hostName;
        }
        
    }

}
