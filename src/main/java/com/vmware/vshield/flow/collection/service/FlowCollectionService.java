package com.vmware.vshield.flow.collection.service;

import com.vmware.vshield.flow.collection.dao.FlowFilter;
import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;
import com.vmware.vshield.flow.collection.model.FlowVnicInfo;

import java.util.List;

/**
 * Reads and writes the flow filter's ignore settings and exposes flow collection state. Clearing
 * and publishing the filter are separate calls from the setters. getFlowLock returns a shared
 * object that callers can synchronize on while working with flows.
 */
public interface FlowCollectionService {

	/**
	 * Set Ignored Flow Collection Globally
	 *
	 * @param ignore
	 */
	public void setIgnoredFlowCollectionGlobally(Boolean ignore);

	/**
	 * Set Ignored Allowed Flows
	 *
	 * @param ignore
	 */
	public void setIgnoredAllowedFlows(Boolean ignore);

	/**
	 * Set Ignored Blocked Flows
	 *
	 * @param ignore
	 */
	public void setIgnoredBlockedFlows(Boolean ignore);

	/**
	 * Set Ignored Layer2 Flows
	 *
	 * @param ignore
	 */
	public void setIgnoredLayer2Flows(Boolean ignore);

	/**
	 * Set Ignored Port Set
	 *
	 * @param portSet
	 */
	public void setIgnoredPortSet(String portSet);

	/**
	 * Set Ignored Source IP Set
	 *
	 * @param ipSetId
	 */
	public void setIgnoredSourceIPSet(String ipSetId);

	/**
	 * Set Ignored Destination IP Set
	 *
	 * @param ipSetId
	 */
	public void setIgnoredDestIPSet(String ipSetId);

	/**
	 * Set Ignored Source Containers
	 *
	 * @param sourceContainerList
	 */
	public void setIgnoredSourceContainers(List<ObjectInfoFlowFilterDto> sourceContainerList);

	/**
	 * Set Ignored Destination Containers
	 *
	 * @param destinationContainerIdList
	 */
	public void setIgnoredDestinationContainers(List<ObjectInfoFlowFilterDto> destinationContainerIdList);

	/**
	 * Set Ignored Service Containers
	 *
	 * @param service
	 */
	public void setIgnoredServiceContainers(List<ObjectInfoFlowFilterDto> service);

	/**
	 * Get Ignored Flow Collection Globally
	 *
	 * @return Boolean
	 */
	public Boolean getIgnoredFlowCollectionGlobally();

	/**
	 * Get Ignored Allowed Flows
	 *
	 * @return Boolean
	 */
	public Boolean getIgnoredAllowedFlows();

	/**
	 * Get Ignored Blocked Flows
	 *
	 * @return Boolean
	 */
	public Boolean getIgnoredBlockedFlows();

	/**
	 * Get Ignored Layer2 Flows
	 *
	 * @return Boolean
	 */
	public Boolean getIgnoredLayer2Flows();

	/**
	 * Get Ignored Port Set
	 *
	 * @return String
	 */
	public String getIgnoredPortSet();

	/**
	 * Get Ignored Source IP Set
	 *
	 * @return String
	 */
	public String getIgnoredSourceIPSet();

	/**
	 * Get Ignored Destination IP Set
	 *
	 * @return String
	 */
	public String getIgnoredDestIPSet();

	/**
	 * Get Ignored Source Containers
	 *
	 * @return List<ObjectInfoFlowFilterDto> -  list of containers
	 */
	public List<ObjectInfoFlowFilterDto> getIgnoredSourceContainers();

	/**
	 * Get Ignored Destination Containers
	 *
	 * @return List<ObjectInfoFlowFilterDto> -  list of containers
	 */
	public List<ObjectInfoFlowFilterDto> getIgnoredDestinationContainers();

	/**
	 * Get Ignored Service Containers
	 *
	 * @return List<ObjectInfoFlowFilterDto> -  list of containers
	 */
	public List<ObjectInfoFlowFilterDto> getIgnoredServiceContainers();

	/**
	 * Clear the members of the flow filter
	 */
	public void clearFlowFilter();

	/**
	 * Publish the flow filter
	 */
	public void publishFlowFilter();

	/**
	 * Delete the flows for the given context
	 */
	public long deleteFlowsForContext(String networkContainerId);

	/**
	 * Get flow lock
	 */
	public Object getFlowLock();

   /**
    * Get the flow filter
    *
    * @return FlowFilter
    */
	public FlowFilter getFlowFilter();

	/**
	 * Is flow capture feature turned on?
	 *
	 * @return boolean
	 */
	public boolean isFlowEnabled();

	/**
	 * Get the flow collection interval
	 *
	 * @return int
	 */
	public int getCollectionInterval();

	/**
	 * Get the max flow message size
	 *
	 * @return int
	 */
	public int getMaxFlowMessageSize();

	/**
	 * Takes the same vnic id that getVnicInfo and removeVnicInfo use.
	 */
	public void addVnicInfo(String vnicId);

	/**
	 * Counterpart of addVnicInfo for the same vnic id.
	 */
	public void removeVnicInfo(String vnicId);

	/**
	 * Get the vnic info
	 *
	 * @param vnicId
	 * @return
	 */
	public FlowVnicInfo getVnicInfo(String vnicId);

	/**
	 * Initialize the flow config
	 */
	public void initFlowConfig();

	/**
	 * Get the flow count
	 *
	 * @return long
	 */
	public long getFlowCount();
}
