/*
 * Contract for a registry that maps provider ids to telemetry metric providers, lists the
 * registered ids and fetches one provider's metrics by id.
 */
package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider;

import java.util.List;
import java.util.Map;

public interface MetricCollectorService {

	public void register(String providerId, TelemetryMetricProvider provider);

	public void unregister(String providerId, TelemetryMetricProvider provider);

	public List<String> getAllProviders();

	public Map<String, String> getMetrics(String providerId);

}
