// Stand-in for the vmomi client library (outside code): makes a client's stubs, dynamic proxies
// whose calls go to the server through the client's protocol binding. Around each call it applies
// the client's hooks: what goes with the call (the client's request context, then the provider's,
// then the stub's own), whether to send it again when it fails, and what the caller gets back.
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

public class ManagedObjectFactoryImpl implements ManagedObjectFactory {

   private final ProtocolBinding binding;
   private final RequestContext requestContext;
   private final ResultInterceptor resultInterceptor;
   private final RequestRetryCallback retryCallback;
   private final RequestContextProvider requestContextProvider;
   private final VmodlContext vmodlContext;
   private volatile VmodlVersion version;

   /**
    * Any of the hooks may be null. No per-call settings source is offered here, so
    * requestConfigurationProvider is not used.
    */
   public ManagedObjectFactoryImpl(ProtocolBinding binding, RequestContext requestContext,
         ResultInterceptor resultInterceptor, RequestRetryCallback retryCallback,
         RequestContextProvider requestContextProvider,
         RequestConfigurationProvider requestConfigurationProvider, VmodlContext vmodlContext) {
      this.binding = binding;
      this.requestContext = requestContext;
      this.resultInterceptor = resultInterceptor;
      this.retryCallback = retryCallback;
      this.requestContextProvider = requestContextProvider;
      this.vmodlContext = vmodlContext;
   }

   /** The version the client these stubs serve speaks; the client sets it. */
   public void setVmodlVersion(VmodlVersion version) {
      this.version = version;
   }

   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref) {
      Object stub = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type, Stub.class },
            new StubHandler(ref));
      return type.cast(stub);
   }

   /**
    * Answers _getRef and the request context itself and sends every other call to the server.
    * A call whose last parameter is a Future is the asynchronous form: it is sent as the
    * synchronous form and its outcome completes the future.
    */
   private class StubHandler implements InvocationHandler {
      private final ManagedObjectReference ref;
      private volatile RequestContext stubContext;

      StubHandler(ManagedObjectReference ref) {
         this.ref = ref;
      }

      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
         String name = method.getName();
         int argc = args == null ? 0 : args.length;
         if (method.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) {
               return proxy == args[0];
            }
            if (name.equals("hashCode")) {
               return System.identityHashCode(proxy);
            }
            return "Stub[" + ref + "]";
         }
         if (name.equals("_getRef") && argc == 0) {
            return ref;
         }
         if (name.equals("_setRequestContext") && argc == 1) {
            stubContext = (RequestContext) args[0];
            return null;
         }
         if (name.equals("_getRequestContext") && argc == 0) {
            return stubContext;
         }
         Class<?>[] params = method.getParameterTypes();
         boolean async = argc > 0 && Future.class.isAssignableFrom(params[argc - 1]);
         Method sync = async ? method.getDeclaringClass().getMethod(name, Arrays.copyOf(params, argc - 1)) : method;
         ManagedMethod managedMethod = ((ManagedObjectType) VmodlTypeMap.Factory.getTypeMap()
               .getVmodlType(sync.getDeclaringClass())).getManagedMethod(sync);
         InvocationContextImpl invocationContext = new InvocationContextImpl(ref, managedMethod, binding);
         Request request = new Request(ref, managedMethod, async ? Arrays.copyOf(args, argc - 1) : args,
               callContext(invocationContext), invocationContext, version, vmodlContext);
         @SuppressWarnings("unchecked")
         Future<Object> completion = async ? (Future<Object>) args[argc - 1] : new BlockingFuture<Object>();
         binding.send(request, new Call(request, completion, !async), !async);
         if (async) {
            return null;
         }
         try {
            return completion.get();
         } catch (ExecutionException e) {
            throw e.getCause();
         }
      }

      private RequestContext callContext(InvocationContext invocationContext) {
         RequestContextImpl merged = new RequestContextImpl();
         RequestContext provided = requestContextProvider == null ? null
               : requestContextProvider.getRequestContext(invocationContext);
         for (RequestContext context : new RequestContext[] { requestContext, provided, stubContext }) {
            if (context != null) {
               merged.putAll(context);
               if (context.getSignInfo() != null) {
                  merged.setSignInfo(context.getSignInfo());
               }
            }
         }
         return merged;
      }
   }

   /** The outcome of one call, sent again while the retry callback asks for it. */
   private class Call implements Response {
      private final Request request;
      private final Future<Object> completion;
      private final boolean sync;
      private int tries;

      Call(Request request, Future<Object> completion, boolean sync) {
         this.request = request;
         this.completion = completion;
         this.sync = sync;
      }

      public void setResult(Object result) {
         completion.set(resultInterceptor == null ? result
               : resultInterceptor.handleReturnVal(result, request.getInvocationContext()));
      }

      public void setFault(Exception fault) {
         if (retryCallback != null && retryCallback.retry(fault, request.getInvocationContext(), tries)) {
            tries++;
            binding.send(request, this, sync);
            return;
         }
         if (resultInterceptor != null) {
            fault = fault instanceof MethodFault
                  ? resultInterceptor.handleSoapFault(fault, request.getInvocationContext())
                  : resultInterceptor.handleException(fault, request.getInvocationContext());
         }
         completion.setException(fault);
      }
   }
}
