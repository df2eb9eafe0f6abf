/*
 * NetworkProfile subtype that declares no state or behaviour of its own.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

/**
 * A network profile.
 */
public class NATNetworkProfile extends NetworkProfile {

    private static final long serialVersionUID = 1L;
}
