package com.vmware.vshield.vsm.alarms.dao;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.model.SystemAlarmPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;
import java.util.List;

/**
 * Data access for system alarms. For methods that take a collection of alarm codes, the
 * implementation returns an empty result for a null or empty collection and runs no query.
 */
public interface SystemAlarmDao {

   public abstract void save(SystemAlarm alarm);

   public abstract List<SystemAlarm> getAlarmsOnObject(String  objectId);
   
   public abstract SystemAlarm getAlarmById(long alarmId);

   /**
    * Sets the resolutionAttempted flag, thus excluding this
    * alarm from the list of ready-to-resolve ones
    * @param alarm
    */
   public abstract void markAlarmAsResolveAttempted(SystemAlarm alarm);

   public abstract List<SystemAlarm> getAlarmsOnObjectByAlarmCode(String nodeId,
         int alarmCode);

   public abstract List<SystemAlarm> getAlarmsByAlarmCodes(Collection<Integer> alarmCodes);
   
   public abstract SystemAlarmPage getPagedAlarmsByAlarmCodes(Collection<Integer> alarmCodes,
                                                              PagingInfo pagingInfo);
   
   /**
    * Uses a named query keyed by codes only, so it is not limited to alarms whose resolution has
    * not been attempted.
    */
   public abstract Long getAlarmsCountByAlarmCodes(Collection<Integer> alarmCodes);
   
   public abstract SystemAlarmPage getAllAlarms(PagingInfo pagingInfo);

   /**
    * Returns all alarms with the given alarm codes on the given object
    * @param alarmCodes
    * @param objectId
    */
   public abstract Collection<SystemAlarm> getAlarmsbyAlarmCodesAndObjectId(
         Collection<Integer> alarmCodes, String objectId);

   /**
    * Counts alarms with resolutionAttempted set, which are the ones left out of the paged
    * listings.
    */
   public abstract long getResolvedAlarmsCount();
   
}
