/*
 * Declares counts per metric type that callers add to, then read and reset in one call.
 */
package com.vmware.vshield.flow.appvisibility.service;

import com.vmware.vshield.vsm.telemetry.common.MetricType;

public interface IAppVisibilityTelemetryStatsService {
    public Long getAndClearCount(MetricType key);
    
    public void addMetricCount(MetricType key, long increment);
}
