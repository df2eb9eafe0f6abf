package com.vmware.horizon.restapi.manager.media.sync.entity;

/**
 * An entity a sync request carries, named by its id.
 */
public interface SyncableEntity {
    String getId();
}
