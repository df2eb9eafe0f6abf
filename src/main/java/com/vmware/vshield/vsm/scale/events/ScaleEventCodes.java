/*
 * Defines the scale event codes as an enum whose constants each wrap a CommonEventCodeInformation
 * holding a numeric id, a message key and a severity. The IEventCode getters return that wrapped
 * object or read the id from it, so each constant's id, key and severity are fixed when the class
 * loads.
 */
package com.vmware.vshield.vsm.scale.events;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum ScaleEventCodes implements IEventCode {

    /**
     * Ids run consecutively from 340001 to 340005 in declaration order.
     */
    SCALE_ABOVE_SUPPORTED_LIMITS(
            new CommonEventCodeInformation(340001,
                    "com.vmware.vshield.vsm.scale.above.supported.limits", EventSeverity.CRITICAL)), SCALE_ABOVE_THRESHOLD(
                            new CommonEventCodeInformation(340002,
                                    "com.vmware.vshield.vsm.scale.above.threshold", EventSeverity.HIGH)),

    SCALE_NORMALIZED(new CommonEventCodeInformation(340003,
            "com.vmware.vshield.vsm.scale.normalized", EventSeverity.INFORMATIONAL)),
    /**
     * The two "not equal to recommended value" constants differ in id, key and severity: this one
     * is HIGH, the next one CRITICAL.
     */
    SCALE_NOT_EQUAL_TO_RECOMMENDED_VALUE_WARNING(
            new CommonEventCodeInformation(
                    340004,
                    "com.vmware.vshield.vsm.scale.notMatchingRecommendedValue",
                    EventSeverity.HIGH)), SCALE_NOT_EQUAL_TO_RECOMMENDED_VALUE(
                            new CommonEventCodeInformation(
                                    340005,
                                    "com.vmware.vshield.vsm.scale.notMatchingRecommendedValueAlert",
                                    EventSeverity.CRITICAL));

    private CommonEventCodeInformation eventCodeInformation;

    private ScaleEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // Delegates to the wrapped information, so the result always equals
        // getEventCodeInformation().getEventId().
        return eventCodeInformation.getEventId();
    }

}
