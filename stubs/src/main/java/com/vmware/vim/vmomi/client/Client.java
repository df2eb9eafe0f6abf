// Stand-in for the vmomi client library (outside code): a connection to a server that hands out
// stubs for its managed objects.
package com.vmware.vim.vmomi.client;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;

public interface Client {

   /**
    * A stub of the given managed object type bound to ref. Its calls go to the server through
    * this client's binding; it also implements Stub.
    */
   <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref);

   ProtocolBinding getBinding();

   void shutdown();
}
