package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * An operation a consumer may run on a resource.
 */
public class ConsumerResourceOperation implements Serializable {

    private static final long serialVersionUID = 1L;
}
