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
 * Below is a scale provider responsible for 'Grouping Objects' with four scale parameters:
 * security groups, ip sets, universal ip sets and universal security groups.
 * 
 * Each scale parameter must specify its current config value data which can be
 * obtained by querying the corresponding managers in the NSX system.
 */
@Component
public class GroupingObjectsScaleProvider implements ScaleProvider {
	
	// specify your modulename for which this scale provider is responsible
	private static final String moduleName = "Grouping_Objects";
    // specify the parameter names for any scale parameter that you might be querying for 
    private static final String securityGroups = "Security_Groups";
    private static final String ipSets = "IP_Sets";
    
    /**
     * The two universal parameters share this provider's module name and are told apart by the
     * universal flag set below.
     */
    private static final String UNIVERSAL_SECURITY_GROUPS = "Universal_Security_Groups";
    private static final String UNIVERSAL_IP_SETS = "Universal_IP_Sets";
	
	@Autowired
	private ScaleRegistry scaleRegistry;
	
    @Autowired
    private VsmMetricsScaleHelper vsmMetricHelper;	
	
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
		
		// querying for all security group count for this instance
		Integer sgCount = vsmMetricHelper.getAllSecurityGroupsCount();
		// A null count from the helper is reported as 0 rather than left unset, and every
		// parameter below follows the same rule.
		long sgValue = sgCount == null ? 0 : sgCount.longValue();
		ScaleParameter sgParam = new ScaleParameter();
		sgParam.setName(securityGroups);
		// Counts here are global, not per instance, so no instance details or supported values are
		// filled in.
		sgParam.setIsInstanceSpecific(false);
		sgParam.setCurrValue(sgValue);
		sgParam.setIsUniversal(false);
		scaleParams.add(sgParam);
		
		// querying for all ip sets count on this instance
		Integer ipSetCount = vsmMetricHelper.getAllIPSetsCount();
		long ipsetValue = ipSetCount == null ? 0 : ipSetCount.longValue();
		ScaleParameter ipsetParam = new ScaleParameter();
		ipsetParam.setName(ipSets);
		ipsetParam.setIsInstanceSpecific(false);
		ipsetParam.setCurrValue(ipsetValue);
		ipsetParam.setIsUniversal(false);
		scaleParams.add(ipsetParam);
		
		// querying for all universal IP Sets count exists on this instance
		Integer universalIpsetCount = vsmMetricHelper.getAllUniversalIPSetsCount();
		long universalIpsetValue = universalIpsetCount == null ? 0 : universalIpsetCount.longValue();
		ScaleParameter universalIpsetParam = new ScaleParameter();
		universalIpsetParam.setName(UNIVERSAL_IP_SETS);
		universalIpsetParam.setIsInstanceSpecific(false);
		universalIpsetParam.setCurrValue(universalIpsetValue);
		// Only the two universal parameters set this flag to true; the other two keep false.
		universalIpsetParam.setIsUniversal(true);
		scaleParams.add(universalIpsetParam);

		// querying for count of universal security-groups on this instance
		Integer universalSGCount = vsmMetricHelper.getAllUniversalSecurityGroupCount();
		long universalSGValue = universalSGCount == null ? 0 : universalSGCount.longValue();
		ScaleParameter universalSGParam = new ScaleParameter();
		universalSGParam.setName(UNIVERSAL_SECURITY_GROUPS);
		universalSGParam.setIsInstanceSpecific(false);
		universalSGParam.setCurrValue(universalSGValue);
		universalSGParam.setIsUniversal(true);
		scaleParams.add(universalSGParam);

		// The list always holds four entries in this order: security groups, IP sets, universal IP
		// sets, universal security groups.
		return scaleParams;       
	}   
	

}
