/*
 * Describes one kind of alarm as an event code whose category is always error and severity always
 * HIGH, and adds the resolver class tied to that alarm kind. The alarm-named getters read the
 * inherited event id and type id, and the equals overload for two SystemAlarm objects hands off to
 * Utils.areEqual.
 */
package com.vmware.vshield.vsm.alarms.model;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.utils.Utils;

public class AlarmCodeInformation extends EventCodeInformation {
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a Class object, not an instance; callers get it back through getAlarmResolver.
     */
    private Class<? extends AlarmResolver> alarmResolverClazz;

    public AlarmCodeInformation(int alarmId, String alarmTypeId, VimObjectTypeBinding objectToMoidBinding,
            boolean isPropogateToVC, Class<? extends AlarmResolver> alarmResolverClazz) {
        // Category and severity are fixed here, so callers cannot choose them for an alarm code.
        super(alarmId, alarmTypeId, objectToMoidBinding, isPropogateToVC, EventDescription.EventCategory.error,
                EventSeverity.HIGH);
        this.alarmResolverClazz = alarmResolverClazz;
    }

    public Class<? extends AlarmResolver> getAlarmResolver() {
        return alarmResolverClazz;
    }

    public int getAlarmId() {
        return super.getEventId();
    }

    public String getAlarmTypeId() {
        return super.getEventTypeId();
    }

    public String getLocalizedMessage(SystemAlarm alarmInfo) {
        return null;
    }

    public boolean equals(SystemAlarm alarm1, SystemAlarm alarm2) {
        return Utils.areEqual(alarm1, alarm2);
    }
}
