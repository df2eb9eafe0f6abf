/*
 * Declares the log severity levels, in order from FATAL to TRACE.
 */
package com.vmware.vcloud.logging;

public enum LogLevel {

    FATAL,
    ERROR,
    WARN,
    /**
     * SECURITY is declared between WARN and INFO.
     */
    SECURITY,
    INFO,
    DEBUG,
    TRACE

}
