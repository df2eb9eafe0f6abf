// Stand-in for the vmomi client library (outside code): a client whose stubs are dynamic
// proxies calling through its protocol binding.
package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ClientImpl implements Client {

   private final ProtocolBinding binding;

   public ClientImpl(ProtocolBinding binding) {
      this.binding = binding;
   }

   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref) {
      Object stub = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type, Stub.class },
            new StubHandler(ref));
      return type.cast(stub);
   }

   public ProtocolBinding getBinding() {
      return binding;
   }

   public void shutdown() {
      binding.shutdown();
   }

   /**
    * Answers _getRef and the request context itself and sends every other call to the server.
    * A call whose last parameter is a Future is the asynchronous form: the synchronous form is
    * invoked and its outcome completes the future.
    */
   private class StubHandler implements InvocationHandler {
      private final ManagedObjectReference ref;
      private volatile RequestContext requestContext;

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
            requestContext = (RequestContext) args[0];
            return null;
         }
         if (name.equals("_getRequestContext") && argc == 0) {
            return requestContext;
         }
         Class<?>[] params = method.getParameterTypes();
         if (argc > 0 && Future.class.isAssignableFrom(params[argc - 1])) {
            @SuppressWarnings("unchecked")
            Future<Object> completion = (Future<Object>) args[argc - 1];
            Method sync = method.getDeclaringClass().getMethod(name, Arrays.copyOf(params, argc - 1));
            try {
               completion.set(binding.invoke(ref, sync, Arrays.copyOf(args, argc - 1), requestContext));
            } catch (Exception e) {
               completion.setException(e);
            }
            return null;
         }
         return binding.invoke(ref, method, args, requestContext);
      }
   }
}
