package com.vmware.vcloud.api.rest;

import com.vmware.spring.security.multitenancy.web.MultitenantRequestFilter;
import com.vmware.vcloud.spring.bridge.CloudAuthenticationProvider;
import com.vmware.vcloud.ui.h5auth.VcdSecuredWebappConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

/**
 * The REST API's security: the setup the H5 webapps share (a request is let through with the login
 * of the cloud session it names), with the tenant named by a basic login as user@organization, which
 * logs the user in to that organization.
 */
@Configuration
@EnableWebSecurity
public class RestApiHttpConfiguration extends WebSecurityConfigurerAdapter {

    @Autowired
    private VcdSecuredWebappConfiguration vcdSecuredWebappConfiguration;

    @Autowired
    private MultitenantRequestFilter apiMultitenantRequestFilter;

    @Autowired
    private CloudAuthenticationProvider cloudAuthenticationProvider;

    @Override
    protected void configure(AuthenticationManagerBuilder auth) {
        auth.authenticationProvider(cloudAuthenticationProvider);
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        vcdSecuredWebappConfiguration.configure(http, apiMultitenantRequestFilter);
        http.httpBasic();
    }
}
