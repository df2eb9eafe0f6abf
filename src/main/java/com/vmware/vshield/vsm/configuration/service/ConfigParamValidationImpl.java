/*
 * Checks a batch of CPU-usage configuration entries and returns a flat list of problems, empty
 * when the batch passes. isValid walks the entries once. It checks that the monitoring flag is
 * exactly "true" or "false" and that each of the three thresholds is an integer percentage, using
 * isValidPercentage, and stops at the first bad entry. Thresholds missing from the batch are taken
 * from the values currently held by CPUUsageConfigurationInitService, so the ordering rules
 * between high, medium and task FW thresholds are checked against a full set. Each error is two
 * consecutive strings: the offending name or names, then a localized message.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationCollectionDto;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationDto;
import com.vmware.vshield.vsm.cpuusage.service.CPUUsageConfigurationInitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigParamValidationImpl implements ConfigParamValidation {
    private static final Logger logger = Logger
            .getLogger();

    @Autowired
    private CPUUsageConfigurationInitService cpuUsageConfigurationInitService;

    public List<String> isValid(ConfigurationCollectionDto configurationCollectionDto) {
        // list contains the names of invalid parameters followed by their error messages
        List<String> invalidlist = new ArrayList<String>();
        logger.info("Config Validation Triggered");
        // -1 marks a threshold absent from the batch; a supplied value can never be -1 because
        // isValidPercentage rejects negatives.
        int highCPUUsageThreshold = -1;
        int meduimCPUUsageThreshold = -1;
        int taskFWCPUThreshold = -1;
        List<ConfigurationDto> listofConfigurations = configurationCollectionDto.getListofConfigurationDTO();
        // A repeated threshold name overwrites the earlier value, so only the last valid one is
        // compared below.
        for (ConfigurationDto configurationDto : listofConfigurations) {
            //Validating the boolean parameter
            if (configurationDto.getName().equals("monitoringfeatureenabled")) {
                String value = configurationDto.getValue();
                // The comparison is case-sensitive, so "TRUE" or "yes" is rejected and the method
                // returns at once with the name and the boolean message.
                if (!value.equals(Boolean.TRUE.toString())
                        && !value.equals(Boolean.FALSE.toString())) {
                    invalidlist.add(configurationDto.getName());
                    invalidlist.add(errorMessage("highcpuusagereporting.errormessage.boolean"));
                    return invalidlist;
                }
            }
            //validating the high cpu threshold value
            if (configurationDto.getName().equals("highcputhreshold")) {
                // On failure isValidPercentage has already appended the name and message; on
                // success the parse below cannot throw because the same text was just parsed.
                Boolean ret_val = isValidPercentage(configurationDto, invalidlist);
                if (false == ret_val) {
                    return invalidlist;
                } else {
                    highCPUUsageThreshold = Integer.parseInt(configurationDto.getValue());
                }
            }
            //validating the medium cpu threshold value
            if (configurationDto.getName().equals("mediumcputhreshold")) {
                Boolean ret_val = isValidPercentage(configurationDto, invalidlist);
                if (false == ret_val) {
                    return invalidlist;
                } else {
                    meduimCPUUsageThreshold = Integer.parseInt(configurationDto.getValue());
                }
            }
            //validating the task FW cpu usage threshold value
            if (configurationDto.getName().equals("taskfwcputhreshold")) {
                Boolean ret_val = isValidPercentage(configurationDto, invalidlist);
                if (true == ret_val) {
                    taskFWCPUThreshold = Integer.parseInt(configurationDto.getValue());
                } else {
                    return invalidlist;
                }
            }
        }
        //number values in percentage
        //high > medium and high >= task fw cpu usage
        if (highCPUUsageThreshold == -1) {
            // Falls back to the in-memory value. Example: a batch setting only high=50 while the
            // service holds medium=60 fails the check below, because 60 >= 50.
            highCPUUsageThreshold = cpuUsageConfigurationInitService.getHighCPUThreshold();
        }
        if (meduimCPUUsageThreshold == -1) {
            meduimCPUUsageThreshold = cpuUsageConfigurationInitService.getMediumCPUThreshold();
        }
        if (taskFWCPUThreshold == -1) {
            taskFWCPUThreshold = cpuUsageConfigurationInitService.getTaskFwCpuThreshold();
        }

        // Medium must be strictly below high, but task FW may equal high. High 80 with medium 80
        // fails, while high 80 with task FW 80 passes.
        if (meduimCPUUsageThreshold >= highCPUUsageThreshold) {

            // Both names are joined into one entry so the error stays a two-string pair; the
            // message arguments are the two names followed by their values.
            invalidlist.add("highcputhreshold,mediumcputhreshold");
            invalidlist.add(LocaleUtils.getLocalizedMessage(
                    "highcpuusagereporting.errormessage.cputhresholdcomparision",
                    new Object[]{"highcputhreshold",
                    "mediumcputhreshold",
                    highCPUUsageThreshold, meduimCPUUsageThreshold}));
            return invalidlist;
        }
        else if (taskFWCPUThreshold > highCPUUsageThreshold) {
            invalidlist.add("highcputhreshold,taskfwcputhreshold");
            invalidlist.add(LocaleUtils.getLocalizedMessage(
                    "highcpuusagereporting.errormessage.cputhresholdcomparision",
                    new Object[]{"highcputhreshold",
                    "taskfwcputhreshold", highCPUUsageThreshold,
                    taskFWCPUThreshold}));
            return invalidlist;
        }
        return invalidlist;

    }

    /**
     * The range is inclusive: 0 and 100 pass, while -1 and 101 fail.
     */
    private Boolean validatePercent(int percentage) {
        if (percentage < 0 || percentage > 100) {
            return false;
        }
        return true;
    }

    /**
     * Appends the name and the percentage message and returns false for text that is not an
     * integer ("abc") or is out of range ("101"); "75" returns true and leaves the list untouched.
     */
    private Boolean isValidPercentage(ConfigurationDto configurationDto, List<String> invalidlist) {
        int taskFWCPUThreshold = -1;
        try {
            taskFWCPUThreshold = Integer.parseInt(configurationDto.getValue());
        } catch (NumberFormatException e) {
            invalidlist.add(configurationDto.getName());
            invalidlist.add(errorMessage("highcpuusagereporting.errormessage.percentage"));
            return false;
        }
        Boolean retVal = validatePercent(taskFWCPUThreshold);

        if (false == retVal) {
            invalidlist.add(configurationDto.getName());
            invalidlist.add(errorMessage("highcpuusagereporting.errormessage.percentage"));
            return false;
        }
        return true;
    }

    private String errorMessage(String messageCode) {
        // Looks up the message by code with no arguments.
        String message = LocaleUtils.getLocalizedMessage(messageCode);
        return message;
    }
}
