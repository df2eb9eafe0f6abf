/*
 * Records one user-in-group membership as a sync entity, identified by the pair of user and group
 * external ids.
 */
package com.vmware.horizon.restapi.manager.media.sync.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class SyncUserGroupMembership implements SyncableEntity {
    private String userExternalId;
    private String groupExternalId;

    public SyncUserGroupMembership() {
    }

    public SyncUserGroupMembership(String userExternalId, String groupExternalId) {
        this.userExternalId = userExternalId;
        this.groupExternalId = groupExternalId;
    }

    public String getUserExternalId() {
        return userExternalId;
    }

    public void setUserExternalId(String userExternalId) {
        this.userExternalId = userExternalId;
    }

    public String getGroupExternalId() {
        return groupExternalId;
    }

    public void setGroupExternalId(String groupExternalId) {
        this.groupExternalId = groupExternalId;
    }

    @JsonIgnore
    @Override
    public String getId() {
        // Joins both ids with a colon, so u1 and g7 give "u1:g7"; a null id appears as the text
        // "null".
        return userExternalId + ":" + groupExternalId;
    }
}
