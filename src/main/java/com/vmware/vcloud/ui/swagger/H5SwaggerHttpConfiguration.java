/*
 * Spring Security configuration that delegates both its web-level and HTTP-level setup to an
 * injected shared configuration object, so it defines no security rules of its own. Spring calls
 * the two overrides while building the filter chain.
 */
package com.vmware.vcloud.ui.swagger;

import com.vmware.spring.security.multitenancy.web.MultitenantRequestFilter;
import com.vmware.vcloud.ui.h5auth.VcdSecuredWebappConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

@Configuration
@EnableWebSecurity
public class H5SwaggerHttpConfiguration extends WebSecurityConfigurerAdapter {

    @Autowired
    private VcdSecuredWebappConfiguration vcdSecuredWebappConfiguration;

    /**
     * This class only forwards the filter into the HTTP setup below and never registers it itself.
     */
    @Autowired
    private MultitenantRequestFilter multitenantRequestFilter;

    @Override
    public void configure(WebSecurity web) throws Exception {
        // The shared object decides all web-level settings here.
        this.vcdSecuredWebappConfiguration.configure(web);
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        this.vcdSecuredWebappConfiguration.configure(http, this.multitenantRequestFilter);
    }
}
