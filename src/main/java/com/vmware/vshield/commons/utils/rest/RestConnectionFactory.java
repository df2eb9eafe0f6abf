package com.vmware.vshield.commons.utils.rest;

/**
 * Create a REST connection to a remote endpoint
 */
public interface RestConnectionFactory<I, O> {
    /**
     * Whether each call returns a new or a shared connection is left to the implementation.
     */
    public RestConnection<I, O> getConnection();
}
