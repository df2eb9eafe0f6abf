/*
 * Carries CPU figures computed by SystemInfoUtil.getCpuUsage from the first Sigar CpuInfo entry
 * and the combined CPU percentage. For example, 2400 MHz at 0.25 combined gives capacity 2400,
 * usedCapacity 600, freeCapacity 1800 and usedPercentage 25. The object is mutable through its
 * setters, and equals and hashCode cover all five fields, so changing a field after storing an
 * instance in a hash-based collection leaves it unreachable there.
 */
package com.vmware.vshield.commons.systeminfo.model;

/**
 * Model class to carry CPU information
 *  DISCLAIMER :
 *         Hyperic Sigar returns CPU utilization percentage which is used to calculate CPU capacity used and free.
 */
public final class CpuInfo {
    /**
     * Holds the total core count of the first CPU entry, not the number of CpuInfo entries Sigar
     * returned.
     */
    private Integer totalNoOfCPUs;
    /**
     * Clock speed in MHz of the first CPU entry; usedCapacity and freeCapacity are derived from
     * it, so usedCapacity plus freeCapacity equals capacity when built by getCpuUsage.
     */
    private Integer capacity;
    private Integer usedCapacity;
    private Integer freeCapacity;
    private int usedPercentage;

    public CpuInfo(Integer totalNoOfCPUs, Integer capacity, Integer usedCapacity,
            Integer freeCapacity, int usedPercentage) {
        this.totalNoOfCPUs = totalNoOfCPUs;
        this.capacity = capacity;
        this.usedCapacity = usedCapacity;
        this.freeCapacity = freeCapacity;
        this.usedPercentage = usedPercentage;
    }

    public Integer getTotalNoOfCPUs() {
        return totalNoOfCPUs;
    }

    public void setTotalNoOfCPUs(Integer totalNoOfCPUs) {
        this.totalNoOfCPUs = totalNoOfCPUs;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Integer usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Integer getFreeCapacity() {
        return freeCapacity;
    }

    public void setFreeCapacity(Integer freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    public int getUsedPercentage() {
        return usedPercentage;
    }

    public void setUsedPercentage(int usedPercentage) {
        this.usedPercentage = usedPercentage;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null boxed fields contribute 0, matching equals, which treats two null fields as equal.
        result = prime * result + ((capacity == null) ? 0 : capacity.hashCode());
        result = prime * result + ((freeCapacity == null) ? 0 : freeCapacity.hashCode());
        result = prime * result + ((totalNoOfCPUs == null) ? 0 : totalNoOfCPUs.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        result = prime * result + usedPercentage;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CpuInfo other = (CpuInfo) obj;
        if (capacity == null) {
            if (other.capacity != null)
                return false;
        } else if (!capacity.equals(other.capacity))
            return false;
        if (freeCapacity == null) {
            if (other.freeCapacity != null)
                return false;
        } else if (!freeCapacity.equals(other.freeCapacity))
            return false;
        if (totalNoOfCPUs == null) {
            if (other.totalNoOfCPUs != null)
                return false;
        } else if (!totalNoOfCPUs.equals(other.totalNoOfCPUs))
            return false;
        if (usedCapacity == null) {
            if (other.usedCapacity != null)
                return false;
        } else if (!usedCapacity.equals(other.usedCapacity))
            return false;
        // The primitive percentage is compared directly; the boxed fields above need null-aware
        // equals instead of == so that equal values in distinct Integer objects still match.
        if (usedPercentage != other.usedPercentage)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return String
                .format(
                        "CpuInfo [totalNoOfCPUs=%s, capacity=%s, usedCapacity=%s, freeCapacity=%s, usedPercentage=%s]",
                        totalNoOfCPUs, capacity, usedCapacity, freeCapacity, usedPercentage);
    }

}
