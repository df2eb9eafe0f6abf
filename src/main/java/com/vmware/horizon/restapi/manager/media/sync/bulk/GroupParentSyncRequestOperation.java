/*
 * Bulk sync request for a group-parent link, typed "GroupParent" in JSON; its reference data is
 * the whole SyncGroupParent entity itself, not a trimmed copy.
 */
package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.vmware.horizon.restapi.manager.media.sync.entity.SyncGroupParent;

public class GroupParentSyncRequestOperation extends SyncRequestOperation<SyncGroupParent> {
    private GroupParentSyncRequestOperation() {

    }

    public GroupParentSyncRequestOperation(HttpMethod httpMethod, SyncGroupParent syncableEntity) {
        super(httpMethod, syncableEntity);
    }

    @Override
    public Object getRequestReferenceData() {
        return getSyncableEntity();
    }
}
