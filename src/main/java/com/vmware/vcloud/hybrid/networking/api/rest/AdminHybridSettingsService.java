package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.schema_v1_5.HybridSettingsType;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * A single settings document at /admin/hybrid/settings, with no id in the path. PUT consumes and
 * produces the same hybridSettings media type that GET returns.
 */
@Path("/admin/hybrid/settings")
public interface AdminHybridSettingsService {
	/**
	 * Get settings controlling hybrid features of the platform
	 *
	 * @return HybridSettings managing hybrid capabilities
	 */
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.hybridSettings+xml"})
	public HybridSettingsType getSettings();

	/**
	 * Update settings controlling hybrid features of the platform
	 *
	 * @param settings the new settings
	 * @return HybridSettings managing hybrid capabilities
	 */
	@PUT
	@Deprecated
	@Consumes(value = { "application/vnd.vmware.vcloud.hybridSettings+xml"})
	@Produces(value = { "application/vnd.vmware.vcloud.hybridSettings+xml"})
	public HybridSettingsType updateSettings(HybridSettingsType settings);
}
