package com.vmware.vcloud.ui.h5auth;

import com.vmware.spring.security.multitenancy.web.MultitenantContextTransformerFilter;
import com.vmware.spring.security.multitenancy.web.MultitenantRequestFilter;

import java.util.Arrays;

import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.context.SecurityContextPersistenceFilter;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.security.web.csrf.CookieCsrfTokenRepository;
import org.springframework.security.web.csrf.CsrfFilter;
import org.springframework.security.web.csrf.LazyCsrfTokenRepository;
import org.springframework.security.web.util.matcher.AndRequestMatcher;
import org.springframework.security.web.util.matcher.NegatedRequestMatcher;
import org.springframework.security.web.util.matcher.RequestHeaderRequestMatcher;

/**
 * The security setup that the H5 webapps share: every request is addressed to a tenant, and is let
 * through only with a login of the cloud, which the security context repository keeps (a cloud
 * session, known by the tenant's session cookie).
 */
public class VcdSecuredWebappConfiguration {

    /** The start of the names of the cloud's session cookies, vcd_session.&lt;tenant&gt;. */
    private static final String SESSION_COOKIE_PREFIX = "vcd_session.";
    /** The API's header of the session id, which a page of another site cannot make a browser send. */
    private static final String SESSION_HEADER_NAME = "x-vcloud-authorization";

    private final SecurityContextRepository securityContextRepository;

    public VcdSecuredWebappConfiguration(SecurityContextRepository securityContextRepository) {
        this.securityContextRepository = securityContextRepository;
    }

    /**
     * No request of the webapps skips the security filter chain.
     */
    public void configure(WebSecurity web) {
    }

    /**
     * The tenant is determined first and set on the (then multitenant) security context, so that
     * the login of the tenant's session is loaded; then every request must be authenticated. A browser
     * sends the session cookie with requests that other sites make, so a request that changes state
     * and brings its session in the cookie, not in the API's header, must carry a CSRF token. The token
     * is kept in a cookie (XSRF-TOKEN), as the webapps have no servlet sessions, set only on a checked request.
     */
    public void configure(HttpSecurity http, MultitenantRequestFilter multitenantRequestFilter) throws Exception {
        http.addFilterBefore(multitenantRequestFilter, SecurityContextPersistenceFilter.class)
            .addFilterBefore(new MultitenantContextTransformerFilter(), SecurityContextPersistenceFilter.class)
            .securityContext().securityContextRepository(securityContextRepository)
            .and()
            .authorizeRequests().anyRequest().authenticated()
            .and()
            .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
            .and()
            .csrf().csrfTokenRepository(new LazyCsrfTokenRepository(new CookieCsrfTokenRepository()))
                .requireCsrfProtectionMatcher(new AndRequestMatcher(CsrfFilter.DEFAULT_CSRF_MATCHER,
                    new NegatedRequestMatcher(new RequestHeaderRequestMatcher(SESSION_HEADER_NAME)),
                    request -> request.getCookies() != null && Arrays.stream(request.getCookies())
                        .anyMatch(cookie -> cookie.getName().startsWith(SESSION_COOKIE_PREFIX))));
    }
}
