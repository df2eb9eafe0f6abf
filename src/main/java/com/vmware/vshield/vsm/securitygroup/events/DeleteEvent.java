package com.vmware.vshield.vsm.securitygroup.events;

import com.vmware.vshield.vsm.model.Identifier;

/**
 * DeleteEvent provides details of the objects being deleted.
 */

public class DeleteEvent extends Event {
    /**
     * Fixes the event type to SECURITY_GROUP_DELETE. The event carries only the group id.
     */
    public DeleteEvent(Identifier securityGroupId) {
        super(EventType.SECURITY_GROUP_DELETE, securityGroupId);
    }

    @Override
    public String toString() {
        return "DeleteEvent{}";
    }
}
