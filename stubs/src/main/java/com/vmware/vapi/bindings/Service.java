/*
 * Stands in for the base type of the generated client stubs of the hypervisor manager's REST
 * (vAPI) interfaces (outside code).
 */
package com.vmware.vapi.bindings;

public interface Service {
}
