/*
 * Adapts the edge cluster REST interfaces so that create, update and delete go through Async
 * methods returning a TaskSpec. The synchronous defaults throw NotImplementedException.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeClusterApi;
import com.vmware.vcloud.rest.openapi.api.EdgeClustersApi;
import com.vmware.vcloud.rest.openapi.model.EdgeCluster;

public interface EdgeClusterHandlerProxy extends EdgeClusterApi, EdgeClustersApi {
    default void deleteEdgeCluster(String edgeClusterId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createEdgeCluster(EdgeCluster edgeCluster) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateEdgeCluster(EdgeCluster edgeCluster, String edgeClusterId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Unlike the rest of the file, these abstract methods must be implemented; their parameters
     * match the defaults above.
     */
    TaskSpec deleteEdgeClusterAsync(String edgeClusterId);

    TaskSpec createEdgeClusterAsync(EdgeCluster edgeCluster);

    TaskSpec updateEdgeClusterAsync(EdgeCluster edgeCluster, String edgeClusterId);
}
