/*
 * Defines the event codes for extension registration, extension update and license assignment
 * outcomes. Each constant wraps one CommonEventCodeInformation holding a numeric id, a key string
 * and a severity. Both getters read their values from that wrapped object.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum ExtensionRegistrationEventCodes implements IEventCode {

    // Extension events
    EXTENSION_REGISTERED(new CommonEventCodeInformation(290000,
            "com.vmware.vshield.vsm.vcserver.extension.Registered",
            EventSeverity.INFORMATIONAL)), EXTENSION_UPDATED(
            new CommonEventCodeInformation(290001,
                    "com.vmware.vshield.vsm.vcserver.extension.Updated",
                    EventSeverity.INFORMATIONAL)), EXTENSION_REGISTER_FAIL(
            new CommonEventCodeInformation(290002,
                    "com.vmware.vshield.vsm.vcserver.extension.RegisterFailed",
                    EventSeverity.CRITICAL)), EXTENSION_UPDATE_FAIL(
            new CommonEventCodeInformation(290003,
                    "com.vmware.vshield.vsm.vcserver.extension.UpdateFailed",
                    EventSeverity.CRITICAL)), LICENSE_ASSIGNMENT_FAIL(
            new CommonEventCodeInformation(290004,
                    "com.vmware.vshield.vsm.license.UploadFail",
                    EventSeverity.CRITICAL));

    /**
     * Set once by the constructor from the constant's declaration and never reassigned afterwards.
     */
    private CommonEventCodeInformation eventCodeInformation;

    private ExtensionRegistrationEventCodes(
            CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // Delegates to the wrapped information, so EXTENSION_REGISTER_FAIL yields the 290002 given
        // in its declaration.
        return this.eventCodeInformation.getEventId();
    }
}
