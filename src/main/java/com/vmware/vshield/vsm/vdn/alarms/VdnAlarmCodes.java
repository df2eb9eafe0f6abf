/*
 * Defines the VDN alarm catalogue. Each constant wraps one AlarmCodeInformation holding a numeric
 * id, a type-name string, an optional inventory binding, a flag and the resolver class, and every
 * IAlarmCode accessor reads from that one object. VdnAlarmRegistration publishes all the
 * constants, VdnVcAlarms takes event type ids from them, and VdnAlarmUtils matches stored alarms
 * against their alarm ids. Every constant names VdnAlarmResolver as its resolver.
 */
package com.vmware.vshield.vsm.vdn.alarms;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public enum VdnAlarmCodes implements IAlarmCode {

    VDN_CONTROLLER_VM_POWER_OFF(new AlarmCodeInformation(
            281000,
            "com.vmware.vshield.vsm.vdn.types.ControllerVMPoweredOffResolver",
            null, false,
            VdnAlarmResolver.class)),
    VDN_CONTROLLER_CLUSTER_CONNECTION_STATUS(new AlarmCodeInformation(
            281001,
            "com.vmware.vshield.vsm.vdn.types.ControllerVMDisconnectedResolver",
            null, false,
            VdnAlarmResolver.class)),
    VDN_CONTROLLER_DISK_LATENCY_ALERT(new AlarmCodeInformation(
            281002,
            "com.vmware.vshield.vsm.vdn.types.ControllerDiskLatency",
            null, false,
            VdnAlarmResolver.class)),
    /**
     * From here on each constant binds to HOST_SYSTEM and passes true, where the controller
     * entries above pass null and false.
     */
    VDN_HOST_SYSTEM_EVENT_ALERT(new AlarmCodeInformation(
            281003,
            "com.vmware.vshield.vsm.vdn.types.VdnHostSystemEventAlert",
            VimObjectTypeBinding.HOST_SYSTEM,
            true,
            VdnAlarmResolver.class)),
    VDN_VDS_HOST_ADD_ALERT(new AlarmCodeInformation(
            281004,
            "com.vmware.vshield.vsm.vdn.types.VdnVdsHostAddAlert",
            VimObjectTypeBinding.HOST_SYSTEM,
            true,
            VdnAlarmResolver.class)),
    VDN_HOST_MULTICAST_GROUP_THRESHOLD_EXCEED(new AlarmCodeInformation(
            281005,
            "com.vmware.vshield.vsm.vdn.types.VdnHostMulticastGroupThresholdExceedAlert",
            VimObjectTypeBinding.HOST_SYSTEM,
            true,
            VdnAlarmResolver.class));

    /**
     * Assigned once per constant by the constructor.
     */
    private AlarmCodeInformation alarmCodeInformation;

    VdnAlarmCodes(AlarmCodeInformation alarmCodeInformation) {
        this.alarmCodeInformation = alarmCodeInformation;
    }

    /**
     * Returns the same object as getAlarmCodeInformation, seen through its EventCodeInformation
     * supertype, so the event view and the alarm view share one record.
     */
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
