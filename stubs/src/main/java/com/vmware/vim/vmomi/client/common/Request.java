// Stand-in for the vmomi client library (outside code): one call of a managed method as a stub
// hands it to its protocol binding.
package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

public class Request {

   private final ManagedObjectReference moRef;
   private final ManagedMethod method;
   private final Object[] args;
   private final RequestContext requestContext;
   private final InvocationContext invocationContext;
   private final VmodlVersion version;
   private final VmodlContext vmodlContext;

   /**
    * @param moRef the object called
    * @param method the method called (its synchronous form)
    * @param args the arguments of the synchronous form
    * @param requestContext what goes with the call besides its arguments, or null
    * @param invocationContext what the client's interceptors keep about the call, or null
    * @param version the version the client speaks, or null where the binding needs none
    * @param vmodlContext where the binding looks up wire type names, or null
    */
   public Request(ManagedObjectReference moRef, ManagedMethod method, Object[] args,
         RequestContext requestContext, InvocationContext invocationContext, VmodlVersion version,
         VmodlContext vmodlContext) {
      this.moRef = moRef;
      this.method = method;
      this.args = args == null ? new Object[0] : args;
      this.requestContext = requestContext;
      this.invocationContext = invocationContext;
      this.version = version;
      this.vmodlContext = vmodlContext;
   }

   public ManagedObjectReference getMoRef() {
      return moRef;
   }

   public ManagedMethod getMethod() {
      return method;
   }

   public Object[] getArgs() {
      return args;
   }

   public RequestContext getRequestContext() {
      return requestContext;
   }

   public InvocationContext getInvocationContext() {
      return invocationContext;
   }

   public VmodlVersion getVersion() {
      return version;
   }

   public VmodlContext getVmodlContext() {
      return vmodlContext;
   }
}
