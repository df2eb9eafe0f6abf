package com.vmware.vcloud.sddcproxy.web;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.sddcproxy.web.support.ProxyRequestHandler;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.client.HttpClient;
import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

public class SddcProxyServletTest {

    @Test
    public void basicCredentialsAnsweringTheChallengeAreCheckedByTheirAccessId() throws Exception {
        final String aclId = UUID.randomUUID().toString();
        final String header = "Basic " + Base64.getEncoder().encodeToString(("user:" + aclId).getBytes(StandardCharsets.UTF_8));
        final List<String> tokens = new ArrayList<>();
        final SddcProxyServlet servlet = new SddcProxyServlet();
        new DirectFieldAccessor(servlet).setPropertyValue("target", new ProxyRequestHandler() {
            public HttpClient newHttpClient() {
                return null;
            }

            public String rewriteTarget(String proxiedPath, BaseObjectId sddcProxyId) {
                return null;
            }

            public boolean authorizeAccessToProxy(String token, BaseObjectId sddcProxyId) {
                tokens.add(token);
                return false;
            }
        });
        final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> method.getName().equals("getHeader")
                        ? header : "/" + UUID.randomUUID() + "/api/about");
        final HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> null);

        servlet.service(request, response);

        assertEquals(List.of(aclId), tokens);
    }
}
