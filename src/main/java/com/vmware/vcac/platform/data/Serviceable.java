package com.vmware.vcac.platform.data;

/**
 * Data a service sends or takes.
 */
public interface Serviceable {
}
