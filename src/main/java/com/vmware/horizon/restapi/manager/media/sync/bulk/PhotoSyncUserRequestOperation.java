package com.vmware.horizon.restapi.manager.media.sync.bulk;

import com.vmware.horizon.restapi.manager.media.sync.entity.PhotoSyncUser;

/**
 * Does not override getRequestReferenceData, so its reference data is the base default, null.
 */
public class PhotoSyncUserRequestOperation extends SyncRequestOperation<PhotoSyncUser> {
    private PhotoSyncUserRequestOperation() {

    }

    public PhotoSyncUserRequestOperation(HttpMethod httpMethod, PhotoSyncUser syncableEntity) {
        super(httpMethod, syncableEntity);
    }
}
