/*
 * Stores alarm code information keyed by alarm id, with batch registration, lookup of a single id
 * and listing of all codes.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;

import java.util.Collection;
import java.util.List;

public interface AlarmRegistry {
	public void registerAlarms(List<AlarmCodeInformation> listOfAlarmCodeInformation);
	public AlarmCodeInformation getAlarmCodeInformation(int alarmId);
	public Collection<AlarmCodeInformation> getAllAlarmCodes();
}
