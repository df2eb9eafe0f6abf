/*
 * Stands in for the supervisor cluster service of the hypervisor manager's vAPI bindings (outside
 * code): fails for a cluster that is not enabled for Kubernetes.
 */
package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Service;

public interface Clusters extends Service {

   Object get(String cluster);
}
