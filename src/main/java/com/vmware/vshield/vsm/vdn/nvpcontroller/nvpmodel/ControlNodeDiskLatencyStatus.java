/*
 * Holds one disk latency entry from a controller node's stats, read from the disk_latency_status
 * array of ControlNodeStats. Every value except the alert flag is a string, so dates, times and
 * latencies are kept exactly as the response gives them, and nothing here parses them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO for NVP controller node disk latency information
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ControlNodeDiskLatencyStatus {

    private String deviceName;

    /**
     * Date and time arrive as separate keys and are stored separately; nothing here combines them.
     */
    private String date;

    private String time;

    private String latencyType;

    /**
     * Last and average latency are strings, so comparing them as numbers needs a parse, and that
     * parse can fail on non-numeric text.
     */
    private String lastLatency;

    private String avgLatency;

    /**
     * Bound to the key alert; it is a primitive, so it reads as false when that key is missing.
     */
    private boolean alertEnabled;

    @JsonProperty("dev_name")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("dev_name")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("latency_type")
    public String getLatencyType() {
        return latencyType;
    }

    @JsonProperty("latency_type")
    public void setLatencyType(String latencyType) {
        this.latencyType = latencyType;
    }

    @JsonProperty("last_latency")
    public String getLastLatency() {
        return lastLatency;
    }

    @JsonProperty("last_latency")
    public void setLastLatency(String lastLatency) {
        this.lastLatency = lastLatency;
    }

    @JsonProperty("avg_latency")
    public String getAvgLatency() {
        return avgLatency;
    }

    @JsonProperty("avg_latency")
    public void setAvgLatency(String avgLatency) {
        this.avgLatency = avgLatency;
    }

    @JsonProperty("alert")
    public boolean isAlertEnabled() {
        return alertEnabled;
    }

    @JsonProperty("alert")
    public void setAlertEnabled(boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

}
