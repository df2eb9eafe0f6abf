/*
 * Carries threshold settings: a message type, five optional Integer limits and a list of
 * per-monitor details. Limits are filled by the five-argument constructor or by setters.
 * addThresholdsDetails builds the detail list one entry at a time, creating it on first use.
 * toString renders every field, including the nested details through their own toString.
 */
package com.vmware.vshield.firewall.stats.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.ArrayList;
import java.util.List;

public class Thresholds {

    /**
     * Neither constructor sets this, so it stays null until setMsgType is called.
     */
    private NetxMessage.DFWThresholdMsgType msgType;
    /**
     * The limits are boxed Integers, so an unset limit stays null instead of defaulting to zero.
     */
    private Integer configureCpuPercent;
    private Integer configureMemPercent;
    private Integer configureCps;
    private Integer configureConn;
    private Integer configureProcessMemPercent;
    /**
     * Package-private, so other classes in this package can reach it directly. It is null until
     * the first add or set call.
     */
    List<ThresholdsDetails> thresholdDetails;
    
    /**
     * Leaves every field null, including the message type and the detail list.
     */
    public Thresholds() {
        super();
    }
    public Thresholds(Integer configureCpuPercent, Integer configureMemPercent, Integer configureCps,
            Integer configureConn, Integer configureProcessMemPercent) {
        super();
        this.configureCpuPercent = configureCpuPercent;
        this.configureMemPercent = configureMemPercent;
        this.configureCps = configureCps;
        this.configureConn =configureConn;
        this.configureProcessMemPercent=configureProcessMemPercent;
    }
    
    public NetxMessage.DFWThresholdMsgType getMsgType() {
        return msgType;
    }
    public void setMsgType(NetxMessage.DFWThresholdMsgType msgType) {
        this.msgType = msgType;
    }
    public Integer getConfigureCpuPercent() {
        return configureCpuPercent;
    }
    public void setConfigureCpuPercent(Integer configureCpuPercent) {
        this.configureCpuPercent = configureCpuPercent;
    }
    public Integer getConfigureMemPercent() {
        return configureMemPercent;
    }
    public void setConfigureMemPercent(Integer configureMemPercent) {
        this.configureMemPercent = configureMemPercent;
    }
    public Integer getConfigureCps() {
        return configureCps;
    }
    public void setConfigureCps(Integer configureCps) {
        this.configureCps = configureCps;
    }
    public Integer getConfigureConn() {
        return configureConn;
    }
    public void setConfigureConn(Integer configureConn) {
        this.configureConn = configureConn;
    }
    public List<ThresholdsDetails> getThresholdDetails() {
        return thresholdDetails;
    }
    public void setThresholdDetails(List<ThresholdsDetails> thresholdDetails) {
        this.thresholdDetails = thresholdDetails;
    }
    public Integer getConfigureProcessMemPercent() {
        return configureProcessMemPercent;
    }
    public void setConfigureProcessMemPercent(Integer configureProcessMemPercent) {
        this.configureProcessMemPercent = configureProcessMemPercent;
    }
    /**
     * Creates the list lazily, so getThresholdDetails returns null until a detail is added or a
     * list is set. A list passed to setThresholdDetails is appended to in place, and null entries
     * are accepted.
     */
    public void addThresholdsDetails(ThresholdsDetails monitorThreshold) {
        if(thresholdDetails == null) {
            thresholdDetails = new ArrayList<ThresholdsDetails>();
        }
        thresholdDetails.add(monitorThreshold);
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HostEventThresholds [msgType=");
        builder.append(msgType);
        builder.append(", configureCpuPercent=");
        builder.append(configureCpuPercent);
        builder.append(", configureMemPercent=");
        builder.append(configureMemPercent);
        builder.append(", configureCps=");
        builder.append(configureCps);
        builder.append(", configureConn=");
        builder.append(configureConn);
        builder.append(", configureProcessMemPercent=");
        builder.append(configureProcessMemPercent);
        builder.append(", thresholdDetails=");
        builder.append(thresholdDetails);
        builder.append("]");
        return builder.toString();
    }
}
