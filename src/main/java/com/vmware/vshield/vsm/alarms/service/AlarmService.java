/*
 * Declares the alarm operations: raising alarms, looking them up by object, id or alarm code,
 * counting them, returning pages, and closing them by resolution or manual marking. The raiseAlarm
 * overloads differ only in which optional parts they carry (message parameters with metadata,
 * event source info, and a BaseException), and their other fields mirror those of the SystemAlarm
 * constructors.
 */
package com.vmware.vshield.vsm.alarms.service;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.model.SystemAlarmPage;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AlarmService {

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, BaseException exception);

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData);

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid);

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid, BaseException exception);

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, List<EventSourceInfo> eventSourceInfo);

    void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, List<EventSourceInfo> eventSourceInfo,
            BaseException exception);


    /**
     * Takes an alarm that is already built; the next overload adds a boolean named
     * sendToSNMPServer.
     */
    void raiseAlarm(SystemAlarm systemAlarm);

    void raiseAlarm(SystemAlarm systemAlarm, boolean sendToSNMPServer);

    Collection<SystemAlarm> getAlarmsOnObject(String objectId);

    /**
     * Returns alarm ids as Long values rather than alarm objects; this is the same element type
     * resolveAlarms takes.
     */
    Collection<Long> getAlarmOnObjectByAlarmCode(String objectId, int alarmCode);

    boolean resolveAlarms(Collection<Long> alarmList);

    void manuallyMarkAlarmsOnObjectResolved(String objectId);

    void manuallyMarkSpecificAlarmsOnObjectResolved(String objectId, int alarmCode);

    void manuallyMarkSpecificAlarmResolved(long alarmId);

    SystemAlarm getAlarmById(long alarmId);

    /**
     * Works on an alarm id and returns a boolean; SystemAlarm keeps a matching in-memory flag,
     * alarmBeingResolved, that is never persisted.
     */
    boolean addAlarmBeingResolved(long alarmId);

    Collection<SystemAlarm> getAlarmsbyAlarmCodes(Collection<Integer> alarmCodes);

    SystemAlarmPage getPagedAlarmsbyAlarmCodes(Collection<Integer> alarmCodes, PagingInfo pagingInfo);

    /**
     * Returns a boxed Long count, while getAlarmsbyAlarmCodes returns the alarms themselves for a
     * collection of codes.
     */
    Long getAlarmsCountbyAlarmCodes(Collection<Integer> alarmCodes);

    SystemAlarmPage getAllAlarms(PagingInfo pagingInfo);

    Collection<SystemAlarm> getAlarmsbyAlarmCodesAndObjectId(final Collection<Integer> alarmCodes, final String objectId);
}
