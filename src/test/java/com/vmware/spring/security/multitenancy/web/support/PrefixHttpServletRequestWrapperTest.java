/*
 * Checks that changing the StringBuffer returned by PrefixHttpServletRequestWrapper.getRequestURL
 * does not change what later calls return.
 */
package com.vmware.spring.security.multitenancy.web.support;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class PrefixHttpServletRequestWrapperTest {

    @Test
    public void appendingToTheRequestUrlLeavesTheNextOneUnchanged() {
        // A request for /app/t1/x: it answers getRequestURL with a new buffer and any other call
        // with its servlet path.
        final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getRequestURL")
                        ? new StringBuffer("http://host/app/t1/x") : "/t1/x");
        final PrefixHttpServletRequestWrapper wrapper = new PrefixHttpServletRequestWrapper(request, "/t1");

        // The wrapped request builds a new buffer on every call, so any change seen on the next
        // call could only come from the wrapper.
        wrapper.getRequestURL().append("?a=1");

        // The expected URL still holds /t1, as the wrapped request reported it.
        assertEquals("http://host/app/t1/x", wrapper.getRequestURL().toString());
    }
}
