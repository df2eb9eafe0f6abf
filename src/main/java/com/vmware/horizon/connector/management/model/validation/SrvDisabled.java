package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group.
 */
public interface SrvDisabled {
}
