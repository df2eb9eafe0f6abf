package com.vmware.vcac.ipam.rest.stubs;

/**
 * A routed network profile.
 */
public class IpamRoutedNetworkProfile extends IpamNetworkProfile {

    private static final long serialVersionUID = 1L;
}
