/*
 * Refuses requests while maintenance mode is on. It reads the MaintenanceMode mark of the matched
 * resource method, or else of its class, and lets a request through only when the access is ALL.
 */
package com.vmware.vcloud.api.rest.toolkit.jaxrs;

import com.vmware.vcloud.api.rest.annotations.MaintenanceMode;

import java.lang.reflect.Method;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.springframework.core.annotation.AnnotatedElementUtils;

/**
 * While the cell is in maintenance mode, refuses the REST operations that are not marked
 * {@link MaintenanceMode} (on the operation or its resource, or their interfaces) with 503 Service
 * Unavailable.
 */
@Provider
public class MaintenanceModeFilter implements ContainerRequestFilter {

    /**
     * Injected by the JAX-RS runtime and describes the resource method matched for the current
     * request.
     */
    @Context
    private ResourceInfo resourceInfo;

    /**
     * Volatile, so a change made by setInMaintenance on one thread is seen by request threads at
     * once.
     */
    private volatile boolean inMaintenance;

    public void setInMaintenance(boolean inMaintenance) {
        this.inMaintenance = inMaintenance;
    }

    @Override
    public void filter(ContainerRequestContext requestContext) {
        // Any access other than ALL is refused, including an unmarked operation, which counts as
        // NONE.
        if (inMaintenance && access() != MaintenanceMode.Access.ALL) {
            requestContext.abortWith(Response.status(Response.Status.SERVICE_UNAVAILABLE)
                    .entity("The cell is in maintenance mode").type(MediaType.TEXT_PLAIN).build());
        }
    }

    private MaintenanceMode.Access access() {
        Method method = resourceInfo.getResourceMethod();
        // A mark on the method, found through its interfaces and superclasses as well, takes
        // precedence over one on the class.
        MaintenanceMode mark = AnnotatedElementUtils.findMergedAnnotation(method, MaintenanceMode.class);
        if (mark == null) {
            mark = AnnotatedElementUtils.findMergedAnnotation(resourceInfo.getResourceClass(), MaintenanceMode.class);
        }
        // With no mark anywhere, the operation counts as NONE, so it is refused during
        // maintenance.
        return mark == null ? MaintenanceMode.Access.NONE : mark.value();
    }
}
