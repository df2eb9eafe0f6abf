/*
 * Enum with no constants, so null is its only possible value.
 */
package com.vmware.horizon.connector.management.model;

public enum Role {
}
