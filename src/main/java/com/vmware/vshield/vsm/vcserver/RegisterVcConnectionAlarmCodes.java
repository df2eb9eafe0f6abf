/*
 * Hands every VcConnectionAlarmCodes constant, in declaration order, to a Spring component method
 * marked @AlarmCodeRegistration, as a fixed-size list.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterVcConnectionAlarmCodes {

    @AlarmCodeRegistration
    public List<? extends IAlarmCode> getAlarmCodes() {
        return Arrays.asList(VcConnectionAlarmCodes.values());
    }

}
