// Stand-in for the vmomi client library (outside code): instead of a remote server, the calls
// go to server-side objects registered in memory under their references. The issues that run
// jobs against a server register the objects they need.
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.Session;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalProtocolBinding implements ProtocolBinding {

   private final URI endpointUri;
   private final Map<ManagedObjectReference, Object> objects =
         new ConcurrentHashMap<ManagedObjectReference, Object>();
   private volatile Session session;

   public LocalProtocolBinding(URI endpointUri) {
      this.endpointUri = endpointUri;
   }

   /**
    * Makes serverObject answer the calls made on ref. It implements the synchronous forms of the
    * managed methods it serves.
    */
   public void register(ManagedObjectReference ref, Object serverObject) {
      objects.put(ref, serverObject);
   }

   public URI getEndpointUri() {
      return endpointUri;
   }

   public Session getSession() {
      return session;
   }

   public void setSession(Session session) {
      this.session = session;
   }

   public Session createSession(String id) {
      return new SessionImpl(id);
   }

   /**
    * Calls the same-named method of the object registered under the request's reference; a
    * fault it throws is the call's fault. An object that is not registered answers
    * ManagedObjectNotFound, one without the method NotSupported.
    */
   public void send(Request request, Response response, boolean sync) {
      Object target = objects.get(request.getMoRef());
      if (target == null) {
         ManagedObjectNotFound fault = new ManagedObjectNotFound();
         fault.setObj(request.getMoRef());
         response.setFault(fault);
         return;
      }
      Method method = request.getMethod().getMethod();
      Object result;
      try {
         result = target.getClass().getMethod(method.getName(), method.getParameterTypes())
               .invoke(target, request.getArgs());
      } catch (NoSuchMethodException | IllegalAccessException e) {
         response.setFault(new NotSupported());
         return;
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         if (cause instanceof Exception) {
            response.setFault((Exception) cause);
            return;
         }
         throw (Error) cause;
      }
      response.setResult(result);
   }

   @Override
   public void shutdown() {
      objects.clear();
      session = null;
   }
}
