package com.vmware.vshield.vsm.nwfabric.facade;

import com.vmware.vshield.vsm.nwfabric.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureInfoListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusListDto;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * {@link NetworkPrepFacade} Network Fabric Preparation User Interface.
 *
 */
@RemotingDestination
public interface NetworkPrepFacade {

	/**
	 * Adds a feature. Feature is defined by
	 *           <ul>
	 *              <li>a feature ID</li>
	 *              <li>List of resource configurations</li>
	 *           </ul>
	 *
	 * @param featureConfig
	 * @return result
	 */
	public String addFeature(FeatureConfigDto featureConfig);

	/**
	 * Removes a feature. Feature is defined by
	 *           <ul>
	 *              <li>a feature ID</li>
	 *              <li>List of resource configurations</li>
	 *           </ul>
	 *
	 * @param featureConfig
	 * @return result
	 */
	public String removeFeature(FeatureConfigDto featureConfig);

	/**
	 * Modify  a feature. Feature is defined by
	 *           <ul>
	 *              <li>a feature ID</li>
	 *              <li>List of resource configurations</li>
	 *           </ul>
	 *
	 * @param featureConfig
	 * @return result
	 */
	public String modifyFeature(FeatureConfigDto featureConfig);

	/**
	 * Sync a feature. Feature is defined by
	 *           <ul>
	 *              <li>a feature ID</li>
	 *              <li>List of resource configurations</li>
	 *           </ul>
	 *
	 * @param featureConfig
	 * @return result
	 */
	public String syncFeature(FeatureConfigDto featureConfig);

	/**
	 * Resolve issues
	 *
	 * @param resourceId
	 * @param featureIdList
	 * @return result
	 */
	public String resolveIssues(String resourceId,
			FeatureIdListDto featureIdList);

	/**
	 * Get features.
	 *
	 * @return FeatureInfoListDto
	 */
	public FeatureInfoListDto getFeatures();

	/**
	 * Get status
	 *
	 * @param resourceIdList
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getStatus(ResourceIdListDto resourceIdList);

	/**
	 * Get status without triggering alarms
	 *
	 * @param resourceIdList
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getStatusWithoutAlarms(
			ResourceIdListDto resourceIdList);

	/**
	 * Get status of resources in tree
	 *
	 * @param resourceId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getChildResourceStatus(String resourceId);

	/**
	 * Get status of resources in tree without triggering alarms
	 *
	 * @param resourceId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getChildResourceStatusWithoutAlarms(
			String resourceId);

	/**
	 * Get eligible clusters at level of multiple datacenters.
	 *
	 * @param resourceId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getEligibleResourceStatus(String resourceId);

	/**
	 * Get eligible clusters at level of multiple datacenters without triggering
	 * alarms.
	 *
	 * @param resourceId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(
			String resourceId);

	/**
	 * Get eligible clusters at level of multiple datacenters without triggering
	 * alarms after taking into consideration the feature.
	 *
	 * @param resourceId
	 * @param featureId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(
			String resourceId, String featureId);

	/**
	 * Get eligible clusters at level of multiple datacenters after taking into
	 * consideration the list of existing clusters and a newly selected one.
	 *
	 * @param resourceId
	 * @param featureId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getEligibleResourceStatus(
			List<String> resourceId, String featureId);

	/**
	 * Get eligible clusters at level of multiple datacenters without triggering
	 * alarms after taking into consideration the list of existing clusters and
	 * a newly selected one.
	 *
	 * @param resourceId
	 * @param featureId
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(
			List<String> resourceId, String featureId);
	
	/**
	 * Check if given hosts contains one host with nw fabric at/above the given version
	 * 
	 * @param hostIds A list of host resource ids.
	 * @param version The latest version required to be compared in string format which cannot be null.
	 * @return true if some hosts have nw fabric at or above given version installed, otherwise false.
	 */
	public boolean isHostNwFabricAtOrAboveVersion(Collection<String> hostIds, String version);

	/**
	 * Check if given hosts contains one host that is contained by one or more cluster with nw fabric at/above the given version.
	 * 
	 * @param hostIds A list of host resource ids.
	 * @param version The latest version required to be compared in string format which cannot be null.
	 * @param isRefresh  Refresh the nw fabric status.
	 * @return true if some hosts have nw fabric at or above given version installed, otherwise false.
	 */
	public boolean isHostNwFabricAtOrAboveVersion(Collection<String> hostIds, String version, boolean isRefresh);
  
	/**
	 * Check if a cluster has a resource with nw fabric at/above the given version
	 * 
	 * @param computeResourceId The cluster resource id.
	 * @param version The latest version required to be compared in string format which cannot be null.
	 * @return true if some hosts have nw fabric at or above given version installed, otherwise false.
	 */
	public boolean isClusterNwFabricAtOrAboveVersion(String computeResourceId, String version);


	/**
	 * Checks if a cluster has a resource with nw fabric at/above the given version. If
	 * this is a DPG, it checks if any of the corresponding hosts under the Dpg have nw fabric at/above the
	 * given version.
	 * 
	 * @param clusterId The cluster resource id.
	 * @param version The latest version required to be compared in string format which cannot be null.
	 * @param refresh  Refresh the nw fabric status.
	 * @return true if some hosts have nw fabric at or above given version installed, otherwise false.
	 */
	public boolean isClusterNwFabricAtOrAboveVersion(String clusterId, String version,
			boolean refresh);
	
	
	/**
	 * A lower level version of the above API. Similar with above but with a supplemental flag.
	 * 
	 * supplemental A flag indicating if (true) we allow/provide retrying mechanism or (false)
	 * the check is in  a certain point of time (e.g:- when create release mapping for SG)
	 * @param supplemental
	 */
	public boolean isClusterNwFabricAtOrAboveVersion(String clusterId, String version,
			boolean refresh, boolean supplemental);


	/**
	 * Get nw fabric feasibility check result within the Datacenter scope. If the Datacenter is not matched with the given
	 * <p/> resourceIdlist, the result for the Datacenter is <b> UNKNOWN </b>.
	 * 
	 * @param resourceIds Datacenters
	 * @return ResourceStatusListDto
	 */
	public ResourceStatusListDto getAlarmInfo(ResourceIdListDto resourceIds);

}
