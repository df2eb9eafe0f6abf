package com.vmware.vcloud.api.framework.web;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * The API's login, {@code POST /api/sessions}: the API's security filter chain has logged the
 * caller in (a basic login as user@organization), and its security context repository answers
 * with the new session's id in the x-vcloud-authorization header and the tenant's session cookie.
 */
@Path("sessions")
public class SessionsResource {

    @POST
    public Response login() {
        return Response.ok().build();
    }
}
