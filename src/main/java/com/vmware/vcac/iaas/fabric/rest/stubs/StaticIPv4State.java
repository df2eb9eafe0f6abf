package com.vmware.vcac.iaas.fabric.rest.stubs;

/**
 * Whether a static IPv4 address is allocated.
 */
public enum StaticIPv4State {
}
