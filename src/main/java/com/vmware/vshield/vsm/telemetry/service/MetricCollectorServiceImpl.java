/*
 * Keeps telemetry metric providers in an in-memory map keyed by provider id, which callers fill
 * and empty through register and unregister and read through getMetrics and getAllProviders.
 * Invalid, duplicate or unknown input is logged as a warning and ignored rather than thrown.
 * Metrics are not cached here; each getMetrics call asks the provider afresh.
 */
package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service(value = "MetricCollectorService")
public class MetricCollectorServiceImpl implements MetricCollectorService {

	private static final Logger logger = Logger.getLogger();

	/**
	 * Holds at most one provider per id, since register never replaces an existing entry.
	 */
	private Map<String, TelemetryMetricProvider> providerMap = new HashMap<String, TelemetryMetricProvider>();

    @Override
    public void register(String providerId, TelemetryMetricProvider provider) {
    	if (Utils.isNullOrEmpty(providerId) || provider == null) {
    		logger.warn("Cannot register TelemetryMetricProvider for providerId: {}", providerId);
    		return ;
    	}
    	// A second registration under a taken id is dropped, so the first provider stays even if a
    	// different one is passed.
    	if (providerMap.containsKey(providerId)) {
    		logger.warn("ProviderId:{} already has provider:{} registered, ignoring re-registration ", providerId,
    				provider.getClass().getName());
    		return ;
    	}
    	providerMap.put(providerId, provider);
    	logger.info("Successfully registered provider:{} with providerId: {}", 
    			provider.getClass().getName(), providerId);
    }
    
    @Override
    public void unregister(String providerId, TelemetryMetricProvider provider) {
    	if (Utils.isNullOrEmpty(providerId) || provider == null) {
    		logger.warn("Cannot unregister TelemetryMetricProvider for providerId: {}", providerId);
    		return ;
    	}
    	// Only the id is matched: the stored entry is removed even when it is not the given
    	// provider, which is used only for logging.
    	if ( !providerMap.containsKey(providerId)) {
    		logger.warn("Provider:{} not registered, can not unregister.", 
    				provider.getClass().getName());
    		return ;
    	}
    	providerMap.remove(providerId);
    	logger.info("Successfully unregistered provider:{} with providerId: {}", 
    			provider.getClass().getName(), providerId);
    }
    
    @Override
    public Map<String, String> getMetrics(String providerId) {
    	// A null or unknown id yields an immutable empty map, so callers can read it without a
    	// null check.
    	Map<String, String> result = Collections.emptyMap();
    	TelemetryMetricProvider provider = providerMap.get(providerId);
    	if (provider == null) {
    		logger.warn("No provider found for given providerId:{}", providerId);
    		return result;
    	}
    	logger.debug("Telemetry : Calling provider class : {}", provider.getClass().getName() );
    	// Any exception from the provider propagates to the caller; the collector task catches it
    	// per provider.
    	result = provider.getMetrics();
    	return result;
    }
    
    @Override
    public List<String> getAllProviders() {
    	// Returns a new list, so later register or unregister calls do not change a list already
    	// handed out; its order follows HashMap iteration and is unspecified.
    	return new ArrayList<String>(providerMap.keySet());
    }

}
