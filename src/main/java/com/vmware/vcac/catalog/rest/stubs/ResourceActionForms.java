package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * The forms of a resource action.
 */
public class ResourceActionForms implements Serializable {

    private static final long serialVersionUID = 1L;
}
