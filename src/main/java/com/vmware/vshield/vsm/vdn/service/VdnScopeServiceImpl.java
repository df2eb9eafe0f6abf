/*
 * Manages transport scopes, which group clusters and the distributed switches behind them: it
 * creates, reads, updates, merges, repairs and deletes scopes and changes their control plane and
 * CDO modes. Quick checks run inline against the cluster, switch and scope DAOs, the inventory and
 * the controller and switch-support services, and throw on the first failure. Longer work is
 * packed into a Job whose tasks are linked by depends-on maps keyed by task name. The Job is
 * created with TaskService.createJob, gets a CdoModeState row through initCdoModeState when CDO
 * tasks are involved, and is scheduled only after that. Repair requests share one in-memory map
 * from scope id to running job id, guarded by a lock on that map. The static forwarding methods at
 * the end hand calls from an Object receiver back to the instance methods.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vdn.dao.CdoModeStateDao;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdnScopeDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;
import com.vmware.vshield.vsm.vdn.model.CdoModeManagementOperation;
import com.vmware.vshield.vsm.vdn.model.CdoModeState;
import com.vmware.vshield.vsm.vdn.model.CdoModeTaskStatus;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.VdrLifVerifier;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.service.task.AbstractVdnRunnableTask;
import com.vmware.vshield.vsm.vdn.service.task.CdoModeManagementTask;
import com.vmware.vshield.vsm.vdn.service.task.MigrateVirtualWireControlModeTask;
import com.vmware.vshield.vsm.vdn.service.task.RepairVirtualWireTask;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;
import com.vmware.vshield.vsm.vdn.utils.VdnLockManager;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VdnScopeServiceImpl implements VdnScopeService {

    /**
     * Used only in create, to mint ids with the "vdnscope" prefix for non-universal scopes. A
     * universal scope gets the fixed id instead.
     */
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    /**
     * Reads, saves, updates and deletes scope rows, and runs the paged, filtered and per-switch
     * scope queries.
     */
    @Autowired
    private VdnScopeDao scopeDao;

    /**
     * Turns the cluster ids carried by request objects into stored clusters, whose switch contexts
     * are then used for validation and switch-id sets.
     */
    @Autowired
    private VdnClusterDao clusterDao;

    @Autowired
    private EventService eventService;

    /**
     * A switch counts as prepped only when this DAO finds a context for its id, checked in
     * validateVdnScope and validateVdnClusters.
     */
    @Autowired
    private VdsContextDao switchDao;

    @Autowired
    public DefaultVcConnection defaultVcConnection;

    /**
     * Looked up for switches during validation and for clusters when datacenters are resolved.
     */
    @Autowired
    private InventoryService inventory;

    /**
     * Every job here goes through createJob first and scheduleJob second, so the state rows tied
     * to the job id can be written in between.
     */
    @Autowired
    private TaskService taskService;

    /**
     * Supplies wire counts for the delete check, removes discarded wires, moves wires between
     * scopes during merge, marks them BAD, and rolls back expands.
     */
    @Autowired
    VirtualWireService virtualWireService;

    /**
     * Persists the destination scope after each source scope is folded into it during merge.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Handed to every expand and shrink task when it is configured.
     */
    @Autowired
    private VdnLockManager vdnLockManager;

    /**
     * Checks that the requested clusters can be added before an expand job is built.
     */
    @Autowired
    private VdrLifVerifier vdrLifVerifier;

    /**
     * Answers whether a switch supports the control plane feature and whether the switches of a
     * scope support the switch creation the hybrid and unicast modes need.
     */
    @Autowired
    private DvsSupport dvsSupport;

    /**
     * Injected but not read by any method in this class.
     */
    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    /**
     * Gives the controller count for validateCdoMode and is passed to the sync-in-progress check
     * before a control mode migration.
     */
    @Autowired
    private ControllerService controllerService;

    /**
     * Source of the controller cluster upgrade status that blocks migrations away from multicast.
     */
    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    /**
     * Its primary or secondary role decides whether the universal revision is bumped or copied,
     * and whether a secondary must supply a CDO logical switch spec.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Base path that getVdnScopeUri appends the scope id to.
     */
    private static String VDN_SCOPE_URI = "/api/2.0/services/vdn/scopes/";

    /**
     * Reads the latest instance of a stored repair job so repairVdnScope can tell whether that job
     * is still queued or executing.
     */
    @Autowired
    private TaskExplorerService taskExplorerSvc;

    /**
     * Tells validateCdoMode whether a local or a global segment range exists.
     */
    @Autowired
    private VdnIdManager vdnIdManager;

    /**
     * Holds at most one CDO state row per scope, written by initCdoModeState and
     * refreshCdoModeState.
     */
    @Autowired
    private CdoModeStateDao cdoModeStateDao;

    /**
     * Supplies the CDO logical switch that getCdoModeState attaches to a state row.
     */
    @Autowired
    private CdoLogicalSwitchService cdoLsService;

    /**
     * Supplies every cluster mapping, and each one is version-checked before CDO mode can be
     * enabled.
     */
    @Autowired
    private VdnMappingService vdnMappingService;

    /**
     * Checks the network fabric version of a cluster before CDO mode is enabled.
     */
    @Autowired
    private NetworkPrepFacade networkPrepFacade;

    /**
     * One repair batch: the comma-joined wire ids and how many ids they hold.
     */
    class VirtualWireBatchInfo {
        /**
         * Wire object ids joined with commas. This string becomes the "virtualWireIds" entry of a
         * repair task's data.
         */
        String virtualWireIds;
        /**
         * Number of ids in virtualWireIds. It is part of the repair task name.
         */
        int batchSize;

        VirtualWireBatchInfo(String virtualIds, int size) {
            virtualWireIds = virtualIds;
            batchSize = size;
        }
    }

    /**
     * Falls back to 50 when the property is not set.
     */
    @Value("#{configProperties['vdn.scope.repair.batchsize'] ?: 50 }")
    private int scopeRepairBatchSize;

    /**
     * Falls back to 10 when the property is not set.
     */
    @Value("#{configProperties['vdn.scope.repair.threadize'] ?: 10 }")
    private int scopeRepairThreadSize;

    /**
     * Maps a scope id to its running repair job id. It is only read or written inside synchronized
     * (repairDataHolder) in repairVdnScope, because the HashMap it wraps does not synchronize on
     * its own.
     */
    private final VdnScopeRepairDataHolder repairDataHolder = new VdnScopeRepairDataHolder();

    /**
     * Holds one job id per scope. Adding again for the same scope replaces the previous id.
     */
    private static class VdnScopeRepairDataHolder {
        /**
         * Key is the scope id, value the job id from TaskService.createJob.
         */
        private final Map<String, String> repairJobInfo = new HashMap<String, String>();

        void addRepairJob(String vdnScopeId, String jobInstanceId) {
            repairJobInfo.put(vdnScopeId, jobInstanceId);
        }

        String getRepairJob(String vdnScopeId) {
            return repairJobInfo.get(vdnScopeId);
        }

        /**
         * Removing a scope with no entry leaves the map unchanged.
         */
        void completeRepairJob(String vdnScopeId) {
            repairJobInfo.remove(vdnScopeId);
        }
    }

    // The logger
    static final Logger logger = Logger.getLogger();

    /**
     * Instances are created by Spring only.
     */
    VdnScopeServiceImpl() {

    }

    /*
     * Private functions for transactional context
     */

    @Transactional
    private void doCreate(VdnScope vdnScope) {

        // The object id must already be set, because create assigns it before this call.
        scopeDao.saveVdnScope(vdnScope);
    }

    /**
     * get throws ObjectNotFoundException for an unknown id, so nothing is sent to the DAO in that
     * case.
     */
    @Transactional
    private void doDelete(String vdnScopeId) {

        VdnScope vdnScope = get(vdnScopeId);
        scopeDao.deleteVdnScope(vdnScope);
    }

    /**
     * Checks that the clusters of the scope are mapped and that their switches exist and are prepped.
     */
    @Transactional
    final HashSet<VdsContext> validateVdnScope(VdnScope vdnScope) {

        // Several clusters can share a switch; the set keeps each context once, as judged by
        // VdsContext equality.
        HashSet<VdsContext> unqVdsList = new HashSet<VdsContext>();
        Collection<VdnCluster> vdnClusters = vdnScope.getVdnClusters();

        /* Check if the cluster moref is correct and if its switches are prepped */
        for (VdnCluster cluster : vdnClusters) {

            // The request cluster only carries an id, so the stored cluster is loaded to reach its
            // switch contexts.
            VdnCluster dbCluster = clusterDao.findByClusterId(cluster.getClusterId());

            if (dbCluster == null) {
                logger.error("Cluster {} is not a mapped cluster.", cluster.getClusterId());
                throw new XvsException(ErrorCode.CLUSTER_MAPPING_NOT_FOUND_EXCEPTION, new Object[] { cluster
                        .getClusterId() });
            }

            // Switches are taken from the stored cluster, not from the request, so a client cannot
            // name switches of its own.
            Set<VdsContext> junctions = dbCluster.getVdsContexts();

            for (VdsContext vds : junctions) {

                // The switch must first exist in the inventory and then have a prepped context.
                // The two failures throw different error codes.
                DistributedVirtualSwitch dvsInvObj = inventory.find(vds.getSwitchId(),
                        DistributedVirtualSwitch.class);
                if (dvsInvObj == null) {
                    logger.error("Invalid VDS reference:{}", vds.getSwitchId());
                    throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, new Object[] { vds.getSwitchId() });
                }

                VdsContext s = switchDao.findBySwitchId(vds.getSwitchId());

                if (s == null) {
                    logger.error("Switch {} is not a prepped switch.", vds.getSwitchId());
                    throw new XvsException(ErrorCode.VDS_NOT_CONFIGURED_EXCEPTION,
                            new Object[] { vds.getSwitchId() });
                }

                unqVdsList.add(vds);
            }

        }

        return unqVdsList;
    }

    /**
     * A universal scope needs a global segment range, and a local scope needs a local one. At
     * least one controller must exist.
     */
    private void validateCdoMode(VdnScope vdnScope) {
        // Which pool is required depends only on whether the scope is universal.
        boolean vniPoolExists = false;
        if (!vdnScope.isUniversal()) {
            vniPoolExists = vdnIdManager.hasSegmentRange();
        } else {
            vniPoolExists = vdnIdManager.hasGlobalSegmentRange();
        }

        if (!vniPoolExists) {
            logger.error("No VNI pool (universal = {}) exists, unable to enable the CDO mode for {}.",
                    vdnScope.isUniversal(), vdnScope.getObjectId());
            throw new XvsException(ErrorCode.CDO_NO_VNI_POOL, vdnScope.isUniversal(), vdnScope.getObjectId());
        }

        // Checked after the pool, so a scope that has neither fails with CDO_NO_VNI_POOL.
        if (controllerService.getTotalNumberOfControllers() == 0) {
            logger.error("No controller exists, unable to enable the CDO mode for {}.", vdnScope.getObjectId());
            throw new XvsException(ErrorCode.CDO_NO_CONTROLLER, vdnScope.getObjectId());
        }
    }

    /**
     * A DVS may be shared with another scope only if that scope has CDO mode off and the current
     * scope is not a local scope with CDO mode on. A universal scope with CDO on can therefore
     * share with scopes whose CDO mode is off. The scope whose id matches currVdnSocpeId is
     * skipped.
     */
    private void checkCdoModeDvsSupport(String currVdnSocpeId, boolean isUniversal, boolean currCdoModeEnabled,
            Set<String> dvsIds) {
        // Each switch is checked against every scope already using it. The first conflict throws,
        // and later switches are not looked at.
        for (String dvsId : dvsIds) {
            List<VdnScope> scopes = getVdnScopesUsingDvs(dvsId);
            for (VdnScope scope : scopes) {
                // The scope being changed also shows up in the list for its own switches and must
                // not count as a conflict with itself.
                if (StringUtils.equals(currVdnSocpeId, scope.getObjectId())) {
                    continue;
                }

                // Worked cases: a universal scope with CDO on next to a scope with CDO off passes.
                // A local scope with CDO on next to a scope with CDO off throws. Any scope next to
                // a scope with CDO on throws.
                if (scope.isCdoModeEnabled() || (currCdoModeEnabled && !isUniversal)) {
                    logger.error("Cannot share the same DVS on two VdnScopes if cdo mode enabled."
                            + "(The DVS [{}] is shared by [{}](cdoModeEnabled = {})) and [{}](cdoModeEnabled = {})",
                            dvsId, currVdnSocpeId, currCdoModeEnabled, scope.getObjectId(), scope.isCdoModeEnabled());
                    throw new XvsException(ErrorCode.NOT_SUPPORT_SHARING_DVS_ON_CDO_MODE, dvsId, currVdnSocpeId,
                            currCdoModeEnabled, scope.getObjectId(), scope.isCdoModeEnabled());
                }
            }
        }
    }

    /**
     * Replaces the request's clusters with the stored ones. An empty set becomes a new empty set,
     * and any unknown cluster id throws RESOURCE_NOT_FOUND.
     */
    @Transactional
    final void populateModelClusters(VdnScope vdnScope) {
        // A new set is filled, so the scope ends up holding stored cluster objects instead of the
        // request ones.
        Set<VdnCluster> clusters = new HashSet<VdnCluster>();
        // No DAO lookups happen when no clusters were given.
        if (vdnScope.getVdnClusters().isEmpty()) {
            vdnScope.setVdnClusters(clusters);
            return;
        }
        // One unknown cluster id aborts the whole call, and the scope's cluster set is left as it
        // was given.
        for (VdnCluster c : vdnScope.getVdnClusters()) {
            VdnCluster dbCluster = clusterDao.findByClusterId(c.getClusterId());
            if (dbCluster == null) {
                logger.error("Cluster {} is not found in the database.", c.getClusterId());
                throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, c.getClusterId());
            }
            clusters.add(dbCluster);
        }
        vdnScope.setVdnClusters(clusters);
    }

    @Override
    public boolean hasGlobalTransportZone() {
        // The universal scope is stored under this fixed id, so finding a row with that id means
        // it exists. getNoThrow is used so a missing scope gives false instead of an exception.
        VdnScope vdnScope = getNoThrow("universalvdnscope");
        if (vdnScope == null) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Methods exposed by VdnScopeService
     */

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public VdnScope create(VdnScope vdnScope) {
        // Throws for an unmapped cluster, a switch missing from the inventory or an unprepped
        // switch, before an id is assigned or anything is saved.
        validateVdnScope(vdnScope);

        // Uses the stored clusters, so the switch set matches the one validateVdnScope just
        // accepted.
        Set<String> dvsIds = getDvsIds(vdnScope.getVdnClusters());
        // The scope has no object id yet at this point.
        checkCdoModeDvsSupport(StringUtils.EMPTY, vdnScope.isUniversal(), vdnScope.isCdoModeEnabled(), dvsIds);

        String newObjectId = null;

        if (vdnScope.isUniversal()) {
            // The universal scope always gets the fixed id "universalvdnscope", so only one can
            // exist.
            if (hasGlobalTransportZone()) {
                logger.error("Universal TransportZone already exists.");
                throw new XvsException(ErrorCode.UNIVERSAL_TRANSPORT_ZONE_ALREADY_EXISTS);
            }
            // Fixed id, checked for uniqueness by hasGlobalTransportZone just above.
            newObjectId = "universalvdnscope";
        } else {
            newObjectId = uniqueIdGenerator.getUniqueIdentifier("vdnscope");
        }

        logger.info("New VDN Scope Object ID: {}, name: {}", newObjectId, vdnScope.getName());
        vdnScope.setObjectId(newObjectId);
        // A scope created without a mode is stored in multicast mode, so the readiness check below
        // is skipped for it.
        if (vdnScope.getControlPlaneMode() == null) {
            vdnScope.setControlPlaneMode(VdnControlPlaneMode.MULTICAST_MODE);
        }

        // Hybrid and unicast modes need every cluster to be controller ready.
        if (vdnScope.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE || vdnScope
                        .getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {
            Set<String> clusters = new HashSet<String>();

            for (VdnCluster c : vdnScope.getVdnClusters()) {
                clusters.add(c.getClusterId());
            }
            // Clusters with no stored row or no switches are skipped by
            // isClusterListControllerReady and do not fail this check.
            boolean clustersControllerReady = isClusterListControllerReady(clusters);
            if (!clustersControllerReady) {
                logger.error("Invalid Control Plane Mode Selected for {}. Some clusters are not controller ready.",
                        vdnScope.getObjectId());
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE_VDN_SCOPE, vdnScope
                        .getControlPlaneMode().toString());
            }

        }

        // Add a cluster lock here such that don't allow modification to cluster set which are
        // part of the VDN Scope
        synchronized (this) {

            // Do not populate cluster details for universal scope if clusters not added at creation.
            if (!vdnScope.isUniversal()
                    || (vdnScope.isUniversal() && !CollectionUtils.isNullOrEmpty(vdnScope.getVdnClusters()))) {
                // A universal scope created without clusters keeps the cluster value it was given,
                // because populateModelClusters is not called for it.
                populateModelClusters(vdnScope);
            }

            // Runs inside the block, so two create calls on this instance do not interleave
            // population and save.
            doCreate(vdnScope);
            // Only evaluated when the JVM runs with assertions enabled.
            assert (newObjectId.equals(vdnScope.getObjectId()));

        }

        // The same object that was passed in, now with its id, its mode and stored clusters.
        return vdnScope;
    }

    @Override
    public void delete(String id) {
        // Throws ObjectNotFoundException for an unknown id before any check or cleanup.
        VdnScope vdnScope = get(id);
        // Rejects the delete while the scope still has wires, before discarded wires or CDO state
        // are touched.
        checkDelete(vdnScope);
        virtualWireService.deleteDiscardedVWires(id);

        // The CLEAN_UP job is only scheduled here; the scope row is then deleted synchronously by
        // doDelete without waiting for the job.
        if (vdnScope.isCdoModeEnabled()) {
            Set<String> dvsIds = getDvsIds(vdnScope);
            CdoModeManagementTask cdoModeTask = new CdoModeManagementTask(id, dvsIds,
                    CdoModeManagementOperation.CLEAN_UP);
            // Describes the CLEAN_UP as enable = false.
            Job job = new Job("ManageCdoMode-" + id, String.format(
                    "Manage the cdo mode of scope %s, enable = %b.", id, false), "VDN Module");
            job.addTask(cdoModeTask, null);
            String jobId = taskService.createJob(job, null);
            // Records the state row and gives the task its job id before the job is scheduled.
            initCdoModeState(id, jobId, CdoModeManagementOperation.CLEAN_UP, cdoModeTask);
            taskService.scheduleJob(jobId);
            logger.info("Disabling the cdo mode of {}. JobId = {}", id, jobId);
        }

        // Runs after any CDO job is scheduled. If it fails, that job has already been scheduled.
        doDelete(id);
    }

    @Override
    @Transactional
    public VdnScope get(String id) {
        // Never returns null: a missing id throws ObjectNotFoundException. The getter calls load
        // the scope's clusters, wires, and each cluster's switches and scopes while the
        // transaction is open, so callers can use them afterwards.
        VdnScope scope = scopeDao.getVdnScope(id);

        if (scope == null) {
            logger.error("VDN Scope {} not found.", id);
            throw new ObjectNotFoundException(id);
        }

        scope.getVdnClusters();
        scope.getVirtualWires();
        for (VdnCluster c : scope.getVdnClusters()) {
            c.getVdsContexts();
            c.getVdnScopes();
        }
        return scope;
    }

    /**
     * Loads the same relations as get, but returns null for an unknown id instead of throwing.
     */
    @Transactional
    private VdnScope getNoThrow(String id) {
        VdnScope scope = scopeDao.getVdnScope(id);

        if (scope == null) {
            return scope;
        }

        scope.getVdnClusters();
        scope.getVirtualWires();
        for (VdnCluster c : scope.getVdnClusters()) {
            c.getVdsContexts();
            c.getVdnScopes();
        }
        return scope;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String update(VdnScope newVdnScope) {

        // Name, description, control plane mode and universal revision are applied here, before
        // the cluster checks below, so currentVdnScope already carries the requested mode.
        VdnScope currentVdnScope = getVdnScopeAndUpdateAttributes(newVdnScope, replicatorService.isPrimary());

        // Set differences by VdnCluster equality. Example: current {c1, c2} and requested {c2, c3}
        // give added {c3} and removed {c1}.
        HashSet<VdnCluster> addedClusters = new HashSet<VdnCluster>(newVdnScope.getVdnClusters());
        HashSet<VdnCluster> removedClusters = new HashSet<VdnCluster>(currentVdnScope.getVdnClusters());
        addedClusters.removeAll(currentVdnScope.getVdnClusters());
        removedClusters.removeAll(newVdnScope.getVdnClusters());

        // The mode read here is the requested one when a mode was given, because
        // getVdnScopeAndUpdateAttributes already set it.
        if (currentVdnScope.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE || currentVdnScope
                        .getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

            Set<String> clusters = new HashSet<String>();
            for (VdnCluster c : addedClusters) {
                clusters.add(c.getClusterId());
            }

            // Only added clusters are checked here. The existing clusters were checked in
            // getVdnScopeAndUpdateAttributes when a hybrid or unicast mode was requested.
            boolean clustersControllerReady = isClusterListControllerReady(clusters);
            if (!clustersControllerReady) {
                logger.error("Invalid Control Plane Mode Selected for {}. Some clusters are not controller ready.",
                        currentVdnScope.getObjectId());
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE_VDN_SCOPE, currentVdnScope
                        .getControlPlaneMode().toString());
            }

            // Only switches of clusters already in the scope are collected for this check.
            Set<String> switchIds = new HashSet<String>();

            for (VdnCluster cluster : currentVdnScope.getVdnClusters()) {
                for (VdsContext vds : cluster.getVdsContexts()) {
                    switchIds.add(vds.getSwitchId());
                }
            }

            // Uses switch ids of the current clusters and whether the scope is universal.
            boolean nvpPlusSupported = dvsSupport.isNvpSwitchCreationSupported(switchIds,
                    currentVdnScope.isUniversal());
            if (!nvpPlusSupported) {
                logger.error("Controller not present or not supported on backing switches, "
                        + "TransportZone update can not continue.");
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE_VDN_SCOPE, currentVdnScope
                        .getControlPlaneMode().toString());
            }
        }

        // Example: current clusters on {d1, d2} and requested clusters on {d2, d3} give added {d3}
        // and removed {d1}.
        Set<String> addedDvsIds = getAddedDvsIds(currentVdnScope.getVdnClusters(), newVdnScope.getVdnClusters());
        Set<String> removedDvsIds = getRemovedDvsIds(currentVdnScope.getVdnClusters(), newVdnScope.getVdnClusters());
        // Only switches joining the scope can create a new sharing conflict, so removed and kept
        // switches are not checked.
        checkCdoModeDvsSupport(currentVdnScope.getObjectId(), currentVdnScope.isUniversal(),
                currentVdnScope.isCdoModeEnabled(), addedDvsIds);

        // Task order: expand runs first and shrink depends on it. CDO EXPAND depends on expand,
        // and CDO SHRINK depends on shrink.
        final Job job = new Job("Replace-" + newVdnScope.getObjectId(), "Replace scope "
                + newVdnScope.getObjectId(), "VDN Module");
        // A plain scope carrying only the id and the added clusters. It can hold no clusters when
        // nothing was added.
        VdnScope expand = new VdnScope();
        expand.setObjectId(newVdnScope.getObjectId());
        expand.setVdnClusters(addedClusters);
        AbstractVdnRunnableTask task1 = expandScope(expand);
        job.addTask(task1, null);

        VdnScope contract = new VdnScope();
        contract.setObjectId(newVdnScope.getObjectId());
        contract.setVdnClusters(removedClusters);
        // Read before the job runs. The shrink task clears the scope's CDO flag whenever this
        // state row existed at this point.
        CdoModeState cdoModeState = getCdoModeState(newVdnScope.getObjectId());
        // The state object is passed to the shrink task now, so later changes to the row do not
        // change what the task receives.
        AbstractVdnRunnableTask task2 = shrinkScope(contract, cdoModeState);

        // Keyed by task name. The value stays null, and the key alone makes the shrink task wait
        // for the expand task.
        Map<String, Object> task2DependsOn = new HashMap<String, Object>();
        task2DependsOn.put(task1.getName(), null);
        job.addTask(task2, task2DependsOn);

        CdoModeManagementTask cdoModeEnableTask = null;
        CdoModeManagementTask cdoModeDisableTask = null;
        // The flag is read when the job is built. CDO tasks are added only when the scope already
        // has CDO mode on.
        if (currentVdnScope.isCdoModeEnabled()) {
            String vdnScopeId = newVdnScope.getObjectId();
            if (!addedDvsIds.isEmpty()) {
                logger.info("Enabling CDO mode for new clusters joined to {}.", vdnScopeId);
                // new clusters are added, enable the cdo mode of the dvs on these clusters
                cdoModeEnableTask = new CdoModeManagementTask(vdnScopeId, addedDvsIds, CdoModeManagementOperation.EXPAND);
                Map<String, Object> cdoModeEnableTaskDependsOn = new HashMap<String, Object>();
                cdoModeEnableTaskDependsOn.put(task1.getName(), null);
                job.addTask(cdoModeEnableTask, cdoModeEnableTaskDependsOn);
            } else {
                logger.info("No dvs joined the VdnScope {}.", vdnScopeId);
            }

            if (!removedDvsIds.isEmpty()) {
                logger.info("Disabling CDO mode for clusters removed from {}.", vdnScopeId);
                cdoModeDisableTask = new CdoModeManagementTask(vdnScopeId, removedDvsIds, CdoModeManagementOperation.SHRINK);
                Map<String, Object> cdoModeDisableTaskDependsOn = new HashMap<String, Object>();
                cdoModeDisableTaskDependsOn.put(task2.getName(), null);
                job.addTask(cdoModeDisableTask, cdoModeDisableTaskDependsOn);
            } else {
                logger.info("No dvs leaved the VdnScope {}.", vdnScopeId);
            }
        }

        // Creating the job yields the id that initCdoModeState stores, before the job is scheduled
        // below.
        String jobId = taskService.createJob(job, null);

        // When both CDO tasks exist, the second initCdoModeState call overwrites the same
        // per-scope row, so the stored operation ends as SHRINK. Both tasks still get the job id.
        if (cdoModeEnableTask != null) {
            initCdoModeState(newVdnScope.getObjectId(), jobId, CdoModeManagementOperation.EXPAND, cdoModeEnableTask);
        }

        if (cdoModeDisableTask != null) {
            initCdoModeState(newVdnScope.getObjectId(), jobId, CdoModeManagementOperation.SHRINK, cdoModeDisableTask);
        }

        // Scheduled only after the CDO state rows exist, so the tasks never run before their state
        // is recorded.
        taskService.scheduleJob(jobId);
        return jobId;
    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public void updateAttributes(VdnScope vdnScope) {
        // The returned scope is not used. Cluster changes in the argument are not applied by this
        // path.
        getVdnScopeAndUpdateAttributes(vdnScope, replicatorService.isPrimary());
    }

    @Transactional
    private VdnScope getVdnScopeAndUpdateAttributes(VdnScope vdnScope, boolean incrementGlobalConfigRevision) {
        // Throws ObjectNotFoundException for an unknown id, before the revision or any attribute
        // is touched.
        VdnScope scope = get(vdnScope.getObjectId());
        // On the primary the universal revision is bumped, for example from 7 to 8. On a secondary
        // the caller's revision is copied as is. Non-universal scopes keep their revision.
        if (incrementGlobalConfigRevision && scope.isUniversal()) {
            // only the primary nsx manager increments the revision
            long curGlobalRevision = scope.getUniversalRevision();
            scope.setUniversalRevision(++curGlobalRevision);
        } else if (!incrementGlobalConfigRevision && scope.isUniversal()) {
            // otherwise take over the revision given by the caller to stay in sync with the primary
            scope.setUniversalRevision(vdnScope.getUniversalRevision());
        }
        // A null name, or one that is only whitespace, leaves the stored name as it is.
        if (vdnScope.getName() != null && !vdnScope.getName().trim().isEmpty()) {
            scope.setName(vdnScope.getName());
        }

        // Any non-null description replaces the stored one.
        if (vdnScope.getDescription() != null) {
            scope.setDescription(vdnScope.getDescription());
        }

        // A null mode leaves the stored mode unchanged and skips the readiness check.
        if (vdnScope.getControlPlaneMode() != null) {

            if (vdnScope.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE
                    || vdnScope.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {
                // All current clusters of the scope are checked, because they will all run in the
                // new mode.
                Set<String> clusters = new HashSet<String>();
                for (VdnCluster c : scope.getVdnClusters()) {
                    clusters.add(c.getClusterId());
                }

                boolean clustersControllerReady = isClusterListControllerReady(clusters);
                if (!clustersControllerReady) {
                    logger.error("Invalid Control Plane Mode Selected for {}. Some clusters are not controller ready.",
                            scope.getObjectId());
                    throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE_VDN_SCOPE, vdnScope
                            .getControlPlaneMode().toString());
                }

                // Loads the switch contexts of every cluster while the transaction is open.
                for (VdnCluster c : scope.getVdnClusters()) {
                    c.getVdsContexts();
                }

            }
            // Set only after the checks pass, so a failed check leaves the stored mode alone.
            scope.setControlPlaneMode(vdnScope.getControlPlaneMode());
        }
        return scope;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String addClustersToScope(VdnScope modifiedScope) {

        // Without an id there is no scope to look up, so the request is rejected as invalid input
        // first.
        if (modifiedScope.getObjectId() == null) {
            logger.error("Invalid scope passed while adding cluster to vdn scope");
            throw new XvsException(ErrorCode.INVALID_INPUT_PARAMETERS, "scopeId", modifiedScope.getObjectId(),
                    "Invalid ScopeId");
        }

        // First fetch vdnScope to know if control plane mode is enabled
        VdnScope scope = get(modifiedScope.getObjectId());
        if (scope == null) {
            throw new ObjectNotFoundException(modifiedScope.getObjectId());
        }

        logger.info("Expand scope {} operation.", scope.getObjectId());

        // Only the clusters in the request are checked for readiness and LIF support; clusters
        // already in the scope are not rechecked.
        Set<String> newClusterIds = new HashSet<String>();
        for (VdnCluster vdnCluster : modifiedScope.getVdnClusters()) {
            newClusterIds.add(vdnCluster.getClusterId());
        }

        if (scope.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE || scope.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

            boolean clustersControllerReady = isClusterListControllerReady(newClusterIds);
            if (!clustersControllerReady) {
                logger.error("Invalid Control Plane Mode Selected for {}. Some clusters are not controller ready.",
                        scope.getObjectId());
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE_VDN_SCOPE, scope
                        .getControlPlaneMode().toString());
            }
        }

        // verify the VDR LIFs allow expanding the scope to the new clusters
        vdrLifVerifier.verifyExpandVdnScope(modifiedScope.getObjectId(), newClusterIds);

        // Union of current and requested clusters. Clusters already in the scope add no switches
        // to addedDvsIds.
        Set<VdnCluster> updatedVdnClusters = new HashSet<VdnCluster>(scope.getVdnClusters());
        updatedVdnClusters.addAll(modifiedScope.getVdnClusters());
        // Only switches not already used by the scope count as added. Clusters unknown to the
        // database add no switches.
        Set<String> addedDvsIds = getAddedDvsIds(scope.getVdnClusters(), updatedVdnClusters);
        checkCdoModeDvsSupport(scope.getObjectId(), scope.isUniversal(), scope.isCdoModeEnabled(), addedDvsIds);

        // The task gets the request scope, which carries only the clusters being added.
        AbstractVdnRunnableTask task = expandScope(modifiedScope);
        Job job = new Job("Expand-" + modifiedScope.getObjectId(), "Expand "
                + modifiedScope.getObjectId(), "VDN Module");

        job.addTask(task, null);
        CdoModeManagementTask cdoModeTask = null;
        // The EXPAND task is added even when addedDvsIds is empty, for example when the new
        // clusters reuse switches the scope already has.
        if (scope.isCdoModeEnabled()) {
            logger.info("Enabling CDO mode for new clusters joined to {}.", modifiedScope.getObjectId());
            // new clusters are added, enable the cdo mode of the dvs on these clusters
            cdoModeTask = new CdoModeManagementTask(modifiedScope.getObjectId(), addedDvsIds, CdoModeManagementOperation.EXPAND);
            Map<String, Object> dependsOn = new HashMap<String, Object>();
            dependsOn.put(task.getName(), null);
            job.addTask(cdoModeTask, dependsOn);
        }

        // The job id must exist before initCdoModeState can store it and hand it to the CDO task.
        String jobId = taskService.createJob(job, null);

        if (cdoModeTask != null) {
            initCdoModeState(modifiedScope.getObjectId(), jobId, CdoModeManagementOperation.EXPAND, cdoModeTask);
        }

        // Scheduling comes last, after any CDO state row was written.
        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Builds a task that adds the clusters to the scope and expands every virtual wire onto their
     * distinct switches. Clusters unknown to the database are skipped without error.
     */
    private AbstractVdnRunnableTask expandScope(VdnScope addedScope) {
        // The task holds this service and the scope to expand; it runs later as part of the
        // caller's job.
        AbstractVdnRunnableTask task = new VdnScopeServiceImpl$1(this, addedScope);
        // The timestamp keeps task names distinct across repeated expands of the same scope.
        // Depends-on maps are keyed by task name.
        AbstractVdnRunnableTask.configureDefaultTask("ExpandVdnScope-", addedScope.getObjectId() + " ("
                + System.currentTimeMillis() + ")", "Expanding " + addedScope.getObjectId(), vdnLockManager, task);
        return task;
    }

    private void rollbackExpand(VdnScope vdnScope, Set<VdsContext> extendedVdsSet) {
        // remove the new VDS Context from each of the virtual wires

        for (VdsContext vdsContext : extendedVdsSet) {
            // Each switch is rolled back on its own, once per entry in the set.
            virtualWireService.rollback(vdnScope, vdsContext);
        }

    }

    /**
     * The scope is checked and its CDO state is read when the job is built, not when it runs.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    public String removeClustersFromScope(VdnScope modifiedScope) {

        // Throws ObjectNotFoundException for an unknown id before any state is read.
        VdnScope scope = get(modifiedScope.getObjectId());
        if (scope == null) {
            throw new ObjectNotFoundException(modifiedScope.getObjectId());
        }

        logger.info("Shrink scope {} operation.", scope.getObjectId());

        // Run the task that shrinks the VDS from the associated virtual wires
        CdoModeState cdoModeState = getCdoModeState(scope.getObjectId());
        // The task receives only the clusters listed in the request.
        AbstractVdnRunnableTask task = shrinkScope(modifiedScope, cdoModeState);

        Job job = new Job("Shrink" + modifiedScope.getObjectId(), "Shrink "
                + modifiedScope.getObjectId(), "VDN Module");

        job.addTask(task, null);
        CdoModeManagementTask cdoModeTask = null;
        if (scope.isCdoModeEnabled()) {
            // The clusters left after removal. Their switches decide which switches still belong
            // to the scope.
            Set<VdnCluster> updatedVdnClusters = new HashSet<VdnCluster>(scope.getVdnClusters());
            updatedVdnClusters.removeAll(modifiedScope.getVdnClusters());
            // Only switches no longer used by any remaining cluster count as removed.
            Set<String> removedDvsIds = getRemovedDvsIds(scope.getVdnClusters(), updatedVdnClusters);

            logger.info("Disabling CDO mode for clusters removed from {}.", modifiedScope.getObjectId());
            // The SHRINK task is added even when removedDvsIds is empty, for example when
            // remaining clusters still use every switch.
            cdoModeTask = new CdoModeManagementTask(modifiedScope.getObjectId(), removedDvsIds, CdoModeManagementOperation.SHRINK);
            Map<String, Object> dependsOn = new HashMap<String, Object>();
            dependsOn.put(task.getName(), null);
            job.addTask(cdoModeTask, dependsOn);
        }

        // Job id is needed before the CDO state row is written and before scheduling.
        String jobId = taskService.createJob(job, null);

        if (cdoModeTask != null) {
            initCdoModeState(modifiedScope.getObjectId(), jobId, CdoModeManagementOperation.SHRINK, cdoModeTask);
        }

        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Builds a task that removes the clusters from the scope and shrinks every virtual wire off
     * their distinct switches. A non-null originalCdoModeState makes the task also clear the
     * scope's CDO flag.
     */
    private AbstractVdnRunnableTask shrinkScope(VdnScope removedScope, CdoModeState originalCdoModeState) {
        // The task holds this service, the scope with the clusters to remove and the state read
        // before the job was created.
        AbstractVdnRunnableTask task = new VdnScopeServiceImpl$2(this, removedScope, originalCdoModeState);

        // The timestamp keeps repeated shrink task names distinct, as for expand.
        AbstractVdnRunnableTask.configureDefaultTask("ShrinkVdnScope-",
                removedScope.getObjectId() + " (" + System.currentTimeMillis() + ")",
                "Shrinking " + removedScope.getObjectId(), vdnLockManager, task);
        return task;
    }

    /**
     * Any non-zero wire count blocks deletion.
     */
    private void checkDelete(VdnScope vdnScope) {
        // The count is asked from virtualWireService by scope id; discarded wires are only removed
        // after this check passes.
        if (virtualWireService.getVWireCountByVdnScope(vdnScope.getObjectId()) != 0) {
            logger.error("VDN Scope {} has virtual wires in use. Can not delete.", vdnScope.getIdentifier());
            throw new XvsException(ErrorCode.VDN_SCOPE_IN_USE_EXCEPTION, vdnScope.getIdentifier().toString());
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    public String repairVdnScope(String scopeId) {
        // Uses the configured batch and thread sizes.
        return repairVdnScope(scopeId, scopeRepairBatchSize, scopeRepairThreadSize);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    public String repairVdnScope(String scopeId, int batchSize, int threadSize) {

        // The job is built before the lock is taken. When a repair for this scope is still
        // running, the built job is not created, and the running job's id is returned instead.
        Job job = generateRepairJob(scopeId, batchSize, threadSize);
        String jobId = null;

        // Lookup, staleness check and registration happen under one lock, so two calls for the
        // same scope cannot both start a repair.
        synchronized (repairDataHolder) {
            jobId = repairDataHolder.getRepairJob(scopeId);
            if (jobId != null) {
                // Status is read from the latest instance of the stored job.
                JobInstance instance = taskExplorerSvc.getLatestJobInstanceForJob(jobId);
                // A missing job instance, or any status other than QUEUED or EXECUTING, counts as
                // finished, and the stale entry is dropped.
                if ((instance == null)
                        || (instance.getStatus() != TaskStatus.Status.QUEUED
                        && instance.getStatus() != TaskStatus.Status.EXECUTING)) {
                    // The previously spawned repair job is no longer running.
                    repairDataHolder.completeRepairJob(scopeId);
                    jobId = null;
                }
            }
            // Either all previously spawned jobs for repair are completed or
            // this is the first repair request on this VDN Scope.
            if (jobId == null) {
                // Created, scheduled and recorded under the same lock, so a concurrent call sees
                // the new id.
                jobId = taskService.createJob(job, null);
                taskService.scheduleJob(jobId);
                repairDataHolder.addRepairJob(scopeId, jobId);
            }
        }
        // The id logged and returned is either the new job or the still-running one.
        logger.info("Spawning repair job {} on VDN Scope {}.", jobId, scopeId);
        return jobId;
    }

    @Transactional
    private boolean isClusterListControllerReady(Set<String> clusterList) {

        for (String clusterId : clusterList) {
            // A cluster missing from the database, or one without switches, is skipped rather than
            // failing the check.
            VdnCluster cluster = clusterDao.findByClusterId(clusterId);
            if ( cluster == null || 
                 cluster.getVdsContexts() == null || 
                 cluster.getVdsContexts().isEmpty() ) {
                continue;
            }
            // Only the first switch of the cluster is asked about. Which switch that is depends on
            // the iteration order of the cluster's set.
            String switchId = cluster.getVdsContexts().iterator().next().getSwitchId();
            if (!dvsSupport.isFeatureSupported(switchId, DvsSupport.Feature.CONTROL_PLANE)) {
                logger.info("Cluster {} is not controller eligible.", clusterId);
                // The first cluster that is not eligible ends the loop with false.
                return false;
            }
        }
        // An empty cluster list, or one whose clusters were all skipped, counts as ready.
        return true;
    }

    @Transactional
    private Job generateRepairJob(String scopeId, int batchSize, Integer threadSize) {
        // Throws ObjectNotFoundException for an unknown scope before any batches are built.
        VdnScope destVdnScope = get(scopeId);

        if (destVdnScope == null) {
            throw new ObjectNotFoundException(scopeId);
        }

        Set<VirtualWire> wiresAffected = new HashSet<VirtualWire>();
        Set<VirtualWire> wires = destVdnScope.getVirtualWires();
        // Only wires in BAD status are repaired. Other statuses are skipped.
        for (VirtualWire wire : wires) {
            if (wire.getStatus() != VdnGenericStatus.BAD) {
                continue;
            }
            wiresAffected.add(wire);
        }

        // Fall back to the configured sizes when none are given.
        batchSize = (batchSize == 0) ? scopeRepairBatchSize : batchSize;
        // Zero falls back to the configured thread size, like the batch size on the line before.
        threadSize = (threadSize == 0) ? scopeRepairThreadSize : threadSize;
        int optimalBatchSize = VdnUtils.getOptimalBatchSize(batchSize, wiresAffected.size(), threadSize);
        // Each batch becomes one repair task. No affected wires give no batches and a job without
        // tasks.
        List<VirtualWireBatchInfo> virtualWireBatches = generateBatches(wiresAffected, optimalBatchSize);

        Job job = new Job("Repair-" + scopeId, String.format("Repair scope %s.", scopeId));
        for (VirtualWireBatchInfo virtualWires : virtualWireBatches) {
            logger.info("repairScope() virtualWire :: {}", virtualWires);

            // Each task gets its own map with the joined wire ids and the scope id.
            TaskDataMap taskDataMap = new TaskDataMap<String, Object>();
            taskDataMap.put("virtualWireIds", virtualWires.virtualWireIds);
            taskDataMap.put("scopeId", scopeId);

            // The name carries the batch size, the scope id and the hash of the joined ids, to
            // tell the tasks of one job apart.
            String name = String.format("VirtualWireRepair-%s-scope-%s-%s", virtualWires.batchSize, scopeId,
                    virtualWires.virtualWireIds.hashCode());
            String description = "Repair virtual wire for a scope";
            RepairVirtualWireTask task = new RepairVirtualWireTask(name, description);
            task.setData(taskDataMap);
            // No depends-on map is given, so the repair tasks do not wait for each other.
            job.addTask(task, null);
        }
        return job;
    }

    /**
     * Splits the wire ids into comma-joined batches of at most batchSize. Example: 120 wires and
     * size 50 give batches of 50, 50 and 20. Zero falls back to the configured size. A negative
     * size never equals the count, so all ids land in one batch. Membership follows HashSet
     * iteration order.
     */
    private List<VirtualWireBatchInfo> generateBatches(Set<VirtualWire> wiresAffected, int batchSize) {

        // Repeats the zero fallback, because the size computed by the caller could itself be zero.
        batchSize = (batchSize == 0) ? scopeRepairBatchSize : batchSize;

        List<VirtualWireBatchInfo> retVal = new ArrayList<VirtualWireBatchInfo>();
        // Order follows the HashSet, so which wires share a batch can differ from call to call.
        Iterator<VirtualWire> virtualWireIterator = wiresAffected.iterator();
        int count = 0;
        List<String> currentBatch = new ArrayList<String>();
        while (virtualWireIterator.hasNext()) {

            // A full batch is flushed only when another wire follows, so the final batch is added
            // after the loop.
            if (count == batchSize) {
                // The full batch is stored with its real size, then a fresh list and counter start
                // the next one.
                String currentString = StringUtils.join(currentBatch, ',');
                retVal.add(new VirtualWireBatchInfo(currentString, currentBatch.size()));
                currentBatch = new ArrayList<String>();
                count = 0;
            }

            VirtualWire wire = virtualWireIterator.next();
            currentBatch.add(wire.getObjectId());
            count++;

        }

        // Holds the remainder, for example 20 after two batches of 50 from 120 wires. An empty
        // input adds nothing.
        if (currentBatch.size() > 0) {
            String currentString = StringUtils.join(currentBatch, ',');
            retVal.add(new VirtualWireBatchInfo(currentString, currentBatch.size()));
        }

        return retVal;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String mergeVdnScope(String destScopeId, List<String> srcScopes) {
        // Uses the configured batch and thread sizes for the repair that follows the merge.
        return mergeVdnScope(destScopeId, srcScopes, scopeRepairBatchSize, scopeRepairThreadSize);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String mergeVdnScope(String destScopeId, List<String> srcScopes, int batchSize, int maxThreadPoolSize) {

        logger.info("Merging VDN scopes {} into destination VDN scope {}", srcScopes, destScopeId);
        // The merge finishes in this call before the repair job is created.
        performMergeVdnScope(destScopeId, srcScopes);
        logger.debug("Merge into VDN scope {} complete. Scheduling repair.", destScopeId);
        // The merge marks every wire of the destination as BAD, and the repair job picks up BAD
        // wires, so all merged wires are repaired.
        return repairVdnScope(destScopeId, batchSize, maxThreadPoolSize);
    }

    @Transactional
    public void performMergeVdnScope(String destScopeId, List<String> srcScopes) {

        // Throws ObjectNotFoundException if the destination scope is unknown, before the source
        // list is changed.
        VdnScope destinationScope = get(destScopeId);
        logger.info("Beginning merge into VDN Scope destination {}.", destScopeId);
        logger.info("Destination scope {} currently contains clusters ({}).", destScopeId,
                destinationScope.getVdnClusters());
        logger.info("Merge Scope Dest {} has control plane mode {}.", destScopeId, destinationScope
                .getControlPlaneMode().name());

        // Naming the destination among the sources is allowed; it is dropped instead of being
        // merged into itself.
        if (!srcScopes.isEmpty()) {
            // Removes every occurrence of the destination id from the caller's own list, so that
            // list must allow removal.
            srcScopes.removeAll(Arrays.asList(destScopeId));
        }

        if (!srcScopes.isEmpty()) {
            for (String srcScopeId : srcScopes) {
                // Throws ObjectNotFoundException for an unknown source. Sources handled before it
                // stay merged and deleted.
                VdnScope srcScope = get(srcScopeId);
                // The mode is checked source by source inside the loop. When a later source fails
                // here, earlier sources have already been merged and deleted in this call.
                if (srcScope.getControlPlaneMode() != destinationScope.getControlPlaneMode()) {
                    logger.error(
                            "Destination scope {} has control plane mode {} which is different than "
                                    + "source scope {} using control plane mode {}.",
                            destinationScope.getObjectId(), destinationScope.getControlPlaneMode().name(),
                            srcScope.getObjectId(), srcScope.getControlPlaneMode().name());
                    throw new XvsException(ErrorCode.CONTROL_PLANE_MODE_MISMATCH, destinationScope.getObjectId(),
                            destinationScope.getControlPlaneMode().name(), srcScope.getObjectId());
                }

                logger.debug("Source VDN scope {} contains clusters ({}) being merged into destination VDN Scope {}.",
                        srcScopeId, srcScope.getVdnClusters(), destScopeId);
                // The source clusters are added to the destination object here; the destination is
                // saved after the source is deleted.
                for (VdnCluster cluster : srcScope.getVdnClusters()) {
                    destinationScope.addVdnCluster(cluster);
                }

                // Wires must be moved before delete() below, because checkDelete rejects a scope
                // whose wire count is not zero.
                for (VirtualWire vw : srcScope.getVirtualWires()) {
                    // Each wire is moved by id to the destination scope before the source delete
                    // below.
                    virtualWireService.moveVirtualWireToScope(vw.getObjectId(), destScopeId);
                }

                logger.debug("Virtual Wires from Source VDN Scope {} have been reparented to VDN Scope {}.",
                        srcScopeId, destScopeId);
                // unlink source scope from children prior to deletion
                srcScope.setVirtualWires(Collections.<VirtualWire> emptySet());
                // Both sets are emptied on the source object so it no longer links to the clusters
                // and wires that now belong to the destination.
                srcScope.setVdnClusters(Collections.<VdnCluster> emptySet());
                // delete() also schedules a CLEAN_UP job when the source scope has CDO mode
                // enabled.
                delete(srcScopeId);

                // The destination is saved once per source scope, inside the loop.
                lifecycleManager.save(destinationScope, true);
            }

            // Since virtual wires were previously reallocated across VDN scopes, issue bad state
            // request on Virtual Wires in the merged VDN Scope.
            destinationScope = get(destScopeId);
            for (VirtualWire vwire : destinationScope.getVirtualWires()) {
                logger.debug("Virtual wire {} is marked as bad.", vwire.getObjectId());
                // Every wire of the destination is marked BAD, including wires it held before the
                // merge.
                virtualWireService.changeVirtualWireStatusByObjectId(vwire.getObjectId(), VdnGenericStatus.BAD);
            }
            logger.info("Merging to destination VDN Scope {}. {} virtual wires have been marked as bad.",
                    destScopeId, destinationScope.getVirtualWires().size());
        }
    }

    /*
     * Checks that the clusters are mapped and that their switches exist and are prepped; throws on the
     * first failure.
     */
    @Transactional
    private HashSet<VdsContext> validateVdnClusters(Collection<VdnCluster> vdnClusters) {

        // Same checks and result as validateVdnScope, but it takes a bare collection of clusters
        // instead of a scope.
        HashSet<VdsContext> unqVdsList = new HashSet<VdsContext>();

        /* Check if the cluster moref is correct and if its switches are prepped */
        for (VdnCluster cluster : vdnClusters) {

            VdnCluster dbCluster = clusterDao.findByClusterId(cluster.getClusterId());

            if (dbCluster == null) {
                logger.error("Cluster {} is not a mapped cluster.", cluster.getClusterId());
                throw new XvsException(ErrorCode.CLUSTER_MAPPING_NOT_FOUND_EXCEPTION, new Object[] { cluster
                        .getClusterId() });
            }

            Set<VdsContext> junctions = dbCluster.getVdsContexts();

            for (VdsContext vds : junctions) {

                DistributedVirtualSwitch dvsInvObj = inventory.find(vds.getSwitchId(),
                        DistributedVirtualSwitch.class);
                if (dvsInvObj == null) {
                    logger.error("Invalid VDS reference:{}", vds.getSwitchId());
                    throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, new Object[] { vds.getSwitchId() });
                }

                VdsContext s = switchDao.findBySwitchId(vds.getSwitchId());

                if (s == null) {
                    logger.error("Switch {} is not a prepped switch.", vds.getSwitchId());
                    throw new XvsException(ErrorCode.VDS_NOT_CONFIGURED_EXCEPTION,
                            new Object[] { vds.getSwitchId() });
                }

                unqVdsList.add(vds);
            }

        }

        return unqVdsList;
    }

    /**
     * Only VXLAN_INTERFACE_NO_IP and VXLAN_INTERFACE_IP_CHANGE produce an event. Other codes post
     * nothing.
     */
    private void postVdnEvent(ErrorCode eventCode, String vdnId) {
        // Built only for its localized message in the log; it is not thrown.
        XvsException exception = new XvsException(eventCode, new String[] { vdnId });
        List<String> paramList = new ArrayList<String>();
        paramList.add(vdnId);

        // Names the scope as the event source; the same id also goes in as the event parameter.
        EventSourceInfo info = new EventSourceInfo(vdnId, EventSourceType.VDN_SCOPE, null);

        if (eventCode == ErrorCode.VXLAN_INTERFACE_NO_IP) {
            logger.error("VDN Error : {}", exception.getLocalizedMessage());

            // No IP on the interface is logged as an error and posted with CRITICAL severity.
            eventService.addEvent(VdnEventCodes.VXLAN_INTERFACE_NO_IP.getEventId(), "VdnScope",
                    7, "VdnScope", 7, new Date(),
                    EventSeverity.CRITICAL, "VdnScope", vdnId, vdnId, paramList, null,
                    Arrays.asList(new EventSourceInfo[] { info }));
        }

        else if (eventCode == ErrorCode.VXLAN_INTERFACE_IP_CHANGE) {
            logger.warn("VDN Warning : {}", exception.getLocalizedMessage());
            // An IP change is logged as a warning and posted with MEDIUM severity.
            eventService.addEvent(VdnEventCodes.VXLAN_INTERFACE_IP_CHANGE.getEventId(), "VdnScope",
                    7, "VdnScope", 7, new Date(),
                    EventSeverity.MEDIUM, "VdnScope", vdnId, vdnId, paramList, null,
                    Arrays.asList(new EventSourceInfo[] { info }));
        }
    }

    /**
     * Example: existing clusters on {d1, d2} and updated clusters on {d2, d3} give {d3}. Clusters
     * unknown to the database contribute nothing.
     */
    private Set<String> getAddedDvsIds(Set<VdnCluster> existingClusters, Set<VdnCluster> updatedClusters) {
        // Both sets come from stored clusters, so unknown cluster ids drop out of both sides.
        Set<String> existingDvsIds = getDvsIds(existingClusters);
        Set<String> updatedDvsIds = getDvsIds(updatedClusters);

        // only return the new added dvs
        updatedDvsIds.removeAll(existingDvsIds);

        return updatedDvsIds;
    }

    /**
     * Example: existing clusters on {d1, d2} and updated clusters on {d2, d3} give {d1}.
     */
    private Set<String> getRemovedDvsIds(Set<VdnCluster> existingClusters, Set<VdnCluster> updatedClusters) {
        // A switch still used by any remaining cluster stays out of the result.
        Set<String> existingDvsIds = getDvsIds(existingClusters);
        Set<String> updatedDvsIds = getDvsIds(updatedClusters);

        // only return the removed dvs
        existingDvsIds.removeAll(updatedDvsIds);

        return existingDvsIds;
    }

    @Override
    @Transactional
    public Collection<String> getSwitchIds(String id) {
        // A HashSet, so a switch shared by several clusters appears once.
        Collection<String> switches = new HashSet<String>();
        VdnScope scope = get(id);
        if (scope == null) {
            throw new ObjectNotFoundException(id);
        }

        // Reads the switch contexts loaded by get, without a separate cluster lookup.
        for (VdnCluster c : scope.getVdnClusters()) {
            for (VdsContext vds : c.getVdsContexts()) {
                switches.add(vds.getSwitchId());
            }
        }

        return switches;
    }

    @Override
    @Transactional
    public Collection<Datacenter> getDatacentersForVdnScope(String vdnScopeId) {
        // Every cluster of the scope must be found in the inventory. Datacenters are de-duplicated
        // by id and kept in first-seen order.
        VdnScope scope = get(vdnScopeId);
        Collection<Datacenter> datacenters = new ArrayList<Datacenter>();
        HashSet<String> datacenterIds = new HashSet<String>();

        for (VdnCluster cluster : scope.getVdnClusters()) {
            // The cluster is looked up in the inventory by id to reach its datacenter.
            ClusterComputeResource ccr = inventory.find(cluster.getClusterId(), ClusterComputeResource.class);
            Datacenter dc = ccr.getDatacenter();
            // Example: three clusters in datacenters A, A and B give the list [A, B].
            if (!datacenterIds.contains(dc.getDatacenterId())) {
                datacenters.add(dc);
                datacenterIds.add(dc.getDatacenterId());
            }
        }

        return datacenters;
    }

    @Override
    @Transactional
    public Collection<VdnScope> getAll() {
        // Loads clusters and wires while the transaction is open, as in get.
        Collection<VdnScope> scopes = scopeDao.getAll();
        // Clusters and wires are loaded for each scope before it is returned, as get does.
        for (VdnScope scope : scopes) {
            scope.getVdnClusters();
            scope.getVirtualWires();
        }
        return scopes;
    }

    @Override
    @Transactional
    public Collection<VdnScope> getAllLocalVdnScopes(PagingInfo pagingInfo) {
        // The DAO does the paging; the loop only loads the relations of the returned scopes.
        Collection<VdnScope> scopes = scopeDao.getAllLocalVdnScopes(pagingInfo);
        for (VdnScope scope : scopes) {
            scope.getVdnClusters();
            scope.getVirtualWires();
        }
        return scopes;
    }

    @Override
    @Transactional
    public Collection<VdnScope> getAll(PagingInfo pagingInfo) {
        // The DAO does the paging; the loop only loads the relations of the returned scopes.
        Collection<VdnScope> scopes = scopeDao.getAll(pagingInfo);
        for (VdnScope scope : scopes) {
            scope.getVdnClusters();
            scope.getVirtualWires();
        }
        return scopes;
    }

    @Override
    @Transactional
    public Collection<VdnScope> filterVdnScope(PagingInfo pagingInfo, Collection<String> columnNames,
            String filterString) {

        // Filtering and paging happen in the DAO, and the loop loads relations as the other list
        // methods do.
        Collection<VdnScope> scopes = scopeDao.filterVdnScope(pagingInfo, columnNames, filterString);
        for (VdnScope scope : scopes) {
            scope.getVdnClusters();
            scope.getVirtualWires();
        }
        return scopes;
    }

    @Override
    @Transactional
    public Collection<String> getAllIds() {
        // Only ids are returned, so no relations need loading.
        return scopeDao.getAllIds();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    public void changeVdnStatusById(String id, VdnGenericStatus status) {

        // The scope must exist. An unchanged status is not written and posts no event. Only BAD
        // and WARNING post events.
        VdnScope vdnScope = scopeDao.getVdnScope(id);
        // Reads the row through the DAO directly, not through get.
        if (vdnScope.getStatus() != status) {
            vdnScope.setStatus(status);
            // Stored before the event is posted, so the event matches the stored status.
            scopeDao.updateVdnScope(vdnScope);
            // GOOD and any other status are stored but post no event.
            if (status == VdnGenericStatus.BAD) {
                postVdnEvent(ErrorCode.VXLAN_INTERFACE_NO_IP, id);
            } else if (status == VdnGenericStatus.WARNING) {
                postVdnEvent(ErrorCode.VXLAN_INTERFACE_IP_CHANGE, id);
            }
        }
    }

    @Override
    public String getVdnScopeUri(String vdnScopeId) {
        // Example: "universalvdnscope" gives "/api/2.0/services/vdn/scopes/universalvdnscope".
        return VDN_SCOPE_URI + vdnScopeId;
    }

    @Override
    public List<VdnScope> getVdnScopesContainingVirtualWires(Collection<String> vWireIds) {
        // Passed straight to the DAO.
        return scopeDao.getVdnScopesContainingVirtualWires(vWireIds);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    public String migrateVirtualWiresControlMode(String id, VdnScope vdnScope, int batchSize) {

        // A move to multicast skips both controller checks below.
        if (vdnScope.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
            // Throws while the controller cluster is upgrading, before the scope is loaded.
            if (ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus())) {
                logger.error("Controller cluster is currently upgrading");
                throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS, id);
            }

            String errMsg = "can not update logical switch";
            // Stops the call with the given message if a controller sync is in progress.
            VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        }

        // Throws ObjectNotFoundException for an unknown id.
        VdnScope scope = get(id);
        // The new mode is set on the loaded scope before the wire job is built.
        scope.setControlPlaneMode(vdnScope.getControlPlaneMode());

        String jobid = null;
        // A RuntimeException while building or scheduling the job is logged as a warning and not
        // rethrown. In that case the caller gets null.
        try {
            jobid = migrateVirtualWireControlModeInt(scope, vdnScope.getControlPlaneMode(), batchSize,
                    scope.getVirtualWires());
        } catch (RuntimeException e) {
            logger.warn("caught exception: {} ", e.toString());
        }

        // Null either when no wire needed migrating or when job creation failed.
        return jobid;
    }

    /**
     * Groups wires not already in desiredMode into tasks of batchSize. Example: 7 wires with batch
     * size 3 give tasks 0, 1 and 2 holding 3, 3 and 1 wires. A size of zero or less never matches
     * the count, so all wires go to one task.
     */
    private String migrateVirtualWireControlModeInt(VdnScope vdnScope, VdnControlPlaneMode desiredMode,
            int batchSize, Set<VirtualWire> virtualWires) {
        int count = 0;
        int taskCount = 0;
        Collection<VirtualWire> vwires = new LinkedList<VirtualWire>();
        String vdnScopeId = vdnScope.getObjectId();

        // The target mode is part of the job name, so migrations of one scope to different modes
        // get different job names.
        Job job = new Job("MigrateVirtualWireControlMode-" + vdnScopeId + "-" + desiredMode, String.format(
                "Migrate control mode to %s for wires belonging to scope %s", desiredMode, vdnScopeId));

        for (VirtualWire vw : virtualWires) {
            // Wires already in the target mode are left out and do not count toward a batch.
            if (vw.getControlPlaneMode() == desiredMode) {
                continue;
            }
            vwires.add(vw);
            count++;
            // A full batch becomes a task at once. The numbering starts at 0 and grows by one per
            // task.
            if (count == batchSize) {
                count = 0;
                MigrateVirtualWireControlModeTask task = new MigrateVirtualWireControlModeTask(vwires,
                        desiredMode, taskCount++);
                job.addTask(task, null);
                vwires = new LinkedList<VirtualWire>();
            }
        }

        // The remainder that did not fill a batch becomes the last task.
        if (vwires.size() > 0) {
            MigrateVirtualWireControlModeTask task = new MigrateVirtualWireControlModeTask(vwires,
                    desiredMode, taskCount++);
            job.addTask(task, null);
        }

        // No job is created when nothing needs migrating.
        if (job.getTaskList().size() == 0) {
            // Returning before createJob means no empty job is created or scheduled.
            return null;
        }

        String jobId = taskService.createJob(job, null);

        // taskCount equals the number of tasks added, because each task post-increments it once.
        logger.info("Started {} tasks in job {} to migrate control mode for scope {}", new Object[] {
                taskCount, jobId, vdnScopeId });
        taskService.scheduleJob(jobId);
        return jobId;
    }

    @Override
    @Transactional
    public Set<String> getDvsIds(VdnScope vdnScope) {
        Set<String> dvsIds = new HashSet<String>();

        // A null scope gives an empty set instead of throwing.
        if (vdnScope == null) {
            return dvsIds;
        }

        // Reads the clusters held by the scope object itself, with no lookup of stored clusters,
        // unlike the overload that takes a cluster set.
        for (VdnCluster cluster : vdnScope.getVdnClusters()) {
            for (VdsContext vdsContext : cluster.getVdsContexts()) {
                if (!dvsIds.contains(vdsContext.getSwitchId())) {
                    // add the distributed virtual switch
                    dvsIds.add(vdsContext.getSwitchId());
                }
            }
        }
        return dvsIds;
    }

    @Transactional
    private Set<String> getDvsIds(Set<VdnCluster> vdnClusters) {
        Set<String> dvsIds = new HashSet<String>();

        for (VdnCluster cluster : vdnClusters) {
            // Only the id of the given cluster is used; its switches come from the stored row.
            VdnCluster dbCluster = clusterDao.findByClusterId(cluster.getClusterId());
            if (dbCluster == null) {
                logger.error("Cannot find the VdnCluster {} in DB.", cluster.getClusterId());
                // An unknown cluster is logged and skipped, so it adds no switches instead of
                // failing the call.
                continue;
            }

            for (VdsContext vdsContext : dbCluster.getVdsContexts()) {
                if (!dvsIds.contains(vdsContext.getSwitchId())) {
                    // add the distributed virtual switch
                    dvsIds.add(vdsContext.getSwitchId());
                }
            }
        }
        return dvsIds;
    }

    @Override
    @Transactional
    public List<VdnScope> getVdnScopesUsingDvs(String dvsId) {
        
        // Passed straight to the DAO by switch id.
        return scopeDao.getVdnSocpesByDvsId(dvsId);
    }

    @Override
    @Transactional
    public String updateCdoMode(final String vdnScopeId, boolean enable, VirtualWireCreateSpec cdoLsCreateSpec) {
        VdnScope vdnScope = get(vdnScopeId);

        // Only enabling checks versions, and every mapped cluster is checked, not only the
        // clusters of this scope.
        if (enable) {
            List<ClusterMapping> mappings = vdnMappingService.getAllClusterMappings();
            for (ClusterMapping mapping : mappings) {
                String clusterId = mapping.getClusterId();
                // The last argument is true; the first cluster below the version "6.3.0" throws
                // NOT_SUPPORT_CDO_MODE.
                if (!networkPrepFacade.isClusterNwFabricAtOrAboveVersion(clusterId, "6.3.0", true)) {
                    logger.error("The version of cluster [{}] is not supported for this operation (minimal required = {})."+
                            " Cannot enable the cdo mode on {}.", clusterId, "6.3.0", vdnScopeId);
                    throw new XvsException(ErrorCode.NOT_SUPPORT_CDO_MODE, clusterId, "6.3.0", vdnScopeId);
                }
            }
        }

        // Only enabling a universal scope on a secondary needs a spec; every other call must pass
        // none.
        if (replicatorService.isSecondary() && vdnScope.isUniversal() && enable) {
            if (cdoLsCreateSpec == null) {
                logger.error("Need to specify cdo logicalswitch spec when enabling cdo mode for the universal vdnscope on a secondary NSX manager.");
                throw new XvsException(ErrorCode.OPERATION_NOT_SUPPORTED);
            }
        } else {
            if (cdoLsCreateSpec != null) {
                logger.error("Not support user-specified cdo logicalswitch spec.");
                throw new XvsException(ErrorCode.OPERATION_NOT_SUPPORTED);
            }
        }

        // The stored flag is compared with the request before the pool, controller and switch
        // checks run.
        boolean alreadyEnabled = vdnScope.isCdoModeEnabled();
        // Asking for the mode the scope already has is rejected as a duplicate.
        if (alreadyEnabled == enable) {
            logger.error("The CDO mode of {} is already [enabled = {}].", vdnScopeId, enable);
            throw new XvsException(ErrorCode.CDO_DUPLICATE_REQUEST, vdnScopeId, enable);
        }

        // Runs for disable as well, so disabling also needs a VNI pool and a controller.
        validateCdoMode(vdnScope);
        // Switches are read from the scope's own clusters, and the CDO task gets this same set.
        Set<String> dvsIds = getDvsIds(vdnScope);
        // The requested state, not the stored one, is checked, so enabling is judged as if CDO
        // were already on.
        checkCdoModeDvsSupport(vdnScopeId, vdnScope.isUniversal(), enable, dvsIds);

        CdoModeManagementOperation operationType = CdoModeManagementOperation.DISABLE;
        if (enable) {
            operationType = CdoModeManagementOperation.ENABLE;
        }

        // The spec is null in every case except the secondary universal enable, as checked above.
        CdoModeManagementTask configTask = new CdoModeManagementTask(vdnScopeId, dvsIds, operationType, cdoLsCreateSpec);
        Job job = new Job("ManageCdoMode-" + vdnScopeId, String.format(
                "Manage the cdo mode of scope %s, enable = %b.", vdnScopeId, enable));

        job.addTask(configTask, null);
        // Job created first so its id can be stored in the state row and handed to the task.
        String jobId = taskService.createJob(job, null);
        initCdoModeState(vdnScopeId, jobId, operationType, configTask);

        // Scheduled after the state row is written, like the other CDO jobs.
        taskService.scheduleJob(jobId);
        logger.info("Configuring the cdo mode of {}, enable = {}. JobId = {}", vdnScopeId, enable, jobId);
        return jobId;
    }

    @Override
    @Transactional
    public String forceSyncCdoMode(String vdnScopeId) {
        logger.info("Start syncing the cdo mode configuration of {} to all dvs members.", vdnScopeId);
        VdnScope vdnScope = get(vdnScopeId);

        // Enabling or disabling is not validated here; the operation simply follows the stored
        // flag.
        boolean cdoModeEnabled = vdnScope.isCdoModeEnabled();
        Set<String> dvsIds = getDvsIds(vdnScope);
        CdoModeManagementOperation operationType = CdoModeManagementOperation.SYNC_DISABLE;
        if (cdoModeEnabled) {
            operationType = CdoModeManagementOperation.SYNC_ENABLE;
        }

        // No logical switch spec is passed for a sync.
        CdoModeManagementTask configTask = new CdoModeManagementTask(vdnScopeId, dvsIds, operationType, null);
        Job job = new Job("ForceSyncCdoMode-" + vdnScopeId, String.format(
                "Force sync the cdo mode of scope %s, enable = %b.", vdnScopeId, cdoModeEnabled));

        job.addTask(configTask, null);
        String jobId = taskService.createJob(job, null);
        // Overwrites any earlier state row of the scope with a PENDING row for this sync job.
        initCdoModeState(vdnScopeId, jobId, operationType, configTask);

        taskService.scheduleJob(jobId);
        logger.info("Syncing the cdo mode configuration of {}, enable = {}. JobId = {}", vdnScopeId, cdoModeEnabled, jobId);
        return jobId;
    }

    @Override
    @Transactional
    public void updateCdoModeInDB(String vdnScopeId, boolean enable) {
        // A missing scope is logged and skipped, not thrown.
        VdnScope vdnScope = getNoThrow(vdnScopeId);
        if (vdnScope == null) {
            logger.warn("Cannot find vdnScope {}, skip updating the cdo mode flag to {}.", vdnScopeId, enable);
            return;
        }

        // Only the flag changes; no job or CDO state row is touched.
        vdnScope.setCdoModeEnabled(enable);
        scopeDao.updateVdnScope(vdnScope);
        logger.info("Updated the cdo mode of {} to [enable = {}].", vdnScopeId, enable);
    }

    @Override
    @Transactional
    public CdoModeState getCdoModeState(String vdnScopeId) {
        // The DAO returns at most one row per scope, and it can be null.
        CdoModeState state = cdoModeStateDao.getCdoModeStateByScopeId(vdnScopeId);
        if (state != null) {
            // The logical switch is attached only when a state row exists.
            CdoLogicalSwitch cdoLs = cdoLsService.getByScopeId(vdnScopeId);
            state.setCdoLogicalSwitch(cdoLs);
        } else {
            logger.debug("Unable to find the cdo mode state of the vdnscope {}.", vdnScopeId);
        }
        return state;
    }

    @Transactional
    private void initCdoModeState(String vdnScopeId, String jobId, CdoModeManagementOperation operationType, CdoModeManagementTask cdoModeTask) {
        // A null task is allowed; then only the state row is written.
        if (cdoModeTask != null) {
            cdoModeTask.setRunnerJobId(jobId);
        }

        // A fresh object with status PENDING. The error code and parameters are not set on it.
        CdoModeState state = new CdoModeState();
        state.setVdnScopeId(vdnScopeId);
        state.setJobId(jobId);
        state.setOperationType(operationType);
        state.setStatus(CdoModeTaskStatus.PENDING);

        // A row that already exists is updated instead of added, so the scope keeps one row and
        // the latest call decides its operation.
        CdoModeState existingCdoModeState = getCdoModeState(vdnScopeId);
        if (existingCdoModeState == null) {
            cdoModeStateDao.addCdoModeState(state);
        } else {
            cdoModeStateDao.updateCdoModeState(state);
        }

    }

    @Override
    @Transactional
    public void refreshCdoModeState(String vdnScopeId, String jobId, CdoModeManagementOperation operationType,
            CdoModeTaskStatus taskStatus, int errorCode, Object[] paramList) {
        // Without a row written earlier by initCdoModeState, the update is only logged and
        // skipped.
        CdoModeState existingCdoModeState = getCdoModeState(vdnScopeId);
        if (existingCdoModeState == null) {
            logger.error("Unable to find the cdo mode state for {}, skip updating.", vdnScopeId);
            return;
        }

        // Job, operation, status, error code and parameters are all replaced by the values given.
        existingCdoModeState.setJobId(jobId);
        existingCdoModeState.setOperationType(operationType);
        existingCdoModeState.setStatus(taskStatus);
        existingCdoModeState.setErrorCode(errorCode);
        existingCdoModeState.saveParams(paramList);

        cdoModeStateDao.updateCdoModeState(existingCdoModeState);
    }

    // Bodies run by the around closures of the tree; the first parameter is an Object so that they stand beside the
    // ones of the same names ajc makes when it weaves this class (pom.xml)
    static final void doCreate_aroundBody0(Object ajc$this, VdnScope vdnScope) {
        ((VdnScopeServiceImpl) ajc$this).doCreate(vdnScope);
    }

    /**
     * Each static body casts its first argument to this class and calls the instance method of the
     * same name with the same arguments, returning that method's result.
     */
    static final void doDelete_aroundBody2(Object ajc$this, String vdnScopeId) {
        ((VdnScopeServiceImpl) ajc$this).doDelete(vdnScopeId);
    }

    static final HashSet<VdsContext> validateVdnScope_aroundBody4(Object ajc$this, VdnScope vdnScope) {
        return ((VdnScopeServiceImpl) ajc$this).validateVdnScope(vdnScope);
    }

    static final void populateModelClusters_aroundBody6(Object ajc$this, VdnScope vdnScope) {
        ((VdnScopeServiceImpl) ajc$this).populateModelClusters(vdnScope);
    }

    /**
     * Bodies that take a JoinPoint belong to methods carrying VsmSecured or VsmLicensed; the
     * JoinPoint argument is not used by any body.
     */
    static final VdnScope create_aroundBody8(Object ajc$this, VdnScope vdnScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).create(vdnScope);
    }

    /**
     * Same call as the body above, so both run create in the same way.
     */
    static final VdnScope create_aroundBody10(Object ajc$this, VdnScope vdnScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).create(vdnScope);
    }

    /**
     * Methods annotated only with Transactional, or not annotated at all, get bodies without a
     * JoinPoint.
     */
    static final VdnScope get_aroundBody12(Object ajc$this, String id) {
        return ((VdnScopeServiceImpl) ajc$this).get(id);
    }

    static final VdnScope getNoThrow_aroundBody14(Object ajc$this, String id) {
        return ((VdnScopeServiceImpl) ajc$this).getNoThrow(id);
    }

    static final String update_aroundBody16(Object ajc$this, VdnScope newVdnScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).update(newVdnScope);
    }

    /**
     * Identical to the update body above it.
     */
    static final String update_aroundBody18(Object ajc$this, VdnScope newVdnScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).update(newVdnScope);
    }

    static final void updateAttributes_aroundBody20(Object ajc$this, VdnScope vdnScope, JoinPoint thisJoinPoint) {
        ((VdnScopeServiceImpl) ajc$this).updateAttributes(vdnScope);
    }

    static final VdnScope getVdnScopeAndUpdateAttributes_aroundBody22(Object ajc$this, VdnScope vdnScope, boolean incrementGlobalConfigRevision) {
        return ((VdnScopeServiceImpl) ajc$this).getVdnScopeAndUpdateAttributes(vdnScope, incrementGlobalConfigRevision);
    }

    static final String addClustersToScope_aroundBody24(Object ajc$this, VdnScope modifiedScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).addClustersToScope(modifiedScope);
    }

    static final String addClustersToScope_aroundBody26(Object ajc$this, VdnScope modifiedScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).addClustersToScope(modifiedScope);
    }

    static final String removeClustersFromScope_aroundBody28(Object ajc$this, VdnScope modifiedScope, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).removeClustersFromScope(modifiedScope);
    }

    /**
     * The one-argument repair call re-enters the instance method, which then calls the
     * three-argument form with the configured sizes.
     */
    static final String repairVdnScope_aroundBody30(Object ajc$this, String scopeId, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).repairVdnScope(scopeId);
    }

    static final String repairVdnScope_aroundBody32(Object ajc$this, String scopeId, int batchSize, int threadSize, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).repairVdnScope(scopeId, batchSize, threadSize);
    }

    static final boolean isClusterListControllerReady_aroundBody34(Object ajc$this, Set<String> clusterList) {
        return ((VdnScopeServiceImpl) ajc$this).isClusterListControllerReady(clusterList);
    }

    static final Job generateRepairJob_aroundBody36(Object ajc$this, String scopeId, int batchSize, Integer threadSize) {
        return ((VdnScopeServiceImpl) ajc$this).generateRepairJob(scopeId, batchSize, threadSize);
    }

    /**
     * The two-argument merge bodies are identical to each other; the four-argument ones follow the
     * same pattern.
     */
    static final String mergeVdnScope_aroundBody38(Object ajc$this, String destScopeId, List<String> srcScopes, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).mergeVdnScope(destScopeId, srcScopes);
    }

    static final String mergeVdnScope_aroundBody40(Object ajc$this, String destScopeId, List<String> srcScopes, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).mergeVdnScope(destScopeId, srcScopes);
    }

    static final String mergeVdnScope_aroundBody42(Object ajc$this, String destScopeId, List<String> srcScopes, int batchSize, int maxThreadPoolSize, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).mergeVdnScope(destScopeId, srcScopes, batchSize, maxThreadPoolSize);
    }

    static final String mergeVdnScope_aroundBody44(Object ajc$this, String destScopeId, List<String> srcScopes, int batchSize, int maxThreadPoolSize, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).mergeVdnScope(destScopeId, srcScopes, batchSize, maxThreadPoolSize);
    }

    /**
     * Runs the merge steps directly, without the repair that mergeVdnScope adds.
     */
    static final void performMergeVdnScope_aroundBody46(Object ajc$this, String destScopeId, List<String> srcScopes) {
        ((VdnScopeServiceImpl) ajc$this).performMergeVdnScope(destScopeId, srcScopes);
    }

    static final HashSet<VdsContext> validateVdnClusters_aroundBody48(Object ajc$this, Collection<VdnCluster> vdnClusters) {
        return ((VdnScopeServiceImpl) ajc$this).validateVdnClusters(vdnClusters);
    }

    static final Collection<String> getSwitchIds_aroundBody50(Object ajc$this, String id) {
        return ((VdnScopeServiceImpl) ajc$this).getSwitchIds(id);
    }

    static final Collection<Datacenter> getDatacentersForVdnScope_aroundBody52(Object ajc$this, String vdnScopeId) {
        return ((VdnScopeServiceImpl) ajc$this).getDatacentersForVdnScope(vdnScopeId);
    }

    static final Collection<VdnScope> getAll_aroundBody54(Object ajc$this) {
        return ((VdnScopeServiceImpl) ajc$this).getAll();
    }

    static final Collection<VdnScope> getAllLocalVdnScopes_aroundBody56(Object ajc$this, PagingInfo pagingInfo) {
        return ((VdnScopeServiceImpl) ajc$this).getAllLocalVdnScopes(pagingInfo);
    }

    static final Collection<VdnScope> getAll_aroundBody58(Object ajc$this, PagingInfo pagingInfo) {
        return ((VdnScopeServiceImpl) ajc$this).getAll(pagingInfo);
    }

    static final Collection<VdnScope> filterVdnScope_aroundBody60(Object ajc$this, PagingInfo pagingInfo, Collection<String> columnNames, String filterString) {
        return ((VdnScopeServiceImpl) ajc$this).filterVdnScope(pagingInfo, columnNames, filterString);
    }

    static final Collection<String> getAllIds_aroundBody62(Object ajc$this) {
        return ((VdnScopeServiceImpl) ajc$this).getAllIds();
    }

    static final void changeVdnStatusById_aroundBody64(Object ajc$this, String id, VdnGenericStatus status, JoinPoint thisJoinPoint) {
        ((VdnScopeServiceImpl) ajc$this).changeVdnStatusById(id, status);
    }

    /**
     * Identical to the body above it for changeVdnStatusById.
     */
    static final void changeVdnStatusById_aroundBody66(Object ajc$this, String id, VdnGenericStatus status, JoinPoint thisJoinPoint) {
        ((VdnScopeServiceImpl) ajc$this).changeVdnStatusById(id, status);
    }

    static final String migrateVirtualWiresControlMode_aroundBody68(Object ajc$this, String id, VdnScope vdnScope, int batchSize, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).migrateVirtualWiresControlMode(id, vdnScope, batchSize);
    }

    static final String migrateVirtualWiresControlMode_aroundBody70(Object ajc$this, String id, VdnScope vdnScope, int batchSize, JoinPoint thisJoinPoint) {
        return ((VdnScopeServiceImpl) ajc$this).migrateVirtualWiresControlMode(id, vdnScope, batchSize);
    }

    static final Set<String> getDvsIds_aroundBody72(Object ajc$this, VdnScope vdnScope) {
        return ((VdnScopeServiceImpl) ajc$this).getDvsIds(vdnScope);
    }

    /**
     * Forwards to the overload that looks up stored clusters, as opposed to the one above that
     * reads the scope's own clusters.
     */
    static final Set<String> getDvsIds_aroundBody74(Object ajc$this, Set<VdnCluster> vdnClusters) {
        return ((VdnScopeServiceImpl) ajc$this).getDvsIds(vdnClusters);
    }

    static final List<VdnScope> getVdnScopesUsingDvs_aroundBody76(Object ajc$this, String dvsId) {
        return ((VdnScopeServiceImpl) ajc$this).getVdnScopesUsingDvs(dvsId);
    }

    static final String updateCdoMode_aroundBody78(Object ajc$this, String vdnScopeId, boolean enable, VirtualWireCreateSpec cdoLsCreateSpec) {
        return ((VdnScopeServiceImpl) ajc$this).updateCdoMode(vdnScopeId, enable, cdoLsCreateSpec);
    }

    static final String forceSyncCdoMode_aroundBody80(Object ajc$this, String vdnScopeId) {
        return ((VdnScopeServiceImpl) ajc$this).forceSyncCdoMode(vdnScopeId);
    }

    static final void updateCdoModeInDB_aroundBody82(Object ajc$this, String vdnScopeId, boolean enable) {
        ((VdnScopeServiceImpl) ajc$this).updateCdoModeInDB(vdnScopeId, enable);
    }

    static final CdoModeState getCdoModeState_aroundBody84(Object ajc$this, String vdnScopeId) {
        return ((VdnScopeServiceImpl) ajc$this).getCdoModeState(vdnScopeId);
    }

    /**
     * Forwards the task as given, which may be null.
     */
    static final void initCdoModeState_aroundBody86(Object ajc$this, String vdnScopeId, String jobId, CdoModeManagementOperation operationType, CdoModeManagementTask cdoModeTask) {
        ((VdnScopeServiceImpl) ajc$this).initCdoModeState(vdnScopeId, jobId, operationType, cdoModeTask);
    }

    /**
     * Forwards all six values unchanged to refreshCdoModeState.
     */
    static final void refreshCdoModeState_aroundBody88(Object ajc$this, String vdnScopeId, String jobId, CdoModeManagementOperation operationType, CdoModeTaskStatus taskStatus, int errorCode, Object[] paramList) {
        ((VdnScopeServiceImpl) ajc$this).refreshCdoModeState(vdnScopeId, jobId, operationType, taskStatus, errorCode, paramList);
    }
}
