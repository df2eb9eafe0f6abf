/*
 * Persists an alarm as a SystemEvent whose severity is always HIGH, with the alarm-only columns in
 * the secondary table systemalarm. setException flattens an exception into the error_id column
 * plus metadata entries, and getException rebuilds it from them, so both must use the same key
 * names. resolutionAttempted is stored and filters the named queries, while alarmBeingResolved
 * lives only in memory. Equality and hashing look only at the alarm code and resolutionAttempted.
 */
package com.vmware.vshield.vsm.alarms.model;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;

@Entity
@SecondaryTable(name = "systemalarm")
@NamedQueries({
        // Every query except getAlarmById keeps only rows with resolutionAttempted false, so once
        // that flag is set the alarm drops out of object and code lookups and counts. The
        // in(:eventCodes) queries bind a named collection, and getAlarmByAlarmCodesAndObjectId
        // also binds positional ?1 for the object id.
        @NamedQuery(name="getAlarmsOnObject", query="select a from SystemAlarm a where a.objectId=(?1) and a.resolutionAttempted=false"),
        @NamedQuery(name="getAlarmById", query="select a from SystemAlarm a where a.id=(?1)"),
        @NamedQuery(name="getAlarmByAlarmCodeAndObjectId", query="select a from SystemAlarm a where a.objectId=(?1) and a.eventCode=(?2) and a.resolutionAttempted=false"),
        @NamedQuery(name="getAlarmByAlarmCodes", query="select a from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false"),
        @NamedQuery(name="getAlarmCountByAlarmCodes", query="select count (*) from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false"),
        @NamedQuery(name="getAlarmByAlarmCodesAndObjectId", query="select a from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false and a.objectId=(?1)"),
        @NamedQuery(name="getAlarmsCountByEventCodes", query="select count(a) from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false")
})
public class SystemAlarm extends SystemEvent {

    // Stored as not null and false for new alarms; equals and hashCode include it, so setting it
    // changes the alarm's hash.
    @Column(name = "resolution_attempted", table = "systemalarm", nullable = false)
    private boolean resolutionAttempted = false;

    // Transient, so it is not saved and is false again whenever an alarm is loaded through the
    // no-argument constructor.
    @Transient
    private boolean alarmBeingResolved = false;

    @Column(name = "target_moid", table = "systemalarm")
    private String targetMoid;

    // Zero means no exception is attached: getException returns null for it and setException(null)
    // resets to it, so an error code whose id is 0 also reads back as no exception.
    @Column(name = "error_id", table = "systemalarm")
    private int errorId = 0;

    public SystemAlarm() {
        super();
    }

    /*
     * Adding a constructor for creating alarms with messages and with metadata
     */
    public SystemAlarm(int alarmCode, String reporterName, int reporterType, String sourceName, int sourceType,
            Date timeOfOccurence, String componentName, String objectId, String displayNameForObjectId,
            String targetMoid, List<String> messageParams, Map<String, String> alarmMetadata) {
        // Severity is fixed to HIGH in every constructor; the id-based constructors below pass it
        // in its string form.
        super(alarmCode, reporterName, reporterType, sourceName, sourceType, timeOfOccurence, EventSeverity.HIGH,
                componentName, objectId, displayNameForObjectId, messageParams, alarmMetadata);
        this.targetMoid = targetMoid;
    }

    /*
     * Adding a constructor for creating alarms without messages and without
     * metadata
     */
    public SystemAlarm(int alarmCode, String reporterName, int reporterType, String sourceName, int sourceType,
            Date timeOfOccurence, String componentName, String objectId, String displayNameForObjectId, String targetMoid) {
        super(alarmCode, reporterName, reporterType, sourceName, sourceType, timeOfOccurence, EventSeverity.HIGH,
                componentName, objectId, displayNameForObjectId);
        this.targetMoid = targetMoid;
    }

    // Takes an existing id and puts alarmCode after the time, an order unlike the two constructors
    // above; reporterType, sourceType and alarmCode are all int, so a swapped argument still
    // compiles.
    public SystemAlarm(long id, String reporterName, int reporterType, String sourceName, int sourceType,
            Date timeOfOccurrence, int alarmCode, String component, String objectId, String displayName,
            String targetMoid, List<String> messageParams, Map<String, String> alarmMetadata) {
        super(id, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence, EventSeverity.HIGH.toString(),
                alarmCode, component, objectId, displayName, messageParams, alarmMetadata);
        this.targetMoid = targetMoid;
    }

    public SystemAlarm(long id, String reporterName, int reporterType, String sourceName, int sourceType,
            Date timeOfOccurrence, int alarmCode, String component, String objectId, String displayName,
            String targetMoid) {
        super(id, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence, EventSeverity.HIGH.toString(),
                alarmCode, component, objectId, displayName);
        this.targetMoid = targetMoid;
    }

    public SystemAlarm(long id, String reporterName, int reporterType, String sourceName, int sourceType,
            Date timeOfOccurrence, int alarmCode, String component, String objectId, String displayName,
            String targetMoid, List<String> messageParams, Map<String, String> alarmMetaData,
            List<EventSourceInfo> eventSourceInfo) {
        super(id, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence, EventSeverity.HIGH.toString(),
                alarmCode, component, objectId, displayName, messageParams, alarmMetaData, eventSourceInfo);
        this.targetMoid = targetMoid;
    }

