/*
 * Defines the user-management event codes for role assignment and unassignment of users and
 * groups. Each code wraps one information object holding a numeric id, a message key and a
 * severity, and exposes it through IEventCode.
 */
package com.vmware.vshield.vsm.usermgmt.utils;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum UserMgmtEventCodes implements IEventCode{
    
    /**
     * The ids run in sequence from 200000 to 200003, and all four codes are informational.
     */
    VC_USER_ROLE_ASSIGNMENT(new CommonEventCodeInformation(200000,
            "com.vmware.vshield.vsm.usermgmt.vcUserRoleAssigned", EventSeverity.INFORMATIONAL)),
            
    VC_USER_ROLE_UNASSIGNMENT(new CommonEventCodeInformation(200001,
            "com.vmware.vshield.vsm.usermgmt.vcUserRoleUnassigned", EventSeverity.INFORMATIONAL)),
            
    VC_GROUP_ROLE_ASSIGNMENT(new CommonEventCodeInformation(200002,
            "com.vmware.vshield.vsm.usermgmt.vcGroupRoleAssigned", EventSeverity.INFORMATIONAL)),
            
    VC_GROUP_ROLE_UNASSIGNMENT(new CommonEventCodeInformation(200003,
            "com.vmware.vshield.vsm.usermgmt.vcGroupRoleUnassigned", EventSeverity.INFORMATIONAL));

    private CommonEventCodeInformation eventCodeInformation;

    private UserMgmtEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // The id is read from the wrapped information object rather than kept in a separate field.
        return this.eventCodeInformation.getEventId();
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }
}
