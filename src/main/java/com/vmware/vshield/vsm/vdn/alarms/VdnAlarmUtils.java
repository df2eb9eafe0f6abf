/*
 * Holds the alarm lookups behind VdnAlarmResolver and the object-scoped resolution path, all
 * backed by AlarmService. getFirstUnresolvedAlarm and resolveAlarm(SystemAlarm) serve the
 * resolver. resolveAlarm(objectId, alarmCode) gathers alarms through getAlarmIds, marks them as
 * being resolved and asks AlarmService to resolve them in one batch.
 */
package com.vmware.vshield.vsm.vdn.alarms;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VdnAlarmUtils {

    @Autowired
    private AlarmService alarmService;
    private static Logger logger = Logger.getLogger();

    /**
     * Walks the ids in order and stops at the first existing alarm whose resolution was not
     * attempted. Otherwise the result is whatever the last lookup gave: for ids [5, 7] with 5
     * already attempted and 7 missing it returns null, and with both attempted it returns alarm 7.
     * An empty collection gives null.
     */
    public SystemAlarm getFirstUnresolvedAlarm(Collection<Long> alarmIds) {
        SystemAlarm alarm = null;
        for (long alarmId : alarmIds) {
            alarm = alarmService.getAlarmById(alarmId);
            if (alarm == null) {
                logger.warn("trying to resolve nonexistent alarm with id {}", alarmId);
                continue;
            }
            if (!alarm.isResolutionAttempted()) {
                break;
            }
            logger.warn("attempt to resolve an already resolved alarm {}", alarm);
        }
        return alarm;
    }

    /**
     * Each collected id is marked as being resolved, so a later call finds the mark and skips that
     * alarm while the mark stays set.
     */
    private Collection<Long> getAlarmIds(String objectId, int alarmCode) {
        Collection<Long> alarmsIds = alarmService.getAlarmOnObjectByAlarmCode(objectId, alarmCode);
        Collection<Long> alarmsToResolve = new ArrayList<Long>();
        for (Long alarmId : alarmsIds) {
            SystemAlarm alarm = alarmService.getAlarmById(alarmId);
            if (alarm.isAlarmBeingResolved()) {
                logger.info("Ignoring {} on {} as it is being resolved.", alarm, objectId);
                continue;
            }
            alarmsToResolve.add(alarmId);
            alarmService.addAlarmBeingResolved(alarmId);
        }
        return alarmsToResolve;
    }

    /**
     * The branches only log. Any alarm that reaches the end of the try counts as handled, so its
     * id is returned whatever its code.
     */
    public Collection<Long> resolveAlarm(SystemAlarm alarm) {
        Collection<Long> handled = new ArrayList<Long>();
        if (alarm == null) {
            logger.warn("Ignoring non-existent alarm");
            return handled;
        }
        try {
            if (VdnAlarmCodes.VDN_CONTROLLER_VM_POWER_OFF.getAlarmId() == alarm.getEventCode()) {
                logger.info("Resolving the Controller VM Power Status Alarm.");
            } else if (VdnAlarmCodes.VDN_CONTROLLER_DISK_LATENCY_ALERT.getAlarmId() == alarm.getEventCode()) {
                logger.info("Resolving the Controller VM Disk Latency Alarm.");
            } else if (VdnAlarmCodes.VDN_VDS_HOST_ADD_ALERT.getAlarmId() == alarm.getEventCode()) {
                logger.info("Resolving VDN host add Alarm {}", alarm.getMessageParams());
            }
            handled.add(alarm.getId());
        } catch (Exception ex) {
            logger.error(ex, "Failed to resolve alarm {}.", alarm.getId());
        }
        return handled;
    }

    public void resolveAlarm(final String objectId, final int alarmCode) {
        Collection<Long> alarmIds = getAlarmIds(objectId, alarmCode);
        if (alarmIds != null) {
            final boolean success = alarmService.resolveAlarms(alarmIds);
            if (success) {
                logger.debug("Successgully resolved all alarms.");
            } else {
                logger.error("Failed to resolve these alarms {}", alarmIds);
            }
        }
    }
}
