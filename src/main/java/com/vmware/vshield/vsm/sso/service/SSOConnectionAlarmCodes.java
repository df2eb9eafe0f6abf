/*
 * Defines the SSO connectivity alarm code and exposes it through IAlarmCode.
 * getEventCodeInformation and getAlarmCodeInformation return the same AlarmCodeInformation object,
 * so the event id and the alarm id come from one record.
 */
package com.vmware.vshield.vsm.sso.service;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;

public enum SSOConnectionAlarmCodes implements IAlarmCode {
	/**
	 * Currently the only constant, so the registration list built from values() holds exactly this
	 * one entry.
	 */
	LOST_SSO_CONNECTIVITY(new AlarmCodeInformation(230002,
			"com.vmware.vshield.vsm.sso.lostSsoConnectivity", null, false, null));
	private AlarmCodeInformation alarmCodeInformation;

	SSOConnectionAlarmCodes(AlarmCodeInformation info) {
		this.alarmCodeInformation = info;
	}

	public CommonEventCodeInformation getEventCodeInformation() {
		return alarmCodeInformation;
	}

	public int getEventId() {
		return alarmCodeInformation.getEventId();
	}

	public AlarmCodeInformation getAlarmCodeInformation() {
		return alarmCodeInformation;
	}

	public int getAlarmId() {
		return alarmCodeInformation.getAlarmId();
	}
}
