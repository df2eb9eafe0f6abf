/*
 * Network profile subtype that takes everything from NetworkProfile and adds no fields.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

/**
 * A network profile.
 */
public class ExternalNetworkProfile extends NetworkProfile {

    private static final long serialVersionUID = 1L;
}
