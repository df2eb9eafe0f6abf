/*
 * Wraps a list of parameter DTOs with the current time and a summary that counts how many
 * parameters are above their supported value, above the configured threshold, or below it. The
 * threshold is read from the database key-value store, falling back to a constant when the stored
 * value cannot be parsed. Instance-specific parameters are classified from their own summary, a
 * parameter whose name matches the localized "Controllers" text follows controller-count rules
 * that may consult ScaleParametersService, and all others compare counts and usage. Each parameter
 * adds to at most one count.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleSummaryDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParameterDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParametersListDto;
import com.vmware.vshield.vsm.scale.dto.ScaleSummaryDto;
import com.vmware.vshield.vsm.scale.service.ScaleParametersService;
import com.vmware.vshield.vsm.scale.utils.ScaleDashboardConstants;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScaleParametersListDtoConverter {
    
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    private ScaleParametersService scaleParametersService;
    
    public ScaleParametersListDto toDto(List<ScaleParameterDto> parametersList) {
        ScaleParametersListDto scaleParamListDto = new ScaleParametersListDto();
        scaleParamListDto.setParametersList(parametersList);
        scaleParamListDto.setTimeStamp(new Timestamp(System.currentTimeMillis()));
        scaleParamListDto.setScaleSummary(getScaleSummaryDto(parametersList));
        return scaleParamListDto;
    }
    
    private ScaleSummaryDto getScaleSummaryDto(List<ScaleParameterDto> parametersList) {
        int threshold;
                
        try {
            threshold = Integer.parseInt(DatabaseKeyValueStore.getProperty(
                    "Capacity Dashboard", 
                    "GlobalThreshold"));
        } catch (NumberFormatException e) {
            // parseInt also throws NumberFormatException for a null property, so a missing setting
            // falls back to the initial threshold just like a non-numeric one.
            threshold = ScaleDashboardConstants.INITIAL_THRESHOLD;
        }
        
        int aboveThresCount = 0, aboveSupportedCount = 0, belowThresCount = 0;
        
        for (ScaleParameterDto scaleParam : parametersList) {
            // The Boolean is unboxed here, so each DTO must have the flag set.
            if (scaleParam.getIsInstanceSpecific()) {
                InstanceScaleSummaryDto instScaleSummary = scaleParam.getInstanceScaleSummary();
                
                if (instScaleSummary == null) {
                    // Instance-specific parameters without a summary are skipped and add to none
                    // of the three counts.
                    continue;
                }
                
                // Above-supported takes precedence over above-threshold: a summary with 0 above
                // supported and 2 above threshold adds one to the above-threshold count only.
                if (instScaleSummary.getAboveSupported() != 0) {
                    aboveSupportedCount++;
                } else if (instScaleSummary.getAboveThreshold() != 0) {
                    aboveThresCount++;
                } else {
                    belowThresCount++;
                }
            } else {
                long currCount = scaleParam.getCurrValue();
                long suppCount = scaleParam.getSupportedValue();
                double percUsage = scaleParam.getPercentageUsed();
                
                // The name is compared with the localized text, so the controller rules apply only
                // when the DTO name matches the current locale's message.
                if (LocaleUtils.getLocalizedMessage("Controllers")
                        .equals(scaleParam.getName())) {
                    // With no controllers, the parameter counts as above supported when the
                    // service reports controllers as required, and below threshold otherwise.
                    if (currCount == 0) {
                        if (scaleParametersService.isControllerRequired()) {
                            aboveSupportedCount++;
                        } else {
                            belowThresCount++;
                        }
                    } else if (currCount == 1) {
                        // Exactly one controller always counts as above threshold, whatever the
                        // supported value.
                        aboveThresCount++;
                    } else if (suppCount <= currCount && currCount <= suppCount) {
                        belowThresCount++;
                    } else {
                        aboveSupportedCount++;
                    }
                } else {
                    // The threshold test is strict: with a threshold of 80, usage of 80 counts as
                    // below and 80.5 counts as above; a current count of 101 against 100 supported
                    // counts as above supported before usage is checked.
                    if (currCount > suppCount) {
                        aboveSupportedCount++;
                    } else if (percUsage > threshold) {
                        aboveThresCount++;
                    } else {
                        belowThresCount++;
                    }
                }
            }
        }
        
        // The constructor takes the counts in the order above supported, above threshold, below
        // threshold.
        ScaleSummaryDto scaleSummaryDto = new ScaleSummaryDto(aboveSupportedCount,
                    aboveThresCount, belowThresCount);
        logger.info("Number of parameters above their supported values : {}",
                    aboveSupportedCount);
        logger.info("Number of parameters above the set threshold : {}",
                    aboveThresCount);
        logger.info("Number of paramters below the threshold : {}",
                    belowThresCount);
        return scaleSummaryDto;
    }
}
