package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.annotations.MaintenanceMode;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelType;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

@Path("/hybrid/toCloudTunnel")
public interface ToCloudTunnelService {
	/**
	 * Create a cloudTunnel to accesss a remote resource from cloud.
	 * In order to identify remote resource dataCenterId and traffic
	 * must be specified.
	 *
	 * @param orgId id of the org the tunnel is created for
	 * @param data ToCloudTunnel query with POST data
	 * @return Response on CloudTunnel in 201 response
	 */
	public CreatedResponse<ToCloudTunnelType> createToCloudTunnel(
			@PathParam("orgId") String orgId,
			JAXBElement<ToCloudTunnelCreateParamsType> data);

	/**
	 * Get a toCloudTunnel
	 *
	 * @param id extracted from to cloudTunnel public URI
	 * @return ToCloudTunnel with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.toCloudTunnel+xml"})
	@MaintenanceMode
	public JAXBElement<ToCloudTunnelType> getToCloudTunnel(@PathParam("id") String id);
	
	/** 
	 * Retrieve a ticket for accessing the toCloudTunnel for the given tenant
	 * 
	 * @param id extracted from to cloudTunnel public URI
	 * @return ticket for accessing the toCloudTunnel
	 */
	@Path("{id}/action/acquireTicket")
	@POST
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.hybridTicket+xml"})
	@MaintenanceMode
	public JAXBElement<HybridTicketType> acquireTicket(@PathParam("id") String id);

	/**
	 * Delete a cloudTunnel
	 *
	 * @param id extracted from CloudTunnel public URI
	 */
	@Path("{id}")
	@DELETE
	@Deprecated
	public void deleteToCloudTunnel(@PathParam("id") String id);
}
