/*
 * Carries one system event out through the REST API as a serializable bean under the systemEvent
 * XStream alias. Ids, codes and types are primitives that read 0 or false when unset. Text, the
 * parameter list, source info and metadata stay null until set. The metadata map is written by
 * VsmMapConverter instead of XStream's default map handling, and each list or map is stored and
 * returned by reference.
 */
package com.vmware.vshield.vsm.eventing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.vmware.vshield.vsm.restcontroller.VsmMapConverter;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A system event as the REST API shows it; the message is the event code's text with the message parameters filled in.
 */
@XStreamAlias("systemEvent")
public class SystemEventDto implements Serializable {

    /**
     * Fixed serial version; added fields keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive long; reads 0 until set.
     */
    private long eventId;
    /**
     * Kept as a ready-made string, not a date type, so no parsing or time zone conversion happens
     * here.
     */
    private String timestamp;
    private String severity;
    private String eventSource;
    /**
     * Numeric event code; reads 0 until set.
     */
    private int eventCode;
    private String module;
    private String objectId;
    /**
     * Holds text already built from the code's description and messageParams; this class does no
     * substitution itself.
     */
    private String message;
    /**
     * The raw parameters stay alongside the finished message, so both are available. Null until
     * set.
     */
    private List<String> messageParams;
    private String displayName;
    private String reporterName;
    /**
     * Plain int type codes; this class attaches no meaning to the numbers, and both read 0 when
     * unset.
     */
    private int reporterType;
    private int sourceType;
    /**
     * Null until set; the list is stored by reference.
     */
    private List<EventSourceInfoDto> eventSourceInfo;
    /**
     * This converter replaces XStream's default map output for this field, so the XML shape of the
     * metadata depends on VsmMapConverter.
     */
    @XStreamConverter(VsmMapConverter.class)
    private Map<String,String> eventMetadata;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean resourceUniversal;

    /**
     * Only constructor; fields are filled through setters.
     */
    public SystemEventDto() {
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getMessageParams() {
        return messageParams;
    }

    public void setMessageParams(List<String> messageParams) {
        this.messageParams = messageParams;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public int getReporterType() {
        return reporterType;
    }

    public void setReporterType(int reporterType) {
        this.reporterType = reporterType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public List<EventSourceInfoDto> getEventSourceInfo() {
        return eventSourceInfo;
    }

    public void setEventSourceInfo(List<EventSourceInfoDto> eventSourceInfo) {
        this.eventSourceInfo = eventSourceInfo;
    }

    public Map<String,String> getEventMetadata() {
        return eventMetadata;
    }

    public void setEventMetadata(Map<String,String> eventMetadata) {
        this.eventMetadata = eventMetadata;
    }

    public boolean isResourceUniversal() {
        return resourceUniversal;
    }

    public void setResourceUniversal(boolean resourceUniversal) {
        this.resourceUniversal = resourceUniversal;
    }
}
