package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.schema_v1_5.AdminFromCloudTunnelType;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

/**
 * Read-only admin resource. Its only method is GET /admin/hybrid/fromCloudTunnel/{id}, which
 * answers with the admin fromCloudTunnel media type, not the tenant one.
 */
@Path("/admin/hybrid/fromCloudTunnel")
public interface AdminFromCloudTunnelService {
	/**
	 * Get a fromCloudTunnel
	 * @param id extracted from fromCloudTunnel public URI
	 * @return FromCloudTunnel with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.admin.fromCloudTunnel+xml"})
	public JAXBElement<AdminFromCloudTunnelType> getFromCloudTunnel(@PathParam("id") String id);

}