    // The alarm code is stored as the inherited event code; these accessors only alias it.
    public int getAlarmCode() {
        return super.getEventCode();
    }

    public void setAlarmCode(int alarmCode) {
        super.setEventCode(alarmCode);
    }

    public boolean isResolutionAttempted() {
        return resolutionAttempted;
    }

    public void setResolutionAttempted(boolean resolutionAttempted) {
        this.resolutionAttempted = resolutionAttempted;
    }

    // This is the inherited event metadata map, which also holds the error entries written by
    // setException.
    public Map<String, String> getAlarmMetaData() {
        return super.getEventMetadata();
    }

    public void setAlarmMetaData(Map<String, String> alarmMetaData) {
        super.setEventMetadata(alarmMetaData);
    }

    public String getTargetMoid() {
        return targetMoid;
    }

    public void setTargetMoid(String targetMoid) {
        this.targetMoid = targetMoid;
    }

    public BaseException getException() {
        if(errorId == 0){
            return null;
        }
        Map<String, String> alarmMetaData = getAlarmMetaData();
        
        if(alarmMetaData == null){
            return null;
        }
        
        // Key names must match those written in setException; a missing key gives null for that
        // part.
        String errorModuleName = alarmMetaData.get("errorModuleName");
        String errorName = alarmMetaData.get("errorName");
        String msg = alarmMetaData.get("errorMsg");

        List<Object> params = new ArrayList<Object>();

        // Collects errorParam0, errorParam1 and so on in order and stops at the first absent
        // index, so for keys errorParam0, errorParam1 and errorParam3 only two params come back.
        // In a HashMap a key stored with a null value still counts as present, so null params keep
        // their slot.
        for (int count = 0; alarmMetaData.containsKey("errorParam" + count); count++) {
            params.add(alarmMetaData.get("errorParam" + count));
        }
        // The rebuilt exception carries a new ErrorIdImpl, so only the id, module name and name of
        // the original error code survive the round trip.
        BaseException baseException = new BaseException(new ErrorIdImpl(errorId, errorModuleName, errorName), msg,
                params.toArray());
        return baseException;
    }

    public void setException(BaseException ex) {
        // Clearing only zeroes errorId; error entries already in the metadata stay, but
        // getException ignores them.
        if (ex == null) {
            errorId = 0;
            return;
        }

        // getErrorCode is called several times below, so a null error code would throw
        // NullPointerException here.
        errorId = ex.getErrorCode().getId();

        Map<String, String> alarmMetaData = getAlarmMetaData();

        // Alarms built without metadata get a fresh map attached before the error entries are
        // written.
        if (alarmMetaData == null) {
            alarmMetaData = new HashMap<String, String>();
            setAlarmMetaData(alarmMetaData);
        }

        alarmMetaData.put("errorModuleName", ex.getErrorCode().getModuleName());
        alarmMetaData.put("errorName", ex.getErrorCode().name());
        alarmMetaData.put("errorMsg", ex.getMessage());
        Object[] params = ex.getParams();
        if (params != null) {
            // Params are stored by position under errorParam0 upward, converted with toString, and
            // null params are stored as null values.
            for (int i = 0; i < params.length; i++) {
                alarmMetaData.put("errorParam" + i, params[i] == null ? null : params[i].toString());
            }
        }else{
            return;
        }
    }

    public boolean isAlarmBeingResolved() {
        return alarmBeingResolved;
    }

    public void setAlarmBeingResolved(boolean alarmBeingResolved) {
        this.alarmBeingResolved = alarmBeingResolved;
    }

    @Override
    public String toString() {
        // Target moid and errorid are appended only when set, so a plain alarm prints just the
        // event fields and the resolution flag.
        StringBuffer sbBuff = new StringBuffer();
        sbBuff.append("SystemAlarm [");
        sbBuff.append(super.toString());
        sbBuff.append(",resolution attempted=").append(resolutionAttempted);
        if (targetMoid != null) {
            sbBuff.append(", target moid=").append(targetMoid);
        }
        if(errorId != 0){
            sbBuff.append(", errorid=").append(errorId);
        }
        sbBuff.append("]");

        return sbBuff.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Mirrors equals: only the alarm code and resolutionAttempted feed the hash, with 1231 and
        // 1237 as Boolean.hashCode uses. For code 5 unresolved, 31*1+5 = 36, then 31*36+1237 =
        // 2353.
        result = prime * result + getAlarmCode();
        result = prime * result + (resolutionAttempted ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so a subclass instance never equals a plain SystemAlarm.
        if (getClass() != obj.getClass())
            return false;
        SystemAlarm other = (SystemAlarm) obj;
        // Id, object and time are not compared, so two unresolved alarms with the same code on
        // different objects are equal and a Set keeps only one of them.
        if (getAlarmCode() != other.getAlarmCode())
            return false;
        if (resolutionAttempted != other.resolutionAttempted)
            return false;
        return true;
    }
}
