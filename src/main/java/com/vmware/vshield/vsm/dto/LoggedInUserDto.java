package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A user logged in to a VM and when it was last seen (epoch milliseconds).
 */
@XStreamAlias("loggedInUser")
public class LoggedInUserDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private long lastSeenTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getLastSeenTime() {
        return lastSeenTime;
    }

    public void setLastSeenTime(long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }
}
