/*
 * Enumerates four metadata refresh states; it holds no behaviour.
 */
package com.vmware.horizon.connector.management.model;

public enum MetadataRefreshState {
    REFRESH_REQUIRED,
    NO_REFRESH_REQUIRED,
    REFRESHED_BY_DEFAULT,
    MANUAL_REFRESH_REQUIRED
}
