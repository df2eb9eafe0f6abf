/*
 * Serializable carrier for one capacity entry, which XStream writes as a capacityUsageInfo
 * element. The converter fills capacityType with an enum constant name and usageCount with the
 * model's count.
 */
package com.vmware.vshield.vsm.license.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("capacityUsageInfo")
public class CapacityUsageInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String capacityType;
    private int    usageCount;

    public String getCapacityType() {
        return capacityType;
    }

    public void setCapacityType(String capacityType) {
        this.capacityType = capacityType;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }
}
