package com.vmware.vshield.vsm.truststore.task;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

/**
 * System events application events and its severity
 *
 *
 */
public enum CertificateExpiryNotificationEvents implements IEventCode {
	/**
	 * Each constant carries its event id, message key and severity. Both are CRITICAL, so an
	 * expiry still ahead is raised at the same level as one already past.
	 */
	CERTIFICATE_EXPIRED(
			new CommonEventCodeInformation(
					360001,
					"com.vmware.vshield.vsm.cert.expired",
					EventSeverity.CRITICAL)),

		CERTIFICATE_TO_EXPIRE(
						new CommonEventCodeInformation(
								360002,
								"com.vmware.vshield.vsm.cert.toexpire",
								EventSeverity.CRITICAL));

    private CommonEventCodeInformation eventCodeInformation;

    private CertificateExpiryNotificationEvents(
            CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    /**
     * Get the Id of the event
     */
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }

    /**
     * Get the event Information such as severity and resource key
     */
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }
}
