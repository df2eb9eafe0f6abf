package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.SyncLogicalRouterError;

/**
 * Syncs one logical router with the controller cluster, run by the edge publish service while it
 * holds the edge's lock. The errors of the run are kept for the caller.
 */
public class ControllerSyncTaskForEdge implements Runnable {

    private final ControllerSyncServiceImpl syncService;
    private final LogicalRouterSyncSpec syncSpec;
    private SyncLogicalRouterError syncErrors;

    public ControllerSyncTaskForEdge(ControllerSyncServiceImpl syncService, LogicalRouterSyncSpec syncSpec) {
        this.syncService = syncService;
        this.syncSpec = syncSpec;
    }

    @Override
    public void run() {
        syncErrors = syncService.syncLogicalRouterBySyncSpecInternal(syncSpec);
    }

    public SyncLogicalRouterError getSyncErrors() {
        return syncErrors;
    }
}
