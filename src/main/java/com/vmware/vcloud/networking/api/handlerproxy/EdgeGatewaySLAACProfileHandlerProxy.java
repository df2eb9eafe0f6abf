package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewaySLAACProfileApi;
import com.vmware.vcloud.rest.openapi.model.SLAACProfile;

/**
 * Edge Gateway SLAAC Profile Proxy
 *
 * <p>
 * Extends the corresponding API. The synchronous API method gets a default implementation
 * that throws {@link NotImplementedException}; the handler does the work in the async
 * method declared here.
 *
 */
public interface EdgeGatewaySLAACProfileHandlerProxy extends EdgeGatewaySLAACProfileApi {

    /**
     * The synchronous SLAAC profile update throws. updateSLAACProfileAsync takes the same profile
     * and gateway id.
     */
    default void updateSLAACProfile(SLAACProfile slAACProfile, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Returns a TaskSpec where the throwing method returns void.
     */
    TaskSpec updateSLAACProfileAsync(SLAACProfile slAACProfile, String gatewayId);
}
