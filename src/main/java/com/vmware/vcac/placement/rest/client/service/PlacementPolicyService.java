package com.vmware.vcac.placement.rest.client.service;

import com.vmware.vcac.placement.rest.stubs.PlacementPolicy;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import org.springframework.util.Assert;

/**
 * Service that provides access to placement engine configuration data (placement policy)
 */
public class PlacementPolicyService extends AbstractService {

	protected final static String PLACEMENT_ENDPOINT_URL = "/placementpolicy";

	public PlacementPolicyService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Get placement engine configuration data (placement policy)
	 * 
	 * @return the placement policy
	 */
	public PlacementPolicy get() {
		// Resolves to the inherited get(String, Class), not to this no-argument method.
		return get(PLACEMENT_ENDPOINT_URL, PlacementPolicy.class);
	}

	/**
	 * Create placement policy for a tenant
	 * 
	 * @param policyDetails
	 *            Details of a placement engine configuration
	 */
	public void create(PlacementPolicy policyDetails) {
		// Spring's Assert throws IllegalArgumentException. The check must precede getTenantId(),
		// which would otherwise throw NullPointerException.
		Assert.notNull(policyDetails, "Invalid placement data.");
		post(PLACEMENT_ENDPOINT_URL, policyDetails, policyDetails.getTenantId());
	}

	/**
	 * Update an existing placement policy
	 * 
	 * @param policyDetails
	 *            Details of a placement engine configuration
	 */
	public void update(PlacementPolicy policyDetails) {
		Assert.notNull(policyDetails, "Invalid placement data.");
		// Same endpoint as create: create uses POST, update uses PUT.
		put(PLACEMENT_ENDPOINT_URL, policyDetails, policyDetails.getTenantId());
	}

}
