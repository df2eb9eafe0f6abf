package com.vmware.vcac.authentication.rest.stubs;

/**
 * The kind of a group.
 */
public enum Type {
}
