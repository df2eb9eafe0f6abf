/*
 * Traffic counters for one ToR binding, identified by its UUID. The counters hold packet and byte
 * totals in two directions, "from local" and "to local". They are primitive longs, so any counter
 * never set reads as 0 rather than null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class TorBindingStats {
    private String torBindingUuid;
    /**
     * With one pair of fields per direction, packets and bytes can be set independently and are
     * not derived from each other.
     */
    private long packetsFromLocal;
    private long bytesFromLocal;
    private long packetsToLocal;
    private long bytesToLocal;

    public String getTorBindingUuid() {
        return torBindingUuid;

    }
    public void setTorBindingUuid(String torBindingUuid) {
        this.torBindingUuid = torBindingUuid;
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
