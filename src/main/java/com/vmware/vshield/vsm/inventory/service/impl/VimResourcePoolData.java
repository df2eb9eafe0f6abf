/*
 * Read view of a resource pool: the IDs of its child pools and VMs.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

/**
 * Public interface of VimResourcePool objects.
 *
 */
public interface VimResourcePoolData extends VimObjectData {

   public Set<String> getResourcePoolIds();

   public Set<String> getVmIds();

}
