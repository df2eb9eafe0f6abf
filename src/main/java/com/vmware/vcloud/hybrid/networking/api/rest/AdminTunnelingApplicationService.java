package com.vmware.vcloud.hybrid.networking.api.rest;

import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationListType;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationRegisterParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationType;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.xml.bind.JAXBElement;

@Path("/admin/hybrid/tunnelingApplication")
public interface AdminTunnelingApplicationService {
	/**
	 * Register a tunnelingApplication record
	 * @param registerParams TunnelingApplicationRegisterParams with POST parameters
	 * @return  Response on TunnelingApplication URI
	 */
	@POST
	@Consumes(value = { "application/vnd.vmware.vcloud.tunnelingApplicationRegisterParams+xml"})
	@Produces(value = { "application/vnd.vmware.vcloud.tunnelingApplication+xml"})
	@Deprecated
	public CreatedResponse<TunnelingApplicationType> registerTunnelingApplication(JAXBElement<TunnelingApplicationRegisterParamsType> registerParams);

	/**
	 * Get a tunnelingApplication record
	 * @param id uuid of the tunnelingApplication
	 * @return TunnelingApplication with specified id
	 */
	@Path("{id}")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.tunnelingApplication+xml"})
	public JAXBElement<TunnelingApplicationType> getTunnelingApplication(@PathParam("id") String id);

	/**
	 * Get all tunnelingApplication records
	 * @return TunnelingApplications recordedList with all tunnelingApplication records in system
	 */
	@Path("")
	@GET
	@Deprecated
	@Produces(value = { "application/vnd.vmware.vcloud.tunnelingApplicationList+xml"})
	public JAXBElement<TunnelingApplicationListType> getTunnelingApplications();

	/**
	 * Delete a tunnelingApplication record
	 * @param id extracted from tunnelingApplication public URI
	 */
	@Path("{id}")
	@DELETE
	@Deprecated
	public void unregisterTunnelingApplication(@PathParam("id") String id);
}
