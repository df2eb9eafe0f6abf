package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.annotations.MaintenanceMode;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

@Path("/hybrid/fromCloudTunnel")
public interface FromCloudTunnelService {
	/**
	 * Create a fromCloudTunnel to perform a discovery
	 *
	 * @param orgId id of the org the tunnel is created for
	 * @param data FromCloudTunnel query with POST data
	 * @return Response on fromCloudTunnel URI in 201 response
	 */
	public CreatedResponse<FromCloudTunnelType> createFromCloudTunnel(
			@PathParam("orgId") String orgId,
			JAXBElement<FromCloudTunnelCreateParamsType> data);

	/**
	 * Get a fromCloudTunnel
	 *
	 * @param id extracted from from cloudTunnel public URI
	 * @return FromCloudTunnel with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.fromCloudTunnel+xml"})
	@MaintenanceMode
	public JAXBElement<FromCloudTunnelType> getFromCloudTunnel(@PathParam("id") String id);
	
	/** 
	 * Retrieve a ticket for accessing the fromCloudTunnel for the given tenant
	 * 
	 * @param id extracted from from cloudTunnel public URI
	 * @return ticket for accessing the fromCloudTunnel
	 */
	@Path("{id}/action/acquireTicket")
	@POST
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.hybridTicket+xml"})
	@MaintenanceMode
	public JAXBElement<HybridTicketType> acquireTicket(@PathParam("id") String id);

	/**
	 * Delete a fromCloudTunnel
	 *
	 * @param id extracted from fromCloudTunnel public URI
	 */
	@Path("{id}")
	@DELETE
	@Deprecated
	public void deleteFromCloudTunnel(@PathParam("id") String id);

	/**
	 * Update the endPointTag for an exisiting fromCloudTunnel
	 *
	 * @param id extracted from from cloudTunnel public URI
	 * @param data FromCloudTunnel query with PUT data
	 * @return updated FromCloudTunnel with specified id
	 */
	@Path("{id}")
	@PUT
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.fromCloudTunnel+xml"})
	@Consumes(value = { "application/vnd.vmware.vcloud.fromCloudTunnel+xml"})
	@MaintenanceMode
	public JAXBElement<FromCloudTunnelType> updateFromCloudTunnelEndPointTag(@PathParam("id") String id, JAXBElement<FromCloudTunnelType> data);
}
