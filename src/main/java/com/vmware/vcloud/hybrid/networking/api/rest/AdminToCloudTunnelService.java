package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.schema_v1_5.AdminToCloudTunnelType;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

/**
 * Admin view of one toCloudTunnel. Refresh is a POST on {id}/action/refresh, not a GET, and it
 * answers with the same admin toCloudTunnel media type as the plain GET.
 */
@Path("/admin/hybrid/toCloudTunnel")
public interface AdminToCloudTunnelService {
	/**
	 * Get a toCloudTunnel
	 * @param id extracted from toCloudTunnel public URI
	 * @return ToCloudTunnel with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.admin.toCloudTunnel+xml"})
	public JAXBElement<AdminToCloudTunnelType> getToCloudTunnel(@PathParam("id") String id);

	/**
	 * Refresh the tunnel associated with a tenant
	 *
	 * @param id extracted from toCloudTunnel public URI
	 * @return ToCloudTunnel with specified id
	 */
	@POST
	@Deprecated
	@Path("{id}/action/refresh")
	@Produces(value = { "application/vnd.vmware.vcloud.admin.toCloudTunnel+xml"})
	public JAXBElement<AdminToCloudTunnelType> refreshTunnel(@PathParam("id") String id);
}
