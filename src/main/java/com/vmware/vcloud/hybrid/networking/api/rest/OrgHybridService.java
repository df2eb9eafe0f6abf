package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.annotations.MaintenanceMode;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridOrgType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelType;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

/**
 * Org-scoped hybrid resource. Every method reads orgId from the {orgId} segment of the class path,
 * so a GET on /org/{orgId}/hybrid itself returns the HybridOrg. Method paths start with '/', which
 * JAX-RS joins to the class path the same as without it. Tunnels are created by POST on
 * /toCloudTunnel and /fromCloudTunnel, which take create-params media types and answer with the
 * tunnel type. The control ticket is for one use, so each control action needs a fresh POST to
 * /action/acquireControlTicket.
 */
@Path("/org/{orgId}/hybrid")
public interface OrgHybridService {

	/**
	 * Get hybrid information for Org
	 *
	 * @return HybridOrg data
	 */
	@GET
	@Deprecated
	@Produces(value={"application/vnd.vmware.vcloud.hybridOrg+xml"})
    @MaintenanceMode
	public JAXBElement<HybridOrgType> getHybridOrg(@PathParam("orgId") String orgId);

	/**
	 * Create a cloudTunnel to destinationId to perform a given trafficType.
	 * This form of creation is only utilized for network provider aware tunneling
	 *
	 * @param data ToCloudTunnel query with POST data
	 * @return Response on CloudTunnel in 201 response
	 */
	@POST
	@Deprecated
	@Path("/toCloudTunnel")
	@Consumes(value = {"application/vnd.vmware.vcloud.toCloudTunnelCreateParams+xml"})
	@Produces(value = {"application/vnd.vmware.vcloud.toCloudTunnel+xml"})
	public CreatedResponse<ToCloudTunnelType> createToCloudTunnel(
			@PathParam("orgId") String orgId,
			JAXBElement<ToCloudTunnelCreateParamsType> data);

	/**
	 * Create a fromCloudTunnel to perform a discovery.
	 * This form of creation is onyl utilized for network proivder aware tunneling
	 *
	 * @param data FromCloudTunnel query with POST data
	 * @return Response on fromCloudTunnel URI in 201 response
	 */
	@POST
	@Deprecated
	@Path("/fromCloudTunnel")
	@Consumes(value = {"application/vnd.vmware.vcloud.fromCloudTunnelCreateParams+xml"})
	@Produces(value = {"application/vnd.vmware.vcloud.fromCloudTunnel+xml"})
	public CreatedResponse<FromCloudTunnelType> createFromCloudTunnel(
			@PathParam("orgId") String orgId,
			JAXBElement<FromCloudTunnelCreateParamsType> data);

	/**
	 * Retrieve control ticket for Org Hybrid resource(s)
	 * 
	 * @return A one time use Ticket
	 */
	
	@POST
	@Deprecated
	@Path("/action/acquireControlTicket")
	@Produces(value = {"application/vnd.vmware.vcloud.hybridTicket+xml"})
    @MaintenanceMode
	public JAXBElement<HybridTicketType> acquireControlTicket(@PathParam("orgId") String orgId);
}
