/*
 * Enumerates the four translation and tag events, each wrapping a fixed numeric id, a message key
 * and a severity. VMs added to or removed from translation results are informational, while
 * switchover tag attach and detach are critical. getEventId reads the id from the wrapped
 * information.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

/**
 * Event codes raised by the translation service.
 */
public enum TranslationEventCode implements IEventCode {

    TRANSLATION_VM_ADD(new CommonEventCodeInformation(300500,
            "com.vmware.vshield.vsm.translation.vm.added", EventSeverity.INFORMATIONAL)),

    TRANSLATION_VM_REMOVE(new CommonEventCodeInformation(300501,
            "com.vmware.vshield.vsm.translation.vm.removed", EventSeverity.INFORMATIONAL)),

    SWITCHOVER_TAG_ATTACHED(new CommonEventCodeInformation(300502,
            "com.vmware.vshield.vsm.tags.vm.attached", EventSeverity.CRITICAL)),

    SWITCHOVER_TAG_DETACHED(new CommonEventCodeInformation(300503,
            "com.vmware.vshield.vsm.tags.vm.detached", EventSeverity.CRITICAL));

    /**
     * Set once per constant by the constructor and read by both getters.
     */
    private CommonEventCodeInformation eventCodeInformation;

    TranslationEventCode(CommonEventCodeInformation eventCodeInfo) {
        this.eventCodeInformation = eventCodeInfo;
    }

    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    public int getEventId() {
        return this.eventCodeInformation.getEventId();
    }

}
