/*
 * Sync entity keyed by externalId alone; getId returns that value, and @JsonIgnore keeps the
 * repeat out of JSON.
 */
package com.vmware.horizon.restapi.manager.media.sync.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class SyncUser implements SyncableEntity {
    private String externalId;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonIgnore
    @Override
    public String getId() {
        return externalId;
    }
}
