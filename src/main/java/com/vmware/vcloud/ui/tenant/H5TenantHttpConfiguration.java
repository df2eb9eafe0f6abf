/*
 * Spring Security setup for the tenant web app. Spring builds the security filter chain by calling
 * the two configure overrides, and each override forwards its builder to one injected shared
 * configuration bean. The HTTP path also hands over an injected multitenant request filter.
 */
package com.vmware.vcloud.ui.tenant;

import com.vmware.spring.security.multitenancy.web.MultitenantRequestFilter;
import com.vmware.vcloud.ui.h5auth.VcdSecuredWebappConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

/**
 * Hands both the web and the HTTP security setup to the shared VcdSecuredWebappConfiguration.
 */
@Configuration
@EnableWebSecurity
public class H5TenantHttpConfiguration extends WebSecurityConfigurerAdapter {

   @Autowired
   private VcdSecuredWebappConfiguration vcdSecuredWebappConfiguration;
   /**
    * Injected here only to be passed through to the shared HTTP configuration; this class never
    * uses it directly.
    */
   @Autowired
   private MultitenantRequestFilter multitenantRequestFilter;

   @Override
   public void configure(WebSecurity web) throws Exception {
      vcdSecuredWebappConfiguration.configure(web);
   }

   @Override
   protected void configure(HttpSecurity http) throws Exception {
      // Both fields are required autowired beans, so if either is missing, context startup fails
      // before this runs.
      vcdSecuredWebappConfiguration.configure(http, multitenantRequestFilter);
   }

}
