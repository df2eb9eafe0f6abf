package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContextImpl;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.security.context.TenantData;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * A login name the organization does not know is reported as not found.
 */
public class UserDetailsServiceImplTest {

   @After
   public void clearContext() {
      SecurityContextHolder.clearContext();
   }

   @Test(expected = UsernameNotFoundException.class)
   public void unknownUserIsNotFound() {
      MultitenantSecurityContextImpl context = new MultitenantSecurityContextImpl();
      context.setTenant(new TenantData(new Organization(), "org"));
      SecurityContextHolder.setContext(context);

      UserDetailsServiceImpl service = new UserDetailsServiceImpl();
      // The organization has no member of that name.
      service.setSecurityManager((ISecurityManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ISecurityManager.class }, (proxy, method, args) -> null));
      service.loadUserByUsername("nobody");
   }
}
