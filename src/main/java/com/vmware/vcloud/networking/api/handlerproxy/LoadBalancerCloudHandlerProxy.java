package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerCloudApi;
import com.vmware.vcloud.rest.openapi.api.LoadBalancerCloudsApi;
import com.vmware.vcloud.rest.openapi.model.LoadBalancerCloud;

/**
 * loadbalancer cloud Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface LoadBalancerCloudHandlerProxy extends LoadBalancerCloudsApi, LoadBalancerCloudApi {

    /**
     * Unregister, update and register all throw. Each has an Async form with the same arguments.
     */
    default void unregisterLoadBalancerCloud(String loadBalancerCloudId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateLoadBalancerCloud(LoadBalancerCloud loadBalancerCloud, String loadBalancerCloudId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void registerLoadBalancerCloud(LoadBalancerCloud loadBalancerCloud) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Each returns a TaskSpec. Unregister takes only the cloud id, and register takes only the
     * body.
     */
    TaskSpec updateLoadBalancerCloudAsync(LoadBalancerCloud loadBalancerCloud, String loadBalancerCloudId);
    TaskSpec unregisterLoadBalancerCloudAsync(String loadBalancerCloudId);
    TaskSpec registerLoadBalancerCloudAsync(LoadBalancerCloud loadBalancerCloud);
}
