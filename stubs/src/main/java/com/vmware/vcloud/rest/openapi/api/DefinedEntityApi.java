/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * reading and updating runtime defined entities.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.DefinedEntities;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Path("/1.0.0/entities")
@Produces("application/json")
@Consumes("application/json")
public interface DefinedEntityApi {

    @GET
    @Path("/{id}")
    DefinedEntity getDefinedEntity(@PathParam("id") String id);

    @PUT
    @Path("/{id}")
    DefinedEntity updateDefinedEntity(DefinedEntity entity, @PathParam("id") String id,
                                      @QueryParam("invokeHooks") Boolean invokeHooks);

    @GET
    @Path("/types/{vendor}/{nss}/{version}")
    DefinedEntities getDefinedEntitiesByEntityType(@PathParam("vendor") String vendor,
                                                   @PathParam("nss") String nss,
                                                   @PathParam("version") String version,
                                                   @QueryParam("page") Integer page,
                                                   @QueryParam("pageSize") Integer pageSize,
                                                   @QueryParam("filter") String filter,
                                                   @QueryParam("sortAsc") String sortAsc,
                                                   @QueryParam("sortDesc") String sortDesc);
}
