/*
 * Top-level capacity usage result returned by the facade, wrapping one DTO per feature under the
 * featureCapacityUsageList alias.
 */
package com.vmware.vshield.vsm.license.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("featureCapacityUsageList")
public class FeatureCapacityUsageListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Each feature DTO is written as a direct child element. The list stays null when the
     * converter received a null collection.
     */
    @XStreamImplicit
    private List<FeatureCapacityUsageInfoDto> featureCapacityUsageList;
    
    public List<FeatureCapacityUsageInfoDto> getFeatureCapacityUsageList() {
        return featureCapacityUsageList;
    }
    
    public void setFeatureCapacityUsageList(List<FeatureCapacityUsageInfoDto> featureCapacityUsageList) {
        this.featureCapacityUsageList = featureCapacityUsageList;
    }
}
