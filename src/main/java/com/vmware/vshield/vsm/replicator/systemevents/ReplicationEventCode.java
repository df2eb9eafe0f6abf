/*
 * Lists the replicator's system event codes. Each constant wraps one CommonEventCodeInformation
 * holding a numeric id from 310001 to 310005, a message key and a severity. The two accessors
 * return that object or read the id from it.
 */
package com.vmware.vshield.vsm.replicator.systemevents;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum ReplicationEventCode implements IEventCode {
    /**
     * The failure and stop codes are CRITICAL, while the secondary-down and sync-resumed codes are
     * INFORMATIONAL.
     */
    FULL_SYNC_FAILED(new CommonEventCodeInformation(310001,
            "com.vmware.vshield.vsm.universalsync.fullsyncfailed", EventSeverity.CRITICAL)),
    SECONDARY_NSX_MANAGER_DOWN(new CommonEventCodeInformation(310002,
            "com.vmware.vshield.vsm.universalsync.secondarydown", EventSeverity.INFORMATIONAL)),
    OBJECT_SYNC_FAILED(new CommonEventCodeInformation(310003,
            "com.vmware.vshield.vsm.universalsync.objectsyncfailed", EventSeverity.CRITICAL)),
    UNIVERSAL_SYNC_STOPPED(new CommonEventCodeInformation(310004,
            "com.vmware.vshield.vsm.universalsync.syncstopped", EventSeverity.CRITICAL)),
    UNIVERSAL_SYNC_RESUMED(new CommonEventCodeInformation(310005,
            "com.vmware.vshield.vsm.universalsync.syncresumed", EventSeverity.INFORMATIONAL));

    private CommonEventCodeInformation eventCodeInformation;

    private ReplicationEventCode(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    /**
     * Reads the id from the wrapped information, so FULL_SYNC_FAILED returns 310001.
     */
    @Override
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }
}
