package com.vmware.vim.query.client.impl;

import org.apache.http.client.HttpClient;

/**
 * The parts of a query client connection: the service's base URI, the HTTP client its requests
 * go through and the vmomi client its session calls go through.
 */
public class ClientImpl {

   private final String _baseUri;
   private final HttpClient _client;
   private final com.vmware.vim.vmomi.client.Client _vmomiClient;
   private final QueryAuthenticationManagerImpl _authenticationManager;

   public ClientImpl(String baseUri, HttpClient client, com.vmware.vim.vmomi.client.Client vmomiClient) {
      _baseUri = baseUri;
      _client = client;
      _vmomiClient = vmomiClient;
      _authenticationManager = new QueryAuthenticationManagerImpl(this);
   }

   public String getBaseUri() {
      return _baseUri;
   }

   public HttpClient getClient() {
      return _client;
   }

   public com.vmware.vim.vmomi.client.Client getVmomiClient() {
      return _vmomiClient;
   }

   public QueryAuthenticationManagerImpl getAuthenticationManager() {
      return _authenticationManager;
   }
}
