/*
 * Implements the alarm registry with an in-memory HashMap from alarm id to its
 * AlarmCodeInformation.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.vshield.vsm.alarms.exceptions.AlarmCodeAlreadyExistsException;
import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
class AlarmRegistryImpl implements AlarmRegistry {

    private final Map<Integer, AlarmCodeInformation> alarmIdToAlarmPropertiesMap = new HashMap<Integer, AlarmCodeInformation>();

    @Override
    public void registerAlarms(List<AlarmCodeInformation> listOfAlarmCodeInformation) {
        for (AlarmCodeInformation alarmCodeInformation : listOfAlarmCodeInformation) {
            int alarmId = alarmCodeInformation.getAlarmId();
            // put returns the previous value, so a non-null result means the id was already
            // registered; codes earlier in the same list stay registered when the exception is
            // thrown.
            if (alarmIdToAlarmPropertiesMap.put(alarmId, alarmCodeInformation) != null) {
                throw new AlarmCodeAlreadyExistsException(alarmId);
            }
        }
    }

    @Override
    public AlarmCodeInformation getAlarmCodeInformation(int alarmId) {
        // Returns null for an id that was never registered.
        return alarmIdToAlarmPropertiesMap.get(alarmId);
    }

    @Override
    public Collection<AlarmCodeInformation> getAllAlarmCodes() {
        return alarmIdToAlarmPropertiesMap.values();
    }
}
