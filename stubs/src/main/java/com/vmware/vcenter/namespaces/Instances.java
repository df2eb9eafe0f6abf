/*
 * Stands in for the supervisor namespace service of the hypervisor manager's vAPI bindings
 * (outside code).
 */
package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallbackFuture;

public interface Instances extends Service {

   void create(InstancesTypes.CreateSpec spec, AsyncCallbackFuture<Void> callback);

   void update(String namespace, InstancesTypes.UpdateSpec spec, AsyncCallbackFuture<Void> callback);

   void delete(String namespace, AsyncCallbackFuture<Void> callback);
}
