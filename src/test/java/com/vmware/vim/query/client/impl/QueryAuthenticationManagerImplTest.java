/*
 * Checks that logout succeeds after a ticket login when the protocol binding holds no session.
 * Dynamic proxies replace three collaborators: the HTTP client, which answers every call with a
 * 200 response; the binding, whose every method returns null; and the VMOMI client, which returns
 * that binding from getBinding. The manager comes from a ClientImpl built on these proxies.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;

import java.lang.reflect.Proxy;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;

/**
 * Logging in by ticket while the binding holds no session, then logging out.
 */
public class QueryAuthenticationManagerImplTest {

   @Test
   public void logoutAfterTicketLoginWithoutSession() throws Exception {
      // The server accepts every request, and the binding never gets a session.
      HttpClient http = (HttpClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpClient.class },
            (proxy, method, args) -> new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK"));
      // Every method of this binding returns null, so any session value read from it is null.
      ProtocolBinding binding = (ProtocolBinding) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ProtocolBinding.class }, (proxy, method, args) -> null);
      // Only getBinding returns something, the binding above; every other client call returns
      // null.
      Client vmomi = (Client) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { Client.class },
            (proxy, method, args) -> method.getName().equals("getBinding") ? binding : null);
      QueryAuthenticationManagerImpl manager =
            new ClientImpl("https://localhost/is", http, vmomi).getAuthenticationManager();
      manager.setAuthenticationData(null);
      // The ticket token is the only credential set, since the authentication data was cleared
      // just before.
      manager.setToken(new AuthenticationToken(AuthenticationToken.TokenType.TICKET, "ticket"));

      // Login and then logout, in this order, is the case checked; the test passes when neither
      // call throws.
      manager.loginByToken();
      manager.logout();
   }
}
