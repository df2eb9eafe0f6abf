package com.vmware.vcloud.api.presentation.entity.system;

import java.io.Serializable;
import java.util.Date;

/**
 * The system's settings for the synchronization of subscribed libraries: whether it runs, the
 * daily window it runs in, how often (in hours) a subscription is refreshed, and when the next
 * synchronization is due.
 */
public class LibrarySettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private long subscriptionRefreshInterval;
    private Date syncStartDate;
    private Date syncStopDate;
    private boolean syncEnabled;
    private Date nextSync;

    public long getSubscriptionRefreshInterval() {
        return subscriptionRefreshInterval;
    }

    public void setSubscriptionRefreshInterval(long subscriptionRefreshInterval) {
        this.subscriptionRefreshInterval = subscriptionRefreshInterval;
    }

    public Date getSyncStartDate() {
        return syncStartDate;
    }

    public void setSyncStartDate(Date syncStartDate) {
        this.syncStartDate = syncStartDate;
    }

    public Date getSyncStopDate() {
        return syncStopDate;
    }

    public void setSyncStopDate(Date syncStopDate) {
        this.syncStopDate = syncStopDate;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    public Date getNextSync() {
        return nextSync;
    }

    public void setNextSync(Date nextSync) {
        this.nextSync = nextSync;
    }
}
