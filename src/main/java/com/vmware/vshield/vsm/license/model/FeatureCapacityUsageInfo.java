/*
 * Model grouping the capacity usage entries for one licensing feature, which LicensingDtoConverter
 * reads. The list is stored by reference, so later changes to the caller's list show through.
 */
package com.vmware.vshield.vsm.license.model;

import java.util.List;

public class FeatureCapacityUsageInfo {

    private List<CapacityUsageInfo> capacityUsageInfos;
    private LicensingFeature        feature;

    public FeatureCapacityUsageInfo() {
    }

    /**
     * Arguments come feature first, then the list, the reverse of the field order. A null list
     * makes the converter emit an empty feature DTO.
     */
    public FeatureCapacityUsageInfo(LicensingFeature feature, List<CapacityUsageInfo> capacityUsageInfos) {
        setCapacityUsageInfos(capacityUsageInfos);
        setFeature(feature);
    }

    public List<CapacityUsageInfo> getCapacityUsageInfos() {
        return capacityUsageInfos;
    }

    public void setCapacityUsageInfos(List<CapacityUsageInfo> capacityUsageInfos) {
        this.capacityUsageInfos = capacityUsageInfos;
    }

    public LicensingFeature getFeature() {
        return feature;
    }

    public void setFeature(LicensingFeature feature) {
        this.feature = feature;
    }
    
}
