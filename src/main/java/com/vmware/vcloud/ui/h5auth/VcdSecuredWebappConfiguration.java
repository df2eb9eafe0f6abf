package com.vmware.vcloud.ui.h5auth;

import com.vmware.spring.security.multitenancy.web.MultitenantContextTransformerFilter;
import com.vmware.spring.security.multitenancy.web.MultitenantRequestFilter;

import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.context.SecurityContextPersistenceFilter;
import org.springframework.security.web.context.SecurityContextRepository;

/**
 * The security setup that the H5 webapps share: every request is addressed to a tenant, and is let
 * through only with a login of the cloud, which the security context repository keeps (a cloud
 * session, known by the tenant's session cookie).
 */
public class VcdSecuredWebappConfiguration {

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
     * the login of the tenant's session is loaded; then every request must be authenticated. The session cookie is the cloud's, so no CSRF token is
     * added.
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
            .csrf().disable();
    }
}
