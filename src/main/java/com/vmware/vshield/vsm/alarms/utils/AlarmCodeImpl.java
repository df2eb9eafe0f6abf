/*
 * Adapts one AlarmCodeInformation to the IAlarmCode contract by delegating every accessor to it;
 * the same object serves as both the event code information and the alarm code information.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;

public class AlarmCodeImpl implements IAlarmCode {
	private AlarmCodeInformation alarmCodeInformation;

	public AlarmCodeImpl(AlarmCodeInformation alarmCodeInformation) {
		this.alarmCodeInformation = alarmCodeInformation;

	}

	@Override
	public EventCodeInformation getEventCodeInformation() {
		return alarmCodeInformation;
	}

	@Override
	public int getEventId() {
		return alarmCodeInformation.getEventId();
	}

	@Override
	public AlarmCodeInformation getAlarmCodeInformation() {
		return alarmCodeInformation;
	}

	@Override
	public int getAlarmId() {
		return alarmCodeInformation.getAlarmId();
	}
}
