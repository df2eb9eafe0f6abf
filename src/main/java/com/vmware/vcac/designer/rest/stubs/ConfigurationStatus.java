package com.vmware.vcac.designer.rest.stubs;

/**
 * The state of a configuration.
 */
public enum ConfigurationStatus {
}
