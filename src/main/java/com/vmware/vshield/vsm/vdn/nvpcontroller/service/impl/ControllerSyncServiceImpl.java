/*
 * Reconciles logical-router state between the system database, read through the edge/VDR query
 * service, and the controller API, and pushes the result to hosts. A bulk run diffs every router
 * on both sides, splits the work into batches by LIF count and wraps each batch in a task of a
 * returned Job. A single-edge run builds one spec and picks its operation from a controller
 * lookup. Both paths end in syncLogicalRouterBySyncSpec, which may run the work under an edge
 * publish lock before syncLogicalRouterBySyncSpecInternal applies the router operation, then
 * relays, LIFs, routes and a host resync. Failures come back as SyncLogicalRouterError values
 * rather than exceptions.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.VdrManagerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LocalEgressConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerSyncService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.IEdgePublishService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpVdrApi;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.SynchronizeL3StateToControllerTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec.DhcpRelayConfigSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec.FullLifSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec.FullSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec.LifSyncSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.SyncLogicalRouterError;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.SyncOp;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryServiceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stateless Spring service apart from its injected collaborators; all per-run state lives on the
 * LogicalRouterSyncSpec and LifSyncSpec objects passed between methods, whose syncOp, uuid and
 * relay fields are changed in place as the sync proceeds.
 */
@Service
public class ControllerSyncServiceImpl implements ControllerSyncService {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Controller-side API: reads and writes logical routers, LIFs and LIF attachments.
     */
    @Autowired
    private NvpVdrApi nvpVdrApi;

    /**
     * System-side source of the sync specs, and the store that receives new router, LIF and DHCP
     * relay UUIDs after controller objects are created.
     */
    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    /**
     * Host and VDR manager operations: VDR instance lookup and creation, DHCP relays, static
     * routes and LIF attributes.
     */
    @Autowired
    private VdrManagerService vdrManagerService;

    @Autowired
    private VdrManagerFacade vdrManagerFacade;

    /**
     * Optional bean; when it is absent every sync runs directly without taking an edge publish
     * lock.
     */
    @Autowired(required = false)
    private IEdgePublishService edgePublishLockService;

    /**
     * Shared mapper used only to render configs as JSON for log lines.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Builds the full diff now, at call time, so the controller is queried before the Job runs;
     * the Job's tasks only carry the precomputed specs.
     */
    @Override
    public Job syncAllLogicalRoutersAsJob(int batchSize, int maxNumThreads, boolean alwaysSync) {
        String name = "Synchronize L3 state to controller";
        Job job = new Job(name, name);

        FullSyncSpec fullSyncSpec = buildSyncTasksForAllLogicalRouters(alwaysSync);
        List<List<LogicalRouterSyncSpec>> syncSpecList = divideTasks(batchSize, maxNumThreads, fullSyncSpec);
        // Nothing to remove, add or sync yields null rather than an empty Job, so callers must
        // check for null.
        if (syncSpecList.isEmpty()) {
            return null;
        }

        int taskNo = 0;
        for (List<LogicalRouterSyncSpec> syncSpecs : syncSpecList) {
            // Pre-increment numbers tasks from 1; with three batches the tasks are numbered 1, 2
            // and 3, matching the numbering in divideTasks' log output.
            SynchronizeL3StateToControllerTask task = new SynchronizeL3StateToControllerTask(syncSpecs, ++taskNo);
            job.addTask(task, null);
        }

        return job;
    }

