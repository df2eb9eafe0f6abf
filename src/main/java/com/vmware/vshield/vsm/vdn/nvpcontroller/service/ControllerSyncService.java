/*
 * Declares three ways to sync logical routers: all of them at once as a returned Job using batch
 * size, delay and force settings; a collection of sync specs, returning a list of errors; or one
 * edge id, returning a single error.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.SyncLogicalRouterError;

import java.util.Collection;
import java.util.List;

public interface ControllerSyncService {
    public Job syncAllLogicalRoutersAsJob(int checkBatchSize, int checkTaskDelay, boolean forceSync);

    public List<SyncLogicalRouterError> syncLogicalRoutersBySyncSpecs(Collection<LogicalRouterSyncSpec> syncSpecs);

    public SyncLogicalRouterError syncLogicalRouterByEdgeId(String edgeId, boolean skipPublishLifWithDownstate,
            boolean notSyncAllRelays);
}
