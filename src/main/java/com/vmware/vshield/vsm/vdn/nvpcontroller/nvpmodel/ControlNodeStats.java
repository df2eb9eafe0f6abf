/*
 * Holds a snapshot of a controller node's resources and health as read from JSON: CPU core count
 * and load averages, memory and swap figures, system time, uptime, failover readiness, a read-only
 * disk flag and per-disk latency entries. Each value is bound by its snake_case key. Unknown keys
 * are skipped, so a response with extra fields still reads.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO for NVP controller node stats status
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ControlNodeStats {
    private int cpuCoreCount;

    /**
     * Takes the load_average array at whatever length the response gives; nothing here fixes the
     * number of entries, and it is null when the key is absent.
     */
    private double[] cpuAverageLoad;

    /**
     * Memory and swap values are int, so a missing key reads as 0, and a JSON number beyond the
     * int range cannot be held by these fields.
     */
    private int totalMemory;

    private int usedMemory;

    private int cachedMemory;

    private int totalSwap;

    private int usedSwap;

    /**
     * Time values are long; a missing system_time or uptime key leaves 0, which cannot be told
     * apart from a real zero.
     */
    private long systemTime;

    private long upTime;

    /**
     * Both flags are primitives, so an absent key reads as false.
     */
    private boolean nodeFailoverReady;

    /**
     * The key disk_readonly_status is bound through the annotated accessors isDiskReadOnlyStatus
     * and setDiskReadOnlyStatus, whose names differ from this field's name.
     */
    private boolean isDiskReadOnly;

    /**
     * Bound to disk_latency_status; each element is one device's latency entry, and the array is
     * null when the key is absent.
     */
    private ControlNodeDiskLatencyStatus[] disckLatencyInfo;

    @JsonProperty("cpu_cores")
    public int getCpuCoreCount() {
        return cpuCoreCount;
    }

    @JsonProperty("cpu_cores")
    public void setCpuCoreCount(int cpuCoreCount) {
        this.cpuCoreCount = cpuCoreCount;
    }

    @JsonProperty("load_average")
    public double[] getCpuAverageLoad() {
        return cpuAverageLoad;
    }

    @JsonProperty("load_average")
    public void setCpuAverageLoad(double[] cpuAverageLoad) {
        this.cpuAverageLoad = cpuAverageLoad;
    }

    @JsonProperty("mem_total")
    public int getTotalMemory() {
        return totalMemory;
    }

    @JsonProperty("mem_total")
    public void setTotalMemory(int totalMemory) {
        this.totalMemory = totalMemory;
    }

    @JsonProperty("mem_used")
    public int getUsedMemory() {
        return usedMemory;
    }

    @JsonProperty("mem_used")
    public void setUsedMemory(int usedMemory) {
        this.usedMemory = usedMemory;
    }

    @JsonProperty("mem_cache")
    public int getCachedMemory() {
        return cachedMemory;
    }

    @JsonProperty("mem_cache")
    public void setCachedMemory(int cachedMemory) {
        this.cachedMemory = cachedMemory;
    }

    @JsonProperty("swap_total")
    public int getTotalSwap() {
        return totalSwap;
    }

    @JsonProperty("swap_total")
    public void setTotalSwap(int totalSwap) {
        this.totalSwap = totalSwap;
    }

    @JsonProperty("swap_used")
    public int getUsedSwap() {
        return usedSwap;
    }

    @JsonProperty("swap_used")
    public void setUsedSwap(int usedSwap) {
        this.usedSwap = usedSwap;
    }

    @JsonProperty("system_time")
    public long getSystemTime() {
        return systemTime;
    }

    @JsonProperty("system_time")
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    @JsonProperty("uptime")
    public long getUpTime() {
        return upTime;
    }

    @JsonProperty("uptime")
    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    @JsonProperty("node_failover_ready")
    public boolean isNodeFailoverReady() {
        return nodeFailoverReady;
    }

    @JsonProperty("node_failover_ready")
    public void setNodeFailoverReady(boolean nodeFailoverReady) {
        this.nodeFailoverReady = nodeFailoverReady;
    }

    @JsonProperty("disk_readonly_status")
    public boolean isDiskReadOnlyStatus() {
        return isDiskReadOnly;
    }

    @JsonProperty("disk_readonly_status")
    public void setDiskReadOnlyStatus(boolean diskStatus) {
        this.isDiskReadOnly = diskStatus;
    }

    @JsonProperty("disk_latency_status")
    public ControlNodeDiskLatencyStatus[] getDisckLatencyInfo() {
        return disckLatencyInfo;
    }

    @JsonProperty("disk_latency_status")
    public void setDisckLatencyInfo(ControlNodeDiskLatencyStatus[] disckLatencyInfo) {
        this.disckLatencyInfo = disckLatencyInfo;
    }
}
