/*
 * Carries one controller node's system statistics as a Serializable bean that XStream writes as
 * controllerNodeSystemStats. It groups node identity, CPU, memory, swap and time figures, two
 * health flags, and a list of disk latency entries. Every accessor reads or assigns its field
 * directly, and nothing is computed or checked.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("controllerNodeSystemStats")
public class ControllerNodeSystemStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String ipAddress;
    /**
     * Kept as a string, unlike systemTime and upTime, which are longs; nothing here parses it.
     */
    private String syncTime;
    /**
     * The numeric fields are primitives, so an unset value reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int cpuCoreCount;
    /**
     * Stored and returned by reference, so callers share the same list; it stays null until set.
     */
    private List<CpuLoadInfoDto> cpuLoadInfo;
    private int totalMemory;
    private int usedMemory;
    private int cachedMemory;
    private int totalSwap;
    private int usedSwap;
    /**
     * These two are longs, so they have the full 64-bit range, unlike the int memory and swap
     * fields.
     */
    private long systemTime;
    private long upTime;
    /**
     * Primitive booleans start false, so a node reads as not failover ready and not read-only
     * until these are set.
     */
    private boolean nodeFailoverReady;
    /**
     * XStream works on fields, so this one is written as an element named isDiskReadOnly. Its
     * accessors are getIsDiskReadOnly and setIsDiskReadOnly rather than isDiskReadOnly.
     */
    private boolean isDiskReadOnly;
    private List<ControllerNodeDiskLatencyStatusDto> diskLatencyInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public int getCpuCoreCount() {
        return cpuCoreCount;
    }

    public void setCpuCoreCount(int cpuCoreCount) {
        this.cpuCoreCount = cpuCoreCount;
    }

    public List<CpuLoadInfoDto> getCpuLoadInfo() {
        return cpuLoadInfo;
    }

    public void setCpuLoadInfo(List<CpuLoadInfoDto> cpuLoadInfo) {
        this.cpuLoadInfo = cpuLoadInfo;
    }

    public int getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(int totalMemory) {
        this.totalMemory = totalMemory;
    }

    public int getUsedMemory() {
        return usedMemory;
    }

    public void setUsedMemory(int usedMemory) {
        this.usedMemory = usedMemory;
    }

    public int getCachedMemory() {
        return cachedMemory;
    }

    public void setCachedMemory(int cachedMemory) {
        this.cachedMemory = cachedMemory;
    }

    public int getTotalSwap() {
        return totalSwap;
    }

    public void setTotalSwap(int totalSwap) {
        this.totalSwap = totalSwap;
    }

    public int getUsedSwap() {
        return usedSwap;
    }

    public void setUsedSwap(int usedSwap) {
        this.usedSwap = usedSwap;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public boolean isNodeFailoverReady() {
        return nodeFailoverReady;
    }

    public void setNodeFailoverReady(boolean nodeFailoverReady) {
        this.nodeFailoverReady = nodeFailoverReady;
    }

    public boolean getIsDiskReadOnly() {
        return isDiskReadOnly;
    }

    public void setIsDiskReadOnly(boolean isDiskReadOnly) {
        this.isDiskReadOnly = isDiskReadOnly;
    }

    public List<ControllerNodeDiskLatencyStatusDto> getDiskLatencyInfo() {
        return diskLatencyInfo;
    }

    public void setDiskLatencyInfo(List<ControllerNodeDiskLatencyStatusDto> diskLatencyInfo) {
        this.diskLatencyInfo = diskLatencyInfo;
    }
}
