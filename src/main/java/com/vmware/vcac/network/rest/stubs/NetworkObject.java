package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

/**
 * Base of the network objects.
 */
public class NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
