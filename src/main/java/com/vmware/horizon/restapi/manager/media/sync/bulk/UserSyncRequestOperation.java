package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.vmware.horizon.restapi.manager.media.sync.entity.SyncUser;

public class UserSyncRequestOperation extends SyncRequestOperation<SyncUser> {
    private UserSyncRequestOperation() {

    }

    public UserSyncRequestOperation(HttpMethod httpMethod, SyncUser syncUser) {
        super(httpMethod, syncUser);
    }

    @Override
    public Object getRequestReferenceData() {
        // Reference data is a new SyncUser with only the externalId copied, so the user's other
        // fields stay out of it.
        SyncUser syncUser = new SyncUser();
        syncUser.setExternalId(getSyncableEntity().getExternalId());
        return syncUser;
    }
}
