/*
 * A runnable task that pushes the given logical-router sync specs to the controller through
 * ControllerSyncService. It is successful only when that call returns no per-router errors. On a
 * primary replicator it then triggers a full replication sync. Every returned error is logged with
 * its nested LIF failures, even when a later step throws. Any exception is then rethrown.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.replicator.configuration.facade.ReplicatorConfigurationFacade;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerSyncService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.SyncLogicalRouterError;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Runnable task which synchronizes the state of the given logical routers to the controller.
 */
@Configurable
public class SynchronizeL3StateToControllerTask extends AbstractRunnableTask {

    /**
     * Shared by all instances of this task.
     */
    private static Logger logger = Logger.getLogger();

    @Autowired
    private ControllerSyncService controllerSyncService;
    @Autowired
    private ReplicatorConfigurationFacade replicatorConfFacade;

    /**
     * The specs to sync, passed in at construction. They are read in run and never copied here.
     */
    private Collection<LogicalRouterSyncSpec> syncSpecs;
    /**
     * Holds the result of the last sync call. It is null before that call returns, which lets the
     * catch block tell whether there is anything to log.
     */
    private List<SyncLogicalRouterError> errors;

    public SynchronizeL3StateToControllerTask(Collection<LogicalRouterSyncSpec> syncSpecs, int taskNo) {
        // The task number makes names distinct; taskNo 3 gives
        // "SynchronizeL3StateToControllerTask3", which is also used as the description.
        String name = this.getClass().getSimpleName() + taskNo;
        this.setName(name);
        this.setDescription(name);
        this.syncSpecs = syncSpecs;
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        int retryCount = 0;
        return new TaskAttributesImpl(null, 5, -1, true, true, FaultPolicy.Type.RETRY, retryCount, 0,
                FaultPolicy.Type.IGNORE, 0, 0);
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void run() {
        logger.info("Starting SynchronizeL3StateToControllerTask...");
        // Cleared at the start of each run so that a failure before the sync call does not log
        // errors left over from an earlier run.
        errors = null;

        try {
            logger.info("{}: # of logical routers to be sync: {} (max:5)", getName(), syncSpecs.size());
            // Only the first five specs are logged to keep the log short, but the full syncSpecs
            // collection is synced below.
            Collection<LogicalRouterSyncSpec> top5 = CollectionUtils.topList(syncSpecs, 5);
            for (LogicalRouterSyncSpec lrouter : top5) {
                logger.info("    - {}", lrouter);
            }

            long startTime = System.nanoTime();
            errors = controllerSyncService.syncLogicalRoutersBySyncSpecs(syncSpecs);
            // Success is set before the replicator step, so a later exception must set it back to
            // false in the catch block.
            this.setSuccessful(errors.isEmpty());
            long elapsedTime = System.nanoTime() - startTime;
            // Integer division truncates: 2,500,400,000 ns becomes 2500 ms, which the next line
            // logs as 2.5 sec.
            elapsedTime = elapsedTime / 1000000; // convert to milliseconds
            logger.info("Force sync (L3) took: {} sec", elapsedTime / 1000.0);

            // Runs whether or not the controller sync reported errors, but only on the primary
            // replicator.
            if (replicatorConfFacade.isPrimary()) {
                replicatorConfFacade.invokeFullSync();
            }

            if (errors.isEmpty()) {
                logger.info("=== Sync completed successfully.");
            } else {
                logger.error("=== Sync completed with errors:");
                for (SyncLogicalRouterError lrouterError : errors) {
                    logger.error("  lrouter: {}", lrouterError);
                    // Each router error carries its own list of failed logical interfaces, logged
                    // indented beneath it.
                    for (SyncLogicalRouterError.SyncLifError lifError : lrouterError.lifFailures) {
                        logger.error("    - {}", lifError);
                    }
                }
            }
        } catch (RuntimeException e) {
            logger.error(e, "Sync task failed: {}", e.getMessage());
            this.setSuccessful(false);
            // Log all errors even if the task throws exception.
            if (errors != null) {
                for (SyncLogicalRouterError lrouterError : errors) {
                    logger.error("  lrouter: {}", lrouterError);
                    for (SyncLogicalRouterError.SyncLifError lifError : lrouterError.lifFailures) {
                        logger.error("    - {}", lifError);
                    }
                }
            }
            // Rethrown after logging so the caller still sees the failure.
            throw e;
        }
    }
}
