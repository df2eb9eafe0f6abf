/*
 * Holds the traffic counters for one hardware gateway binding at one timestamp: packet and byte
 * counts in each direction relative to the local side, serialized as hardwareGatewayStats.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hardwareGatewayStats")
public class HardwareGatewayStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The bindingId is the only link from these counters back to their binding.
     */
    private String bindingId;
    /**
     * The timestamp is a plain long passed through unchanged; its unit and epoch are not defined
     * here.
     */
    private long timestamp;
    /**
     * The counters are primitive longs, so an unset counter reads 0, and nothing here checks their
     * direction or sign.
     */
    private long packetsFromLocal;
    private long bytesFromLocal;
    private long packetsToLocal;
    private long bytesToLocal;

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getPacketsFromLocal() {
        return packetsFromLocal;
    }

    public void setPacketsFromLocal(long packetsFromLocal) {
        this.packetsFromLocal = packetsFromLocal;
    }

    public long getBytesFromLocal() {
        return bytesFromLocal;
    }

    public void setBytesFromLocal(long bytesFromLocal) {
        this.bytesFromLocal = bytesFromLocal;
    }

    public long getPacketsToLocal() {
        return packetsToLocal;
    }

    public void setPacketsToLocal(long packetsToLocal) {
        this.packetsToLocal = packetsToLocal;
    }

    public long getBytesToLocal() {
        return bytesToLocal;
    }

    public void setBytesToLocal(long bytesToLocal) {
        this.bytesToLocal = bytesToLocal;
    }

}
