package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * The callbacks of a resource action.
 */
public class ResourceActionCallbackSupport implements Serializable {

    private static final long serialVersionUID = 1L;
}
