package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

/**
 * A range of static IPv4 addresses.
 */
public class StaticIPv4Range implements Serializable {

    private static final long serialVersionUID = 1L;
}
