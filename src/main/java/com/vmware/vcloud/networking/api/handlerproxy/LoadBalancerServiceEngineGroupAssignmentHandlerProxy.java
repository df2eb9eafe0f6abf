/*
 * Sets the handler contract for assignments of load balancer service engine groups. Create, update
 * and delete each pair a void default body that throws on every call with an Async method that
 * takes the same arguments and returns a TaskSpec. The entities are addressed only by
 * assignmentId, with no gateway or group id in these signatures. Nothing is stored here, so an
 * implementation only has to write the three Async members.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerServiceEngineGroupAssignmentApi;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerServiceEngineGroupAssignmentsApi;
import com.vmware.vcloud.rest.openapi.model.LoadBalancerServiceEngineGroupAssignment;

/**
 * LoadBalancerServiceEngineGroupAssignment Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface LoadBalancerServiceEngineGroupAssignmentHandlerProxy extends  LoadBalancerServiceEngineGroupAssignmentsApi,
                                                                        LoadBalancerServiceEngineGroupAssignmentApi {

    /**
     * Throws on every call; deleteServiceEngineGroupAssignmentAsync takes the same assignmentId.
     */
    default void deleteServiceEngineGroupAssignment(String assignmentId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateServiceEngineGroupAssignment(LoadBalancerServiceEngineGroupAssignment lbSegAssignment, String assignmentId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Creation takes only the assignment body and throws; its Async twin has the same single
     * parameter.
     */
    default void createServiceEngineGroupAssignment(LoadBalancerServiceEngineGroupAssignment lbSegAssignment) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    TaskSpec deleteServiceEngineGroupAssignmentAsync(String assignmentId);
    TaskSpec updateServiceEngineGroupAssignmentAsync(LoadBalancerServiceEngineGroupAssignment lbSegAssignment,
                                                     String assignmentId);
    TaskSpec createServiceEngineGroupAssignmentAsync(LoadBalancerServiceEngineGroupAssignment lbSegAssignment);
}
