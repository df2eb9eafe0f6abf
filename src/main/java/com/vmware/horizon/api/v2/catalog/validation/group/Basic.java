package com.vmware.horizon.api.v2.catalog.validation.group;

/**
 * Validation group of the basic catalog item fields.
 */
public interface Basic {
}
