// Stand-in for the vmomi client library (outside code): an HTTP client configuration held in
// fields, starting with a new HTTP configuration and no hooks.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;

import java.util.concurrent.Executor;

public class HttpClientConfigurationImpl implements HttpClientConfiguration {

   private HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
   private InvocationInterceptor invocationInterceptor;
   private ResultInterceptor resultInterceptor;
   private RequestRetryCallback requestRetryCallback;
   private RequestContext requestContext;
   private RequestContextProvider requestContextProvider;
   private Executor executor;

   public HttpClientConfigurationImpl() {
   }

   public HttpConfiguration getHttpConfiguration() {
      return httpConfiguration;
   }

   public void setHttpConfiguration(HttpConfiguration httpConfiguration) {
      this.httpConfiguration = httpConfiguration;
   }

   public HttpConfigurationCompiler getHttpConfigurationCompiler() {
      return null;
   }

   public ServerEndpointProvider getServerEndpointProvider() {
      return null;
   }

   public InvocationInterceptor getInvocationInterceptor() {
      return invocationInterceptor;
   }

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      this.invocationInterceptor = invocationInterceptor;
   }

   public ResultInterceptor getResulInterceptor() {
      return resultInterceptor;
   }

   public void setResultInterceptor(ResultInterceptor resultInterceptor) {
      this.resultInterceptor = resultInterceptor;
   }

   public RequestRetryCallback getRequestRetryCallback() {
      return requestRetryCallback;
   }

   public void setRequestRetryCallback(RequestRetryCallback requestRetryCallback) {
      this.requestRetryCallback = requestRetryCallback;
   }

   public RequestContext getRequestContext() {
      return requestContext;
   }

   public void setRequestContext(RequestContext requestContext) {
      this.requestContext = requestContext;
   }

   public RequestContextProvider getRequestContextProvider() {
      return requestContextProvider;
   }

   public void setRequestContextProvider(RequestContextProvider requestContextProvider) {
      this.requestContextProvider = requestContextProvider;
   }

   public RequestConfigurationProvider getRequestConfigurationProvider() {
      return null;
   }

   public ManagedObjectFactory getManagedObjectFactory() {
      return null;
   }

   public Executor getExecutor() {
      return executor;
   }

   public void setExecutor(Executor executor) {
      this.executor = executor;
   }
}
