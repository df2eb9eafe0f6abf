/*
 * An EAM-specific SystemAlarm that adds a description field of its own; its constructors forward
 * every argument to the matching SystemAlarm constructor, and EamAlarmConvertor fills the
 * description from the DTO message.
 */
package com.vmware.vshield.vsm.eam.alarms.model;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class EamSystemAlarm extends SystemAlarm {
    /**
     * Separate from any description held by SystemAlarm: the constructors pass their description
     * argument only to super, so this field stays null until setDescription is called.
     */
    private String description;

    /**
     * No-argument form used by EamAlarmConvertor.fromDto as the target that SystemAlarmConvertor
     * fills.
     */
    public EamSystemAlarm() {
        super();
    }

    /**
     * Alarm-id based form with additional parameters and metadata; the form below omits both.
     */
    public EamSystemAlarm(int alarmId, String reporter, int alarmSourceType,
            String sourceMor, int severity, Date timeOfOccurrence, String commonParam,
            String reserved, String reservedInt, String description, 
            List<String> addlParams, Map<String, String> metaData) {
        super(alarmId, reporter, alarmSourceType, sourceMor, severity,
                timeOfOccurrence, commonParam, reserved, reservedInt, 
                description, addlParams, metaData);
    }

    public EamSystemAlarm(int alarmId, String reporter, int alarmSourceType,
            String sourceMor, int severity, Date timeOfOccurrence, String commonParam,
            String reserved, String reservedInt, String description) {
            super(alarmId, reporter, alarmSourceType, sourceMor, severity, 
                    timeOfOccurrence, commonParam, reserved, reservedInt, description);
    }
    
    /**
     * The object-id forms below differ from one another only in whether additional parameters,
     * metadata and extra EventSourceInfo entries are forwarded.
     */
    public EamSystemAlarm(long objectId, String sourceName,
            int sourceType, String reporterName, int reporterType,
            Date timeOfOccurrence, int alarmID, String description,
            String sourceMor, String sourceId, String mor,
            List<String> addlParams, Map<String, String> metaData) {
        super(objectId, sourceName, sourceType, reporterName, reporterType,
                timeOfOccurrence, alarmID, description, sourceMor, sourceId, mor, addlParams, metaData);
    }
    
    public EamSystemAlarm(long objectId, String sourceName,
            int sourceType, String reporterName, int reporterType,
            Date timeOfOccurrence, int alarmID, String description,
            String sourceMor, String sourceId, String mor) {
            super(objectId, sourceName, sourceType, reporterName, reporterType, timeOfOccurrence, alarmID, 
                    description, sourceMor, sourceId, mor);
    }

    public EamSystemAlarm(long objectId, String sourceName, int sourceType,
            String reporterName, int reporterType, Date timeOfOccurrence, 
            int alarmID, String description, String sourceMor, String sourceId,
            String mor, List<String> addlProperties, Map<String, String> metaData,
            List<EventSourceInfo> extraData) {
        super(objectId, sourceName, sourceType, reporterName, reporterType, timeOfOccurrence, alarmID,
                description, sourceMor, sourceId, mor, addlProperties, metaData, extraData);
    }
    
    /**
     * Returns the field set through setDescription, not the description given to a constructor.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
