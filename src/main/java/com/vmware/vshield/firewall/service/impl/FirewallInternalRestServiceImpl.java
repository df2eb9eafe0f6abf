/*
 * Keeps the global DV filter checking flag in a database key-value property and serves it from an
 * in-memory copy. The copy is loaded once when the instance is built, and reads return it without
 * touching the database. Writes update the copy first and then store the flag's string form.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.service.FirewallInternalRestService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirewallInternalRestServiceImpl implements FirewallInternalRestService {
    private final Logger log = Logger.getLogger();

    private static final String GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_MODULE = "GlobalConfigurationDvFilterCheckingSettingModule";
    private static final String GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_ENABLED_KEY = "GlobalConfigurationDvFilterCheckingSettingEnabledKey";

    /**
     * Loaded during construction only, so later changes made to the property outside this class
     * are not seen here. It is null when the property is absent.
     */
    private Boolean dvFilterCheckingSettingEnabledCached = getDvFilterCheckingSettingEnabledFromDb();

    @Override
    @Transactional(readOnly = true)
    public Boolean getDvFilterCheckingSettingEnabled() {
        log.debug("get dv filter checking setting enabled from cached value is {}", dvFilterCheckingSettingEnabledCached);
        return dvFilterCheckingSettingEnabledCached;
    }

    private Boolean getDvFilterCheckingSettingEnabledFromDb() {
        String dvFilterCheckingSettingEnabledString = DatabaseKeyValueStore.getProperty(GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_MODULE, GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_ENABLED_KEY);
        log.info("get dv filter checking setting enabled from db is {}", dvFilterCheckingSettingEnabledString);
        // Boolean.valueOf gives true only for "true" in any letter case, so any other stored text
        // reads as false, while a missing property stays null.
        return (dvFilterCheckingSettingEnabledString == null) ? null : Boolean.valueOf(dvFilterCheckingSettingEnabledString);
    }

    @Override
    @Transactional
    public void setDvFilterCheckingSettingEnabled(Boolean enabled) {
        if (enabled == null) {
            log.warn("dv filter checking setting enabled will not change because null value received");
            return;
        }

        // A null cache never equals a non-null value, so the first set after an absent property
        // always writes.
        if (enabled.equals(dvFilterCheckingSettingEnabledCached)) {
            log.info("dv filter checking setting enabled will not change because it's the same with cached value as {}", enabled);
            return;
        }

        log.info("will set dv filter checking setting enabled to {}", enabled);
        // The cache is assigned before the database write, so if putProperty throws, this instance
        // already reports the new value.
        dvFilterCheckingSettingEnabledCached = enabled;
        DatabaseKeyValueStore.putProperty(GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_MODULE, GLOBAL_CONFIGURATION_DV_FILTER_CHECKING_SETTING_ENABLED_KEY, String.valueOf(enabled));
    }
}
