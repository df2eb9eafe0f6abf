/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * calling a behavior of a runtime defined entity.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.BehaviorInvocation;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/1.0.0/entities")
@Produces("application/json")
@Consumes("application/json")
public interface DefinedInterfaceBehaviorsApi {

    @POST
    @Path("/{id}/behaviors/{behaviorId}/invocations")
    void invokeDefinedEntityBehavior(@PathParam("id") String id, @PathParam("behaviorId") String behaviorId,
                                     BehaviorInvocation invocation);
}
