/*
 * Supplies firewall counts for telemetry: once Spring has injected its dependencies, the bean
 * registers itself with the metric collector under a fixed provider id. Each getMetrics call then
 * asks the scale helper for the current section, rule and L7 rule counts and returns them keyed by
 * metric name.
 */
package com.vmware.vshield.firewall.telemetry.provider;

import com.vmware.vshield.firewall.scale.FirewallMetricsScaleHelper;
import com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DFWTelemetryProvider implements TelemetryMetricProvider {
	private final static String PROVIDER_ID = "VSM_DFW";
	/**
	 * Filled once by the static block; its contents decide exactly which keys getMetrics returns.
	 */
	private final static Set<String> allSupportedMetrics = new HashSet<String>();
	private final static String DFW_SECTIONS = "DFW_Sections";
	private final static String DFW_RULES = "DFW_Rules";
	private final static String DFW_L7_RULES = "DFW_L7_Rules";

	@Autowired
	private MetricCollectorService mcService;

	@Autowired
	private FirewallMetricsScaleHelper helper;

	static {
		allSupportedMetrics.add(DFW_SECTIONS);
		allSupportedMetrics.add(DFW_RULES);
		allSupportedMetrics.add(DFW_L7_RULES);
	}

	/**
	 * Runs after autowiring, so mcService is already set when register uses it.
	 */
	@PostConstruct
	private void init() {
		register();
	}

	private void register() {
		mcService.register(PROVIDER_ID, this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider#getMetrics
	 * ()
	 */
	@Override
	public Map<String, String> getMetrics() {
		Map<String, String> metricData = new HashMap<String, String>();

		for (String metric : allSupportedMetrics) {
			// A name in the set that getMetricsData does not match would be stored with a null
			// value.
			metricData.put(metric, getMetricsData(metric));
		}

		return metricData;
	}

	/**
	 * @param key : name of the metric
	 * @return the value of the metric, or null for an unknown metric
	 */
	private String getMetricsData(String key) {
		String result = null;
		// The constant is compared first, so a null key gives null instead of throwing.
		if (DFW_SECTIONS.equals(key)) {
			result = helper.getAllSectionCount();
		} else if (DFW_RULES.equals(key)) {
			result = helper.getAllRuleCount();
		} else if (DFW_L7_RULES.equals(key)) {
			result = helper.getL7RuleCount();
		}
		return result;
	}

}
