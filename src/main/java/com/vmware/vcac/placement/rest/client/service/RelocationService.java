package com.vmware.vcac.placement.rest.client.service;

import com.vmware.vcac.placement.rest.stubs.WorkloadPlacementDestinationDetails;
import com.vmware.vcac.placement.rest.stubs.WorkloadRelocationTargetDetails;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

/**
 * Service that provides operations on workloads used when relocating resources.
 */
public class RelocationService extends AbstractService {

	// URLs
	private static final String RELOCATION_ENDPOINT_URL = "/relocation";
	private static final String CAFE_RESOURCE_RELOCATION_TARGET_DETAILS_URL = "/relocation/cafe/{workloadCafeResourceId}/targetDetails";
	private static final String VSPHERE_INSTANCE_UUID_RELOCATION_TARGET_DETAILS_URL = "/relocation/vSphere/{instanceUUID}/targetDetails";
	protected static final String RELOCATION_EXECUTE_PLACEMENT_PLAN_URL = "/relocation/{providerId}/{providerBindingId}/execute";

	public RelocationService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Get relocation-specific details about a workload. This will take into account the current resource placement ID of Cafe
	 * 
	 * @param workloadCafeResourceId
	 *            - the workload placement ID of workload in Cafe.
	 * @return WorkloadRelocationTargetDetails
	 */
	public WorkloadRelocationTargetDetails getCafeResourceRelocationTargetDetails(String workloadCafeResourceId) {
		// Checked before the request is built, so no call is made without an id.
		Assert.notNull(workloadCafeResourceId, "workloadCafeResourceId is required");
		return get(CAFE_RESOURCE_RELOCATION_TARGET_DETAILS_URL, WorkloadRelocationTargetDetails.class, workloadCafeResourceId);
	}

	/**
	 * Get relocation-specific details about a workload. This will take into account the current resource placement ID of vCenter/vSphere
	 * 
	 * @param instanceUUID
	 *            - the instance UUID of placed VM in vSphere.
	 * @return WorkloadRelocationTargetDetails
	 */
	public WorkloadRelocationTargetDetails getvSphereResourceRelocationTargetDetails(String instanceUUID) {
		// Checked before the request is built, so no call is made without a UUID.
		Assert.notNull(instanceUUID, "instanceUUID is required");
		return get(VSPHERE_INSTANCE_UUID_RELOCATION_TARGET_DETAILS_URL, WorkloadRelocationTargetDetails.class, instanceUUID);
	}

	/**
	 * Executes a placement plan
	 * 
	 * @param providerId
	 *            - Placement plan's ID
	 * @param providerBindingId
	 *            - Placement plan's workload binding ID
	 * @param placementDestination
	 *            - WorkloadPlacementDestinationDetails
	 * @return Execution Request ID
	 */
	public String executePlacementPlan(String providerId, String providerBindingId, WorkloadPlacementDestinationDetails placementDestination) {
		Assert.notNull(providerId, "providerId is required");
		Assert.notNull(providerBindingId, "providerBindingId is required");
		Assert.notNull(placementDestination, "placementDestination is required");
		// The POST returns the location of the new execution request. The request id is taken from
		// the last path segment of that location.
		URI uri = post(RELOCATION_EXECUTE_PLACEMENT_PLAN_URL, placementDestination, providerId, providerBindingId);
		String requestId = parseRequestId(uri);
		return requestId;
	}

	/**
	 * Parse the provider execution request id from the location uri
	 * 
	 * @param requestLocation
	 *            - URI
	 * @return parsed ID
	 */
	private String parseRequestId(final URI requestLocation) {
		// Limit 0 drops trailing empty strings, so "/a/b/42" and "/a/b/42/" both yield "42". A
		// path of only slashes yields no segments, and the index below then throws
		// ArrayIndexOutOfBoundsException. An empty path yields an empty id.
		String[] segments = requestLocation.getPath().split("/", 0);
		// The request ID is the last segment of the path
		return segments[segments.length - 1];
	}

}
