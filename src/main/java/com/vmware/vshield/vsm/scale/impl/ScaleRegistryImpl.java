/*
 * Keeps scale providers keyed by module name and, on request, joins each provider's parameters
 * with supported limits from the injected scale properties and a global threshold from the
 * database key-value store. For every parameter it sets the localized module name, the threshold,
 * the supported value and the percentage used; instance-specific parameters also get a status per
 * instance and a summary of counts. One ModuleScaleParams is returned per registered provider.
 */
package com.vmware.vshield.vsm.scale.impl;

import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.scale.InstanceScaleDetails;
import com.vmware.vshield.vsm.scale.InstanceScaleSummary;
import com.vmware.vshield.vsm.scale.InstanceSpecificSupportedValues;
import com.vmware.vshield.vsm.scale.ModuleScaleParams;
import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.ScaleProvider;
import com.vmware.vshield.vsm.scale.ScaleRegistry;
import com.vmware.vshield.vsm.scale.ScaleStatus;
import com.vmware.vshield.vsm.scale.utils.ScaleDashboardConstants;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ScaleRegistryImpl implements ScaleRegistry {

    /**
     * A ConcurrentHashMap lets providers register while getAllScaleParams iterates; null names or
     * providers throw NullPointerException.
     */
    private ConcurrentHashMap<String, ScaleProvider> registeredProviders = new ConcurrentHashMap<String, ScaleProvider>();

    /**
     * Each property value must parse as a long, otherwise getAllScaleParams fails with
     * NumberFormatException.
     */
    @Resource(name = "scaleProperties")
    private Properties myProp;

    /*
     * {@inheritDoc}
     */
    @Override
    public void registerScaleProvider(String moduleName, ScaleProvider provider) {
        // Registering again under the same module name replaces the earlier provider.
        registeredProviders.put(moduleName, provider);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public void unregisterScaleProvider(String moduleName) {
        // Removing a name that was never registered leaves the map unchanged.
        registeredProviders.remove(moduleName);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public List<ModuleScaleParams> getAllScaleParams() {

        // The property file holds the max number of supported values per parameter
        Enumeration<Object> enuKeys = myProp.keys();
        // Rebuilt on every call, so the limits reflect the current contents of the properties.
        Map<String, Long> propMap = new HashMap<String, Long>();
        while (enuKeys.hasMoreElements()) {
            String key = String.valueOf(enuKeys.nextElement());
            propMap.put(key, Long.parseLong(myProp.getProperty(key)));
        }
        List<ModuleScaleParams> scaleResults = new ArrayList<ModuleScaleParams>();
        for (Map.Entry<String, ScaleProvider> providerEntry : registeredProviders
                .entrySet()) {
            List<ScaleParameter> moduleParams = new ArrayList<ScaleParameter>();
            String moduleName = providerEntry.getKey();
            ScaleProvider provider = providerEntry.getValue();
            List<ScaleParameter> params = provider.getScaleParameters();
            // Read inside the provider loop, so the store is queried once per provider; a stored
            // value that is not an integer makes the call throw NumberFormatException.
            String thresholdString = DatabaseKeyValueStore.getProperty("Capacity Dashboard",
                    "GlobalThreshold");

            int threshold;
            if (thresholdString != null) {
                threshold = Integer.parseInt(thresholdString);
            } else {
                threshold = ScaleDashboardConstants.INITIAL_THRESHOLD;
            }
            for (ScaleParameter parameter : params) {

                // Setting the module name
                parameter.setModuleName(LocaleUtils
                        .getLocalizedMessage(moduleName));
                // Setting the threshold in each of the scale parameter
                parameter.setThreshold(threshold);
                // The raw name is kept because the limit lookups and setId need it, while setName
                // later replaces the name with its localized text.
                String name = parameter.getName();
                // Checking whether the scale parameter is instance specific and
                // setting the supported value(s)
                if (parameter.getIsInstanceSpecific()) {
                    InstanceSpecificSupportedValues instanceSuppValues = new InstanceSpecificSupportedValues();
                    Map<String, Long> suppValues = new HashMap<String, Long>();
                    // An exact-name key means one limit for every config type.
                    Long valWithoutConfig = propMap.get(name);
                    if (valWithoutConfig == null) {
                        // the properties are keyed by the name with a config suffix after "_"
                        instanceSuppValues.setHasVariedConfig(true);
                        for (Map.Entry<String, Long> entry : propMap
                                .entrySet()) {
                            String propName = entry.getKey();
                            // For a parameter named maxRules, a key maxRules_large gives config
                            // type "large"; a key with no "_" would be kept whole.
                            if (propName.startsWith(name)) {
                                // we found a config type
                                String configName = propName
                                        .substring(propName.lastIndexOf("_") + 1);
                                suppValues.put(configName, entry.getValue());
                            }
                        }
                        instanceSuppValues.setSupportedValues(suppValues);
                    } else {
                        // this means, all config are set to the same as no
                        // config
                        instanceSuppValues.setHasVariedConfig(false);
                        // "All_Config" is also the key used below for instances whose config type
                        // is null, so they find this single limit.
                        suppValues.put(
                                "All_Config",
                                valWithoutConfig);
                        instanceSuppValues.setSupportedValues(suppValues);
                    }

                    parameter.setInstanceSpecificSupportedValues(instanceSuppValues);
                    List<InstanceScaleDetails> instanceDetails = parameter
                            .getInstanceScaleDetails();
                    // Both fields are set to null so an empty list and a missing list look the
                    // same to callers.
                    if (instanceDetails == null || instanceDetails.isEmpty()) {
                        parameter.setInstanceScaleDetails(null);
                        parameter.setInstanceScaleSummary(null);
                    } else {
                        long belowThresholdCount = 0;
                        long aboveThresholdCount = 0;
                        long aboveSupportedCount = 0;
                        List<InstanceScaleDetails> processedDetails = new ArrayList<InstanceScaleDetails>();

                        for (InstanceScaleDetails detail : instanceDetails) {
                            Long currCount = detail.getCurrentCount();
                            // Instances skipped here or for a missing limit are dropped from the
                            // stored details and left out of the summary counts.
                            if (currCount == null) {
                                continue;
                            }
                            String configType = (detail.getConfigType() == null) ? "All_Config"
                                    : detail.getConfigType();
                            Long supportedValue = suppValues.get(configType);
                            if (supportedValue == null) {
                                continue;
                            }
                            detail.setSupportedCount(supportedValue);
                            // Rounds to two decimals: 1 of 3 gives 33.333..., times 100 rounds to
                            // 3333, so 33.33. A limit of 0 gives Infinity, which Math.round turns
                            // into Long.MAX_VALUE, so the instance counts as SEVERE.
                            double percentageUsed = Math
                                    .round(((currCount * 100D) / supportedValue) * 100D) / 100D;
                            detail.setPercentageUsed(percentageUsed);
                            ScaleStatus status;
                            // With threshold 80: 100.01 is SEVERE, 85 and exactly 100 are
                            // CRITICAL, and exactly 80 is NORMAL because the threshold itself is
                            // not above it.
                            if (percentageUsed > 100) {
                                status = ScaleStatus.SEVERE;
                                aboveSupportedCount++;
                            } else if (percentageUsed > threshold
                                    && percentageUsed <= 100) {
                                status = ScaleStatus.CRITICAL;
                                aboveThresholdCount++;
                            } else {
                                status = ScaleStatus.NORMAL;
                                belowThresholdCount++;
                            }
                            detail.setStatus(status);
                            processedDetails.add(detail);
                        }
                        // The three counts always add up to the size of processedDetails.
                        InstanceScaleSummary instanceSummary = new InstanceScaleSummary(
                                belowThresholdCount, aboveThresholdCount, aboveSupportedCount);
                        parameter.setInstanceScaleDetails(processedDetails);
                        parameter.setInstanceScaleSummary(instanceSummary);
                    }

                } else {
                    Long currValue = parameter.getCurrValue();
                    if (currValue == null) {
                        // continue skips the rest of the loop body, so a parameter without a
                        // current value or limit is left out of the module's list entirely, though
                        // its module name and threshold were already changed.
                        continue;
                    }
                    Long supportedValue = propMap.get(name);
                    if (supportedValue == null) {
                        continue;
                    }
                    parameter.setSupportedValue(supportedValue);
                    double percentageUsed = Math
                            .round(((currValue * 100D) / supportedValue) * 100D) / 100D;
                    // Same two-decimal rounding as for instances; no status is set for
                    // non-instance parameters.
                    parameter.setPercentageUsed(percentageUsed);
                }

                // Setting the name of the scale parameter
                parameter.setName(LocaleUtils.getLocalizedMessage(name));
                // Setting the id of the scale parameter to its i18n key
                parameter.setId(name);
                moduleParams.add(parameter);
            }
            // The module name stays the raw registry key here, while each parameter holds its
            // localized form.
            ModuleScaleParams param = new ModuleScaleParams(moduleName,
                    moduleParams);
            scaleResults.add(param);
        }
        // Modules appear in the map's iteration order, not in registration order.
        return scaleResults;
    }

}
