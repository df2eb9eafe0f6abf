/*
 * Serializable DTO for one feature's usage, written by XStream as featureCapacityUsageInfo, with
 * feature holding the feature's token name as set by the converter.
 */
package com.vmware.vshield.vsm.license.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("featureCapacityUsageInfo")
public class FeatureCapacityUsageInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * With the implicit mapping, each entry appears as a repeated capacityUsageInfo child directly
     * under the feature element. There is no wrapper element for the list.
     */
    @XStreamImplicit
    private List<CapacityUsageInfoDto> capacityUsageInfo;
    private String feature;
    
    public List<CapacityUsageInfoDto> getCapacityUsageInfo() {
        return capacityUsageInfo;
    }
    
    public void setCapacityUsageInfo(List<CapacityUsageInfoDto> capacityUsageInfo) {
        this.capacityUsageInfo = capacityUsageInfo;
    }
    
    public String getFeature() {
        return feature;
    }
    
    public void setFeature(String feature) {
        this.feature = feature;
    }
    
}
