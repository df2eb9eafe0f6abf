package com.vmware.horizon.connector.model.resourcesync;

/**
 * When a resource sync last ran, in milliseconds since the epoch, and how it ended.
 */
public class SyncStatus {
    private long lastSyncDate;
    private String lastSyncStatus;

    public long getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(long lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getLastSyncStatus() {
        return lastSyncStatus;
    }

    public void setLastSyncStatus(String lastSyncStatus) {
        this.lastSyncStatus = lastSyncStatus;
    }
}
