/*
 * Filters and publishes Service Insertion system events, either from direct callers or from
 * protobuf events that the host driver sends through the control plane. Two settings, an on/off
 * flag and a minimum severity, are loaded from the database key-value store at startup and can be
 * changed at runtime. Both paths check these settings before building a SystemEvent and handing it
 * to the event service. The protobuf path turns its message into metadata and message parameters,
 * then joins the common path, so the same text limits and severity filtering apply to both.
 */
package com.vmware.vshield.vsm.si.event;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.service.impl.SIServiceUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
/**
 * This class acts as a helper class for event generation in Service Insertion Module
 */
public class SIEventHelper {

    @Autowired
    EventService systemEventService;
    
    @Autowired
    SIServiceUtils siServiceUtils;

    /**
     * Volatile so that a value written by a setter on one thread is seen by event calls on other
     * threads; it stays null until init runs.
     */
    private volatile EventSeverity eventSeverity;

    /**
     * Boxed so that null can mean not yet loaded; generateEvent unboxes it, so it must be set
     * before any event is generated.
     */
    private volatile Boolean logEvents;

    private static Logger logger = Logger.getLogger(); 
    
    private final String VSFWD_EVENT_META_KEY_ID = "id";
    /**
     * Upper bound passed to truncateString for every metadata key, metadata value and message
     * parameter.
     */
    private final int MAX_EVENT_PARAMS_LENGTH = 255;
    
    /**
     * Initialize this bean
     */
    @PostConstruct
    public void init() {
        
        /* Load the event generation flag from the DB */
        if(logEvents == null) {
            String newVal = DatabaseKeyValueStore.getProperty("ServiceInsertion.Events", 
                    "LogEvents");
            if(newVal != null) {
                logEvents = Boolean.valueOf(newVal);
            } else {
                logEvents = true;
            }
        }
        if(eventSeverity == null) {
            // A missing property falls back to MEDIUM; a stored value is mapped through
            // EventSeverity.getEnum.
            String newVal = DatabaseKeyValueStore.getProperty("ServiceInsertion.Events", 
                    "Severity");
            if(newVal != null) {
                EventSeverity evtSeverity = EventSeverity.getEnum(newVal);
                eventSeverity = evtSeverity;
            } else {
                eventSeverity = EventSeverity.MEDIUM;
            }
        }
    }

    public Boolean isLogEventEnabled() {
        return logEvents;
    }

    public void setLogEventEnabled(Boolean evtFlag) {
        // The property is written before the field, so a write that throws leaves the in-memory
        // flag unchanged; a null flag fails on toString before anything is stored.
        DatabaseKeyValueStore.putProperty("ServiceInsertion.Events", 
                "LogEvents", evtFlag.toString());
        logEvents = evtFlag;
    }
    
    public void setEventSeverity(EventSeverity newVal) {
        // The same store-then-assign order as the flag setter, so a null severity fails before the
        // field changes.
        DatabaseKeyValueStore.putProperty("ServiceInsertion.Events", 
                "Severity", newVal.toString());
        eventSeverity = newVal;
    }
    
    public EventSeverity getEventSeverity() {
        return eventSeverity;
    }
    
    /**
     * Generates a system event for the Service Insertion module, subject to the
     * event flag and the configured severity.
     * @param srcId
     * @param objectId
     * @param eventTime
     * @param component
     * @param eventCode
     * @param verboseInformation
     * @param eventMsgParams
     * @param sysEventMetaData
     * @return
     */
    @Transactional(propagation=Propagation.NOT_SUPPORTED)
    public boolean generateEvent(String srcId, String objectId,
            Date eventTime, String component, SIEventCodes eventCode, String verboseInformation, 
            List<String> eventMsgParams, Map<String, String> sysEventMetaData) {
        
        // Checks run in order: flag, code, severity; the first one that fails returns false before
        // any event is built.
        if(!isLogEventEnabled()) {
            return false;
        }
        if(eventCode == null) {
            return false;
        }
        
        // The code's default severity is compared with the configured minimum; for example, with
        // MEDIUM configured, a LOW code is dropped and a MAJOR code goes on.
        if (!validateEventSeverity(eventCode.getEventCodeInformation().getDefaultSeverity())) {
            return false;
        }
        
        // Metadata is copied with null keys dropped and keys and values truncated before the event
        // is built.
        SystemEvent sysEvt = populateEvent(srcId, objectId, eventTime, component, eventCode,
                verboseInformation, eventMsgParams, truncateMetadata(sysEventMetaData));
        return generateSystemEvent(sysEvt);
    }
    
    private boolean generateSystemEvent(SystemEvent sysEvt) {
        if(sysEvt == null) {
            return false;
        }
        try {
            // Any exception from the event service is logged and turned into false, so it never
            // reaches callers.
            systemEventService.addEvent(sysEvt); 
        } catch (Exception exp) {
            logger.error(exp, "Failed to generate system event for Service Insertion Module");
            return false;
        }
        return true;
    }
    
    private SystemEvent populateEvent(String srcId, String objectId, Date eventTime, 
            String component, SIEventCodes eventCode, String verboseInformation, 
            List<String> eventMsgParams, Map<String, String> sysEventMetaData) {
        SystemEvent sysEvt = new SystemEvent();
        sysEvt.setObjectId(objectId);
        sysEvt.setReporterName("Service Insertion");
        // Reporter and source share the same type value; the source name is the caller's srcId,
        // while the reporter name is fixed.
        sysEvt.setReporterType(10);
        
        sysEvt.setSourceName(srcId);
        sysEvt.setSourceType(10);
        
        sysEvt.setTimeOfOccurrence(eventTime);
        sysEvt.setComponent(component);
        sysEvt.setEventCode(eventCode.getEventId());
        sysEvt.setMessageParams(eventMsgParams);
        sysEvt.setEventMetadata(sysEventMetaData);
        
        // The verbose text goes only to the log and is never stored on the event.
        if(verboseInformation != null) {
            logger.info("SysEvent-Detailed-Message :(Kept only in logs) :: {}", verboseInformation);
        }
        
        return sysEvt;
    }

