/*
 * Two activation states, not activated or activated, with no attached data.
 */
package com.vmware.horizon.connector.management.model;

public enum ActivationStatus {
    NOT_ACTIVATED,
    ACTIVATED
}
