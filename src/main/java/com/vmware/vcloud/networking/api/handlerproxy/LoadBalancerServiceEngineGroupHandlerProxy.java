/*
 * Sets the handler contract for load balancer service engine groups. Delete, update, create and
 * sync each pair a void default body that throws on every call with an Async method that takes the
 * same arguments and returns a TaskSpec. Every call is keyed by loadBalancerServiceEngineGroupId
 * or takes a body, and none names a gateway. The interface keeps no state and requires no order of
 * calls.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerServiceEngineGroupApi;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerServiceEngineGroupsApi;
import com.vmware.vcloud.rest.openapi.model.LoadBalancerServiceEngineGroup;

/**
 * LoadBalancerServiceEngineGroup Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface LoadBalancerServiceEngineGroupHandlerProxy extends LoadBalancerServiceEngineGroupsApi,
                                                                   LoadBalancerServiceEngineGroupApi {

    /**
     * Throws on every call; deleteServiceEngineGroupAsync takes the same id.
     */
    default void deleteServiceEngineGroup(String loadBalancerServiceEngineGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateServiceEngineGroup(LoadBalancerServiceEngineGroup loadBalancerServiceEngineGroup,
                                            String loadBalancerServiceEngineGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createServiceEngineGroup(LoadBalancerServiceEngineGroup loadBalancerServiceEngineGroup) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Sync takes only the group id, like delete, and also throws; syncServiceEngineGroupAsync is
     * where that work must be written.
     */
    default void syncServiceEngineGroup(String loadBalancerServiceEngineGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    TaskSpec deleteServiceEngineGroupAsync(String loadBalancerServiceEngineGroupId);
    TaskSpec updateServiceEngineGroupAsync(LoadBalancerServiceEngineGroup loadBalancerServiceEngineGroup,
                                             String loadBalancerServiceEngineGroupId);
    TaskSpec createServiceEngineGroupAsync(LoadBalancerServiceEngineGroup loadBalancerServiceEngineGroup);
    /**
     * Returns a TaskSpec for a sync of the group named by loadBalancerServiceEngineGroupId,
     * matching the throwing syncServiceEngineGroup.
     */
    TaskSpec syncServiceEngineGroupAsync(String loadBalancerServiceEngineGroupId);
}
