package com.vmware.vshield.vsm.scale;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/* A scale provider technically implements the ScaleProvider abstraction.
 * In essence, each scale provider registers itself to a scale registry 
 * in the system with a specific module name(unique in this case) under which 
 * they expose one or more scale parameters.  
 * All scale providers must implement the ScaleProvider interface and the
 * getScaleParameters method in particular, which will be used to query the scale parameters
 * that each provider is responsible for.
 *  
 * Below is a scale provider responsible for 'Logical Switching' with three scale parameters:
 * hosts prepared, controllers and logical switches.
 * 
 * Each scale parameter must specify its current config value data which can be
 * obtained by querying the corresponding managers in the NSX system.
 */
@Component
public class LogicalSwitchingScaleProvider implements ScaleProvider {
	
	// specify your modulename for which this scale provider is responsible
	private static final String moduleName = "Logical_Switching";	
	
    // specify the parameter names for any scale parameter that you might be querying for 
    private static final String preparedHosts = "Hosts_Prepared";
    private static final String controllers = "Controllers";
    private static final String transportZones = "Transport_Zones";
    private static final String logicalSwitches = "Logical_Switches";
	
	@Autowired
	private ScaleRegistry scaleRegistry;
	
    @Autowired
    private VdnMetricsScaleHelper vdnMetricHelper;
	
    /* 
     * Upon initialization, each scale provider must register itself with the scale registry
     */    
	@PostConstruct
	public void initProvider() {
		// register this scale provider
		scaleRegistry.registerScaleProvider(moduleName, this);	
	}
	
	@PreDestroy
	public void destroyProvider() { 
		// Unregistering uses the same module name as registration, so the name must stay identical
		// in both calls.
		scaleRegistry.unregisterScaleProvider(moduleName);
	}
	
	/* 
	 * Returns the current config value of each parameter that this scale provider manages.
	 */	
	@Override
	public List<ScaleParameter> getScaleParameters() {
		// create a list of scale parameters to return
		List<ScaleParameter> scaleParams = new ArrayList<ScaleParameter>();

		// querying for all prepared hosts exists on this instance
		String hostCount = vdnMetricHelper.getAllPreparedHostCount();
		// A null count string is reported as 0; a non-numeric string makes Long.parseLong throw
		// NumberFormatException, which escapes this method.
		long hostValue = hostCount == null ? 0 : Long.parseLong(hostCount);
		ScaleParameter hostParam = new ScaleParameter();
		hostParam.setName(preparedHosts);
		// Counts here are global, not per instance, so no instance details or supported values are
		// set.
		hostParam.setIsInstanceSpecific(false);
		hostParam.setCurrValue(hostValue);
		hostParam.setIsUniversal(false);
		scaleParams.add(hostParam);
		
		// querying for all controller count exists on this instance
		String controllerCount = vdnMetricHelper.getAllControllerCount();
		// Same parsing rule as the host count: null gives 0, malformed text throws.
		long controllerValue = controllerCount == null ? 0 : Long.parseLong(controllerCount);
		ScaleParameter controllerParam = new ScaleParameter();
		controllerParam.setName(controllers);
		controllerParam.setIsInstanceSpecific(false);
		controllerParam.setCurrValue(controllerValue);
		controllerParam.setIsUniversal(false);
		scaleParams.add(controllerParam);
		
		// querying for all logical switch count exists on this instance
		String logicalSwitchCount = vdnMetricHelper.getAllLogicalSwitchCount();
		long logicalSwitchValue = logicalSwitchCount == null ? 0 : Long.parseLong(logicalSwitchCount);
		ScaleParameter logicalSwitchParam = new ScaleParameter();
		logicalSwitchParam.setName(logicalSwitches);
		logicalSwitchParam.setIsInstanceSpecific(false);
		logicalSwitchParam.setCurrValue(logicalSwitchValue);
		logicalSwitchParam.setIsUniversal(false);
		scaleParams.add(logicalSwitchParam);
		// Three parameters are returned in this order: prepared hosts, controllers, logical
		// switches; none is flagged universal.
		return scaleParams;       
	}   	

}