    /**
     * Sorts routers into three lists: ADD for routers known only to the system (or lacking a
     * UUID), SYNC or SYNC_CONFIG for routers on both sides, and REMOVE for routers only the
     * controller has.
     */
    private FullSyncSpec buildSyncTasksForAllLogicalRouters(boolean alwaysSync) {
        // Query the controller all logical routers and query the edge manager
        // database for all edges and vdr instances

        logger.info("Compute sync operation for logical routers");

        // Need full LIF data for computing diff.
        final boolean isLiteVersion = false;
        // Page size for the paged controller read; the full result is collected into one map keyed
        // by router UUID.
        final int pageSize = 50;

        Map<String, LogicalRouterConfig> onControllerMap = nvpVdrApi.getAllLogicalRouters(isLiteVersion, pageSize);
        List<LogicalRouterSyncSpec> onSystem = edgeVdrQueryService.getLogicalRouterSyncSpecs(null);

        List<LogicalRouterSyncSpec> onlyOnSystem = new ArrayList<LogicalRouterSyncSpec>();
        List<LogicalRouterSyncSpec> onBoth = new ArrayList<LogicalRouterSyncSpec>();

        /*
         * Determine sync operation for LRs that are common to both controller
         * and system database.
         */
        Set<String> onController = onControllerMap.keySet();
        // Edge ids of routers matched on both sides, kept so that a leftover controller router
        // naming one of these edges is not deleted.
        List<String> onBothEdgeIdsList = new ArrayList<>();
        for (LogicalRouterSyncSpec lrouter : onSystem) {
            // The UUID may be null or empty for edges whose config predates the UUID field; such
            // routers fall through to ADD.
            String lrouterId = lrouter.lrouterConfig.getUuid();

            // Handle the case of edge config which did not
            // have logical-router UUID field.
            if (lrouterId != null && !lrouterId.isEmpty()
                    && onController.contains(lrouterId)) {
                LogicalRouterConfig lrouterOnSystem = lrouter.lrouterConfig;
                LogicalRouterConfig lrouterOnController = onControllerMap.get(lrouterId);

                // Stored on the spec so the later LIF diff in buildSyncTasksForAllLifs can force
                // SYNC on LIFs too.
                lrouter.alwaysSync = alwaysSync;
                // SYNC means the router-level config is pushed to the controller; SYNC_CONFIG
                // skips that push but still runs the host, relay, LIF and route steps in
                // syncLogicalRouterBySyncSpecInternal.
                if (alwaysSync || !lrouterOnSystem.equals(lrouterOnController)) {
                    lrouter.syncOp = SyncOp.SYNC;
                } else {
                    lrouter.syncOp = SyncOp.SYNC_CONFIG;
                }

                onBoth.add(lrouter);
                onBothEdgeIdsList.add(lrouter.edgeId);

                // Remove from onController so that eventually we know the
                // remaining LRs that only exist in controller.
                onController.remove(lrouterId);
            } else {
                // LR edge to be installed or is installed without uuid
                // Add it as missing
                lrouter.syncOp = SyncOp.ADD;
                // An ADD router gets a newly created controller router, and its new UUID is
                // written back to the database in addMissingLogicalRouterToController.
                onlyOnSystem.add(lrouter);
            }
        }

        // LRs left only on the controller are orphans to be removed
        List<LogicalRouterSyncSpec> onlyOnController = new ArrayList<LogicalRouterSyncSpec>();
        // After the loop, removals through the key-set view leave only the UUIDs that no system
        // router claimed.
        for (String lrouterId : onController) {
            LogicalRouterConfig logicalRouterConfig = onControllerMap.get(lrouterId);
            // The edge-assist name is compared with system edge ids: if edge-5 was matched under
            // UUID A and the controller also holds UUID B named edge-5, B is skipped rather than
            // removed.
            String edgeIdOnController = logicalRouterConfig.getEdgeAssistName();
            if (onBothEdgeIdsList.contains(edgeIdOnController)) {
                // Skip orphans whose edge is already synced under another UUID.
                logger.debug("Skipping removal of orphan logical router instance with edgeAssistId-{} and lrouterUuid-{}.", edgeIdOnController,
                        lrouterId);
                continue;
            }
            // REMOVE specs are built from the controller's config alone, and
            // syncLogicalRouterBySyncSpecInternal only deletes the router for them.
            onlyOnController.add(new LogicalRouterSyncSpec(SyncOp.REMOVE, logicalRouterConfig));
        }

        logger.info("Found Logical routers to be sync'ed:");
        // Guard avoids formatting the capped lists when INFO is off; topList limits each list to
        // its first five entries.
        if (logger.isEnabled(Level.INFO)) {
            logger.info("  Only on contoller: {} (max:5)", onlyOnController.size());
            for (LogicalRouterSyncSpec lrouter : CollectionUtils.topList(onlyOnController, 5)) {
                logger.info("    - {}", lrouter);
            }

            logger.info("  Only on system: {} (max:5)", onlyOnSystem.size());
            for (LogicalRouterSyncSpec lrouter : CollectionUtils.topList(onlyOnSystem, 5)) {
                logger.info("    - {}", lrouter);
            }

            logger.info("  On both system & controller: {} (max:5)", onBoth.size());
            for (LogicalRouterSyncSpec lrouter : CollectionUtils.topList(onBoth, 5)) {
                logger.info("    - {}", lrouter);
            }
        }

        // removeOrphan, addMissing and syncExisting are consumed in that order by divideTasks.
        FullSyncSpec fullSyncSpec = new FullSyncSpec();
        fullSyncSpec.removeOrphan = onlyOnController;
        fullSyncSpec.addMissing = onlyOnSystem;
        fullSyncSpec.syncExisting = onBoth;
        return fullSyncSpec;
    }

