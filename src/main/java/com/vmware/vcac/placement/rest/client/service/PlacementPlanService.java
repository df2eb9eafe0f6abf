package com.vmware.vcac.placement.rest.client.service;

import com.vmware.vcac.placement.rest.stubs.PlacementPlan;
import com.vmware.vcac.placement.rest.stubs.PlacementPlanStatusUpdate;
import com.vmware.vcac.placement.rest.stubs.PlacementPlanWorkloadStatusUpdate;
import com.vmware.vcac.placement.rest.stubs.PlacementRequest;
import com.vmware.vcac.placement.rest.stubs.PlacementState;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

/**
 * Service that provides operations on placement plans.
 */
public class PlacementPlanService extends AbstractService {

	// Service URLs:
	private static final String PLACEMENT_SERVICE_AVAILABLITY_URL = "advancedPlacementAvailability";
	private static final String PLACEMENT_PLANS_URL = "plans";
	/**
	 * Used only when validateOnly is true; the flag is substituted into the query string.
	 */
	private static final String PLACEMENT_PLANS_WITH_VALIDATION_URL = "plans?validateOnly={validateOnly}";
	private static final String PLACEMENT_PLAN_URL = "plans/{planId}";

	private static final String PLACEMENT_PLAN_STATUS_URL = "plans/{planId}/state/{state}";
	private static final String PLACEMENT_PLAN_WORKLOAD_STATUS_URL = "plans/{planId}/workloads/{workloadId}/state/{state}";

	public PlacementPlanService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Validate a placement request.
	 * 
	 * @param request
	 *            The request that will be validated.
	 * @return A placement plan with potential error details.
	 */
	public PlacementPlan validatePlacementRequest(final PlacementRequest request) {
		return doRequestPlacementPlan(request, true);
	}

	/**
	 * Create a placement plan.
	 * 
	 * @param request
	 *            The requested placement data.
	 * @return The new placement plan (e.g. placement plan ID).
	 */
	public PlacementPlan requestPlacementPlan(final PlacementRequest request) {
		return doRequestPlacementPlan(request, false);
	}

	/**
	 * Abort a placement plan.
	 * 
	 * @param planId
	 *            Placement plan ID.
	 */
	public void abortPlacementPlan(final String planId) {
		Assert.notNull(planId, "planId is required");

		// Abort is a DELETE on the plan resource itself.
		delete(PLACEMENT_PLAN_URL, planId);
	}

	/**
	 * Update the status of a created placement plan.
	 * 
	 * @param planId
	 *            The ID of the placement plan to update.
	 * @param state
	 *            The new state of the placement plan.
	 * @param updateDetails
	 *            Additional data regarding this update.
	 */
	public void updatePlacementPlanStatus(final String planId, final PlacementState state, PlacementPlanStatusUpdate updateDetails) {
		Assert.notNull(planId, "planId is required");
		Assert.notNull(state, "state is required");

		// updateDetails is not checked and may be null; it is sent as the PATCH body, and no
		// response body is read (Void). URI arguments must stay in template order: planId, then
		// state.
		patch(PLACEMENT_PLAN_STATUS_URL, updateDetails, Void.class, planId, state);
	}

	/**
	 * Update the status of a workload placement.
	 * 
	 * @param planId
	 *            The ID of the placement plan the workload belongs to.
	 * @param workloadId
	 *            The ID of the workload to update.
	 * @param state
	 *            The new state of the placement workload.
	 * @param updateDetails
	 *            Additional data regarding this update.
	 */
	public void updatePlacementPlanWorkloadStatus(final String planId, final String workloadId, final PlacementState state,
			PlacementPlanWorkloadStatusUpdate updateDetails) {
		Assert.notNull(planId, "planId is required");
		Assert.notNull(workloadId, "workloadId is required");
		Assert.notNull(state, "state is required");

		// updateDetails is not checked and is sent as the PATCH body. URI arguments must stay in
		// template order: planId, workloadId, state.
		patch(PLACEMENT_PLAN_WORKLOAD_STATUS_URL, updateDetails, Void.class, planId, workloadId, state);
	}

	/**
	 * Check availability of the advanced placement engine.
	 * 
	 * @return true, if the placement engine is available, otherwise false.
	 */
	public boolean checkAdvancedPlacementAvailability() {
		// The Boolean result is unboxed to boolean, so a null result throws NullPointerException
		// instead of returning false.
		return get(PLACEMENT_SERVICE_AVAILABLITY_URL, Boolean.class);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Tools
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Request placement plan (used for plan and validation requests).
	 * 
	 * @param request
	 *            The placement plan request.
	 * @param validateOnly
	 *            True, if only validation is required.
	 * @return The placement plan.
	 */
	private PlacementPlan doRequestPlacementPlan(final PlacementRequest request, boolean validateOnly) {
		// All checks run before the request is built, so an incomplete request fails locally
		// without contacting the service.
		Assert.notNull(request, "request is required");
		Assert.notNull(request.getTenantId(), "tenantId is required");
		Assert.notNull(request.getSubtenantId(), "subtenantId is required");
		Assert.notNull(request.getRequestingServiceId(), "requestingServiceId is required");
		Assert.notNull(request.getRequestBindingId(), "requestBindingId is required");
		Assert.notNull(request.getBlueprintExternalId(), "request blueprint ID is required");
		// The null check must come before isEmpty(), which would otherwise throw
		// NullPointerException on a null list.
		Assert.notNull(request.getRequestComponents(), "request components are required");
		Assert.isTrue(!request.getRequestComponents().isEmpty(), "request components are required");

		if (validateOnly) {
			// validateOnly is always true on this branch. Real plan requests use the plain URL, so
			// no validateOnly parameter is sent at all.
			return postForObject(PLACEMENT_PLANS_WITH_VALIDATION_URL, request, PlacementPlan.class, validateOnly);
		} else {
			return postForObject(PLACEMENT_PLANS_URL, request, PlacementPlan.class);
		}
	}

}
