package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorBindingStats {
    /**
     * Three error values that we might see instead of valid statistics.
     * These are returned by NVP Controller - Hypersphere LSN API.
     *
     * ERR_TOR_DISCONNECTED - returned when target TOR is disconnected
     * from the NVP Controller
     * ERR_NOT_MASTER - returned if the queried NVP Controller is not
     * currently master of the TOR specified in the path target
     * ERR_NOT_FOUND - returned if the stats for a binding specified
     * in the query path is not present
     */
    private static final long ERR_TOR_DISCONNECTED = 0xffffffffL;
    /**
     * The L suffix keeps these as positive values just under 2^32, so 0xfffffffdL is 4294967293.
     * Without the suffix, 0xfffffffd is the int -3 and widens to -3L, which would never equal a
     * parsed counter of 4294967293.
     */
    private static final long ERR_NOT_MASTER = 0xfffffffeL;
    private static final long ERR_NOT_FOUND = 0xfffffffdL;

    /**
     * These are primitives, so a counter missing from the JSON stays 0. A partial error response
     * then fails the all-fields check, and every error predicate returns false.
     */
    private long packetsFromLocal;
    private long bytesFromLocal;
    private long packetsToLocal;
    private long bytesToLocal;

    /**
     * Return true if all fields contain the given value
     *
     * @param errCode
     *            which represents an error that occurred
     * @return true if every counter equals errCode
     */
    private boolean allFieldsEqualTo(long errCode) {
        // A code counts only when all four counters carry it. A single counter that happens to
        // hold the value is treated as real data.
        return this.packetsFromLocal == errCode &&
                this.bytesFromLocal == errCode &&
                this.packetsToLocal == errCode &&
                this.bytesToLocal == errCode;
    }

    /**
     * Return false if the stats could not be obtained because the queried
     * NVP Controller is not master of the target TOR.
     *
     * @return true unless the not-master error was reported
     */
    @JsonIgnore
    public boolean isMaster() {
        // This check is inverted relative to the other two. A disconnected or not-found result
        // still returns true here.
        return !allFieldsEqualTo(ERR_NOT_MASTER);
    }

    /**
     * Return true if port stats could not be obtained becasue target
     * TOR was disconnected from NVP Controller.
     *
     * @return true if target TOR was disconnected
     */
    @JsonIgnore
    public boolean isTorDisconnected() {
        return allFieldsEqualTo(ERR_TOR_DISCONNECTED);
    }

    /**
     * Return true if specified binding UUID was not found in the NVP Controller
     *
     * @return true if specified binding UUID was not found
     */
    @JsonIgnore
    public boolean isNotFound() {
        return allFieldsEqualTo(ERR_NOT_FOUND);
    }

    /**
     * tx maps to the FromLocal fields and rx to the ToLocal fields. Both accessors carry the name
     * so output uses the controller's keys.
     */
    @JsonProperty("tx_packets")
    public long getPacketsFromLocal() {
        return packetsFromLocal;
    }

    @JsonProperty("tx_packets")
    public void setPacketsFromLocal(long packetsFromLocal) {
        this.packetsFromLocal = packetsFromLocal;
    }

    @JsonProperty("tx_bytes")
    public long getBytesFromLocal() {
        return bytesFromLocal;
    }

    @JsonProperty("tx_bytes")
    public void setBytesFromLocal(long bytesFromLocal) {
        this.bytesFromLocal = bytesFromLocal;
    }

    @JsonProperty("rx_packets")
    public long getPacketsToLocal() {
        return packetsToLocal;
    }

    @JsonProperty("rx_packets")
    public void setPacketsToLocal(long packetsToLocal) {
        this.packetsToLocal = packetsToLocal;
    }

    @JsonProperty("rx_bytes")
    public long getBytesToLocal() {
        return bytesToLocal;
    }

    @JsonProperty("rx_bytes")
    public void setBytesToLocal(long bytesToLocal) {
        this.bytesToLocal = bytesToLocal;
    }
}
