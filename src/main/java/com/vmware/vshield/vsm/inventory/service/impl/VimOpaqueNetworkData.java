/*
 * Marker type for opaque network data; adds nothing to network data.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

public interface VimOpaqueNetworkData extends VimNetworkData {

}
