/*
 * Declares the SSO event codes. Each constant pairs a numeric event id and a message key with an
 * event category and a severity, and is exposed through IEventCode. RegisterSSOEventCodes passes
 * all the values to event registration. Each constant's information object is set once by the
 * constructor and only read afterwards.
 */
package com.vmware.vshield.vsm.sso.utils;

import com.vmware.vim.binding.vim.event.EventDescription.EventCategory;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum SSOEventCodes implements IEventCode {
	/**
	 * Four constants are error with CRITICAL severity; only SSO_UNCOFIGURED is info with
	 * INFORMATIONAL severity.
	 */
	SSO_CONFIGURATION_TASK_FAILED(
			new EventCodeInformation(230000,
					"com.vmware.vshield.vsm.sso.configTaskFailure", null,
					false, EventCategory.error, EventSeverity.CRITICAL)), SSO_UNCOFIGURED(
			new EventCodeInformation(230001,
					"com.vmware.vshield.vsm.sso.unconfigure", null, false,
					EventCategory.info, EventSeverity.INFORMATIONAL)), SSO_CONNECTION_TIMEOUT(
			new EventCodeInformation(230003,
					"com.vmware.vshield.vsm.sso.connectionTimeout", null,
					false, EventCategory.error, EventSeverity.CRITICAL)), SSO_INSUFFICIENT_MAXIMUM_HOK_TOKEN_LIFETIME_VALUE(
			new EventCodeInformation(230004,
					"com.vmware.vshield.vsm.sso.getMaximumHoKTokenLifetime",
					null, false, EventCategory.error, EventSeverity.CRITICAL)), SSO_INSUFFICIENT_MAXIMUM_BEARER_TOKEN_LIFETIME_VALUE(
			new EventCodeInformation(
					230005,
					"com.vmware.vshield.vsm.sso.getMaximumBearerTokenLifetime",
					null, false, EventCategory.error, EventSeverity.CRITICAL));

	/**
	 * Assigned only by the constructor, once per constant.
	 */
	private EventCodeInformation eventCodeInformation;

	/**
	 * Delegates to the stored information, so the id returned is the first constructor argument
	 * given for the constant.
	 */
	public int getEventId() {
		return eventCodeInformation.getEventId();
	}

	public EventCodeInformation getEventCodeInformation() {
		return eventCodeInformation;
	}

	SSOEventCodes(EventCodeInformation eventCodeInformation) {
		this.eventCodeInformation = eventCodeInformation;
	}
}
