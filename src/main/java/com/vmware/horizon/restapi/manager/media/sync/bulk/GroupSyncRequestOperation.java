package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.vmware.horizon.restapi.manager.media.sync.entity.SyncGroup;

public class GroupSyncRequestOperation extends SyncRequestOperation<SyncGroup> {
    private GroupSyncRequestOperation() {

    }

    public GroupSyncRequestOperation(HttpMethod httpMethod, SyncGroup syncGroup) {
        super(httpMethod, syncGroup);
    }

    @Override
    public Object getRequestReferenceData() {
        // Reference data is a new SyncGroup with only the externalId copied, so the request's
        // attributes, members and parents are left out.
        final SyncGroup syncGroup = new SyncGroup();
        syncGroup.setExternalId(getSyncableEntity().getExternalId());
        return syncGroup;
    }
}
