/*
 * Contract for telemetry sources: each returns its current metrics as name-to-value strings.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import java.util.Map;

public interface TelemetryMetricProvider {
	public Map<String, String> getMetrics();
}
