/*
 * Raises, lists and resolves alarms, and keeps in memory which alarms are being resolved. Every
 * raiseAlarm overload builds a SystemAlarm and ends in raiseAlarm(SystemAlarm, boolean), which
 * rejects codes unknown to the AlarmRegistry and skips duplicates before saving through
 * SystemAlarmDao. The read methods load alarms from the DAO and set each one's being-resolved flag
 * from the shared concurrent map alarmsBeingResolved. A caller reserves an id with
 * addAlarmBeingResolved; resolveAlarms then runs the resolver bean of the alarm's code, marks the
 * ids it returns as resolution attempted, and removes each id it was given from the map.
 */
package com.vmware.vshield.vsm.alarms.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.Constants;
import com.vmware.vshield.vsm.alarms.dao.SystemAlarmDao;
import com.vmware.vshield.vsm.alarms.exceptions.AlarmNotRegisteredException;
import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.model.SystemAlarmPage;
import com.vmware.vshield.vsm.alarms.utils.AlarmRegistry;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Alarms are stored as system events (SystemAlarmDao); an alarm is resolved through the resolver
 * its code names in the AlarmRegistry, and is then marked as resolution attempted.
 */
@Service
class AlarmServiceImpl implements AlarmService {

    @Autowired
    private SystemAlarmDao systemAlarmDao;

    @Autowired
    private AlarmRegistry alarmRegistry;

    /**
     * Supplies each resolver bean by the class that an alarm code's information names.
     */
    @Autowired
    private ApplicationContext applicationContext;

    private static final Logger logger = Logger.getLogger();

