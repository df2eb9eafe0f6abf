package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.scale.CapacityThreshold;
import com.vmware.vshield.vsm.scale.InstanceScaleDetails;
import com.vmware.vshield.vsm.scale.InstanceScaleSummary;
import com.vmware.vshield.vsm.scale.InstanceSpecificSupportedValues;
import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleDetailsDto;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleSummaryDto;
import com.vmware.vshield.vsm.scale.dto.InstanceSpecificSupportedValuesDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParameterDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ScaleParametersDtoConverter {

    private static final Logger logger = Logger.getLogger();

    public ScaleParameterDto toDto(ScaleParameter scaleParam) {
        ScaleParameterDto dto = new ScaleParameterDto();
        dto.setName(scaleParam.getName());
        dto.setId(scaleParam.getId());
        dto.setModuleName(scaleParam.getModuleName());
        dto.setIsUniversal(scaleParam.getIsUniversal());
        dto.setThreshold(scaleParam.getThreshold());
        InstanceScaleSummary instScaleSummary = scaleParam.getInstanceScaleSummary();
        
        if (instScaleSummary != null) {
            dto.setInstanceScaleSummary(toDto(instScaleSummary));
        }
        
        // The flag is unboxed by the negation below, so a parameter must always carry a non-null
        // value here or a NullPointerException is thrown.
        Boolean isInstanceSpecific = scaleParam.getIsInstanceSpecific();
        dto.setIsInstanceSpecific(isInstanceSpecific);
        
        // The two branches fill disjoint fields, so an instance-specific DTO leaves the flat
        // current, supported and percentage values unset, and a flat one leaves the per-instance
        // fields unset.
        if (!isInstanceSpecific) {
            dto.setCurrValue(scaleParam.getCurrValue());
            dto.setSupportedValue(scaleParam.getSupportedValue());
            dto.setPercentageUsed(scaleParam.getPercentageUsed());
        } else {
            dto.setInstanceScaleDetails(
                    toDto(scaleParam.getInstanceScaleDetails()));
            // This can set null, because the nested converter returns null when the supported
            // values or their map are missing.
            dto.setInstanceSpecificSupportedValues(toDto(
                    scaleParam.getInstanceSpecificSupportedValues()));
        }
        return dto;
    }
    
    public CapacityThresholdDto toDto(CapacityThreshold threshold) {
        CapacityThresholdDto thresholdDto = new CapacityThresholdDto(
                    threshold.getGlobalThresholdPercentage());
        return thresholdDto;
    } 
    
    /**
     * Validation runs first, so an out-of-range percentage throws before any CapacityThreshold is
     * constructed.
     */
    public CapacityThreshold toDo(CapacityThresholdDto dto){
        validateThreshold(dto);
        CapacityThreshold threshold = new CapacityThreshold(dto.getGlobalThresholdPercentage());
        return threshold;
    }
    
    private void validateThreshold(CapacityThresholdDto dto) {
        
        int value = dto.getGlobalThresholdPercentage();
        // The range is inclusive at both ends: 0 and 100 pass, while -1 or 101 are logged at debug
        // level and rejected with an InvalidArgumentException that carries the bad value.
        if (0 <= value && value <= 100) {
            return;
        } else {
            logger.debug(ErrorCode.INVALID_THRESHOLD
                    + " Error while setting threshold [{}]", value);
            throw new InvalidArgumentException(ErrorCode.INVALID_THRESHOLD, value);
        }
    }
    
    private InstanceScaleSummaryDto toDto(InstanceScaleSummary instScaleSummary){
        InstanceScaleSummaryDto dto = new InstanceScaleSummaryDto(
                instScaleSummary.getBelowThreshold(),
                instScaleSummary.getAboveThreshold(), 
                instScaleSummary.getAboveSupported());
        return dto;
    }
    
    /**
     * A null or empty input returns Collections.emptyList(), which cannot be modified, so callers
     * must not add to the result; otherwise a new list keeps the input order.
     */
    public List<InstanceScaleDetailsDto> toDto(List<InstanceScaleDetails> instScaleDetails) {
        if (instScaleDetails != null && instScaleDetails.size() != 0) {
            List<InstanceScaleDetailsDto> dtoList = new ArrayList<InstanceScaleDetailsDto>();
            
            for (InstanceScaleDetails instScaleDetail : instScaleDetails) {
                dtoList.add(toDto(instScaleDetail));
            }
            
            return dtoList;
        } else {
            return Collections.emptyList();
        }
    }
    
    private InstanceScaleDetailsDto toDto(InstanceScaleDetails details){
        InstanceScaleDetailsDto dto = new InstanceScaleDetailsDto();
        dto.setInstanceId(details.getInstanceId());
        dto.setCurrentCount(details.getCurrentCount());
        dto.setSupportedCount(details.getSupportedCount());
        dto.setPercentageUsed(details.getPercentageUsed());
        // The status is stored as its enum constant name, so every detail must have a non-null
        // status.
        dto.setStatus(details.getStatus().name());
        
        String configType = details.getConfigType();
        
        // A null or empty config type is never copied, so the DTO keeps whatever default it has.
        if (!StringUtils.isEmpty(configType)) {
            dto.setConfigType(configType);
        }
        
        return dto;
    }
    
    private InstanceSpecificSupportedValuesDto toDto(
            InstanceSpecificSupportedValues instanceSuppValues){
        InstanceSpecificSupportedValuesDto instanceSuppValuesDto
            = new InstanceSpecificSupportedValuesDto();
        
        // Either a missing wrapper or a missing map yields null instead of an empty DTO.
        if (instanceSuppValues == null) {
            return null;
        }
        
        Map<String, Long> suppValues = instanceSuppValues.getSupportedValues();
        if (suppValues == null) {
            return null;
        }
        
        List<KeyValueDto> kvDtos = new ArrayList<KeyValueDto>();
        for (Map.Entry<String, Long> entry : suppValues.entrySet()) {
            KeyValueDto kvDto = new KeyValueDto();
            kvDto.setKey(entry.getKey());
            // Each Long becomes its decimal string, so a count of 5 is sent as "5"; a null map
            // value would throw here.
            kvDto.setValue(entry.getValue().toString());
            kvDtos.add(kvDto);
        }
        instanceSuppValuesDto.setSupportedValues(kvDtos);
        instanceSuppValuesDto.setHasVariedConfig(instanceSuppValues.getHasVariedConfig());
        return instanceSuppValuesDto;
    }
}
