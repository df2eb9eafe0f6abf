/*
 * Abstract base that keeps one RestClientEndPointFactory and reaches the SSO endpoint through it,
 * using an endpoint service obtained without authentication. It builds a new OAuth2 token service
 * from a service identity's solution user and secret. It tests an OAuth token for expiry against a
 * one-day value, and it reads the SSO URL and the default tenant from the same endpoint lookup.
 * Each SSO accessor calls the factory again, and this class stores no endpoint of its own.
 */
package com.vmware.cafe;

import com.vmware.cafe.registration.ServiceIdentity;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;
import com.vmware.vcac.authentication.oauth.support.OAuthUtils;
import com.vmware.vcac.authentication.sts.OAuth2TokenService;
import com.vmware.vcac.authentication.sts.TokenService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.springframework.util.Assert;

public abstract class CafeService {

   /**
    * One day in milliseconds (86,400,000), passed as the second argument to OAuthUtils.isValid in
    * isTokenExpired.
    */
   protected static final long ONE_DAY_IN_MILISECONDS = TimeUnit.DAYS.toMillis(1);
   private final RestClientEndPointFactory restClientEndPointFactory;

   protected CafeService(RestClientEndPointFactory restClientEndPointFactory) {
      super();
      // Fails at construction instead of on the first endpoint lookup; Spring's Assert throws
      // IllegalArgumentException for null.
      Assert.notNull(restClientEndPointFactory, "'restClientEndPointFactory' must not be null.");
      this.restClientEndPointFactory = restClientEndPointFactory;
   }

   /**
    * Each call returns a new OAuth2TokenService. The solution user must contain non-whitespace
    * text, and the secret must be non-null but may be empty.
    */
   public TokenService<?> getTokenService(ServiceIdentity serviceIdentity) {
      Assert.notNull(serviceIdentity);
      String clientId = serviceIdentity.getSolutionUser();
      Assert.hasText(clientId, "Service solution user can't be empty!");
      String secret = serviceIdentity.getSecret();
      Assert.notNull(secret, "Service secret can't be null!");
      OAuth2TokenService tokenService = new OAuth2TokenService(null, clientId, secret);
      return tokenService;
   }

   @Deprecated
   public boolean isTokenExpired(SamlToken samlToken) {
      // The cast to Object selects the general overload, so a SamlToken gets the same OAuthToken
      // test and otherwise the IllegalArgumentException.
      return isTokenExpired((Object) samlToken);
   }

   /**
    * Only OAuthToken is handled, and the result is the negation of OAuthUtils.isValid. Any other
    * type throws IllegalArgumentException naming the token's simple class name, and null fails the
    * assertion first.
    */
   public boolean isTokenExpired(Object token) {
      Assert.notNull(token, "Token cannot be null");
      if (token instanceof OAuthToken) {
         return !OAuthUtils.isValid(((OAuthToken) token), ONE_DAY_IN_MILISECONDS);
      }
      throw new IllegalArgumentException("Unknown token type '" + token.getClass().getSimpleName() + "'!");
   }

   protected URL getSsoUrl() {
      return getSsoEndpoint().getUrl();
   }

   /**
    * Requests the endpoint service with NoAuthenticationRequired.INSTANCE, then asks it for the
    * SSO endpoint.
    */
   public EndPoint getSsoEndpoint() {
      return restClientEndPointFactory
            .getEndPointService(NoAuthenticationRequired.INSTANCE).getSsoEndPoint();
   }

   public String getDefaultSystemTenant() {
      // "vsphere.local" is the default value handed to getAttributeValue alongside the
      // DEFAULT_TENANT attribute name.
      return getSsoEndpoint().getAttributeValue("DEFAULT_TENANT", "vsphere.local");
   }

   public RestClientEndPointFactory getRestClientEndPointFactory() {
      return restClientEndPointFactory;
   }

}
