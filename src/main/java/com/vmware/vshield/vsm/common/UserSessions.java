/*
 * Session holder for one VM that combines an optional console user id with a HashSet of RDSH user
 * ids. A null console id means there is no console session, and a repeated RDSH id is stored only
 * once. The add and remove methods return whether the set changed.
 */
package com.vmware.vshield.vsm.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Maintains userids for user sessions on a VM.
 * Has userid for console session plus one (or more) RDSH session userids.
 */
public class UserSessions {
    private String        consoleUserId;
    private Set<String>   rdshUserIds;
    
    public UserSessions() {
        consoleUserId = null;
        rdshUserIds = new HashSet<String>();
    }
    public UserSessions(String consoleUserId, String ...rdshUserIds) {
        this.consoleUserId = consoleUserId;
        // The varargs array is copied into a new HashSet, and a call with only a console id yields
        // an empty set.
        this.rdshUserIds = new HashSet<String>(Arrays.asList(rdshUserIds));
    }

    /*
     * True if no user session found.
     */
    public boolean hasNoUsers() {
        return consoleUserId == null && rdshUserIds.isEmpty();
    }
    
    public String getConsoleUserId() {
        return consoleUserId;
    }
    public void setConsoleUserId(String consoleUserId) {
        this.consoleUserId = consoleUserId;
    }
    /**
     * Returns the live set, so changes made through it show up in hasNoUsers and toString.
     */
    public Set<String> getRdshUserIds() {
        return rdshUserIds;
    }
    public void setRdshUserIds(Set<String> rdshUserIds) {
        this.rdshUserIds = rdshUserIds;
    }
    public boolean addRdshUserId(String rdshUserId) {
        return rdshUserIds.add(rdshUserId);
    }
    public boolean removeRdshUserId(String rdshUserId) {
        return rdshUserIds.remove(rdshUserId);
    }
    @Override
    public String toString() {
        return String.format("{ console: %s, RDSH sessions: %s }", consoleUserId, rdshUserIds);
    }
}