    /**
     * Compute the sync spec of all LIFs for a particular logical router based
     * on LIFs

     * @param lrouter
     */
    private FullLifSyncSpec buildSyncTasksForAllLifs(LogicalRouterSyncSpec lrouter, boolean addOnly, boolean needToCreateLifBacking) {
        // When addOnly is set no controller read is made; otherwise LIFs are diffed against the
        // controller by UUID, giving ADD, SYNC, NO_OP or REMOVE, and NO_OP LIFs are left out of
        // the returned spec.
        logger.info("Compute sync operation for LIFs in logical router: {}", lrouter);
        // addOnly follows a router ADD: the controller router was just created, so every system
        // LIF must be created on it.
        if (addOnly) {
            for (LifSyncSpec lif : lrouter.lifsOnSystem) {
                lif.syncOp = SyncOp.ADD;
            }
            logger.info("Re-create entire logical router (plus LIFs): {}  (max:5)", lrouter);
            for (LifSyncSpec lif : CollectionUtils.topList(lrouter.lifsOnSystem, 5)) {
                logger.info("    {}", lif);
            }
            FullLifSyncSpec fullSyncSpec = new FullLifSyncSpec();
            fullSyncSpec.removeOrphan = Collections.emptyList();
            fullSyncSpec.addMissing = lrouter.lifsOnSystem;
            fullSyncSpec.syncExisting = Collections.emptyList();
            return fullSyncSpec;
        }

        // For a router that went through ADD this is already the new UUID, set in
        // addMissingLogicalRouterToController.
        String lrouterId = lrouter.lrouterConfig.getUuid();

        final int pageSize = 50;

        // Controller LIFs for this router, keyed by LIF UUID and read 50 per page.
        Map<String, LogicalRouterPortConfig> onControllerMap = nvpVdrApi.getAllLifs(lrouterId, pageSize);

        Set<String> onController = onControllerMap.keySet();
        List<LifSyncSpec> onlyOnSystem = new ArrayList<LifSyncSpec>();
        List<LifSyncSpec> onBoth = new ArrayList<LifSyncSpec>();
        List<LifSyncSpec> sameLifs = new ArrayList<LifSyncSpec>();

        boolean alwaysSync = lrouter.alwaysSync;

        for (LifSyncSpec lif : lrouter.lifsOnSystem) {
            String lifId = lif.lifConfig.getUuid();
            if (onController.contains(lifId)) {
                LogicalRouterPortConfig lifOnSystem = lif.lifConfig;
                LogicalRouterPortConfig lifOnController = onControllerMap.get(lifId);
                // Forced or differing port config goes straight to SYNC without reading the
                // attachment.
                if (alwaysSync || !lifOnSystem.equals(lifOnController)) {
                    lif.syncOp = SyncOp.SYNC;
                    onBoth.add(lif);
                } else {
                    // Same LIF config; compare the LIF attachments as well.
                    LifAttachment lifFieldsOnController = nvpVdrApi.getLifAttachment(lrouterId, lifId);
                    // A VDR instance just created on the hosts has no LIF backings, so matching
                    // LIFs are still synced to get them programmed.
                    if (needToCreateLifBacking) {
                        //We are updating the VdrInstance along with logical router Port.
                        logger.info("Sync all LIFs as VDR Instance was missing on DB.");
                        lif.syncOp = SyncOp.SYNC;
                        onBoth.add(lif);
                    } else if (!lif.lifFields.equals(lifFieldsOnController)) {
                        lif.syncOp = SyncOp.SYNC;
                        onBoth.add(lif);
                    } else {
                        // NO_OP LIFs are only counted and logged; syncLifBySyncSpec rejects NO_OP,
                        // so they must stay out of the returned lists.
                        lif.syncOp = SyncOp.NO_OP;
                        sameLifs.add(lif);
                        logger.debug("  skip: LIF same on both: {}", lif);
                    }
                }

                // Removal through the key-set view leaves, after the loop, only LIF UUIDs the
                // system did not claim.
                onController.remove(lifId);
            } else {
                // A LIF whose UUID the controller does not know is recreated and gets a new UUID
                // written back in addMissingLifToController.
                lif.syncOp = SyncOp.ADD;
                onlyOnSystem.add(lif);
            }
        }

        List<LifSyncSpec> onlyOnController = new ArrayList<LifSyncSpec>();
        for (String lifId : onController) {
            // LifSyncSpec is an inner class, so orphan specs are bound to this router's spec
            // through the qualified new.
            onlyOnController.add(lrouter.new LifSyncSpec(SyncOp.REMOVE, onControllerMap.get(lifId)));
        }

        logger.debug("Expect to sync the following LIFs for lrouter: {}", lrouter);
        // Counts are logged at INFO, but individual LIFs only at DEBUG.
        if (logger.isEnabled(Level.INFO)) {
            logger.info("  Only on contoller(To delete from controller): {} (max:5)", onlyOnController.size());
            for (LifSyncSpec lif : CollectionUtils.topList(onlyOnController, 5)) {
                logger.debug("    {}", lif);
            }

            logger.info("  Only on system(To create new on Controller): {} (max:5)", onlyOnSystem.size());
            for (LifSyncSpec lif : CollectionUtils.topList(onlyOnSystem, 5)) {
                logger.debug("    {}", lif);
            }

            logger.info("  On both system & controller(Sync/Update LIFs on controller): {} (max:5)", onBoth.size());
            for (LifSyncSpec lif : CollectionUtils.topList(onBoth, 5)) {
                logger.debug("    {}", lif);
            }

            logger.info("  Same on both (skipped/no update required on controller): {} (max:5)", sameLifs.size());
            for (LifSyncSpec lif : CollectionUtils.topList(sameLifs, 5)) {
                logger.debug("    {}", lif);
            }
        }

        // sameLifs is excluded, so syncAllLifs sees only LIFs that need a controller call.
        FullLifSyncSpec fullSyncSpec = new FullLifSyncSpec();
        fullSyncSpec.removeOrphan = onlyOnController;
        fullSyncSpec.addMissing = onlyOnSystem;
        fullSyncSpec.syncExisting = onBoth;
        return fullSyncSpec;
    }

    /**
     * Worked example: orphans present, maxNumThreads 4 becomes 3; routers with 10, 20, 5, 40 and 5
     * LIFs total 80, and 80/3 = 26 beats batchSize 20; buckets close at [10,20], [5,40] and a tail
     * [5], giving four tasks counting the orphan list.
     */
    private List<List<LogicalRouterSyncSpec>> divideTasks(int batchSize, int maxNumThreads, FullSyncSpec fullSyncSpec) {
        List<List<LogicalRouterSyncSpec>> taskList = new ArrayList<List<LogicalRouterSyncSpec>>();

        // All orphan removals go into one task regardless of how many there are.
        if (!fullSyncSpec.removeOrphan.isEmpty()) {
            taskList.add(fullSyncSpec.removeOrphan);

            // One thread fewer is left for the remaining tasks
            maxNumThreads -= 1;
            if (maxNumThreads < 1) {
                maxNumThreads = 1;
            }
        }

        // Calculate how many batchSize
        // Each thread maxes it out with at least batchSize LIFs
        List<LogicalRouterSyncSpec> missingOrExistingSyncSpecs = new ArrayList<LogicalRouterSyncSpec>(fullSyncSpec.addMissing);
        missingOrExistingSyncSpecs.addAll(fullSyncSpec.syncExisting);

        // Calculate total number of LIFs
        int totalLifs = 0;
        for (LogicalRouterSyncSpec lrouterSyncSpec : missingOrExistingSyncSpecs) {
            totalLifs += lrouterSyncSpec.lifsOnSystem.size();
        }

        // (max 'optimal', min 'batchSize')
        int newBatchSize = totalLifs / maxNumThreads;
        if (newBatchSize > batchSize) {
            batchSize = newBatchSize;
        }

        logger.info("optimal LIFs / task: {}, maxNumThreads: {}", batchSize, maxNumThreads);

        List<LogicalRouterSyncSpec> bucket = new ArrayList<LogicalRouterSyncSpec>();
        int freeBucketSpace = batchSize;
        // Greedy packing: a bucket closes once its LIF total reaches batchSize, so a bucket may
        // overshoot by its last router's LIFs, and routers with no LIFs never close one.
        for (LogicalRouterSyncSpec lrouterSyncSpec : missingOrExistingSyncSpecs) {
            bucket.add(lrouterSyncSpec);
            freeBucketSpace -= lrouterSyncSpec.lifsOnSystem.size();

            if (freeBucketSpace <= 0) {
                taskList.add(bucket);
                bucket = new ArrayList<LogicalRouterSyncSpec>();
                freeBucketSpace = batchSize;
            }
        }
        // The last partial bucket becomes its own task.
        if (!bucket.isEmpty()) {
            taskList.add(bucket);
        }

        logger.info("Spliting sync into {} tasks:", taskList.size());
        int taskNo = 0;
        for (List<LogicalRouterSyncSpec> syncSpecs : taskList) {
            logger.info("  task {}: # logical routers: {} (max:5)", ++taskNo, syncSpecs.size());
            for (LogicalRouterSyncSpec lrouter : CollectionUtils.topList(syncSpecs, 5)) {
                logger.info("    - {}", lrouter);
            }
        }

        return taskList;
    }

