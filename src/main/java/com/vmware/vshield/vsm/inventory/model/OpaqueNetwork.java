package com.vmware.vshield.vsm.inventory.model;

/**
 * An opaque network.
 */
public interface OpaqueNetwork extends Network {
}
