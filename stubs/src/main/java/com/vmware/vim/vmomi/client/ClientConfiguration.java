// Stand-in for the vmomi client library (outside code): what a client is built with besides its
// transport: the hooks around its calls, what goes with every call, and the executor of its
// asynchronous calls.
package com.vmware.vim.vmomi.client;

import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;

import java.util.concurrent.Executor;

public interface ClientConfiguration {

   InvocationInterceptor getInvocationInterceptor();

   void setInvocationInterceptor(InvocationInterceptor invocationInterceptor);

   ResultInterceptor getResulInterceptor();

   void setResultInterceptor(ResultInterceptor resultInterceptor);

   RequestRetryCallback getRequestRetryCallback();

   void setRequestRetryCallback(RequestRetryCallback requestRetryCallback);

   /** What goes with every call of the client, or null. */
   RequestContext getRequestContext();

   void setRequestContext(RequestContext requestContext);

   RequestContextProvider getRequestContextProvider();

   void setRequestContextProvider(RequestContextProvider requestContextProvider);

   /** Always null here: no per-call settings source is set. */
   RequestConfigurationProvider getRequestConfigurationProvider();

   /** The factory of the client's stubs, or null for the default one. */
   ManagedObjectFactory getManagedObjectFactory();

   /** Runs the client's asynchronous calls; without one they run on the caller's thread. */
   Executor getExecutor();

   void setExecutor(Executor executor);
}