    @Override
    public SyncLogicalRouterError syncLogicalRouterByEdgeId(String lrouterEdgeId, boolean flapControlVmConnection, boolean skipEdgeLock) {
        // Null or empty ids, and edges with no router spec, are both rejected with the edge id as
        // the message.
        if (Utils.isNullOrEmpty(lrouterEdgeId)) {
            throw new IllegalArgumentException(lrouterEdgeId);
        }

        // Query database for sync spec
        LogicalRouterSyncSpec syncSpec = edgeVdrQueryService.getLogicalRouterSyncSpec(lrouterEdgeId);
        if (syncSpec == null) {
            // no vdr for this edge
            throw new IllegalArgumentException(lrouterEdgeId);
        }
        // Caller flags are copied onto the spec; skipEdgeLock makes syncLogicalRouterBySyncSpec
        // bypass the publish lock.
        syncSpec.skipEdgeLock = skipEdgeLock;
        syncSpec.flapControlVmConnection = flapControlVmConnection;
        logger.info("SYNC logical router with lrUuid: {} vdrId: {} name:{} isUniversal:{} localEgress:{} lifCount: {} dhcpRelayCount:{} staticRouteCount: {} flapContVmConnection: {}",
                syncSpec.lrouterConfig.getUuid(), syncSpec.lrouterConfig.getEdgeAssistId(), syncSpec.lrouterConfig.getEdgeAssistName(), syncSpec.lrouterConfig.getGlobal(),
                syncSpec.lrouterConfig.getLocalEgressConfig(), syncSpec.lifsOnSystem.size(),
                syncSpec.dhcpRelayConfigs.size(), syncSpec.staticRoutes.size(), syncSpec.flapControlVmConnection);

        // What to do
        LogicalRouterConfig lrouterConfig = nvpVdrApi.getLogicalRouter(syncSpec.lrouterConfig.getUuid());
        if (lrouterConfig == null) {
            syncSpec.syncOp = SyncOp.ADD;
        } else {
            syncSpec.syncOp = lrouterConfig.equals(syncSpec.lrouterConfig) ? SyncOp.SYNC_CONFIG : SyncOp.SYNC;
        }

        // Sync
        return syncLogicalRouterBySyncSpec(syncSpec);
    }

    @Override
    public List<SyncLogicalRouterError> syncLogicalRoutersBySyncSpecs(Collection<LogicalRouterSyncSpec> syncSpecs) {
        List<SyncLogicalRouterError> errors = new ArrayList<>();

        for (LogicalRouterSyncSpec syncSpec : syncSpecs) {
            SyncLogicalRouterError error = syncLogicalRouterBySyncSpec(syncSpec);
            if (error != null) {
                errors.add(error);
            }
        }

        return errors;
    }

    private SyncLogicalRouterError syncLogicalRouterBySyncSpec(LogicalRouterSyncSpec lrouter) {
        // The lock path needs an edge id, no skipEdgeLock and a lock service; the wrapping task is
        // given this service and the spec, and its errors are read back once the lock service
        // reports it ran.
        if (lrouter.edgeId != null && !lrouter.skipEdgeLock && edgePublishLockService != null) {
            // invoke thru locking publish service.
            ControllerSyncTaskForEdge task = new ControllerSyncTaskForEdge(this, lrouter);
            logger.debug("Initiating controller sync  and accquiring lock", lrouter.edgeId);
            boolean hasExecuted = edgePublishLockService.lockAndRunControllerSyncTask(lrouter.edgeId, task);
            if (hasExecuted) {
                logger.debug("Finished controller sync  and released lock", lrouter.edgeId);
                return task.getSyncErrors();
            } else {
                // A false result is reported as no error: the log message treats the sync as left
                // to the pending publish task.
                logger.info("Skipping sync for logical router edge {}; sync will be taken care by pending  publish task", lrouter.edgeId);
                return null;
            }
        } else {
            return syncLogicalRouterBySyncSpecInternal(lrouter);
        }

    }

