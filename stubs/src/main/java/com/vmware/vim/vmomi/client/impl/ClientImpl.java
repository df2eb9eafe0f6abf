// Stand-in for the vmomi client library (outside code): a client over a given protocol binding,
// whose stubs are the default factory's.
package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;

public class ClientImpl implements Client {

   private final ProtocolBinding binding;
   private final ManagedObjectFactoryImpl stubs;

   public ClientImpl(ProtocolBinding binding) {
      this.binding = binding;
      this.stubs = new ManagedObjectFactoryImpl(binding, null, null, null, null, null, null);
   }

   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref) {
      return stubs.createStub(type, ref);
   }

   public ProtocolBinding getBinding() {
      return binding;
   }

   public void shutdown() {
      binding.shutdown();
   }
}
