/*
 * Declares the alarm code raised for lost vCenter connectivity. One AlarmCodeInformation record
 * serves as both its event and alarm metadata.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;

public enum VcConnectionAlarmCodes implements IAlarmCode {
    LOST_VC_CONNECTIVITY(new AlarmCodeInformation(11006, "com.vmware.vshield.vsm.vcserver.lostVcConnectivity",
            null, false, null)
    );

    /**
     * Each getter below reads from this single record. getEventCodeInformation returns it as its
     * EventCodeInformation supertype.
     */
    private AlarmCodeInformation alarmCodeInformation;

    private VcConnectionAlarmCodes(AlarmCodeInformation alarmCodeInformation) {
        this.alarmCodeInformation = alarmCodeInformation;
    }

    @Override
    public EventCodeInformation getEventCodeInformation() {
        return alarmCodeInformation;
    }

    /**
     * The event id and alarm id both come from the same record through its own accessors.
     */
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
