package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.vshield.vsm.telemetry.model.TelemetryConfig;
import com.vmware.vshield.vsm.telemetry.model.TelemetryProxy;

/**
 * Telemetry Configuration management. This includes
 * manage the configuration related to product interfaces.
 *
 */
public interface TelemetryConfigService {

    /**
     * Get telemetry configuration.
     * @return TelemetryConfig
     */
    TelemetryConfig getConfiguration();

    /**
     * Saves Telemetry configuration
     * @param config
     * @return TelemetryConfig
     */
    TelemetryConfig saveConfiguration(TelemetryConfig config);

    /**
     * get Telemetry HTTP proxy
     * @return TelemetryProxy
     */
    TelemetryProxy getProxy();

    /**
     * save Telemetry proxy
     * @return TelemetryProxy
     */
    TelemetryProxy saveProxy(TelemetryProxy proxy);

    /**
     * Last Collection time
     * @param collectionTime
     */
    void updateLastCollectionTime(Long collectionTime);

    /**
     * Counterpart of updateLastCollectionTime. MetricManager stores System.currentTimeMillis()
     * after each successful upload, so the value is epoch milliseconds.
     */
    Long getLastCollectionTime();
}
