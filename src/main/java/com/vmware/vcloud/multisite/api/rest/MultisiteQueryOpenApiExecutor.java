package com.vmware.vcloud.multisite.api.rest;

/**
 * Multisite query executor for OpenAPI requests.
 */
public interface MultisiteQueryOpenApiExecutor extends MultisiteQueryExecutor {
    // Intentionally left blank
}
