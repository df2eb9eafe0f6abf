/*
 * Adds the host ids that VimNetwork.mergeData reconciles into its own set.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimNetworkData extends VimObjectData {

    Set<String> getHostIds();
}
