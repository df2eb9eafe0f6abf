package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * A provisioned resource as listed.
 */
public class CatalogResourceView implements Serializable {

    private static final long serialVersionUID = 1L;
}
