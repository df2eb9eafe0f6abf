/*
 * Single-constant enum, so DIRECTORY_SYNC is its only non-null value.
 */
package com.vmware.horizon.connector.model;

public enum SyncType {
    DIRECTORY_SYNC
}
