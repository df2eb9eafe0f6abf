/*
 * Gathers security object counts for telemetry, with an optional group of extra grouping metrics.
 * A configuration flag, read after construction, decides in init whether the extended keys join
 * the base seven; init then registers the provider. Each getMetrics call looks up every key in the
 * shared set through the scale helper and turns nulls into empty strings. When the flag is on, it
 * clears the helper's nesting info afterwards.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import com.vmware.vshield.vsm.scale.VsmMetricsScaleHelper;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * VsmTelemetryProvider will expose metrics related to VSM process
 * Below is the metrics exposed by the VsmTelemetryProvider.
 * 
 * 1) No. of Security Groups
 * 2) No. of Security Policies
 * 3) No. of Service Definitions
 * 4) No. of Service Deployments
 * 5) No. of IP Sets
 * 6) No. of IP Pools
 * 7) No. of Security Tags
 */

@Component
public class VsmTelemetryProvider implements
		TelemetryMetricProvider {

	private static final String PROVIDER_ID = "VSM_ALL";
	
	/**
	 * Takes grouping.telemetry.enable from configProperties; the Elvis operator makes a missing
	 * property default to true.
	 */
	@Value("#{configProperties['grouping.telemetry.enable']?:true}")
	private boolean getAdvancedGroupingMetrics;
 
	/**
	 * Static, so shared by every instance; as a HashSet it keeps one entry per key however often
	 * the same name is added.
	 */
	private static final Set<String> allSupportedMetrics = new HashSet<String>();
	
	{
		allSupportedMetrics.add(SECURITY_GROUPS);
		allSupportedMetrics.add(SECURITY_POLICIES);
		allSupportedMetrics.add(SERVICE_DEFINITIONS);
		allSupportedMetrics.add(SERVICE_DEPLOYMENTS);
		allSupportedMetrics.add(IP_SETS);
		allSupportedMetrics.add(IP_Pools);
		allSupportedMetrics.add(SECURITY_TAGS);
	};
	
	public static final String SECURITY_GROUPS = "Security_Groups";
	public static final String SECURITY_POLICIES = "Security_Policies";
	public static final String SERVICE_DEFINITIONS = "Service_Definitions";
	public static final String SERVICE_DEPLOYMENTS = "Service_Deployments";
	public static final String IP_SETS = "IP_Sets";
	public static final String IP_Pools = "IP_Pools";
    public static final String SECURITY_TAGS = "Security_tags";
    public static final String MAC_SETS = "MAC_Sets";
    public static final String SG_WITH_EXCLUSION = "SGs_with_exclude_membership";
    public static final String SG_WITH_VM_STATIC_INCLUDE = "SGs_with_VM_included_statically";
    public static final String SG_MORE_THAN_500_STATIC_INCLUDE = "SGs_with_more_than_500_include_members";
    public static final String SG_WITH_4_LEVEL_NESTING = "SGs_with_4_Level_Nesting";
    public static final String SG_WITH_5_LEVEL_NESTING = "SGs_with_5_Level_Nesting";
    public static final String SG_WITH_6_LEVEL_NESTING = "SGs_with_6_Level__Nesting";
    public static final String SG_WITH_NESTING_LEVEL_7_ABOVE = "SGs_with_Nesting_Level_7_above";

	/**
	 * Source of every count returned by getMetrics and of the nesting-info clear.
	 */
	@Autowired
	private VsmMetricsScaleHelper helper;
	
	@Autowired
	private MetricCollectorService mcService;

	@PostConstruct
	private void init() {
		// the injected flag is only available after construction
		if (getAdvancedGroupingMetrics) {
			// With the flag off these eight keys are never added, so their branches in
			// getMetricsData are not reached.
			allSupportedMetrics.add(MAC_SETS);
			allSupportedMetrics.add(SG_WITH_EXCLUSION);
			allSupportedMetrics.add(SG_WITH_VM_STATIC_INCLUDE);
			allSupportedMetrics.add(SG_MORE_THAN_500_STATIC_INCLUDE);
			allSupportedMetrics.add(SG_WITH_4_LEVEL_NESTING);
			allSupportedMetrics.add(SG_WITH_5_LEVEL_NESTING);
			allSupportedMetrics.add(SG_WITH_6_LEVEL_NESTING);
			allSupportedMetrics.add(SG_WITH_NESTING_LEVEL_7_ABOVE);
		}
		// The provider is registered only once its key set is final.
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
            // A helper result of null is reported as an empty string rather than omitted, so every
            // supported key appears in the map.
            dataHolder.put(metricKey, (count == null) ? "" : count.toString());
        }
		// The clear runs only after the loop, once all keys, including the four nesting counts,
		// have been read in this pass.
		if (getAdvancedGroupingMetrics) {
			helper.clearSecurityGroupNestingInfoMap();
		}
		return dataHolder;
	}
	
	/**
	 * Maps each key to one helper call. The four nesting keys share getAllSGsCountWithNesting with
	 * levels 4 to 7, and unknown keys yield null.
	 */
	private Integer getMetricsData(String key)    {     
		Integer result = null;     
		if(SECURITY_GROUPS.equals(key))    {          
			result = helper.getAllSecurityGroupsCount();
		}    else if(SECURITY_POLICIES.equals(key))    {         
			result = helper.getAllSecurityPoliciesCount();    
		}    else if(SERVICE_DEPLOYMENTS.equals(key))    {          
			result = helper.getAllServiceDeploymentsCount();
		}    else if(SERVICE_DEFINITIONS.equals(key))    {           
			result = helper.getAllServiceDefinitionsCount();
		}    else if(IP_SETS.equals(key))    {              
			result = helper.getAllIPSetsCount();
		}    else if(IP_Pools.equals(key)) {                 
			result = helper.getAllIPPoolsCount();
		}    else if(SECURITY_TAGS.equals(key))    {           
			result = helper.getAllSecurityTagsCount();
		}       else if(MAC_SETS.equals(key))    {           
			result = helper.getAllMACSetsCount();
		}        else if(SG_WITH_EXCLUSION.equals(key))    {           
			result = helper.getAllSGWithExclusionCount();
		}        else if(SG_WITH_VM_STATIC_INCLUDE.equals(key))    {           
			result = helper.getAllSGWithVMsIncludedStaticallyCount();
		}        else if(SG_MORE_THAN_500_STATIC_INCLUDE.equals(key))    {         
			result = helper.getAllSGsCountWithMoreThan500Members();
		}        else if(SG_WITH_4_LEVEL_NESTING.equals(key))    {           
			result = helper.getAllSGsCountWithNesting(4);
		}       else if(SG_WITH_5_LEVEL_NESTING.equals(key))    {           
			result = helper.getAllSGsCountWithNesting(5);
		}        else if(SG_WITH_6_LEVEL_NESTING.equals(key))    {           
			result = helper.getAllSGsCountWithNesting(6);
		}        else if(SG_WITH_NESTING_LEVEL_7_ABOVE.equals(key))    {          
			// Level 7 is passed for the "7 above" key; whether higher levels are included is up to
			// the helper.
			result = helper.getAllSGsCountWithNesting(7);
		}          
		return result;  
	}
}
