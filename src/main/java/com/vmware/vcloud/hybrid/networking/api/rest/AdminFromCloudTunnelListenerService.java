package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerListType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerType;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

@Path("/admin/hybrid/fromCloudTunnelListener")
public interface AdminFromCloudTunnelListenerService {
	/**
	 * Create a listener record
	 * @param createParams FromCloudTunnelListener with POST parameters
	 * @return  Response on fromCloudTunnelListener URI
	 */
	@POST
	@Consumes(value = { "application/vnd.vmware.vcloud.fromCloudTunnelListenerCreateParams+xml"})
	@Produces(value = { "application/vnd.vmware.vcloud.fromCloudTunnelListener+xml"})
	@Deprecated
	public CreatedResponse<FromCloudTunnelListenerType> createFromCloudTunneListener(JAXBElement<FromCloudTunnelListenerCreateParamsType> createParams);

	/**
	 * Get a fromCloudTunnelListener
	 * @param id extracted from fromCloudTunnelListener public URI
	 * @return FromCloudTunnelListener with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.fromCloudTunnelListener+xml"})
	public JAXBElement<FromCloudTunnelListenerType> getFromCloudTunnelListener(@PathParam("id") String id);

	/**
	 * Get all listener records
	 * @return FromCloudTunnelListenerList with all fromCloudTunnelListeners in system
	 */
	@Path("")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.fromCloudTunnelListenerList+xml"})
	public JAXBElement<FromCloudTunnelListenerListType> getAllFromCloudTunneListeners();

	/**
	 * Delete a listener
	 * @param id extracted from fromCloudTunnelListener public URI
	 */
	@Path("{id}")
	@DELETE
	@Deprecated
	public void deleteFromCloudTunnelListener(@PathParam("id") String id);
}
