/*
 * Publishes every SvmOperationsAlarmCode constant, in declaration order, through a Spring
 * component method marked with AlarmCodeRegistration.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SvmOperationsAlarmCodeRegistration {
    /**
     * values() builds a new array on each call, so every call returns a fresh list.
     */
    @AlarmCodeRegistration
    public List<? extends IAlarmCode> getAlarmCodes() {
        return Arrays.asList(SvmOperationsAlarmCode.values());
    }
}
