package com.vmware.vshield.edge.common;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;

/**
 * The alarms raised on an edge. The event view and the alarm view return the same
 * AlarmCodeInformation.
 */
public enum EdgeAlarmCodes implements IAlarmCode {
    /** An appliance VM of the edge did not get the CPU/memory reservation it was deployed with. */
    EDGE_VM_RESOURCE_RESERVATION_FAILED(new AlarmCodeInformation(130001,
            "com.vmware.vshield.edge.vmResourceReservationFailed", null, false, null));

    private AlarmCodeInformation alarmCodeInformation;

    private EdgeAlarmCodes(AlarmCodeInformation alarmCodeInformation) {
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
