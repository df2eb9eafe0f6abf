/*
 * Holds a request authenticated from an OAuth token, together with its security context and mapped
 * authorities. It counts as authenticated only while the base flag is set and OAuthUtils accepts
 * the token, and that is checked on every call.
 */
package com.vmware.vcac.authentication.http.spring.oauth2;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.spring.AbstractTokenAuthenticationToken;
import com.vmware.vcac.authentication.oauth.support.OAuthUtils;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

public class OAuthAuthorizedToken extends
      AbstractTokenAuthenticationToken<OAuthToken> {

   private static final long serialVersionUID = 1L;

   public OAuthAuthorizedToken(OAuthToken token,
         RequestSecurityContext requestSecurityContext,
         Collection<? extends GrantedAuthority> authorities) {
      super(token, requestSecurityContext, authorities);
   }

   /**
    * Declared final so a subclass cannot drop the token validity check from the authenticated
    * state.
    */
   @Override
   public final boolean isAuthenticated() {
      return super.isAuthenticated() && isActive();
   }

   @Override
   public boolean isActive() {
      return OAuthUtils.isValid(getToken());
   }
}
