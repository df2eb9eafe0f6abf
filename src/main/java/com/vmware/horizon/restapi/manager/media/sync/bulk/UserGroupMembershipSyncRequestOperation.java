package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.vmware.horizon.restapi.manager.media.sync.entity.SyncUserGroupMembership;

public class UserGroupMembershipSyncRequestOperation extends SyncRequestOperation<SyncUserGroupMembership> {
    private UserGroupMembershipSyncRequestOperation() {

    }

    public UserGroupMembershipSyncRequestOperation(HttpMethod httpMethod, SyncUserGroupMembership syncableEntity) {
        super(httpMethod, syncableEntity);
    }

    @Override
    public Object getRequestReferenceData() {
        // Reference data is a new SyncUserGroupMembership rebuilt from the entity's user and group
        // external IDs, so it is a separate object from the request entity.
        return new SyncUserGroupMembership(
                getSyncableEntity().getUserExternalId(),
                getSyncableEntity().getGroupExternalId());
    }
}
