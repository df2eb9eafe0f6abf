package com.vmware.vcac.placement.rest.client.service;

import com.vmware.vcac.placement.rest.stubs.DataResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

/**
 * Service that provides operations on placement data.
 */
public class DataService extends AbstractService {

	private static final String DATA_URL = "data";
	private static final String PLAN_DATA_BY_PLAN_ID_URL = "data/plans/{planId}";
	private static final String WORKLOAD_DATA_BY_WORKLOAD_ID_URL = "data/plans/{planId}/workloads/{workloadId}";
	private static final String WORKLOADS_DATA_BY_COMPONENT_ID_URL = "data/plans/{planId}/components/{componentId}";

	public DataService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Get placement data for given plan.
	 * 
	 * @param planId
	 * @return Plan related placement data
	 */
	public DataResponse getPlacementPlanData(String planId) {
		// Checked up front, so a missing id fails with this message and no request is sent.
		Assert.hasText(planId, "planId is required.");
		// planId fills the {planId} placeholder of the template.
		return get(PLAN_DATA_BY_PLAN_ID_URL, DataResponse.class, planId);
	}

	/**
	 * Get placement data for given workload.
	 * 
	 * @param planId
	 * @param workloadId
	 * @return Workload related placement data
	 */
	public DataResponse getWorkloadPlacementPlanData(String planId, String workloadId) {
		Assert.hasText(planId, "planId is required.");
		Assert.hasText(workloadId, "workloadId is required.");
		// URI arguments follow the placeholder order of the template: planId, then workloadId.
		return get(WORKLOAD_DATA_BY_WORKLOAD_ID_URL, DataResponse.class, planId, workloadId);
	}

	/**
	 * Get component placement data for all workloads in given component.
	 * 
	 * @param planId
	 * @param componentId
	 * @return Workloads in Component related placement data
	 */
	public DataResponse getComponentPlacementPlansData(String planId, String componentId) {
		Assert.hasText(planId, "planId is required.");
		Assert.hasText(componentId, "componentId is required.");
		// URI arguments follow the placeholder order: planId, then componentId.
		return get(WORKLOADS_DATA_BY_COMPONENT_ID_URL, DataResponse.class, planId, componentId);
	}

}
