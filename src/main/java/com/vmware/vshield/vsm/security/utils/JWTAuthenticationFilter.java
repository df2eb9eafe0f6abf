/*
 * Authenticates requests whose path isVsmRestUri accepts, using a token from an Authorization
 * header of the form "AUTHTOKEN <token>", and stores the result in the security context. Requests
 * to other paths go to the inherited basic authentication handling instead. On a matching path, a
 * missing or malformed token header does not reject the request; it is simply passed down the
 * chain without authentication.
 */
package com.vmware.vshield.vsm.security.utils;

import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * This filter authenticates REST requests that carry a JWT in the
 * Authorization header with the AUTHTOKEN scheme.
 */
public class JWTAuthenticationFilter extends VsmBasicAuthenticationFilter {

   public JWTAuthenticationFilter(@Qualifier("authenticationManager") AuthenticationManager authManager,
            AuthenticationEntryPoint authEntrypoint) {
      super(authManager, authEntrypoint);
   }

   @Override
   public void doFilterInternal(HttpServletRequest req, HttpServletResponse res, FilterChain chain) throws IOException,
            ServletException {

      final HttpServletRequest request = req;
      final HttpServletResponse response = res;

      // Looking for the JWT token in HEADER
      String header = request.getHeader("Authorization");

      if (isVsmRestUri(request.getRequestURI())) {
         if (header != null) {
            header = header.trim();
         }

         // startsWith is case sensitive and checks only the prefix, so "AUTHTOKENabc" passes here,
         // but it then splits into one part and is skipped.
         if (header != null && header.startsWith("AUTHTOKEN")) {

            // Exactly two whitespace-separated parts are required. "AUTHTOKEN abc" yields
            // ["AUTHTOKEN", "abc"], while "AUTHTOKEN a b" yields three parts and leaves the
            // request unauthenticated.
            String[] splitHeader = header.split("\\s+"); // Split the header by
                                                         // space
            if (splitHeader.length == 2) {
               String authToken = splitHeader[1];
               if (!authToken.isEmpty()) {
                  // Username and password are empty, so the token alone is what the authentication
                  // manager receives to check.
                  VsmAuthentication authRequest = new VsmAuthentication("", "");
                  authRequest.setAuthToken(authToken);
                  Authentication authResult;

                  try {
                     logger.info("Authentication request with JWT ");
                     authResult = getAuthenticationManager().authenticate(authRequest);
                  } catch (AuthenticationException failed) {
                     logger.info("Authentication request for JWT failed: " + failed.toString());

                     // Clearing the context ensures that no earlier authentication survives a
                     // failed token.
                     SecurityContextHolder.getContext().setAuthentication(null);

                     // result with failure;
                     onUnsuccessfulAuthentication(request, response, failed);

                     // With ignore-failure set, the request continues unauthenticated; otherwise
                     // the entry point writes the error response and the chain is not continued.
                     if (isIgnoreFailure()) {
                        chain.doFilter(request, response);
                     } else {
                        // return the error response
                        getAuthenticationEntryPoint().commence(request, response, failed);
                     }

                     // Returning here keeps the chain call at the end of the branch from running a
                     // second time.
                     return;
                  }

                  logger.debug("Authentication success: " + authResult.toString());

                  SecurityContextHolder.getContext().setAuthentication(authResult);

                  onSuccessfulAuthentication(request, response, authResult);
               }
            }
         }

         // Reached on success and also when the header is absent or malformed, so such requests
         // are not rejected by this filter.
         chain.doFilter(request, response);
      } else {
         // Paths that are not REST paths get the parent filter's handling instead of token
         // checking.
         super.doFilterInternal(request, response, chain);
      }

   }

}
