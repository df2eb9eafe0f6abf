package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

/**
 * Node disk latency status dto
 * One instance of this dto carries latency info for one device of the node's disk.
 * 
 *
 */

@XStreamAlias(value = "nodeDiskLatencyStatus")
public class ControllerNodeDiskLatencyStatusDto implements Serializable{
    
    /**
     * default serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    private String                           deviceName;
    
    /**
     * Primitive long, so an unset refreshTime reads as 0.
     */
    private long                             refreshTime;
    
    /**
     * Validation accepts only READ or WRITE, case-sensitive. A null latencyType is not checked.
     */
    @Pattern(regexp="READ|WRITE")
    private String                           latencyType;
    
    private String                           lastLatency;
    
    private String                           avgLatency;
    
    /**
     * Primitive boolean, so alerts read as disabled until set.
     */
    private boolean                          alertEnabled;

    /**
     * The name of the device just like sda or sda1
     * @return the deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @param deviceName the deviceName to set
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Last refreshed time of this entity.
     * @return the refreshTime
     */
    public long getRefreshTime() {
        return refreshTime;
    }

    /**
     * @param refreshTime the refreshTime to set
     */
    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * Either "READ" or "WRITE"
     * @return the latencyType
     */
    public String getLatencyType() {
        return latencyType;
    }

    /**
     * @param latencyType the latencyType to set
     */
    public void setLatencyType(String latencyType) {
        this.latencyType = latencyType;
    }

    /**
     * This is the last reported latency value.
     * @return the lastLatency
     */
    public String getLastLatency() {
        return lastLatency;
    }

    /**
     * @param lastLatency the lastLatency to set, formatted to two decimal points
     */
    public void setLastLatency(String lastLatency) {
        // The stored value is the formatted result, not the argument, so the getter may not return
        // exactly what was set. XStream fills fields directly, so unmarshalled values skip this
        // formatting.
        this.lastLatency = Utils.formatDoubleToTwoDecimalPoints(Double.parseDouble(lastLatency));
    }

    /**
     * The average latency value.
     * @return the avgLatency
     */
    public String getAvgLatency() {
        return avgLatency;
    }

    /**
     * @param avgLatency the avgLatency to set, formatted to two decimal points
     */
    public void setAvgLatency(String avgLatency) {
        // Same rule as setLastLatency: only values set through this setter are formatted, and
        // XStream-populated values keep their original form.
        this.avgLatency = Utils.formatDoubleToTwoDecimalPoints(Double.parseDouble(avgLatency));
    }

    /**
     * If alert is enabled for this latency
     * @return the alertEnabled
     */
    public boolean getAlertEnabled() {
        return alertEnabled;
    }

    /**
     * @param alertEnabled the alertEnabled to set
     */
    public void setAlertEnabled(boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

}
