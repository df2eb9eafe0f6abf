package com.vmware.vcac.authentication.rest.client.service.support;

/**
 * Whether a search lists every principal or only those the caller may see.
 */
public enum PermissionFilter {
    ALL,
    PERMITTED
}
