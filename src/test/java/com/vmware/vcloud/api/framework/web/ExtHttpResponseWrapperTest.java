/*
 * Wraps a stub servlet response, prints to the wrapper's writer with no line end or flush, and
 * checks that the captured body holds the text.
 */
package com.vmware.vcloud.api.framework.web;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ExtHttpResponseWrapperTest {

    @Test
    public void capturesABodyPrintedWithoutALineEnd() throws Exception {
        // The stub answers UTF-8 for getCharacterEncoding and null for every other method, so the
        // encoding is all it supplies.
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletResponse.class},
                (proxy, method, args) -> "getCharacterEncoding".equals(method.getName()) ? "UTF-8" : null);
        ExtHttpResponseWrapper wrapper = new ExtHttpResponseWrapper(response);

        wrapper.getWriter().print("<Task/>");

        assertEquals("<Task/>", new String(wrapper.getOriginalResponse().getBody(), StandardCharsets.UTF_8));
    }
}
