package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * Where the schema of a request is.
 */
public class SchemaInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
