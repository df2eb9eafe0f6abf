/*
 * Carries the row count and time of the last telemetry purge.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds summary counts for telemetry purges
 */
public class AppVisibilityTelemetryStatsData implements Serializable {

    /**
     * make serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * last telemetry raw data purge count
     */
    private long count;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Defaults to the moment the object was created, so it is only null if it is set to null.
     */
    public Date getPurgeDate() {
        return purgeDate;
    }

    public void setPurgeDate(Date purgeDate) {
        this.purgeDate = purgeDate;
    }

    /**
     * last telemetry purge time
     */
    private Date purgeDate = new Date();

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The label printed is AppVisibilityTelemetrySummaryStats, not the class name.
        StringBuilder builder = new StringBuilder();
        builder.append("AppVisibilityTelemetrySummaryStats [count=");
        builder.append(count);
        builder.append(", purgeDate=");
        builder.append(purgeDate);
        builder.append("]");
        return builder.toString();
    }
}
