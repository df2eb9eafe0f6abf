/*
 * Wraps a raw access token string in an OAuthToken and ignores the tenant; the OAuthToken
 * constructor does the parsing.
 */
package com.vmware.vcac.authentication.http;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;

public class OAuth2TokenExtractor implements CafeTokenExtractor<OAuthToken>{
   @Override
   public OAuthToken extractToken(String accessToken, String tenant) {
      return new OAuthToken(accessToken);
   }
}
