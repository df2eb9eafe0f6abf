/*
 * Exposes four virtual network counts (prepared hosts, controllers, transport zones and logical
 * switches) as telemetry metrics. After injection it registers under its provider id. Each
 * getMetrics call asks the scale helper for every key in the fixed set and returns the results in
 * a new map.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import com.vmware.vshield.vsm.scale.VdnMetricsScaleHelper;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * VdnTelemetryProvider will expose metrics related to VDN process
 * Below is the metrics exposed by the VdnTelemetryProvider.
 * 
 * 1) No. of Hosts Prepared
 * 2) No. of Controllers Provisioned
 * 3) No. of Transport Zones
 * 4) No. of Logical Switches
 */

@Component
public class VdnTelemetryProvider implements
		TelemetryMetricProvider {

	private static final String PROVIDER_ID = "VSM_VDN";
	
	private static final String HOSTS = "Hosts_Prepared";
	private static final String CONTROLLERS = "Controllers";
	private static final String TRANSPORT_ZONES = "Transport_Zones";
	private static final String LOGICAL_SWITCHES = "Logical_Switches";
	
	
	/**
	 * Built once in the static block and not changed afterward, so each collection returns the
	 * same four keys.
	 */
	private static final Set<String> allSupportedMetrics = new HashSet<String>();
	
	static {
		allSupportedMetrics.add(HOSTS);
		allSupportedMetrics.add(CONTROLLERS);
		allSupportedMetrics.add(TRANSPORT_ZONES);
		allSupportedMetrics.add(LOGICAL_SWITCHES);
	}

	@Autowired
	private MetricCollectorService mcService;
	
	@Autowired
	private VdnMetricsScaleHelper vdnMetrichelper;
	

	/**
	 * Registration waits until injection is done because it needs mcService.
	 */
	@PostConstruct
	private void init() {
		register();
	}

	private void register() {
		mcService.register(PROVIDER_ID, this);
	}

	/**
	 * getMetrics is called by the MetricCollectorService to collect counters
	 * related to VSM process
	 */

	@Override
	public Map<String, String> getMetrics() {
		Map<String, String> metricData = new HashMap<String, String>();
		for (String metric : allSupportedMetrics) {
			// Helper values are stored as returned, with no empty-string substitution, so a null
			// from the helper becomes a null map value.
			metricData.put(metric, getMetricsData(metric));
		}
		return metricData;
	}
	
	/**
	 * Maps a metric key to its helper call; any key outside the four constants yields null.
	 */
	private String getMetricsData(String key)    {     
		String result = null;     
		if(HOSTS.equals(key))    {          
			result = vdnMetrichelper.getAllPreparedHostCount();
		}    else if(CONTROLLERS.equals(key))    {         
			result = vdnMetrichelper.getAllControllerCount();    
		}    else if(TRANSPORT_ZONES.equals(key))    {          
			result = vdnMetrichelper.getAllTransportZoneCount();
		}    else if(LOGICAL_SWITCHES.equals(key))    {           
			result = vdnMetrichelper.getAllLogicalSwitchCount();
		}     
		return result;
	}
}
