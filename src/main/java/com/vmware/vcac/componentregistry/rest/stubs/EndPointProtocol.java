package com.vmware.vcac.componentregistry.rest.stubs;

/**
 * The protocol of an endpoint.
 */
public enum EndPointProtocol {
}
