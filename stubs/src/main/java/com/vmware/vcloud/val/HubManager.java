/*
 * Stands in for the hub manager of the virtualization abstraction layer (outside code): a hub is
 * a resource pool of a hypervisor manager on which the fabric places VMs.
 */
package com.vmware.vcloud.val;

import java.net.URI;

public interface HubManager {

   /**
    * The hub backed by the resource pool.
    */
   URI getHubOfResourcePool(URI resourcePool);
}
