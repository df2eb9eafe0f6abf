// Stand-in for the vmomi client library (outside code): a client that speaks one version of the
// remote API over HTTP through its binding.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

public class HttpClient implements Client {

   private final VmodlVersion version;
   private final HttpProtocolBinding binding;
   private final ManagedObjectFactory managedObjectFactory;
   private final VmodlContext context;

   public HttpClient(VmodlVersion version, HttpProtocolBinding binding, ManagedObjectFactory managedObjectFactory,
         VmodlContext context) {
      this.version = version;
      this.binding = binding;
      this.managedObjectFactory = managedObjectFactory;
      this.context = context;
      if (managedObjectFactory instanceof ManagedObjectFactoryImpl) {
         ((ManagedObjectFactoryImpl) managedObjectFactory).setVmodlVersion(version);
      }
   }

   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref) {
      return managedObjectFactory.createStub(type, ref);
   }

   public ProtocolBinding getBinding() {
      return binding;
   }

   public VmodlVersion getVersion() {
      return version;
   }

   public VmodlContext getContext() {
      return context;
   }

   /** Stops using the connection pool of the binding's configuration. */
   public void shutdown() {
      CompiledHttpConfigurationImpl compiled =
            ((HttpConfigurationImpl) binding.getConfiguration()).getCompiledConfiguration();
      if (compiled != null) {
         compiled.release(this);
      }
      binding.shutdown();
   }
}
