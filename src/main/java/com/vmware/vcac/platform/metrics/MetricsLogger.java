package com.vmware.vcac.platform.metrics;

/**
 * Writes measurements to the log.
 */
public final class MetricsLogger {

    private MetricsLogger() {
    }

    /**
     * @return a named parameter of a measurement, "name=value".
     */
    public static String mp(String name, Object value) {
        return name + "=" + value;
    }
}
