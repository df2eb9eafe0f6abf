// Stand-in for the vmomi client library (outside code): the invocation context of one call.
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the reference, method and binding of one call, plus a synchronized string-keyed map of
 * objects in which a missing key gives null.
 */
public class InvocationContextImpl implements InvocationContext {

   private final ManagedObjectReference moRef;
   private final ManagedMethod method;
   private final ProtocolBinding binding;
   private final Map<String, Object> objects = Collections.synchronizedMap(new HashMap<String, Object>());

   public InvocationContextImpl(ManagedObjectReference moRef, ManagedMethod method, ProtocolBinding binding) {
      this.moRef = moRef;
      this.method = method;
      this.binding = binding;
   }

   public ManagedObjectReference getMoRef() {
      return moRef;
   }

   public ManagedMethod getMethod() {
      return method;
   }

   public ProtocolBinding getBinding() {
      return binding;
   }

   public void putInvocationContextObject(String key, Object value) {
      objects.put(key, value);
   }

   public Object getInvocationContextObject(String key) {
      return objects.get(key);
   }
}
