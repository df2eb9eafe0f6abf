/*
 * Serializable type for a provisioned resource that declares no fields of its own.
 */
package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * A provisioned resource.
 */
public class CatalogResource implements Serializable {

    private static final long serialVersionUID = 1L;
}
