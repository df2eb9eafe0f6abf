// Stand-in for the vmomi core client library (outside code): makes the stubs of a client.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public interface ManagedObjectFactory {

   /** A stub of the given managed object type whose calls go to the object ref names. */
   <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref);
}
