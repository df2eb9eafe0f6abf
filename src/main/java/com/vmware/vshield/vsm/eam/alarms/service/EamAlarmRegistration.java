/*
 * Spring component whose @AlarmCodeRegistration method hands every EamAlarms constant to the alarm
 * code registration as IAlarmCode entries.
 */
package com.vmware.vshield.vsm.eam.alarms.service;

import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class EamAlarmRegistration {
    @AlarmCodeRegistration
    public List<? extends IAlarmCode> getAlarms() {
        return Arrays.asList(EamAlarms.values());
    }
}