    private Map<String, String> truncateMetadata(Map<String, String> sysEventMetaData) {
        Map<String, String> returnedSysEventMetaData = null;
        // Null or empty input yields null, not an empty map.
        if(sysEventMetaData == null || sysEventMetaData.entrySet().isEmpty()) {
            return returnedSysEventMetaData;
        }
        returnedSysEventMetaData = new HashMap<String, String>();
        for(Map.Entry<String, String> each : sysEventMetaData.entrySet()) {
            if(each.getKey() == null) {
                continue;
            }
            // If two keys truncate to the same string, the one reached later in the map's
            // iteration replaces the earlier entry.
            returnedSysEventMetaData.put(siServiceUtils.truncateString(each.getKey(), 
                    MAX_EVENT_PARAMS_LENGTH),
                    siServiceUtils.truncateString(each.getValue(), MAX_EVENT_PARAMS_LENGTH));
        }
        return returnedSysEventMetaData;
    }

    public List<String> prepareEventMessageParams(String... args) {
        // Only a null array returns null; a single null String argument arrives as a one-element
        // array, so it yields a one-element list built from truncateString(null, 255).
        if(args == null) {
            return null;
        }
        List<String> eventMsgParams = new ArrayList<String>();
        for(String each : args) {
            eventMsgParams.add(siServiceUtils.truncateString(each, MAX_EVENT_PARAMS_LENGTH));
        }
        return eventMsgParams;
    }
    
    /**
     * Generates an event received from the VSFW driver through the control plane.
     * 
     * @param protoBufEventObj
     * @return
     */
    public boolean generateEvent(NetxMessage.vsfwEvent protoBufEventObj) {
        
        // The flag is checked here as well, so a disabled helper skips decoding the message.
        if(!isLogEventEnabled()) {
            return false;
        }
        
        if(protoBufEventObj == null) {
            logger.error("Null event received from the control plane");
            return false;
        }
        
        // An unknown event id or a missing source id is logged and rejected.
        SIEventCodes eventCode = SIEventCodes.getEventCode(protoBufEventObj.getEventId());
        if(eventCode == null || protoBufEventObj.getSourceId() == null) {
            logger.error("Received unkown event id {} from host {}",
                    protoBufEventObj.getEventId(),
                    protoBufEventObj.getSourceId());
            return false;
        }
        
        Map<String, String> sysEventMetaData = null;
        // Builds metadata the same way truncateMetadata does; the common path then truncates it
        // once more.
        if(protoBufEventObj.getMetadataList() != null && 
                !protoBufEventObj.getMetadataList().isEmpty()) {
            sysEventMetaData = new HashMap<String, String>();
            for(NetxMessage.keyValue attribute : protoBufEventObj.getMetadataList()) {
                if(attribute.getKey() == null) {
                    continue;
                }
                sysEventMetaData.put(siServiceUtils.truncateString(attribute.getKey(), 
                        MAX_EVENT_PARAMS_LENGTH), 
                        siServiceUtils.truncateString(attribute.getValue(), MAX_EVENT_PARAMS_LENGTH));
            }
        }
        
        // The "id" entry, if present, becomes the only message parameter; with no metadata or no
        // id entry, tagId is null and is passed as one null element.
        String tagId = sysEventMetaData != null ? sysEventMetaData.get(VSFWD_EVENT_META_KEY_ID) : null;

        // The source id doubles as the object id, the time is the moment the message is handled,
        // and no verbose text is given.
        return generateEvent(protoBufEventObj.getSourceId(), 
                protoBufEventObj.getSourceId(),
                new Date(), 
                "Service Insertion", 
                eventCode, null,
                prepareEventMessageParams(tagId), 
                sysEventMetaData);
    }
    
    /**
     * Filters events by the configured severity
     * @param defaultSeverity
     * @return
     */
    private boolean validateEventSeverity(EventSeverity defaultSeverity) {
        // A configured INFORMATIONAL passes every event; LOW rejects INFORMATIONAL; MEDIUM rejects
        // INFORMATIONAL and LOW; MAJOR also rejects MEDIUM; CRITICAL passes only CRITICAL and
        // HIGH; HIGH passes only HIGH. A null configured severity throws from this switch.
        EventSeverity logSeverity = getEventSeverity();
        switch(logSeverity) {
        case INFORMATIONAL:
            return true;
        case LOW:
            switch(defaultSeverity) {
            case INFORMATIONAL:
                return false;
            }
            return true;
        case MEDIUM:
            switch(defaultSeverity) {
            case INFORMATIONAL:
            case LOW:
                return false;
            }
            return true;
        case MAJOR:
            switch(defaultSeverity) {
            case INFORMATIONAL:
            case LOW:
            case MEDIUM:
                return false;
            }
            return true;
        case CRITICAL:
            switch(defaultSeverity) {
            case CRITICAL:
            case HIGH:
                return true;
            }
            return false;
        case HIGH:
            switch(defaultSeverity) {
            case HIGH:
                return true;
            }
            return false;
        }
        // Reached only for a configured value not listed above, and such events are rejected.
        return false;
    }
}
