/*
 * Checks that ParameterHttpServletResponseWrapper adds the current tenant as a query parameter
 * when it encodes a URL. The tenant comes from a multitenant security context in the thread-local
 * holder, which is cleared after each test so it cannot leak into later tests on the same thread.
 */
package com.vmware.spring.security.multitenancy.web.support;

import static org.junit.Assert.assertEquals;

import com.vmware.spring.security.multitenancy.context.impl.MultitenancyUtils;
import com.vmware.spring.security.multitenancy.web.PassThroughTenantProvider;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;

public class ParameterHttpServletResponseWrapperTest {

    @After
    public void clearContext() {
        SecurityContextHolder.clearContext();
    }

    @Test
    public void aRelativeUrlGetsTheTenantParameter() {
        SecurityContextHolder.setContext(MultitenancyUtils.proxy(new SecurityContextImpl(), false));
        MultitenancyUtils.getContext().setTenant("t1");
        // The wrapped response answers encodeURL with the URL it is given.
        final HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> args[0]);

        // The tenant parameter joins the existing query with & and goes before the fragment:
        // /app/page?x=1#top becomes /app/page?x=1&realm=t1#top.
        assertEquals("/app/page?x=1&realm=t1#top",
                new ParameterHttpServletResponseWrapper(response, "realm", new PassThroughTenantProvider()).encodeURL("/app/page?x=1#top"));
    }
}
