/*
 * Loads every key of the "telemetryconfig" resource bundle into a static Properties object once,
 * when the class is initialised, and serves lookups with a caller-supplied default.
 */
package com.vmware.vshield.vsm.telemetry.utils;

import com.vmware.nsx.logging.Logger;

import java.util.Properties;
import java.util.ResourceBundle;

public class TelemetryConfigProp {

    private static final Logger logger = Logger.getLogger();
    private static final Properties configProperties = new Properties();
    
    static {
        try {
            ResourceBundle configResource = ResourceBundle.getBundle("telemetryconfig");
            if (configResource != null) {

                for (final String key : configResource.keySet()) {
                    final String value = configResource.getString(key);
                    configProperties.put(key, value);
                }
            }
        } catch (Exception e) {
            logger.error(e, "Fail to load telemetry configurations.");
        }
    }

    public static final String getProperty(String key, String defaultValue) {
        return configProperties.getProperty(key, defaultValue);
    }
}
