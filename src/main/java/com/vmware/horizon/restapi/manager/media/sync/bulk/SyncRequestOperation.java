package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.horizon.restapi.manager.media.sync.entity.SyncableEntity;

/**
 * The "type" property names the subclass, so {"type":"User","data":{...}} reads as a
 * UserSyncRequestOperation; getters are hidden from Jackson, so only fields are mapped.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")

@JsonSubTypes({
                      @JsonSubTypes.Type(value = UserSyncRequestOperation.class, name = "User"),
                      @JsonSubTypes.Type(value = GroupSyncRequestOperation.class, name = "Group"),
                      @JsonSubTypes.Type(value = UserGroupMembershipSyncRequestOperation.class, name = "UserGroupMembership"),
                      @JsonSubTypes.Type(value = GroupParentSyncRequestOperation.class, name = "GroupParent"),
                      @JsonSubTypes.Type(value = PhotoSyncUserRequestOperation.class, name = "photoUser")
              })
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class SyncRequestOperation<T extends SyncableEntity> extends SyncOperation {
    // Written and read under the key "data" rather than under the field name.
    @JsonProperty("data")
    private T syncableEntity;

    protected SyncRequestOperation() {}

    public SyncRequestOperation(HttpMethod httpMethod, T syncableEntity) {
        super(httpMethod);
        this.syncableEntity = syncableEntity;
    }

    public T getSyncableEntity() {
        return syncableEntity;
    }

    // Returns null here; every shown subclass except PhotoSyncUserRequestOperation overrides it.
    public Object getRequestReferenceData() {
        return null;
    }
}
