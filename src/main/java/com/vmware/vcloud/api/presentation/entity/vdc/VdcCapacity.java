/*
 * Holds one set of capacity figures as boxed Longs, so each may be null when unset. No figure is
 * derived from another, and nothing here ties them together, for example used against limit.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import java.io.Serializable;

/**
 * A capacity of a VDC (CPU in MHz, memory or storage in MB).
 */
public class VdcCapacity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One class serves CPU, memory and storage alike; the unit comes from the field that holds the
     * capacity, such as cpuCapacityMhz or memoryCapacityMB in VdcSpec.
     */
    private Long allocated;
    private Long limit;
    private Long reserved;
    private Long used;
    private Long overhead;

    public Long getAllocated() {
        return allocated;
    }

    public void setAllocated(Long allocated) {
        this.allocated = allocated;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public Long getReserved() {
        return reserved;
    }

    public void setReserved(Long reserved) {
        this.reserved = reserved;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public Long getOverhead() {
        return overhead;
    }

    public void setOverhead(Long overhead) {
        this.overhead = overhead;
    }
}
