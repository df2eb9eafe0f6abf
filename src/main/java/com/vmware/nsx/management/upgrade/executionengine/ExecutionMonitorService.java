/*
 * Callbacks through which execution reports what happens to upgrade units, groups and components.
 * Unit events (failure, progress, completion, errors, version) identify the unit by a node id
 * together with a compute collection id.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.management.common.exceptions.ErrorClass;

import java.util.List;

public interface ExecutionMonitorService {

    void onNodeFailure(String nodeId, String computeCollectionId, String errorMessage);

    void onGroupComplete(String groupId);

    void onProgressUpdate(String nodeId, String computeCollectionId, int percentCompleted, String message);

    void setCompletion(String nodeId, String computeCollectionId);

    void onComponentComplete(String componentId);

    void onErrorUpdate(String nodeId, String computeCollectionId, List<ErrorClass> errors);

    void onVersionUpdate(String nodeId, String computeCollectionId, String version);

}
