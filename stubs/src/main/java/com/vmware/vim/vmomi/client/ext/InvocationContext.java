// Stand-in for the vmomi client library (outside code): one call as the client's interceptors
// see it, with the objects they keep about it between its steps.
package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

public interface InvocationContext {

   ManagedObjectReference getMoRef();

   ManagedMethod getMethod();

   ProtocolBinding getBinding();

   void putInvocationContextObject(String key, Object value);

   Object getInvocationContextObject(String key);
}
