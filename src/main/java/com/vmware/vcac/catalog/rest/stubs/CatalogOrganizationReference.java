package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * The tenant and business group a catalog item belongs to.
 */
public class CatalogOrganizationReference implements Serializable {

    private static final long serialVersionUID = 1L;
}
