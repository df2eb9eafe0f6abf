/*
 * Declares one call that runs a ControllerSyncTaskForEdge for an edge id under a lock, returning a
 * boolean.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerSyncTaskForEdge;

public interface IEdgePublishService {

    public boolean lockAndRunControllerSyncTask(final String edgeId, final ControllerSyncTaskForEdge publisher);
}
