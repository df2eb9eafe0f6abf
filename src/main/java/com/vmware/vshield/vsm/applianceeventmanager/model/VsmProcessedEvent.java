/*
 * Wraps an already-processed event as a map of named string entries plus a payload, with accessors
 * that each read one fixed key from that map. The map must be set before any key accessor is
 * called.
 */
package com.vmware.vshield.vsm.applianceeventmanager.model;

import java.util.Map;

public class VsmProcessedEvent {

    private static final String DETECTOR_ID = "detectorId";
    private static final String SOURCE_ID = "sourceId";
    private static final String VERSION = "version";
    private static final String EVENT_TIME = "eventTime";
    private static final String GLOBAL_SCAN_ID = "globalScanId";
    private static final String EVENT_TYPE = "eventType";

    private Map<String, String> entriesMap;
    private String payload;

    public Map<String, String> getEntriesMap() {
        return entriesMap;
    }
    public void setEntriesMap(Map<String, String> entriesMap) {
        this.entriesMap = entriesMap;
    }
    public String getPayload() {
        return payload;
    }
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getSvmMoId() {
        return getEntriesMap().get(DETECTOR_ID);
    }

    public String getGuestUuid() {
        return getEntriesMap().get(SOURCE_ID);
    }

    public String getEventVersion() {
        return getEntriesMap().get(VERSION);
    }

    public String getEventTime() {
        return getEntriesMap().get(EVENT_TIME);
    }

    /**
     * Parses the globalScanId entry as a long; a missing entry or non-numeric text throws
     * NumberFormatException.
     */
    public long getGlobalScanId() {
        return new Long(getEntriesMap().get(GLOBAL_SCAN_ID));
    }

    public String getEventType() {
        return getEntriesMap().get(EVENT_TYPE);
    }

    /**
     * Reads the same version entry as getEventVersion, so both return the same value.
     */
    public String getVersion() {
        return getEntriesMap().get(VERSION);
    }



}
