/*
 * Reads the stored syslog server setting from the database key-value store and parses its
 * host:port text into a SyslogServerConfig, returning null when nothing is stored.
 */
package com.vmware.vshield.vsm.syslog.utils;

import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

public class SyslogServerConfigHelper {

    private static final String CONTEXT_ID = "SyslogServerConfiguration";

    private static final String VSM_SYSLOG_SERVER_CONFIG_KEY =
                            "vsmSyslogServerConfig";

    private static final String HOST_PORT_SEPARATOR = ":";

    public static SyslogServerConfig getConfigFromDb() {

        String value = DatabaseKeyValueStore.getProperty(CONTEXT_ID,
                                        VSM_SYSLOG_SERVER_CONFIG_KEY);

        // A missing value and an empty value both give null rather than an empty config, so
        // callers must check for null.
        if (value == null || value.isEmpty()) {
            return null;
        }

        SyslogServerConfig config = new SyslogServerConfig();

        String[] temp = IpAddressUtil.extractHostPort(value);

        config.setHost(temp[0]);

        // A stored value without a port leaves the config's port unset.
        if (temp.length == 2 && temp[1] != null) {
            config.setPort(temp[1]);
        }

        return config;
    }
}
