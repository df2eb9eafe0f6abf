package com.vmware.vshield.edge.common;

import com.vmware.vshield.vsm.alarms.dao.SystemAlarmDao;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;

import java.util.Collections;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Looks up the alarms raised on edges.
 */
@Service
public class EdgeAlarmService {

    @Autowired
    private SystemAlarmDao systemAlarmDao;

    /**
     * Whether an alarm of the given code, not yet resolved, is raised on the edge for the object
     * the metadata names: every entry of the metadata must be in the alarm's metadata (values
     * compared as strings).
     */
    @Transactional(readOnly = true)
    public boolean isAlarmRaised(String edgeId, EdgeAlarmCodes alarmCode, Map<String, Object> eventMetadata) {
        for (SystemAlarm alarm : systemAlarmDao.getAlarmsbyAlarmCodesAndObjectId(
                Collections.singletonList(alarmCode.getAlarmId()), edgeId)) {
            if (matches(alarm.getAlarmMetaData(), eventMetadata)) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(Map<String, String> alarmMetadata, Map<String, Object> eventMetadata) {
        if (eventMetadata == null || eventMetadata.isEmpty()) {
            return true;
        }
        if (alarmMetadata == null) {
            return false;
        }
        for (Entry<String, Object> entry : eventMetadata.entrySet()) {
            String value = entry.getValue() == null ? null : entry.getValue().toString();
            if (!alarmMetadata.containsKey(entry.getKey())
                    || (value == null ? alarmMetadata.get(entry.getKey()) != null : !value.equals(alarmMetadata.get(entry.getKey())))) {
                return false;
            }
        }
        return true;
    }
}
