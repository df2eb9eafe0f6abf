/*
 * Defines the alarm codes for service VM operations in the 2800xx range. Each code ties a number
 * and a message key to the resolver class for that alarm: VmRemoveResolver, VmRestartResolver or
 * MarkAsAvailableFailedResolver. SvmOperationsAlarmCodeRegistration returns all of them through
 * AlarmCodeRegistration.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;

public enum SvmOperationsAlarmCode implements IAlarmCode {
    /**
     * Each of these three codes has its own resolver. The numbers 280002, 280003 and 280006 are
     * not consecutive.
     */
    INCONSISTENT_SVM_ALARM(new AlarmCodeInformation(280002,
            "com.vmware.vshield.vsm.fabric.deploy.deleteSvm", null, false, VmRemoveResolver.class)), SVM_RESTART_ALARM(
            new AlarmCodeInformation(280003,
                    "com.vmware.vshield.vsm.fabric.deploy.restartSvm", null, false,
                    VmRestartResolver.class)), MARK_AVAILABLE_FAILED(
            new AlarmCodeInformation(280006,
                    "com.vmware.vshield.vsm.fabric.deploy.markAsAvailableFailed", null, false,
                    MarkAsAvailableFailedResolver.class));

    private AlarmCodeInformation svmOperationsAlarmCodeInformation;

    SvmOperationsAlarmCode(AlarmCodeInformation svmOperationsAlarmCodeInformation) {
        this.svmOperationsAlarmCodeInformation = svmOperationsAlarmCodeInformation;
    }

    /**
     * Hands out the same object typed as event information; getEventId and getAlarmId also both
     * read from it.
     */
    @Override
    public EventCodeInformation getEventCodeInformation() {
        return svmOperationsAlarmCodeInformation;
    }

    @Override
    public int getEventId() {
        return svmOperationsAlarmCodeInformation.getEventId();
    }

    @Override
    public AlarmCodeInformation getAlarmCodeInformation() {
        return svmOperationsAlarmCodeInformation;
    }

    @Override
    public int getAlarmId() {
        return svmOperationsAlarmCodeInformation.getAlarmId();
    }
}
