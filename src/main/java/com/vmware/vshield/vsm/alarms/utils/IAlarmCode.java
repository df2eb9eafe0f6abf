/*
 * Extends the event code contract with access to the alarm-specific code information and its alarm
 * id.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public interface IAlarmCode extends IEventCode {

    /**
     * Returns the AlarmCodeInformation
     */
    AlarmCodeInformation getAlarmCodeInformation();

    /**
     * Returns the alarm id
     */
    int getAlarmId();

}
