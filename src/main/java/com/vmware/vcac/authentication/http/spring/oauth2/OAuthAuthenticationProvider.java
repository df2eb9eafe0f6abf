/*
 * Authenticates OAuth2 bearer requests. It parses the request's token into an OAuthToken, asks a
 * security context creator for the caller's RequestSecurityContext, adds the enabled features,
 * maps authorities and returns an OAuthAuthorizedToken. afterPropertiesSet first runs the base
 * setup, then builds a default OAuthRequestSecurityContextCreator from the base class's providers,
 * cache and executor, and configures OAuthUtils with the SSO URI. Every authenticate call is timed
 * with a metrics timer.
 */
package com.vmware.vcac.authentication.http.spring.oauth2;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authentication.http.context.RequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.spring.BaseAuthenticationProvider;
import com.vmware.vcac.authentication.oauth.support.OAuthUtils;
import com.vmware.vcac.authentication.sts.SsoEndpoint;
import com.vmware.vcac.platform.metrics.MetricsLogger;
import com.vmware.vcac.platform.metrics.Timer;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

public class OAuthAuthenticationProvider extends BaseAuthenticationProvider {

    private RequestSecurityContextCreator<OAuthToken> securityContextCreator;

    /**
     * Used only when no context creator is injected; in that case a missing provider is replaced
     * by one that returns the empty authorities context.
     */
    @Autowired(required = false)
    private CafeAuthoritiesProvider authoritiesProvider;

    /**
     * Separate from the base class's private ConfigurationData and set only by autowiring. When
     * present, it takes priority over ssoEndpoint for building the SSO URI.
     */
    @Autowired(required = false)
    private ConfigurationData configurationData;

    private SsoEndpoint ssoEndpoint;
    private URI ssoUri;

    private final Timer OAuthAuthenticationProviderTimer = Timer
            .timer("com.vmware.vcac.authentication.http.spring.oauth2.OAuthAuthenticationProvider");

    /**
     * A token that is already authenticated is returned unchanged; an OAuthAuthorizedToken reports
     * that only while OAuthUtils still accepts its token.
     */
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        Timer.Context authenticateTimerContext = OAuthAuthenticationProviderTimer
                .time(MetricsLogger.mp("method", "authenticate"));
        try {

            if (authentication.isAuthenticated()) {
                return authentication;
            }
            // supports admits only OAuth2RequestAuthenticationToken, which guards the cast. The
            // principal is the raw token string, and parsing it throws IllegalArgumentException
            // for a non-JWT.
            String accessToken = (String) authentication.getPrincipal();
            String tenant = ((OAuth2RequestAuthenticationToken) authentication).getTenant();

            OAuthToken token = toOAuthToken(accessToken);

            RequestSecurityContext securityContext = buildSecurityContext(authentication, token, tenant);
            // Features come from the base class, so "horizon" is always among them.
            securityContext.setEnabledFeatures(getFeatures());

            logger.debug("Security context successfully built for '{}'.", token.getSubject().asString());
            Collection<? extends GrantedAuthority> authorities = mapAuthorities(securityContext);

            return new OAuthAuthorizedToken(token, securityContext, authorities);
        } finally {
            // Stopping the timer in finally records the timing even when building the context
            // throws.
            authenticateTimerContext.stop();
        }
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return OAuth2RequestAuthenticationToken.class.isAssignableFrom(authentication);
    }

    /**
     * This provider keeps no token-level state, so a bearer-token invalidation has nothing extra
     * to clear here.
     */
    @Override
    protected void clearLocalCache() {
    }

    /**
     * Overridable hook; by default it delegates to the creator given through the setter or built
     * in afterPropertiesSet.
     */
    protected RequestSecurityContext buildSecurityContext(Authentication authentication, OAuthToken token,
            String tenant) {
        return securityContextCreator.buildSecurityContext(authentication, token, tenant);
    };

    private OAuthToken toOAuthToken(String accessToken) {
        return new OAuthToken(accessToken);
    }

    public void setSecurityContextCreator(OAuthRequestSecurityContextCreator securityContextCreator) {
        this.securityContextCreator = securityContextCreator;
    }

    public void setAuthoritiesProvider(CafeAuthoritiesProvider authoritiesProvider) {
        this.authoritiesProvider = authoritiesProvider;
    }

    public void setSsoEndpoint(SsoEndpoint ssoEndpoint) {
        this.ssoEndpoint = ssoEndpoint;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Must run first, because it supplies the default groups and tenant providers that the
        // creator below captures.
        super.afterPropertiesSet();

        if (null == securityContextCreator) {
            if (null == authoritiesProvider) {
                authoritiesProvider = new NullAuthoritiesProvider();
            }

            securityContextCreator = new OAuthRequestSecurityContextCreator(
                    this.authoritiesProvider,
                    this.getGroupsProvider(),
                    this.getTenantProvider(),
                    this.getRequestSecurityContextCache(),
                    this.getTaskExecutor());
        }

        // Only the ssoEndpoint path provides a certificate; the configuration-data path passes
        // null. If neither source is present, ssoUri stays null and OAuthUtils is not configured.
        X509Certificate ssoCertificate = null;
        if (configurationData != null) {
            String ssoHost = configurationData.getSsoHost();
            ssoUri = WebssoUrlConstants.horizonSsoURLBuilder(ssoHost, null).build().toUri();
        } else if (ssoEndpoint != null) {
            ssoCertificate = ssoEndpoint.sslCertificate;
            ssoUri = WebssoUrlConstants.horizonSsoURLBuilder(ssoEndpoint.host, ssoEndpoint.port, null).build().toUri();
        }

        if (ssoUri != null) {
            OAuthUtils.setupConfiguration(ssoUri, ssoCertificate);
        }
    }

    private static class NullAuthoritiesProvider implements CafeAuthoritiesProvider {

        @Override
        public AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> groups) {
            return AuthoritiesContext.EMPTY_CONTEXT;
        }
    }
}
