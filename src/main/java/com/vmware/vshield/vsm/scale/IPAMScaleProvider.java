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
 * Below is a scale provider responsible for 'IPAM Service' with a single scale parameter: ip pools.
 * 
 * Each scale parameter must specify its current config value data which can be
 * obtained by querying the corresponding managers in the NSX system.
 */
@Component
public class IPAMScaleProvider implements ScaleProvider {
	
	// specify your modulename for which this scale provider is responsible
	private static final String moduleName = "IPAM";
	
    // specify the parameter names for any scale parameter that you might be querying for 
    private static final String ipPools = "IP_Pools";
    
	@Autowired
	private ScaleRegistry scaleRegistry;

    @Autowired
    private VsmMetricsScaleHelper vsmMetricHelper;	
	

	/* This provider does not register itself with the scale registry.
	 */
	@PostConstruct
	public void initProvider() {
 	}
	
	/**
	 * Nothing to unregister on shutdown, since initialization registers nothing.
	 */
	@PreDestroy
	public void destroyProvider() { 
	}
	
	/* 
	 * Returns the current config value of each parameter that this scale provider manages.
	 */
	@Override
	public List<ScaleParameter> getScaleParameters() {
		// create a list of scale parameters to return
		List<ScaleParameter> scaleParams = new ArrayList<ScaleParameter>();
				
		// querying for ip pool count on this instance
		Integer ipPoolCount = vsmMetricHelper.getAllIPPoolsCount();
		// A null pool count becomes 0, so the parameter always carries a value.
		long ipPoolValue = ipPoolCount == null ? 0 : ipPoolCount.longValue();
		ScaleParameter ipPoolParam = new ScaleParameter();
		ipPoolParam.setName(ipPools);
		// The pool count is a single global figure, not broken down per instance.
		ipPoolParam.setIsInstanceSpecific(false);
		ipPoolParam.setCurrValue(ipPoolValue);
		ipPoolParam.setIsUniversal(false);		
		scaleParams.add(ipPoolParam);

		// The list always holds exactly one entry, IP_Pools, flagged neither instance specific nor
		// universal.
		return scaleParams;       
	}   
}
