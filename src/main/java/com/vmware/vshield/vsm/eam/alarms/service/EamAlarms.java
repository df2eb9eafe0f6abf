/*
 * Enumerates the EAM alarm codes; its single constant wraps an AlarmCodeInformation and answers
 * the IAlarmCode queries by delegating to it, returning that same object as both its event and its
 * alarm code information.
 */
package com.vmware.vshield.vsm.eam.alarms.service;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;

import java.util.Collection;

import org.springframework.stereotype.Component;

/**
 * EamAlarms class holds information for the EAM alarms.
 * 
 */

public enum EamAlarms implements IAlarmCode {
    
    // eam alarm
    EAM_GENERIC_ALARM(new AlarmCodeInformation(270000, "com.vmware.vshield.vsm.eam.alarms.EamAlarm", null, false, EamAlarmResolver.class));
    
    private AlarmCodeInformation alarmCodeInformation;
    
    @Component
    private static class EamAlarmResolver implements AlarmResolver {
        @Override
        public Collection<Long> resolve(Collection<Long> alarms) {
            return null;
        }
    }

    EamAlarms(AlarmCodeInformation alarmCodeInformation) {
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
        // This id is what EamAlarmConvertor.fromDto compares a DTO's alarm code against.
        return alarmCodeInformation.getAlarmId();
    }
}
