package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

/**
 * Base of the IP address management objects.
 */
public class IpamObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