    /**
     * Package-private; performs the sync itself with no locking, and is what
     * syncLogicalRouterBySyncSpec calls when the lock path is not taken.
     */
    SyncLogicalRouterError syncLogicalRouterBySyncSpecInternal(LogicalRouterSyncSpec lrouter) {
        logger.info("Sync logical router: {} alwaysSync:{} flapVmConn: {}", lrouter, lrouter.alwaysSync, lrouter.flapControlVmConnection);

        SyncLogicalRouterError error = null;

        // Try to sync logical router config with controller
        switch (lrouter.syncOp) {
        case ADD:
            error = addMissingLogicalRouterToController(lrouter);
            break;
        case REMOVE:
            return removeOrphanLogicalRouterFromController(lrouter);
        case SYNC:
            error = syncLogicalRouterOnBoth(lrouter);
            break;
        case SYNC_CONFIG:
            break;
        default:
            throw new IllegalArgumentException(String.format("Invalid SyncOp: %s", lrouter.syncOp));
        }

        // A router-level failure stops here, so LIFs are never pushed to a router that could not
        // be created or updated.
        if (error != null) {
            // Bail out now if there are errors with logical router configuration
            return error;
        }

        // Order matters: host creation yields the LIF backing flag, the relay sync rewrites LIF
        // relay UUIDs before LIFs are sent, and old relays are deleted only after LIFs point at
        // the new ones; any runtime exception in these steps is reported as a SYNC error.
        try {
            // Sync all the Lifs of the LR
            boolean needToCreateLifBacking = createLogicalRouterOnHost(lrouter);
            syncLogicalRouterDhcpRelayConfigs(lrouter);
            error = syncAllLifs(lrouter, needToCreateLifBacking);

            // Update static routes configs.
            syncLogicalRouterRoutingConfigs(lrouter);
            removeOrphanDhcpRelayFromController(lrouter);

            if (lrouter.syncOp != SyncOp.REMOVE) {
                boolean flapControlVmConnection = lrouter.flapControlVmConnection;
                vdrManagerFacade.resyncLogicalRouterToHosts(lrouter.lrouterConfig.getUuid(), flapControlVmConnection);
            }

            // Universal routers also get their universal version updated on the edge record.
            if (lrouter.lrouterConfig.getGlobal()) {
                edgeVdrQueryService.updateUniversalVersion(lrouter.edgeId);
            }

            // LIF failures do not stop the route, relay cleanup, host resync or version steps; the
            // LIF error is returned only after those have run.
            if (error == null) {
                return null;
            } else {
                return error;
            }
        } catch (RuntimeException e) {
            // Runtime exceptions LR on both failed to sync
            return new SyncLogicalRouterError(lrouter.lrouterConfig.getUuid(), SyncOp.SYNC, e);
        }
    }

    /**
     * Returns true only when no VDR instance was found by edge-assist name and one was created;
     * that flag makes LIF sync program host backings through updateLifAttributes instead of
     * updateLifInTxn.
     */
    private boolean createLogicalRouterOnHost(LogicalRouterSyncSpec lrouter) {

      boolean needToCreateLifBacking = false;
      logger.info("Vdr Controller SYNC:: Find VDR with edge assist name: {}", lrouter.lrouterConfig.getEdgeAssistName());

      VdrInstance vdrInstance = vdrManagerService.getVdrInstanceNoThrow(lrouter.lrouterConfig.getEdgeAssistName());
      // If the VDR instance is missing from the database, create the logical router on the hosts.
      if(vdrInstance == null) {
          logger.warn("Vdr Controller SYNC:: Vdr instance not found in DB. Hence create new instance");
          LogicalRouterConfig lrouterConfig = lrouter.lrouterConfig;
          // Creates the router on hosts with the router's current UUID, which for an ADD router is
          // the newly created controller UUID.
          vdrManagerService.createLogicalRouterOnHosts(lrouterConfig.getUuid(), lrouterConfig.getEdgeAssistId(),
                  lrouterConfig.getEdgeAssistName(), lrouterConfig.getAuthToken(), lrouterConfig.getGlobal(), lrouterConfig.getLocalEgressConfig().getLocalEgressRequired());
          needToCreateLifBacking = true;
      }
        return needToCreateLifBacking;
    }

    /**
     * Example: controller has relays r1 and r2; config relay r1 syncs with null, and the vnic 3
     * relay comes back as r9, so r1 is kept, r2 is queued for deletion and LIFs on vnic 3 get r9.
     */
    private void syncLogicalRouterDhcpRelayConfigs(LogicalRouterSyncSpec lrouter) {
        String edgeId = lrouter.edgeId;
        Map<String, ?> relayOnController = vdrManagerService.getAllDhcpRelay(EdgeVdrQueryServiceManager.getIdFromEdgeId(edgeId));
        // Removals from this key-set view shrink the delete candidates; ids still present after
        // the loop are queued for deletion.
        Set<String> relayIdOnController = relayOnController.keySet();
        logger.info("Total {} dhcp relay found on controller for edge:{} ", relayIdOnController.size(), edgeId);

        try {
            Map<Integer, String> updatedDhcpRelayUuids = new HashMap<>();

            for (DhcpRelayConfigSpec config : lrouter.dhcpRelayConfigs) {
                logger.info("#### ControllerSync:SyncDhcpRelay: dhcpConfig: {} ###", writeInJsonFormatNoThrow(config.relayConfig));
                // A non-null UUID means the relay was recreated under that UUID; its old UUID
                // stays among the delete candidates unless another config removes it.
                String newDhcpRelayUuid = vdrManagerService.syncDhcpRelay(config.relayConfig);

                // A new UUID means the relay was recreated; otherwise keep the existing relay off the delete list.
                if (newDhcpRelayUuid != null) {
                    updatedDhcpRelayUuids.put(config.vnicIndex, newDhcpRelayUuid);
                    edgeVdrQueryService.updateDhcpRelayUuid(edgeId, config.vnicIndex, newDhcpRelayUuid);
                } else {
                    relayIdOnController.remove(config.relayConfig.getUuid());
                }
            }

            // Point LIFs at the new DHCP relay UUIDs.
            if (!updatedDhcpRelayUuids.isEmpty()) {
                for (LifSyncSpec lif : lrouter.lifsOnSystem) {
                    Integer vnicIndex = lif.vnicIndexOrBridgeId;
                    // LIFs with no vnic or bridge index, or an index without a new relay, keep
                    // their current relay UUID.
                    if (vnicIndex != null &&  updatedDhcpRelayUuids.containsKey(vnicIndex)) {
                        String newDhcpRelayUuid = updatedDhcpRelayUuids.get(vnicIndex);
                        lif.lifConfig.setDhcpRelayUuid(newDhcpRelayUuid);
                    }
                }
            }
        } catch (RuntimeException e) {
            // Rethrown wrapped so syncLogicalRouterBySyncSpecInternal reports it as a SYNC error;
            // when this happens no ids are queued for deletion.
            logger.error(e, "Error updating DHCP relay.");
            throw new RuntimeException("Error updating DHCP relay.", e);
        }

        // To Sync dhcp relay to be removed from controller
        lrouter.dhcpRelayToBeDeleted.addAll(relayIdOnController);
    }

