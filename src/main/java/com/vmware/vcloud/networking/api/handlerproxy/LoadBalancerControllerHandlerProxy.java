/*
 * Sets the handler contract for registering, updating and unregistering load balancer controllers.
 * Each of the three plain methods gets a default body that throws on every call. Its Async twin
 * takes the same arguments and returns a TaskSpec. The controllers are not scoped to a gateway:
 * every call takes a body, a loadBalancerControllerId, or both.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerControllerApi;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerControllersApi;
import com.vmware.vcloud.rest.openapi.model.LoadBalancerController;

/**
 * loadbalancer controller Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface LoadBalancerControllerHandlerProxy extends LoadBalancerControllersApi, LoadBalancerControllerApi {

    /**
     * Throws on every call; unregisterLoadBalancerControllerAsync takes the same single id.
     */
    default void unregisterLoadBalancerController(String loadBalancerControllerId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateLoadBalancerController(LoadBalancerController loadBalancerController,
                                              String loadBalancerControllerId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Registration takes only the body and no id, and throws; registerLoadBalancerControllerAsync
     * mirrors that one argument.
     */
    default void registerLoadBalancerController(LoadBalancerController loadBalancerController) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    TaskSpec unregisterLoadBalancerControllerAsync(String loadBalancerControllerId);
    TaskSpec updateLoadBalancerControllerAsync(LoadBalancerController loadBalancerController,
                                               String loadBalancerControllerId);
    TaskSpec registerLoadBalancerControllerAsync(LoadBalancerController loadBalancerController);
}
