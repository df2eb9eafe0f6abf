/*
 * Builds the VC alarm definitions for VDN events. Each constant turns a name, a description and
 * its event expressions into one enabled AlarmSpec, whose top expression ORs those event
 * expressions together. Each event expression fires on a vim.event.EventEx whose event type id
 * comes from the matching VdnAlarmCodes entry, on HostSystem objects, with yellow status.
 * VdnAlarmRegistration sends every spec through VcAlarmsManager.
 */
package com.vmware.vshield.vsm.vdn.alarms;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;

public enum VdnVcAlarms {
    HOST_NOTIFICATIONS("NSX Alert: Possible DHCP DOS attack on host",
            "Possible DHCP DOS attack seen on the host. Please refer to NSX Manager and VM Kernel logs for details. See KB 53914 for instructions on confirming if there is a valid attack.",
            new AlarmExpression[] {
                    createEventAlarmExpression(VdnAlarmCodes.VDN_HOST_SYSTEM_EVENT_ALERT, "HostSystem", ManagedEntity.Status.yellow)
            }),

    VDS_NOTIFICATIONS("NSX Alert: Host is added to more than one DVS.",
            "Please ensure that host is NOT added to multiple DVS prepared for vxlan using NSX.",
            new AlarmExpression[] {
                    createEventAlarmExpression(VdnAlarmCodes.VDN_VDS_HOST_ADD_ALERT, "HostSystem", ManagedEntity.Status.yellow)
            });

    private OrAlarmExpression alarmExpression;
    private AlarmSpec alarmSpec;

    /**
     * Static so that the constant arguments can call it during enum initialization; each call
     * yields a new expression object.
     */
    private static EventAlarmExpression createEventAlarmExpression(
            final VdnAlarmCodes eventCode, String objectType,
            final ManagedEntity.Status status) {
        EventAlarmExpression eventAlarmExpr = new com.vmware.vim.binding.impl.vim.alarm.EventAlarmExpressionImpl();
        eventAlarmExpr.setObjectType(new TypeNameImpl(objectType));
        eventAlarmExpr.setEventType(new TypeNameImpl("vim.event.EventEx"));
        eventAlarmExpr.setEventTypeId(eventCode.getEventCodeInformation().getEventTypeId());
        eventAlarmExpr.setStatus(status);
        return eventAlarmExpr;
    }

    /**
     * The spec is built once per constant, and getAlarmSpec hands out that same instance, so any
     * change a caller makes to it is seen by every later caller.
     */
    VdnVcAlarms(String name, String desc, AlarmExpression[] exps) {
        alarmExpression = new com.vmware.vim.binding.impl.vim.alarm.OrAlarmExpressionImpl();
        alarmSpec = new com.vmware.vim.binding.impl.vim.alarm.AlarmSpecImpl();

        alarmExpression.setExpression(exps);
        alarmSpec.setName(name);
        alarmSpec.setDescription(desc);
        alarmSpec.setExpression(alarmExpression);
        alarmSpec.setEnabled(true);
    }

    public AlarmSpec getAlarmSpec() {
        return alarmSpec;
    }

    /**
     * Reads the name back from the spec.
     */
    public String getName(){
        return alarmSpec.getName();
    }
}
