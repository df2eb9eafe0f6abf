/*
 * Stands in for the settings of the virtualization abstraction layer (outside code).
 */
package com.vmware.vcloud.val;

public interface ValConfigurationService {

   /**
    * Seconds to wait for a change on a hypervisor manager to reach the inventory.
    */
   int getInventoryUpdateTimeout();
}