    private void removeOrphanDhcpRelayFromController(LogicalRouterSyncSpec lrouter) {
        // Each deletion is independent: a failure is logged and the loop moves on, and the
        // database mapping is removed only after the controller delete returns.
        for (String relayId : lrouter.dhcpRelayToBeDeleted) {
            try {
                logger.info("Deleting orphan dhcp relay from controller with id:{} ", relayId);
                vdrManagerService.deleteDhcpRelay(relayId);
                edgeVdrQueryService.removeDhcpRelayUuid(lrouter.edgeId, relayId);
            } catch (RuntimeException e) {
                logger.error(e, "Error {} occured while deleting orphan DHCP relay object : {} from controller, but moving ahead...",
                                e.getLocalizedMessage(), relayId);
            }
        }
    }

    private void syncLogicalRouterRoutingConfigs(LogicalRouterSyncSpec lrouter) {
        // Update static routes configs.
        try {
            // Pushes the full static route list for the router; a failure aborts the rest of the
            // router sync through the outer catch.
            vdrManagerService.syncRoutingConfig(lrouter.lrouterConfig.getUuid(), lrouter.staticRoutes);
        } catch (RuntimeException e) {
            logger.error(e, "Error updating static routes.");
            throw new RuntimeException("Error updating static routes.", e);
        }
    }

    private SyncLogicalRouterError addMissingLogicalRouterToController(LogicalRouterSyncSpec lrouter) {
        // Kept so a failure can be reported under the UUID the system held before creation.
        String oldLrouterUuid = lrouter.lrouterConfig.getUuid();
        String newLrouterUuid = null;

        try{
            LogicalRouterConfig lrouterConfig = lrouter.lrouterConfig;
            LocalEgressConfig localEgress = lrouterConfig.getLocalEgressConfig();

            logger.info("ControllerSync: Added missing logical router: edgeAssistId: {} edgeAssistName: {} displayName: {} global: {} localEgress: {} locale: {}",
                    lrouterConfig.getEdgeAssistId(), lrouterConfig.getEdgeAssistName(), lrouterConfig.getDisplayName(), lrouterConfig.getGlobal(),
                    localEgress.getLocalEgressRequired(), localEgress.getDefaultEgressLocale());


            // Any runtime exception here leaves newLrouterUuid null, so the catch block skips
            // cleanup because nothing was created.
            newLrouterUuid = nvpVdrApi.createLogicalRouter(
                    lrouterConfig.getEdgeAssistId(),
                    lrouterConfig.getEdgeAssistName(),
                    lrouterConfig.getDisplayName(),
                    lrouterConfig.getGlobal(),
                    localEgress.getLocalEgressRequired(),
                    localEgress.getDefaultEgressLocale(),
                    lrouterConfig.getMulticast());

            // Must run before setUuid: updateLRouterUuid reads the spec's UUID as the old id to
            // replace with the new one.
            updateLRouterUuid(lrouter, newLrouterUuid, lrouter.lrouterConfig);

            // Later steps in this sync, such as host creation, LIF creation and routes, use this
            // new UUID.
            lrouter.lrouterConfig.setUuid(newLrouterUuid);
            logger.info("  Added missing logical router: {}, new Logical router UUID: {}", lrouter, newLrouterUuid);
            return null;
        } catch (RuntimeException e) {
            logger.warn(e, "Sync controller error: cannot create missing logical router to controller: {}", lrouter);
            // A non-null UUID means the controller create succeeded and the database update
            // failed, so the new router is deleted to avoid leaving an orphan.
            if (newLrouterUuid != null) {
                // Created new lrouter, but partially failed.  Needs to be cleaned up
                logger.warn("New missing logical router already created and needs to be cleanup: {} [new: {}]", lrouter, newLrouterUuid);
                try {
                    // Expect additional exception that will mask out the root error
                    nvpVdrApi.deleteLogicalRouter(newLrouterUuid);
                } catch (RuntimeException e2) {
                    logger.warn(e2, "Error trying to clean up newly partially create logical router {} [new: {}]", lrouter, newLrouterUuid);
                }
            }
            return new SyncLogicalRouterError(oldLrouterUuid, SyncOp.ADD, e);
        }
    }

    @Transactional
    private void updateLRouterUuid(LogicalRouterSyncSpec lrouter, String newLrouterUuid, LogicalRouterConfig lrouterConfig) {
        edgeVdrQueryService.updateLrouterUuid(lrouter.edgeId, newLrouterUuid);
        vdrManagerService.updateLrouterId(
                            lrouter.lrouterConfig.getUuid(),
                            newLrouterUuid,
                            lrouterConfig);

    }

