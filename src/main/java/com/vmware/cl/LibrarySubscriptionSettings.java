package com.vmware.cl;

/**
 * Subscription of a library to an external feed: the feed's location, its password, and whether
 * the content is copied locally at once or only on demand.
 */
public class LibrarySubscriptionSettings {

    private boolean subscribedToExternalFeeds;
    private String location;
    private String password;
    private boolean localCopy;

    public boolean isSubscribedToExternalFeeds() {
        return subscribedToExternalFeeds;
    }

    public void setSubscribedToExternalFeeds(boolean subscribedToExternalFeeds) {
        this.subscribedToExternalFeeds = subscribedToExternalFeeds;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLocalCopy() {
        return localCopy;
    }

    public void setLocalCopy(boolean localCopy) {
        this.localCopy = localCopy;
    }
}
