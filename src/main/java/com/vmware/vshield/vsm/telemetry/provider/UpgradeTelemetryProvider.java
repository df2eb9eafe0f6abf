/*
 * Reports whether an upgrade touch file is present, as the single metric UC_Used. It registers
 * with the metric collector after injection. Each getMetrics call walks the supported keys and
 * checks the file afresh, so the value reflects the file system at collection time.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/*
 * This Class is responsible to provide the telemetry data for
 * metric 'UC_Used' 
 */
@Component
public class UpgradeTelemetryProvider implements TelemetryMetricProvider {

	private final Logger logger = Logger.getLogger();

	@Autowired
	private LifecycleManager lifecycleManager;	

	private static final String PROVIDER_ID = "VSM_UC_ALL";
	
	private static final String UC_USED = "UC_Used";	

	/**
	 * Filled once in the static block; getMetrics emits exactly the keys in this set.
	 */
	private static final Set<String> allSupportedMetrics = new HashSet<String>();
	
	static {
		allSupportedMetrics.add(UC_USED);
		
	}

	@Autowired
	private MetricCollectorService mcService;

	@PostConstruct
	private void init() {
		register();
	}

	private void register() {
		mcService.register(PROVIDER_ID, this);
	}

	/**
	 * getMetrics is called by the MetricCollectorService to collect counters
	 * related to VSM
	 */

	@Override
	public Map<String, String> getMetrics() {
		Map<String, String> dataHolder = new HashMap<String, String>();
		for (String metricKey : allSupportedMetrics) {
            Integer count = getMetricsData(metricKey);
            // A null count would be sent as an empty string, but getUCUsed never returns null, so
            // UC_Used is always "1" or "0".
            dataHolder.put(metricKey, (count == null) ? "" : count.toString());
        }

		return dataHolder;
	}

	private Integer getMetricsData(String key) {
		Integer result = null;          
		if(UC_USED.equals(key))    {          
			result = getUCUsed();
		}                
		return result;  
	}

	/**
	 * Returns 1 when the file exists and 0 otherwise; if the existence check throws, the error is
	 * logged and the initial 0 is returned.
	 */
	private Integer getUCUsed() {
		Integer count = 0;
		try {
			File file = new File(Constants.UC_USED_TOUCH_FILE);
			if(file.exists()) {
				count = 1;
			} else {
				count = 0;
			}
			
		} catch (Exception ex) {
			logger.error(ex, "DataProvider - Exception in getUCUsed");
		}
		return count;
	}
	

}
