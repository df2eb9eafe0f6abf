/*
 * Model pairing one capacity type with a usage count, which LicensingDtoConverter turns into a
 * CapacityUsageInfoDto.
 */
package com.vmware.vshield.vsm.license.model;

public class CapacityUsageInfo {

    private CapacityType capacityType;
    /**
     * Stays 0 when the no-arg constructor is used. Nothing checks the range, so negative counts
     * are stored as given.
     */
    private int          usageCount = 0;

    public CapacityUsageInfo() {
    }

    public CapacityUsageInfo(CapacityType capacityType, int usageCount) {
        setCapacityType(capacityType);
        setUsageCount(usageCount);
    }

    public CapacityType getCapacityType() {
        return capacityType;
    }

    public void setCapacityType(CapacityType capacityType) {
        this.capacityType = capacityType;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }
}
