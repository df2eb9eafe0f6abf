/*
 * Describes one monitored threshold: its type, a name, the configured limit and the value
 * currently observed. toString renders all four for logging.
 */
package com.vmware.vshield.firewall.stats.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

public class ThresholdsDetails {
    private NetxMessage.DFWThresholdType monType;
    private String monName;
    /**
     * Both numbers are boxed, so a missing limit or reading stays null rather than zero. No method
     * here compares the current value against the threshold.
     */
    private Integer monThreshold;
    private Integer monCurrentValue;
    public NetxMessage.DFWThresholdType getMonType() {
        return monType;
    }
    public void setMonType(NetxMessage.DFWThresholdType monType) {
        this.monType = monType;
    }
    public String getMonName() {
        return monName;
    }
    public void setMonName(String monName) {
        this.monName = monName;
    }
    public Integer getMonThreshold() {
        return monThreshold;
    }
    public void setMonThreshold(Integer monThreshold) {
        this.monThreshold = monThreshold;
    }
    public Integer getMonCurrentValue() {
        return monCurrentValue;
    }
    public void setMonCurrentValue(Integer monCurrentValue) {
        this.monCurrentValue = monCurrentValue;
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ThresholdsDetails [monType=");
        builder.append(monType);
        builder.append(", monName=");
        builder.append(monName);
        builder.append(", monThreshold=");
        builder.append(monThreshold);
        builder.append(", monCurrentValue=");
        builder.append(monCurrentValue);
        builder.append("]");
        return builder.toString();
    }
    
}
