package com.vmware.vcloud.logging.impl;

import org.apache.log4j.Level;

/**
 * The log4j level of {@link com.vmware.vcloud.logging.LogLevel#SECURITY}: between WARN and INFO,
 * sent to syslog as NOTICE.
 */
public class SecurityLevel extends Level {

    private static final long serialVersionUID = 1L;

    public static final int SECURITY_INT = (Level.WARN_INT + Level.INFO_INT) / 2;

    private static final int SYSLOG_NOTICE = 5;

    public static final SecurityLevel SECURITY = new SecurityLevel(SECURITY_INT, "SECURITY", SYSLOG_NOTICE);

    protected SecurityLevel(int level, String levelStr, int syslogEquivalent) {
        super(level, levelStr, syslogEquivalent);
    }

}