    private SyncLogicalRouterError removeOrphanLogicalRouterFromController(LogicalRouterSyncSpec lrouter) {
        // The returned error carries REMOVE so callers can tell a failed delete from a failed add
        // or update.
        String lrouterId = lrouter.lrouterConfig.getUuid();
        try {
            logger.info("ControllerSync: Removing orphan local router id: {}", lrouterId);
            nvpVdrApi.deleteLogicalRouter(lrouterId);
            return null;
        } catch (RuntimeException e) {
            logger.warn(e, "Sync controller error: cannot remove orphan logical router [{}] from controller.", lrouterId);
            return new SyncLogicalRouterError(lrouterId, SyncOp.REMOVE, e);
        }
    }

    private SyncLogicalRouterError syncLogicalRouterOnBoth(LogicalRouterSyncSpec lrouter) {
        // Updates only router-level fields on the controller; LIFs, relays and routes are handled
        // by later steps.
        LogicalRouterConfig lrouterConfig = lrouter.lrouterConfig;
        String lrouterId = lrouterConfig.getUuid();

        try {
            LocalEgressConfig localEgress = lrouterConfig.getLocalEgressConfig();
            logger.info("ControllerSync: Sync logical router for id: {} edgeAssistId: {} edgeAssistName: {} displayName: {} global: {} localEgress: {} locale: {}",
                    lrouterId, lrouterConfig.getEdgeAssistId(), lrouterConfig.getEdgeAssistName(), lrouterConfig.getDisplayName(),
                    lrouterConfig.getGlobal(), localEgress.getLocalEgressRequired(), localEgress.getDefaultEgressLocale());

            nvpVdrApi.updateLogicalRouter(
                    lrouterId,
                    lrouterConfig.getEdgeAssistId(),
                    lrouterConfig.getEdgeAssistName(),
                    lrouterConfig.getDisplayName(),
                    lrouterConfig.getGlobal(),
                    localEgress.getLocalEgressRequired(),
                    localEgress.getDefaultEgressLocale(),
                    lrouterConfig.getMulticast());
            logger.info("logical router [{}] (excluding LIFs) sync'ed successfully.", lrouterId);
            return null;
        } catch (RuntimeException e) {
            logger.warn(e, "Sync controller error: cannot sync logical router [{}] to controller.", lrouterId);
            return new SyncLogicalRouterError(lrouterId, SyncOp.SYNC, e);
        }
    }

    private SyncLogicalRouterError syncAllLifs(LogicalRouterSyncSpec lrouter, boolean needToCreateLifBacking) {
        // (Re)Compute LIF differences
        // Sync LIF on controller for actual logical router
        boolean addOnly = (lrouter.syncOp == SyncOp.ADD) ? true : false;
        FullLifSyncSpec fullSyncSpec = buildSyncTasksForAllLifs(lrouter, addOnly, needToCreateLifBacking);

        List<LifSyncSpec> syncSpecs= new ArrayList<LifSyncSpec>();
        // Removals run first, then creates, then updates.
        syncSpecs.addAll(fullSyncSpec.removeOrphan);
        syncSpecs.addAll(fullSyncSpec.addMissing);
        syncSpecs.addAll(fullSyncSpec.syncExisting);

        // We will collect LIF failures accumulated there
        SyncLogicalRouterError lrouterSyncError = new SyncLogicalRouterError(lrouter.lrouterConfig.getUuid(), SyncOp.SYNC, null);

        // Now execute each operation separately
        logger.info("Sync all LIFs, need to sync: {}", syncSpecs.size());
        for (LifSyncSpec lif : syncSpecs) {
            syncLifBySyncSpec(lrouterSyncError, lrouter.lrouterConfig.getUuid(), lif, needToCreateLifBacking);
        }

        if (lrouterSyncError.lifFailures.isEmpty()) {
            return null;
        } else {
            // With two failed LIFs the message reads "Unable to sync 2 LIFs for logical router
            // [uuid]".
            lrouterSyncError.error = new RuntimeException(
                    String.format("Unable to sync %d LIFs for logical router [%s]", lrouterSyncError.lifFailures.size(), lrouter.lrouterConfig.getUuid()));
            return lrouterSyncError;
        }
    }

    private void syncLifBySyncSpec(SyncLogicalRouterError lrouterSyncError, String lrouterId, LifSyncSpec lif, boolean needToCreateLifBacking) {
        logger.info("Sync'ing LIF: {}", lif);
        // Only ADD, REMOVE and SYNC are expected here, since NO_OP LIFs are filtered out earlier.
        switch (lif.syncOp) {
        case ADD:
            addMissingLifToController(lrouterSyncError, lrouterId, lif, needToCreateLifBacking);
            break;
        case REMOVE:
            removeOrphanLifFromController(lrouterSyncError, lrouterId, lif);
            break;
        case SYNC:
            syncLifOnBoth(lrouterSyncError, lrouterId, lif, needToCreateLifBacking);
            break;
        default:
            throw new IllegalArgumentException(String.format("Invalid SyncOp: %s", lif.syncOp));
        }
    }

    private void removeOrphanLifFromController(SyncLogicalRouterError lrouterSyncError, String lrouterId, LifSyncSpec lif) {
        // A failed delete is recorded as a REMOVE LIF error and the remaining LIFs still run.
        String lifId = lif.lifConfig.getUuid();

        try {
            nvpVdrApi.deleteLif(lrouterId, lifId);
            logger.info("  Removed orphan LIF: {}", lif);
        } catch (RuntimeException e) {
            logger.warn(e, "Sync controller error: cannot remove orphan LIF from controller: {}", lif);
            lrouterSyncError.addLifError(lifId, SyncOp.REMOVE, e);
        }
    }