    // ids of the alarms whose resolution is in progress; the map works as a concurrent set
    private final ConcurrentMap<Long, Integer> alarmsBeingResolved = new ConcurrentHashMap<Long, Integer>();

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, BaseException exception) {
        // Builds the alarm and attaches the exception, then goes through the same duplicate check
        // and save as every other overload.
        SystemAlarm alarm = new SystemAlarm(alarmCode, reporterName, reporterType, subComponent, instranceId, time,
                component, objectId, displayName, targetMoid, messageParams, objectMetaData);
        alarm.setException(exception);
        raiseAlarm(alarm);
    }

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData) {
        raiseAlarm(new SystemAlarm(alarmCode, reporterName, reporterType, subComponent, instranceId, time,
                component, objectId, displayName, targetMoid, messageParams, objectMetaData));
    }

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid) {
        raiseAlarm(new SystemAlarm(alarmCode, reporterName, reporterType, subComponent, instranceId, time,
                component, objectId, displayName, targetMoid));
    }

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid, BaseException exception) {
        SystemAlarm alarm = new SystemAlarm(alarmCode, reporterName, reporterType, subComponent, instranceId, time,
                component, objectId, displayName, targetMoid);
        alarm.setException(exception);
        raiseAlarm(alarm);
    }

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, List<EventSourceInfo> eventSourceInfo) {
        // Uses the SystemAlarm constructor that also takes event source information; it puts 0L
        // first and alarmCode after time, unlike the shorter constructors above.
        raiseAlarm(new SystemAlarm(0L, reporterName, reporterType, subComponent, instranceId, time, alarmCode,
                component, objectId, displayName, targetMoid, messageParams, objectMetaData, eventSourceInfo));
    }

    @Override
    @Transactional
    public void raiseAlarm(int alarmCode, String reporterName, int reporterType, String subComponent, int instranceId,
            Date time, String component, String objectId, String displayName, String targetMoid,
            List<String> messageParams, Map<String, String> objectMetaData, List<EventSourceInfo> eventSourceInfo,
            BaseException exception) {
        SystemAlarm alarm = new SystemAlarm(0L, reporterName, reporterType, subComponent, instranceId, time,
                alarmCode, component, objectId, displayName, targetMoid, messageParams, objectMetaData,
                eventSourceInfo);
        alarm.setException(exception);
        raiseAlarm(alarm);
    }

    @Override
    @Transactional
    public void raiseAlarm(SystemAlarm systemAlarm) {
        raiseAlarm(systemAlarm, true);
    }

    /**
     * An alarm equal (by its code information) to one not yet resolved on the same object is not
     * raised again.
     */
    @Override
    @Transactional
    public void raiseAlarm(SystemAlarm systemAlarm, boolean sendToSNMPServer) {
        // An unregistered code throws AlarmNotRegisteredException before the store is read, so
        // nothing is saved.
        AlarmCodeInformation alarmCodeInformation = alarmRegistry.getAlarmCodeInformation(systemAlarm.getAlarmCode());
        if (alarmCodeInformation == null) {
            throw new AlarmNotRegisteredException(systemAlarm.getAlarmCode());
        }
        // Each stored alarm with the same object and code is compared with the new one by the
        // code's own equals rule; the first equal one ends the call without saving, so raising the
        // same alarm twice stores it once.
        for (SystemAlarm raised : systemAlarmDao.getAlarmsOnObjectByAlarmCode(systemAlarm.getObjectId(),
                systemAlarm.getAlarmCode())) {
            if (alarmCodeInformation.equals(raised, systemAlarm)) {
                return;
            }
        }
        // the SNMP trap is sent by SystemEvent's entity listener SnmpTrapPublisher when the alarm is persisted
        systemAlarmDao.save(systemAlarm);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<SystemAlarm> getAlarmsOnObject(String objectId) {
        // Loaded alarms get their being-resolved flag set before they are returned.
        return setAlarmsBeingResolved(systemAlarmDao.getAlarmsOnObject(objectId));
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<Long> getAlarmOnObjectByAlarmCode(String objectId, int alarmCode) {
        // Returns only the ids, in the order the DAO gives them; the collection is empty when the
        // object has no alarm of that code.
        Collection<Long> alarmIds = new ArrayList<Long>();
        for (SystemAlarm alarm : systemAlarmDao.getAlarmsOnObjectByAlarmCode(objectId, alarmCode)) {
            alarmIds.add(alarm.getId());
        }
        return alarmIds;
    }

    /**
     * Each alarm is handed to the resolver of its code on its own (some resolvers handle only the
     * first id they are given); the ids the resolver returns are marked as resolution attempted.
     * Returns false if an alarm has no resolver, or its resolver fails or leaves it out.
     */
    @Override
    @Transactional
    public boolean resolveAlarms(Collection<Long> alarmList) {
        boolean success = true;
        for (Long alarmId : alarmList) {
            try {
                // An id with no alarm, or whose resolution was already attempted, is skipped and
                // does not change the result.
                SystemAlarm alarm = systemAlarmDao.getAlarmById(alarmId);
                if (alarm == null || alarm.isResolutionAttempted()) {
                    continue;
                }
                AlarmCodeInformation alarmCodeInformation = alarmRegistry.getAlarmCodeInformation(alarm.getAlarmCode());
                // A code missing from the registry, or one with no resolver, makes the result
                // false; the remaining ids are still handled.
                if (alarmCodeInformation == null || alarmCodeInformation.getAlarmResolver() == null) {
                    success = false;
                    continue;
                }
                // The resolver is fetched as a bean of the class the code information names, so it
                // must be a bean in this context.
                AlarmResolver resolver = applicationContext.getBean(alarmCodeInformation.getAlarmResolver());
                Collection<Long> resolved = resolver.resolve(Collections.singletonList(alarmId));
                // The attempt counts as failed unless the returned ids include this one. For
                // example, resolving 5 with a return of [5, 9] marks both 5 and 9, while a return
                // of [9] marks nothing and makes the result false.
                if (resolved == null || !resolved.contains(alarmId)) {
                    success = false;
                    continue;
                }
                for (Long resolvedId : resolved) {
                    manuallyMarkSpecificAlarmResolved(resolvedId);
                }
            } catch (RuntimeException ex) {
                // A runtime error is logged and recorded as failure, so one bad alarm does not
                // stop the rest of the list.
                logger.error(ex, "error resolving alarm {}", alarmId);
                success = false;
            } finally {
                // The finally clause runs even after continue, so each id handed in leaves the
                // in-progress map when its turn ends, whatever happened, and addAlarmBeingResolved
                // can take it again.
                alarmsBeingResolved.remove(alarmId);
            }
        }
        return success;
    }

    @Override
    @Transactional
    public void manuallyMarkAlarmsOnObjectResolved(String objectId) {
        // Marks every alarm on the object, whatever its code.
        for (SystemAlarm alarm : systemAlarmDao.getAlarmsOnObject(objectId)) {
            systemAlarmDao.markAlarmAsResolveAttempted(alarm);
        }
    }

    @Override
    @Transactional
    public void manuallyMarkSpecificAlarmsOnObjectResolved(String objectId, int alarmCode) {
        for (SystemAlarm alarm : systemAlarmDao.getAlarmsOnObjectByAlarmCode(objectId, alarmCode)) {
            systemAlarmDao.markAlarmAsResolveAttempted(alarm);
        }
    }

    @Override
    @Transactional
    public void manuallyMarkSpecificAlarmResolved(long alarmId) {
        // An id with no alarm is ignored.
        SystemAlarm alarm = systemAlarmDao.getAlarmById(alarmId);
        if (alarm != null) {
            systemAlarmDao.markAlarmAsResolveAttempted(alarm);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public SystemAlarm getAlarmById(long alarmId) {
        SystemAlarm alarm = systemAlarmDao.getAlarmById(alarmId);
        if (alarm != null) {
            // The flag reflects the in-progress map at the moment of reading.
            alarm.setAlarmBeingResolved(alarmsBeingResolved.containsKey(alarmId));
        }
        return alarm;
    }

    @Override
    public boolean addAlarmBeingResolved(long alarmId) {
        // only the caller that inserts the id gets true, until resolveAlarms removes it
        return alarmsBeingResolved.putIfAbsent(alarmId, 1) == null;
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<SystemAlarm> getAlarmsbyAlarmCodes(Collection<Integer> alarmCodes) {
        return setAlarmsBeingResolved(systemAlarmDao.getAlarmsByAlarmCodes(alarmCodes));
    }

    @Override
    @Transactional(readOnly = true)
    @VsmFeatureSecured(featurename = Constants.FEATURE_ALARMS, permission = Permission.READ)
    public SystemAlarmPage getPagedAlarmsbyAlarmCodes(Collection<Integer> alarmCodes, PagingInfo pagingInfo) {
        SystemAlarmPage page = systemAlarmDao.getPagedAlarmsByAlarmCodes(alarmCodes, pagingInfo);
        // A page with no alarm list is returned as it is.
        if (page.getSystemAlarms() != null) {
            setAlarmsBeingResolved(page.getSystemAlarms());
        }
        return page;
    }

    @Override
    @Transactional(readOnly = true)
    public Long getAlarmsCountbyAlarmCodes(Collection<Integer> alarmCodes) {
        return systemAlarmDao.getAlarmsCountByAlarmCodes(alarmCodes);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmFeatureSecured(featurename = Constants.FEATURE_ALARMS, permission = Permission.READ)
    public SystemAlarmPage getAllAlarms(PagingInfo pagingInfo) {
        SystemAlarmPage page = systemAlarmDao.getAllAlarms(pagingInfo);
        if (page.getSystemAlarms() != null) {
            setAlarmsBeingResolved(page.getSystemAlarms());
        }
        return page;
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<SystemAlarm> getAlarmsbyAlarmCodesAndObjectId(final Collection<Integer> alarmCodes,
            final String objectId) {
        return setAlarmsBeingResolved(systemAlarmDao.getAlarmsbyAlarmCodesAndObjectId(alarmCodes, objectId));
    }

    // the flag is transient, so it is set from alarmsBeingResolved on every alarm handed out
    private <T extends Collection<SystemAlarm>> T setAlarmsBeingResolved(T alarms) {
        // Changes the given collection in place and returns it, so callers keep its concrete type.
        for (SystemAlarm alarm : alarms) {
            alarm.setAlarmBeingResolved(alarmsBeingResolved.containsKey(alarm.getId()));
        }
        return alarms;
    }
}
