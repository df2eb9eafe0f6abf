/*
 * Converts licensing model objects into the XStream-annotated DTOs that the facade returns. The
 * public method walks a collection of per-feature usage records and hands each record to the
 * private per-feature conversion. That conversion copies every capacity entry into a DTO holding
 * the capacity type's enum constant name and its count. The converter keeps no fields, so one
 * Spring-managed instance serves all callers.
 */
package com.vmware.vshield.vsm.license.converter;

import com.vmware.vshield.vsm.license.dto.CapacityUsageInfoDto;
import com.vmware.vshield.vsm.license.dto.FeatureCapacityUsageInfoDto;
import com.vmware.vshield.vsm.license.dto.FeatureCapacityUsageListDto;
import com.vmware.vshield.vsm.license.model.CapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LicensingDtoConverter {
    /**
     * A null collection yields a DTO whose list is never set, so the list is null rather than
     * empty. An empty collection yields an empty list, and otherwise the output keeps the input's
     * iteration order.
     */
    public FeatureCapacityUsageListDto toFeatureCapacityUsageListDto(Collection<FeatureCapacityUsageInfo> featureCapacityUsageCollection) {
        FeatureCapacityUsageListDto dto = new FeatureCapacityUsageListDto();
        if (featureCapacityUsageCollection == null) {
            return dto;
        }
        List<FeatureCapacityUsageInfoDto> featureCapacityUsageList = new ArrayList<FeatureCapacityUsageInfoDto>();
        for (FeatureCapacityUsageInfo featureCapacityUsage : featureCapacityUsageCollection) {
            featureCapacityUsageList.add(toFeatureCapacityUsageDto(featureCapacityUsage));
        }
        dto.setFeatureCapacityUsageList(featureCapacityUsageList);
        return dto;
    }

    private FeatureCapacityUsageInfoDto toFeatureCapacityUsageDto
        (FeatureCapacityUsageInfo featureCapacityUsage) {
        FeatureCapacityUsageInfoDto dto = new FeatureCapacityUsageInfoDto();
        // Each record and its feature must be non-null, since both are dereferenced without
        // checks.
        List<CapacityUsageInfo> capacityUsageInfoCollection = featureCapacityUsage.getCapacityUsageInfos();
        // When a record has no capacity list, its DTO comes back with neither feature nor list
        // set, because the feature is only copied after the loop.
        if (capacityUsageInfoCollection == null) {
            return dto;
        }
        List<CapacityUsageInfoDto> capacityUsageInfoDtoCollection = new ArrayList<CapacityUsageInfoDto>();
        for (CapacityUsageInfo capacityUsageInfo : capacityUsageInfoCollection) {
            CapacityUsageInfoDto capacityUsageInfoDto = new CapacityUsageInfoDto();
            // name() gives the constant name, such as CPU_CAPACITY_TYPE, not toString(), which
            // would give "cpuPackage".
            capacityUsageInfoDto.setCapacityType(capacityUsageInfo.getCapacityType().name());
            capacityUsageInfoDto.setUsageCount(capacityUsageInfo.getUsageCount());
            capacityUsageInfoDtoCollection.add(capacityUsageInfoDto);
        }
        dto.setFeature(featureCapacityUsage.getFeature().getDlfTokenName());
        dto.setCapacityUsageInfo(capacityUsageInfoDtoCollection);
        return dto;
    }
}
