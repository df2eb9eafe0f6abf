package com.vmware.vcac.authentication.rest.stubs;

/**
 * The kind of an identity store.
 */
public enum IdentityStoreType {
}
