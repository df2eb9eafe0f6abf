package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

/**
 * The DNS settings of a network.
 */
public class DnsInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