    private void addMissingLifToController(SyncLogicalRouterError lrouterSyncError, String lrouterId, LifSyncSpec lif, boolean needToCreateLifBacking) {

            // Stays null until createLif returns, which tells the catch block whether a controller
            // LIF must be cleaned up.
            String newLifUuid = null;
        try {
            logger.info("#### ControllerSync:addMissingLif: LIF create displayName:{} ipAddress: {} dhcpUuid: {} ###",
                    lif.lifConfig.getDisplayName(),
                    StringUtils.join(lif.lifConfig.getIpAddresses(), ","),
                    lif.lifConfig.getDhcpRelayUuid());

            newLifUuid = nvpVdrApi.createLif(lrouterId,
                    lif.lifConfig.getDisplayName(), lif.lifConfig.getIpAddresses(),
                    lif.lifConfig.getDhcpRelayUuid());

            // Program the LIF attributes on the hosts, except for multicast control LIFs.
            if (!VdrLifType.MULTICAST_CONTROL_LIF.equals(lif.lifType)) {
                // A freshly created VDR instance needs its LIF backings programmed through
                // updateLifAttributes; otherwise the host update runs through updateLifInTxn.
                if (needToCreateLifBacking) {
                    vdrManagerService.updateLifAttributes(lif.pgMoid, null, lrouterId, newLifUuid,
                            lif.lifFields, false);
                    logger.debug("Added missing LIF backing  for network : {}, routerId: {} ", lif.pgMoid, lrouterId);
                } else {
                    vdrManagerService.updateLifInTxn(lif.pgMoid, null, lrouterId,
                            newLifUuid, lif.lifFields);
                }
            }
            logger.info("#### ControllerSync:addMissingLif: LIF attribute create for Lif: {} lifAttachment: {} ###", newLifUuid, writeInJsonFormatNoThrow(lif.lifFields));

            // Multicast control LIFs use the attachment overload without a port group.
            if (!VdrLifType.MULTICAST_CONTROL_LIF.equals(lif.lifType)) {
                nvpVdrApi.updateLif(lif.pgMoid, lrouterId, newLifUuid, lif.lifFields);
            } else {
                nvpVdrApi.updateLif(lrouterId, newLifUuid, lif.lifFields);
            }

            // The database gets the new LIF UUID only after every controller and host step
            // succeeded, keyed by edge, vnic or bridge index and LIF type.
            edgeVdrQueryService.updateLifUuid(lif.getEdgeId(), lif.vnicIndexOrBridgeId, newLifUuid, lif.lifType);

            logger.info("  Added missing LIF: {}, new LIF UUID: {}", lif, newLifUuid);
        } catch (RuntimeException e) {
            logger.warn(e, "Sync controller error: cannot create missing LIF from controller:{}", lif);
            if (newLifUuid != null) {
                // Created new LIF, but partially failed.  Needs to be cleaned up
                logger.warn("New missing LIF already created and needs to be cleanup: {} [new: {}]", lif, newLifUuid);
                try {
                    nvpVdrApi.deleteLif(lrouterId, newLifUuid);
                } catch (RuntimeException e2) {
                    logger.warn(e2, "Error trying to clean up newly partially create LIF {} [new: {}]", lif, newLifUuid);
                }
            }
            // Reported under the LIF's old UUID, the one the system knows it by.
            lrouterSyncError.addLifError(lif.lifConfig.getUuid(), SyncOp.ADD, e);

        }
    }

    private void syncLifOnBoth(SyncLogicalRouterError lrouterSyncError, String lrouterId, LifSyncSpec lif, boolean needToCreateLifBacking) {
        // The LIF keeps its UUID, so unlike the add path nothing is written back to the database.
        String lifId = lif.lifConfig.getUuid();
        try {
            logger.info("#### ControllerSync:SyncLifOnBoth: LIF update for lif: {} lifConfig: {} ###", lifId, writeInJsonFormatNoThrow(lif.lifConfig));
            // First pushes the port config; the attachment is pushed afterwards through the
            // lifFields overloads.
            nvpVdrApi.updateLif(lrouterId, lifId, lif.lifConfig);

            // Same host-side branching as addMissingLifToController: multicast control LIFs are
            // skipped and the backing flag picks the update call.
            if (!VdrLifType.MULTICAST_CONTROL_LIF.equals(lif.lifType)) {
                if (needToCreateLifBacking) {
                    vdrManagerService.updateLifAttributes(lif.pgMoid, null, lrouterId, lifId,
                            lif.lifFields, false);
                    logger.debug("Added missing LIF backing  for network : {}, routerId: {} ", lif.pgMoid, lrouterId);
                } else {
                    vdrManagerService.updateLifInTxn(lif.pgMoid, null, lrouterId,
                            lifId, lif.lifFields);
                }
            }
            logger.info("#### ControllerSync:SyncLifOnBoth: LIF attribute update for lif: {} lifAttachment: {} ###", lifId, writeInJsonFormatNoThrow(lif.lifFields));

            if (!VdrLifType.MULTICAST_CONTROL_LIF.equals(lif.lifType)) {
                nvpVdrApi.updateLif(lif.pgMoid, lrouterId, lifId, lif.lifFields);
            } else {
                nvpVdrApi.updateLif(lrouterId, lifId, lif.lifFields);
            }

            logger.info("  Sync'ed common LIF: {}", lif);
        } catch (RuntimeException e) {
            logger.warn(e, "Cannot sync an existing LIF: {}", lif);
            lrouterSyncError.addLifError(lifId, SyncOp.SYNC, e);
        }
    }

    /**
     * Serializes values for log lines only; returns null for null input or any serialization
     * failure so logging never throws.
     */
    private String writeInJsonFormatNoThrow(Object value) {
        if (value == null) {
            return null;
        }

        try {
            return mapper.writeValueAsString(value);
        } catch (Exception e) {
            return null;
        }
    }
}
