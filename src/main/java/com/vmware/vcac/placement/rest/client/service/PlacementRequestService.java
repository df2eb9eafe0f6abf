package com.vmware.vcac.placement.rest.client.service;

import com.vmware.vcac.placement.rest.stubs.PlacementRequestDetails;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

/**
 * Service that provides operations on placement requests.
 */
public class PlacementRequestService extends AbstractService {

	// URLs:
	private static final String PLACEMENT_REQUEST_DETAILS_BY_PROVIDER_BINDING_URL = "/providers/{providerId}/requests/{requestBindingId}/details";

	public PlacementRequestService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Get the details of a placement request that was created for a provider binding request.
	 * 
	 * @param providerId
	 *            The ID of the invoking service.
	 * @param requestBindingId
	 *            The binding ID of the provider.
	 * @return The placement details.
	 */
	public PlacementRequestDetails getPlacementRequestDetailsByProviderBinding(final String providerId, final String requestBindingId) {
		// Both ids fill path placeholders. They are checked before any request is sent.
		Assert.notNull(providerId, "providerId is required");
		Assert.notNull(requestBindingId, "requestBindingId is required");

		// URI arguments follow template order: providerId, then requestBindingId.
		return get(PLACEMENT_REQUEST_DETAILS_BY_PROVIDER_BINDING_URL, PlacementRequestDetails.class, providerId, requestBindingId);
	}

}
