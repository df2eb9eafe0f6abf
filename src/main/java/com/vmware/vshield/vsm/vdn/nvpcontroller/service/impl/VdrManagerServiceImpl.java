/*
 * Keeps distributed logical routers (VDR instances) consistent across the controller reached
 * through NvpVdrApi, the database rows of VdrInstance and their backings, and the hosts, which get
 * RPC messages. Router and LIF operations call the controller, change the database, compute
 * HostSyncJob objects for each backing that gained or lost a router, and push VDR-instance and
 * DVS-list messages to that backing's prepared hosts. Sync jobs are built around the database
 * change, so the set of routers already on a backing decides what hosts must add or remove. Scope,
 * VXLAN, locale and restart events message cluster hosts directly; static routes and DHCP relays
 * go to the controller only.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.MultiDictionary;
import com.vmware.vshield.vsm.utils.ObjectUtil;
import com.vmware.vshield.vsm.utils.Restriction;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceBackingDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.DvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.LocaleIdResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo.DvsUpdate;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfoResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceBackingSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrOperation;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRoutesConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler.IRpcRequestService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler.VdrInstanceListHandler;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpVdrApi;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrDebugParam;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.HostSyncJob.SyncType;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.types.LifNetworkType;
import com.vmware.vshield.vsm.vdn.types.LifType;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;

@Service("VdrManagerService")
public class VdrManagerServiceImpl implements VdrManagerService {

    /**
     * Shared by every instance of this service; all host, controller and database steps log
     * through it.
     */
    private static Logger logger = Logger.getLogger();

    /**
     * Type string stamped on the LogicalRouterPortConfig that the eight-argument updateLif sends
     * to the controller when it updates IP addresses and the DHCP relay.
     */
    private static final String LOGICAL_ROUTER_PORT_CONFIG_TYPE = "LogicalRouterPortConfig";

    /**
     * Application name passed with every RPC message to a host; it is read from the configuration
     * property and falls back to VNET when the property is absent.
     */
    @Value("#{configProperties['nvpController.msgBus.appName'] ?: 'VNET' }")
    private String applicationName;

    /**
     * Carries VDR-instance, DVS-list, locale and restart messages to individual hosts; the
     * sendMsgToHost helpers and restartVdrProcessForMoid are its only callers here.
     */
    @Autowired
    private IRpcRequestService rpcRequestService;

    /**
     * Controller API for logical routers, LIFs, DHCP relays and static routes; calls on it may
     * throw HttpClientErrorException, which the delete paths inspect for a 404 status.
     */
    @Autowired
    private NvpVdrApi nvpVdrApi;

    @Autowired
    private InventoryService inventory;

    /**
     * Reads and writes VdrInstance rows, looked up by logical router id, VDR id or name; the
     * backings collection of a loaded instance is changed in place and then saved.
     */
    @Autowired
    private VdrInstanceDao vdrInstanceDao;

    /**
     * Queries backings by type and id across all routers, which is how the code learns whether a
     * backing is already used by some other VDR.
     */
    @Autowired
    private VdrInstanceBackingDao vdrInstanceBackingDao;

    @Autowired
    private VdnInventoryService vdnInventoryService;

    /**
     * Resolves connected networks to backings, backings to host ids, clusters to host ids and DVS
     * ids to UUIDs; most host selection in this class goes through it.
     */
    @Autowired
    private VdrUtil vdrUtil;

    /**
     * Checks a new LIF before the controller call, maps LIF fields to a network type for the
     * stored backing, and computes host restrictions for a VDR.
     */
    @Autowired
    private VdrLifVerifier vdrLifVerifier;

    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    /**
     * Sync with the given job, return true if actually syncing anything to the
     * hosts
     */
    private boolean syncNow(HostSyncJob syncJob) {
        // Wraps the single job in a list so the grouping and ordering rules of the list variant
        // apply unchanged.
        return syncNow(Collections.singletonList(syncJob));
    }

    /**
     * Sync with the given job lists, return true if syncing anything to the
     * hosts. The jobs will be grouped by sync type: adding vdrInstance,
     * deleting vdrInstance, add DVS, then merged together if possible.
     */
    private boolean syncNow(List<HostSyncJob> syncJobs) {
        // Only the outcome of the add pass is returned; the delete and DVS passes run for their
        // side effects. updateLifAttributes uses this value to decide whether to pause before
        // updating the controller.
        boolean syncVdrInstance = false;

        // Add jobs are sent first, so a host that gains the router on a new network gets it before
        // delete messages for the old network go out.
        List<HostSyncJob> jobs = HostSyncJob.filterSyncJobs(syncJobs, SyncType.VDR_INSTANCE_ADD_ONLY);
        if (!jobs.isEmpty()) {
            syncVdrInstance = syncVdrInstanceInfo(jobs, true);
        }

        // Delete jobs follow; syncVdrInstanceInfo drops any host that still needs the router
        // through another backing, so a move between networks on the same hosts sends no delete.
        jobs = HostSyncJob.filterSyncJobs(syncJobs, SyncType.VDR_INSTANCE_DELETE_ONLY);
        if (!jobs.isEmpty()) {
            syncVdrInstanceInfo(jobs, false);
        }

        // DVS-list jobs run last and go cluster by cluster, because each cluster may have a VXLAN
        // DVS that must be stripped from the update.
        jobs = HostSyncJob.filterSyncJobs(syncJobs, SyncType.VDR_DVS_LIST);
        if (!jobs.isEmpty()) {
            syncVdrDvsInfo(jobs);
        }

        return syncVdrInstance;
    }

    @Override
    public void resyncLogicalRouterToHosts(String lrouterUuid, boolean isAdding, boolean flapCtrlVMConnection) {
        // Every backing of the router becomes a job carrying the same VdrInstanceInfo, and the
        // whole list is sent as an add pass, so hosts of all backings receive the message even
        // when it asks for a delete.
        List<HostSyncJob> syncJobs = buildSyncJobsForLogicalRouter(lrouterUuid, isAdding, flapCtrlVMConnection);
        syncVdrInstanceInfo(syncJobs, true);
    }

    @Transactional(readOnly = true)
    private List<HostSyncJob> buildSyncJobsForLogicalRouter(String lrouterUuid, boolean isAdding, boolean flapCtrlVMConnection) {

        // An unknown logical router yields an empty list, which syncVdrInstanceInfo treats as
        // nothing to do.
        VdrInstance vdr = vdrInstanceDao.findByLrouterId(lrouterUuid);
        if (vdr == null) {
            return Collections.emptyList();
        }

        // collect distinct backings
        Set<NetworkScope> uniqueBackings = new HashSet<>();
        // A router with two LIFs on the same backing would otherwise give two jobs and two
        // identical messages; the set keeps one NetworkScope per backing type and id.
        for (VdrInstanceBacking vdrBacking : vdr.getBackings()) {
            NetworkScope backing = new NetworkScope(vdrBacking.getBackingType(), vdrBacking.getBackingId());
            uniqueBackings.add(backing);
        }

        List<HostSyncJob> syncJobs = new ArrayList<>();
        for (NetworkScope backing : uniqueBackings) {
            HostSyncJob syncJob = new HostSyncJob();
            syncJob.isAdding = true;
            syncJob.networkScope = backing;
            // Each job gets its own VdrInstanceInfo built from the same router, with the add or
            // delete operation chosen from isAdding and the control-VM flap flag copied in.
            syncJob.vdrInstanceInfo = new VdrInstanceInfo(vdr, isAdding ? VdrOperation.add : VdrOperation.delete);
            syncJob.vdrInstanceInfo.setFlapCtrlVMConnection(flapCtrlVMConnection);
            syncJobs.add(syncJob);
        }

        return syncJobs;
    }

    @Transactional(readOnly = true)
    private boolean syncVdrInstanceInfo(List<HostSyncJob> syncJobs, boolean isAdding) {
        // Returns false, meaning nothing was sent to any host, for an empty job list.
        if (syncJobs.isEmpty()) {
            return false;
        }

        final String operation = (isAdding ? "add" : "delete");

        // Host ids come from the union of the network scopes of all jobs that carry VDR-instance
        // info; jobs without it add no scope.
        Set<String> hostIds = getAllHostsForVdrInstanceSyncJobs(syncJobs);
        if (hostIds.isEmpty()) {
            logger.info("  don't sync vdr {}: DVS backings has no prepared hosts", operation);
            return false;
        }

        VdrInstanceResponse resp = new VdrInstanceResponse(false);
        // Only the first job's VdrInstanceInfo is sent, so all jobs in one call are expected to
        // describe the same router and operation.
        VdrInstanceInfo vdrInfo = syncJobs.get(0).vdrInstanceInfo;
        // if sending msg for add VDR instance, need to populate additional fields in add msg.
        if (isAdding) {
            // An add message also carries the universal flag and the local-egress flag, read from
            // the controller's logical router config; the stored VdrInstance supplies the lrouter
            // id for that lookup.
            VdrInstance vdrInstance = vdrInstanceDao.find(vdrInfo.getVdrId());
            LogicalRouterConfig lrouterConfig = edgeVdrQueryService.getLogicalRouterConfig(vdrInstance.getLrouterId());
            vdrInfo.setIsUniversal(lrouterConfig.getGlobal());
            vdrInfo.setLocalEgressRequired(lrouterConfig.getLocalEgressConfig().getLocalEgressRequired());
        }
        resp.addVdrInstance(vdrInfo);

        // Works on a copy so the full host set can still be logged beside the reduced one.
        Set<String> syncHostIds = new HashSet<>(hostIds);
        if (!isAdding) {
            // For a delete, hosts that still reach the router through another backing are removed.
            // Example: the backing's hosts are h1, h2, h3 and the router is still on h2 through
            // another network, so only h1 and h3 get the delete.
            Set<String> currentHostIds = vdrUtil.getHostsInVdr(vdrInfo.getVdrId());
            syncHostIds.removeAll(currentHostIds);
        }

        if (syncHostIds.isEmpty()) {
            if (isAdding) {
                logger.info("  don't sync vdr {} to hosts (already have vdr): {}", operation, hostIds);
            } else {
                logger.info("  don't sync vdr {} to hosts (still need vdr): {}", operation, hostIds);
            }
        } else {
            logger.info("  original sync hosts: {}, new sync hosts: {}", hostIds, syncHostIds);
        }

        try {
            if(!syncHostIds.isEmpty()) {
                // The restriction is applied to a further copy and only logged; syncHostIds is
                // left as it was. A RuntimeException while computing it is logged and the send
                // below still proceeds.
                final Restriction intersectionHosts = vdrLifVerifier.computeIntersection(vdrInfo.getVdrId());
                if(intersectionHosts.hasRestrictions()) {
                    Set<String> filteredHostIds = new HashSet<> (syncHostIds);
                    if(filteredHostIds.retainAll(intersectionHosts.getRestrictions())) {
                        logger.warn("  VDR [{}]: intersection restriction would have limited sync hosts to: {}", vdrInfo.getVdrId(), filteredHostIds);
                    }
                }
            }
        } catch (RuntimeException e) {
            logger.warn("Error while computing intersection: {}", e.getMessage());
        }
        // send create/delete message only when there are hosts left to sync
        if (!syncHostIds.isEmpty()) {
            logger.info("SYNC VDR to hosts ({}): {}", syncHostIds, vdrInfo);
            sendMsgToHosts(syncHostIds, resp);
            return true;
        } else {
            return false;
        }
    }

    private void syncVdrDvsInfo(List<HostSyncJob> syncJobs) {
        // Built once per call from all cluster mappings, mapping cluster id to the switch id used
        // for VXLAN in that cluster.
        Map<String, String> clusterToDvs = getAllClusterToDvsMapping();

        for (HostSyncJob syncJob : syncJobs) {
            // DVS-list jobs only come from computeSyncJob for non-VXLAN backings, so the backing
            // id here is the DVS id of a VLAN LIF.
            assert syncJob.networkScope.getBackingType() == LifType.VLAN;

            // sync dvs info by cluster
            MultiDictionary<String, String> hostsByCluster = vdrUtil.getPreparedHostsInDvSwitchGroupedByCluster(syncJob.networkScope.getBackingId());
            for (String clusterId : hostsByCluster.keys()) {
                Set<String> hostIds = hostsByCluster.get(clusterId);

                // By default the job's update is sent unchanged; it is replaced only when the
                // cluster has a VXLAN DVS.
                VdrDvsInfo newVdrDvsInfo = syncJob.vdrDvsInfo;
                String vxlanDvsId = clusterToDvs.get(clusterId);
                // if the cluster has vxlan DVS, skip syncing it
                if (vxlanDvsId != null) {
                    // The mapping holds a switch id, while DvsInfo entries carry UUIDs, so the id
                    // is converted before it is compared.
                    vxlanDvsId = vdrUtil.toDvsUuid(vxlanDvsId);
                    List<DvsUpdate> newDvsUpdates = filterVxlanDvs(clusterId, vxlanDvsId, syncJob.vdrDvsInfo.getDvsUpdates());
                    // if no other DVS, don't sync this cluster
                    if (newDvsUpdates.isEmpty()) {
                        // Example: the job adds only dvs-A and dvs-A is this cluster's VXLAN
                        // switch, so nothing is left and this cluster's hosts get no message;
                        // other clusters are still processed.
                        continue;
                    }
                    newVdrDvsInfo = new VdrDvsInfo(newDvsUpdates);
                }

                VdrDvsInfoResponse resp = new VdrDvsInfoResponse(newVdrDvsInfo);
                logger.info("SYNC DVS to hosts ({}) in cluster ({}): {}", hostIds, clusterId, newVdrDvsInfo);
                sendMsgToHosts(hostIds, resp);
            }
        }
    }

    /**
     * Returns new DvsUpdate copies with the cluster's VXLAN DVS removed from every update except
     * set_vxlan, and drops any update whose DVS list becomes empty. The input updates are not
     * changed, so the same job can be filtered again for the next cluster.
     */
    private List<DvsUpdate> filterVxlanDvs(String clusterId, String vxlanDvsUuid, List<DvsUpdate> dvsUpdates) {
        List<DvsUpdate> newDvsUpdates = new ArrayList<>();
        for (DvsUpdate dvsUpdate : dvsUpdates) {
            // Removal is done on the copy made by the DvsUpdate copy constructor, never on the
            // job's own update.
            DvsUpdate newDvsUpdate = new DvsUpdate(dvsUpdate);
            // set_vxlan updates keep the vxlan DVS
            if (dvsUpdate.getOperation() != VdrOperation.set_vxlan) {
                for (DvsInfo dvsInfo : dvsUpdate.getDvsInfos()) {
                    if (dvsInfo.getDvsUuid().equals(vxlanDvsUuid)) {
                        logger.info("don't sync vxlan DVS: {}", vxlanDvsUuid);
                        newDvsUpdate.getDvsInfos().remove(dvsInfo);
                    }
                }
            }
            // if no more DVS, ignore this update
            if (newDvsUpdate.getDvsInfos().isEmpty()) {
                continue;
            }
            newDvsUpdates.add(newDvsUpdate);
        }
        return newDvsUpdates;
    }

    @Transactional(readOnly = true)
    private Map<String, String> getAllClusterToDvsMapping() {
        List<ClusterMapping> mappings = vdnMappingService.getAllClusterMappings();
        Map<String, String> clusterToDvs = new HashMap<>();
        for (ClusterMapping mapping : mappings) {
            // A later mapping for the same cluster id overwrites an earlier one, so each cluster
            // ends up with one switch id.
            clusterToDvs.put(mapping.getClusterId(), mapping.getMappingSpec().getSwitchId());
        }
        return clusterToDvs;
    }

    /**
     * Gathers the backings of jobs that carry VDR-instance info and asks VdrUtil for the prepared
     * hosts in any of them; an empty result means no host needs the message.
     */
    private Set<String> getAllHostsForVdrInstanceSyncJobs(Collection<HostSyncJob> syncJobs) {
        Set<NetworkScope> networkScopes = getAllNetworkScopesForVdrInstanceSyncJobs(syncJobs);

        return vdrUtil.getHostsInNetworkScope(networkScopes);
    }

    private Set<NetworkScope> getAllNetworkScopesForVdrInstanceSyncJobs(Collection<HostSyncJob> syncJobs) {
        Set<NetworkScope> networkScopes = new HashSet<>();
        for (HostSyncJob syncJob : syncJobs) {
            // Jobs with only DVS-list info, or with nothing at all, contribute no scope.
            if (syncJob.syncVdrInstanceInfo()) {
                networkScopes.add(syncJob.networkScope);
            }
        }
        return networkScopes;
    }

    // send message to a single host
    private void sendMsgToHost(String hostId, Object msg) {
        // The last argument is passed as true on every host message sent by this class.
        rpcRequestService.sendMessage(msg, hostId, applicationName, true);
    }

    // send message to a set of hosts, by looping
    private void sendMsgToHosts(Collection<String> hostIds, Object msg) {
        // Messages go one host at a time in the collection's iteration order, with the same
        // message object for each.
        for (String hostId : hostIds) {
            sendMsgToHost(hostId, msg);
        }
    }

    /**
     * send VDR_INSTANCE message to specified hosts in clusters
     */
    private void sendToHosts(SyncTaskInfo syncTaskInfo, boolean isExpanding) {
        // All VdrInstanceInfo entries of the task go in one response, so each host of the clusters
        // gets one message listing every affected router.
        VdrInstanceResponse resp = new VdrInstanceResponse(false);
        resp.addVdrInstance(syncTaskInfo.info);

        for (String hostId : syncTaskInfo.hosts) {
            logger.info("Processing VdrInstanceSync ...{} total {} VDR Instance(s) to host: {}",
                    isExpanding ? "Adding" : "Deleting", resp.getVdrInstance().size(), hostId);
            sendMsgToHost(hostId, resp);
        }
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public String createLogicalRouterOnControllerAndHosts(long edgeAssistId, String edgeAssistName,
            String displayName, boolean isUniversal, boolean localEgressRequired, String defaultEgressLocale,
            String authenticationToken, MulticastControllerConfig multicast) {

        // The controller call comes first so its returned UUID can be stored as the router's
        // lrouter id; the database row is written only after the controller succeeded.
        String lrouterUuid =
                nvpVdrApi.createLogicalRouter(edgeAssistId, edgeAssistName, displayName,
                        isUniversal, localEgressRequired, defaultEgressLocale, multicast);
        createLogicalRouterOnHosts(lrouterUuid, edgeAssistId, edgeAssistName, authenticationToken, isUniversal,
                localEgressRequired);
        return lrouterUuid;
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLogicalRouterOnController(String lrouterUuid,
            long edgeAssistId, String edgeAssistName, String displayName, boolean isUniversal, boolean localEgressRequired, String defaultEgressLocale,
            MulticastControllerConfig multicast) {

        // Changes only the controller's copy of the router; the stored VdrInstance and the hosts
        // are not touched.
        nvpVdrApi.updateLogicalRouter(lrouterUuid, edgeAssistId, edgeAssistName, displayName, isUniversal, localEgressRequired, defaultEgressLocale, multicast);
    }
    
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void createLogicalRouterOnHosts(String lrouterId, long edgeAssistId, String edgeAssistName, String authenticationToken,
            boolean global, boolean localEgressRequired) {

        // The edge-assist id becomes the VDR id as a string, and its name becomes the VDR name,
        // which getVdrInstanceNoThrow looks up. No backings exist yet, so no host message is sent
        // until a LIF is attached.
        VdrInstance vdrInstance = new VdrInstance();
        vdrInstance.setLrouterId(lrouterId);
        vdrInstance.setVdrId(String.valueOf(edgeAssistId));
        vdrInstance.setVdrName(edgeAssistName);
        vdrInstance.setAuthToken(authenticationToken);
        vdrInstance.setGlobal(global);
        vdrInstance.setLocalEgressRequired(localEgressRequired);
        saveVdrInstanceToDb(vdrInstance);
    }

    @Override
    @Transactional
    public void saveVdrInstanceToDb(VdrInstance vdr) {
        // Uses the DAO update path for both the first write of a new router and later changes.
        vdrInstanceDao.update(vdr);
    }
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void deleteLogicalRouter(String logicalRouterUuid, boolean forceDelete,  boolean makeControllerApiCalls, boolean makeHostCalls) {
        // The controller is called before the database, so with forceDelete off a controller
        // failure leaves the stored router and hosts unchanged.
        if (makeControllerApiCalls) {
            this.deleteLogicalRouterFromController(logicalRouterUuid, forceDelete);
        }
        else {
            logger.info("Skipping controller API calls for {}", logicalRouterUuid);
        }

        List<HostSyncJob> syncJobs = null;
        try {
            // Computes the host jobs while the router's backings are still present, then removes
            // the router row; null comes back when no row exists for the UUID.
            syncJobs = deleteLogicalRouterInTxn(logicalRouterUuid, makeHostCalls);
        } catch (RuntimeException e) {
            // With forceDelete on, a database failure is logged and the hosts are not synced,
            // since syncJobs stays null.
            if (!forceDelete) {
                throw e;
            }

            logger.warn(e, "Error deleting logical router ({}) from DB, keep cleaning up...", logicalRouterUuid);
        }

        // Host messages are sent after the database work, outside that transaction.
        if (syncJobs != null) {
            this.syncNow(syncJobs);
        }
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void deleteLogicalRouterFromController(String logicalRouterUuid, boolean forceDelete) {
        RuntimeException savedEx = null;

        // A 404 from the controller counts as success, so deleting a router already gone from the
        // controller goes on to the database and hosts.
        try {
            nvpVdrApi.deleteLogicalRouter(logicalRouterUuid);
        } catch (HttpClientErrorException httpEx) {
            // ignore error when attempted to delete a non-existent LR.
            if (httpEx.getStatusCode() != HttpStatus.NOT_FOUND) {
                savedEx = httpEx;
            }
        } catch (RuntimeException e) {
            savedEx = e;
        }

        // Any other error is rethrown unless forceDelete is set, in which case it is only logged.
        if (savedEx != null) {
            if (!forceDelete) {
                throw savedEx;
            }

            logger.warn(savedEx, "Error deleting logical router ({}) from controller, contiue operation as force delete enabled...", logicalRouterUuid);
        }
    }

    @Transactional
    private List<HostSyncJob> deleteLogicalRouterInTxn(String logicalRouterUuid, boolean makeHostCalls) {
        // Returns null, not an empty list, for an unknown router, which lets deleteLogicalRouter
        // skip host sync entirely.
        VdrInstance vdrInstance = vdrInstanceDao.findByLrouterId(logicalRouterUuid);
        if (vdrInstance == null) {
            return null;
        }

        // The finally block removes the router row even if computing jobs fails; in that case the
        // error is logged and an empty list is returned, so no hosts are messaged but the row is
        // still gone.
        try {
            List<HostSyncJob> syncJobs = detectNeedToSyncOnDeleteVdr(vdrInstance, makeHostCalls);
            return syncJobs;
        } catch (RuntimeException e) {
            logger.error(e, "Error computing sync job after deleting logical router: {}", logicalRouterUuid);
        } finally {
            vdrInstanceDao.remove(vdrInstance);
        }

        return Collections.emptyList();
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public LogicalRouterConfig getLogicalRouter(String logicalRouterUuid) {
        return nvpVdrApi.getLogicalRouter(logicalRouterUuid);
    }

    @Override
    public List<VdrInstance> getAllLogicalRouterInfos() {
        return vdrInstanceDao.getAll();
    }

    @Override
    public VdrInstance getVdrInstance(String logicalRouterUuid) {
        // Throws ObjectNotFoundException for an unknown UUID, unlike getVdrInstanceNoThrow, which
        // looks up by name and returns null.
        VdrInstance vdrInstance = vdrInstanceDao.findByLrouterId(logicalRouterUuid);
        if (vdrInstance == null) {
            throw new ObjectNotFoundException(String.format("logical router UUID: %s", logicalRouterUuid));
        }
        return vdrInstance;
    }

    @Override
    @Transactional(readOnly = true)
    public VdrInstance getVdrInstanceNoThrow(String logicalRouterName) {
        VdrInstance vdrInstance = vdrInstanceDao.findByLrouterName(logicalRouterName);
        if(vdrInstance != null){
            // Force lazy fetching
            vdrInstance.getBackings().isEmpty();
        }
        return vdrInstance;
    }
    
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public String createLif(String connectedNetwork, String logicalRouterUuid,
            Set<String> ipAddresses, LifAttachment lifFields, String dhcpRelayUuid, boolean makeControllerApiCalls) {

        // With debug on, each LIF create counts up until the create limit is reached, unless
        // creates are always allowed; at that point all three LIF counters are reset and the call
        // fails before any work.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowAddLif || VdrDebugParam.currLifAddCounter < VdrDebugParam.allowLifAddCounter) {
                VdrDebugParam.currLifAddCounter++;
            } else {
                VdrDebugParam.currLifAddCounter = 0;
                VdrDebugParam.currLifUpdateCounter = 0;
                VdrDebugParam.currLifDeleteCounter = 0;
                throw new RuntimeException();
            }
        }

        String lifUuid = null;
        try {
            // The checks run before any controller call, so a rejected LIF leaves nothing to roll
            // back.
            vdrLifVerifier.verifyNewLif(logicalRouterUuid, lifFields, connectedNetwork);

            // A VXLAN LIF is refused when the connected network has a TOR binding.
            if (LifType.isVxlan(lifFields.getLifType()) && vdrUtil.isTorBindingPresent(connectedNetwork)) {
                logger.error("A TOR binding exists on the network. Failed to create the LIF.");
                throw new TorException(ErrorCode.TOR_BINDING_FOUND_ON_VNI,
                        "A TOR binding exists on the network. Failed to create the LIF.");
            }

            // Without controller calls lifUuid stays null, so the method returns null and no
            // rollback is attempted on failure.
            if (makeControllerApiCalls) {
                lifUuid = nvpVdrApi.createLif(logicalRouterUuid, lifFields.getLifName(), ipAddresses, dhcpRelayUuid);
            }
            else {
                logger.info("Skipping controller API calls for {}", logicalRouterUuid);
            }

            // Passing null as the old network makes it differ from the new one, which takes
            // updateLifAttributes down the path that stores the backing and syncs hosts.
            updateLif(connectedNetwork, null, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
        } catch (RuntimeException e) {
            logger.error("Error creating LIF: {}", lifFields.getLifName());
            // Rollback deletes the controller LIF with forceDelete on, so cleanup errors are
            // logged and the original exception is rethrown.
            if (lifUuid != null) {
                logger.error("Try to rollback newly created LIF: {}", lifFields.getLifName());
                this.deleteLif(connectedNetwork, logicalRouterUuid, lifUuid, true, makeControllerApiCalls);
            }
            throw e;
        }

        return lifUuid;
    }

    @Transactional(readOnly = true)
    private HostSyncJob detectNeedToSyncNewNetwork(String newNetworkId,
            String oldNetworkId, LifType lifType, String logicalRouterUuid) {

        // Equal networks, including both null, give an empty job that sends nothing.
        if (!ObjectUtil.safeEquals(newNetworkId, oldNetworkId)) {

            if (newNetworkId == null) {
                // A move to a null network is rejected with IllegalArgumentException before any
                // backing lookup.
                throw new IllegalArgumentException(newNetworkId);
            }

            // Called before updateLifInTxn stores the new backing, so the routers found on it
            // exclude this one unless another LIF of it already uses that backing, which is what
            // makes the job carry an add.
            NetworkScope newBacking = vdrUtil.getBacking(lifType, newNetworkId);

            return detectNeedToSync(newBacking, logicalRouterUuid, true);
        }

        return new HostSyncJob();
    }

    @Transactional(readOnly = true)
    private HostSyncJob detectNeedToSyncOldNetwork(String newNetworkId, String oldNetworkId, String logicalRouterUuid) {
        // Unchanged networks give an empty job; a real move is evaluated after updateLifInTxn has
        // removed the old backing.
        if (ObjectUtil.safeEquals(newNetworkId, oldNetworkId)) {
            return new HostSyncJob();
        }

        // The NoThrow lookup lets a LIF whose old network no longer resolves still be moved.
        NetworkScope oldBacking = vdrUtil.findBackingNoThrow(oldNetworkId);
        // if old connected network is not found, there is nothing to delete
        if (oldBacking != null) {
            return detectNeedToSync(oldBacking, logicalRouterUuid, false);
        } else {
            return new HostSyncJob();
        }
    }

    @Transactional(readOnly = true)
    private List<HostSyncJob> detectNeedToSyncOnDeleteVdr(VdrInstance vdr, boolean makeHostCalls) {
        // When host calls are off the router is deleted with no host messages, since the list has
        // no jobs.
        if(!makeHostCalls) {
            return new ArrayList<>();
        }

        Set<NetworkScope> uniqueBackings = new HashSet<>();
        for (VdrInstanceBacking vdrBacking : vdr.getBackings()) {
            NetworkScope backing = new NetworkScope(vdrBacking.getBackingType(), vdrBacking.getBackingId());
            uniqueBackings.add(backing);
        }

        // The spec is built from the stored router before its row is removed, so the delete
        // messages still carry its id, name and token.
        VdrInstanceSpec vdrSpec = new VdrInstanceSpec(vdr.getVdrId(), vdr.getVdrName(), vdr.getAuthToken());

        List<HostSyncJob> syncJobs = new ArrayList<>();
        for (NetworkScope backing : uniqueBackings) {
            // The delete-router flag is set, which takes this router's id out of the backing's
            // router set, since its row is still present while the jobs are computed.
            HostSyncJob syncJob = computeSyncJob(vdrSpec, backing, false, true);
            syncJobs.add(syncJob);
        }
        return syncJobs;
    }

    private HostSyncJob detectNeedToSync(NetworkScope backing, String logicalRouterUuid, boolean isAdding) {
        // The router must exist; a missing row for the UUID fails here when its fields are read.
        VdrInstance vdr = vdrInstanceDao.findByLrouterId(logicalRouterUuid);
        VdrInstanceSpec vdrSpec = new VdrInstanceSpec(vdr.getVdrId(), vdr.getVdrName(), vdr.getAuthToken());
        // The delete-router flag is off here: add and LIF-delete paths rely on the database state
        // at the time of the call, not on an explicit removal.
        HostSyncJob syncJob = computeSyncJob(vdrSpec, backing, isAdding, false);
        return syncJob;
    }

    @Transactional(readOnly = true)
    private HostSyncJob computeSyncJob(VdrInstanceSpec vdr, NetworkScope backing, boolean isAdding, boolean deleteVdr) {
        HostSyncJob syncJob = new HostSyncJob();
        syncJob.isAdding = isAdding;
        syncJob.networkScope = backing;

        // Example: routers 5 and 7 use VLAN backing dvs-1 and router 5 is being deleted; the set
        // becomes 7 only, so no DVS change is sent, but router 5 is no longer in the set, so hosts
        // get a delete for router 5.
        Set<String> vdrIds = getVdrIdsWithBacking(backing);
        // sync VDR add/delete info only if backing.vdr is the first/last exists
        if (deleteVdr) {
            vdrIds.remove(vdr.getVdrId());
        }
        // VXLAN backings never produce DVS-list updates; only the first VDR to add a VLAN backing,
        // or the last to leave it, changes the DVS list on the hosts.
        boolean syncVdrDvsInfo = !backing.isVxlan() && vdrIds.isEmpty();
        if (syncVdrDvsInfo) {
            // The backing id is a DVS id; it is converted to a UUID and then to DvsInfo so the
            // update names the switch the way hosts expect.
            List<String> dvsUuids = vdrUtil.toDvsUuids(Collections.singleton(backing.getBackingId()));
            List<DvsInfo> dvsInfos = vdrUtil.toDvsInfos(dvsUuids);
            DvsUpdate dvsUpdate = new DvsUpdate(isAdding ? VdrOperation.add : VdrOperation.delete, dvsInfos);
            syncJob.vdrDvsInfo = new VdrDvsInfo(Collections.singletonList(dvsUpdate));
        }

        // When the router still has another LIF on this backing its id is in the set, so hosts are
        // not told to add or drop the router again.
        boolean syncVdrInstanceInfo = !vdrIds.contains(vdr.getVdrId());
        if (syncVdrInstanceInfo) {
            syncJob.vdrInstanceInfo = new VdrInstanceInfo(vdr, isAdding ? VdrOperation.add : VdrOperation.delete);
        }

        if (isAdding) {
            logger.info("  backing ({}): ADD to vdr ({}): {}, ADD to dvs list: {}",
                    backing.getBackingId(), vdr.getVdrName(), syncJob.syncVdrInstanceInfo(), syncJob.syncVdrDvsInfo());
        } else {
            logger.info("  backing ({}): REMOVE from vdr ({}): {}, REMOVE from dvs list: {}",
                    backing.getBackingId(), vdr.getVdrName(), syncJob.syncVdrInstanceInfo(), syncJob.syncVdrDvsInfo());
        }

        return syncJob;
    }

    private Set<String> getVdrIdsWithBacking(NetworkScope networkScope) {
        // The backing type is passed as its string form, matching the column stored for each
        // backing.
        List<VdrInstanceBacking> backings = vdrInstanceBackingDao.getByBacking(networkScope.getBackingType().toString(), networkScope.getBackingId());
        Set<String> vdrIds = new HashSet<>();
        for (VdrInstanceBacking backing : backings) {
            // The same router appears once even when several of its LIFs share this backing, since
            // only distinct VDR ids are kept.
            vdrIds.add(backing.getVdrInstance().getVdrId());
        }
        return vdrIds;
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void deleteLif(String connectedNetwork, String logicalRouterUuid,
            String lifUuid, boolean forceDelete, boolean makeControllerApiCalls) {

        // With debug on, LIF deletes are counted against their own limit, and reaching it resets
        // all three LIF counters and fails the call before the controller is touched.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowDeleteLif || VdrDebugParam.currLifDeleteCounter < VdrDebugParam.allowLifDeleteCounter) {
                VdrDebugParam.currLifDeleteCounter++;
            } else {
                VdrDebugParam.currLifAddCounter = 0;
                VdrDebugParam.currLifUpdateCounter = 0;
                VdrDebugParam.currLifDeleteCounter = 0;
                throw new RuntimeException();
            }
        }

        if (makeControllerApiCalls) {
            RuntimeException savedEx = null;
            try {
                // A 404 is ignored so that deleting a LIF the controller no longer has still
                // cleans the database and hosts.
                nvpVdrApi.deleteLif(logicalRouterUuid, lifUuid);
            } catch (HttpClientErrorException httpEx) {
                // ignore error when attempted to delete a non-existent lifUuid.
                if (httpEx.getStatusCode() != HttpStatus.NOT_FOUND) {
                    savedEx = httpEx;
                }
            } catch (RuntimeException e) {
                savedEx = e;
            }

            // Other controller errors stop the delete unless forceDelete is set; with it they are
            // logged and cleanup continues.
            if (savedEx != null) {
                if (!forceDelete) {
                    throw savedEx;
                }

                logger.warn(savedEx, "Error deleting LIF ({}) from controller, keep cleaning up...", lifUuid);
            }
        }
        else {
            logger.info("Skipping controller API calls for {}", logicalRouterUuid);
        }

        NetworkScope backing = null;
        // Database errors follow the same rule: rethrown without forceDelete, logged with it,
        // leaving backing null so no host sync happens.
        try {
            // delete LIF in DB
            backing = deleteLifInTxn(connectedNetwork, logicalRouterUuid);
        } catch (RuntimeException e) {
            if (!forceDelete) {
                throw e;
            }

            logger.warn(e, "Error delete lif ({}) from DB, keep cleaning up...", lifUuid);
        }

        // The job is computed after the backing was removed, so this router is absent from the
        // backing's router set if no other LIF of it remains there, and hosts get a delete.
        if (backing != null) {
            HostSyncJob syncJob = detectNeedToSync(backing, logicalRouterUuid, false);
            syncNow(syncJob);
        } else {
            logger.warn("Skipping HostSyncJob for VDR {} as no backing is found for connected network {}.", logicalRouterUuid, connectedNetwork);
        }
    }

    @Transactional
    private NetworkScope deleteLifInTxn(String connectedNetwork, String logicalRouterUuid) {
        VdrInstance vdr = vdrInstanceDao.findByLrouterId(logicalRouterUuid);
        if (vdr == null) {
            // An unknown router is an error even under forceDelete at this level; deleteLif
            // decides whether to rethrow it.
            throw new IllegalArgumentException(logicalRouterUuid);
        }

        NetworkScope backing = vdrUtil.getBackingNoThrow(connectedNetwork);
        // A backing that cannot be resolved, or has no id, is returned without changing the
        // router.
        if (backing == null || backing.getBackingId() == null) {
            return backing;
        }
        VdrInstanceBacking backingInstance = new VdrInstanceBacking(vdr, backing, connectedNetwork);
        // Backing equality decides the match; a LIF the router does not hold leaves the collection
        // unchanged.
        if (vdr.getBackings().contains(backingInstance)) {
            vdr.getBackings().remove(backingInstance);
        }
        // toggle vdr.vdnScopeId, vdr.dvsId if necessary
        final Collection<VdrInstanceBacking> backingsList = vdr.getBackings();
        // Each flag starts true when the matching id is already null, since there is nothing to
        // clear, and turns true once a remaining backing of that kind is seen.
        boolean vxlanEncountered = vdr.getVdnScopeId() == null;
        boolean vlanEncountered = vdr.getDvsId() == null;
        // The loop stops as soon as both kinds are known to be present or not needing a check.
        for (VdrInstanceBacking oldBacking : backingsList) {
            if (vxlanEncountered && vlanEncountered) {
                break;
            }
            if (LifType.isVxlan(oldBacking.getBackingType())) {
                vxlanEncountered = true;
            } else {
                vlanEncountered = true;
            }
        }
        // Example: the router has VXLAN scope vs-1 and DVS dvs-2, and after removing its only
        // VXLAN backing just VLAN backings remain; the VXLAN flag stays false, so the scope id is
        // cleared while the DVS id stays.
        if (backing.isVxlan() && !vxlanEncountered) {
            vdr.setVdnScopeId(null);
        } else if (!backing.isVxlan() && !vlanEncountered) {
            vdr.setDvsId(null);
        }

        // Saved even when nothing changed, so the removal above is always persisted.
        vdrInstanceDao.save(vdr, true);

        return backing;
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public LogicalRouterPortConfig getLif(String logicalRouterUuid, String lifUuid) {
        return nvpVdrApi.getLif(logicalRouterUuid, lifUuid);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLif(String connectedNetwork,
            String oldConnectedNetwork, String logicalRouterUuid,
            String lifUuid, LifAttachment lifFields, boolean makeControllerApiCalls) {

        // With debug on, updates count against the update limit; reaching it resets all three LIF
        // counters and fails the call before any check.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowUpdateLif || VdrDebugParam.currLifUpdateCounter < VdrDebugParam.allowLifUpdateCounter) {
                VdrDebugParam.currLifUpdateCounter++;
            } else {
                VdrDebugParam.currLifUpdateCounter = 0;
                VdrDebugParam.currLifAddCounter = 0;
                VdrDebugParam.currLifDeleteCounter = 0;
                throw new RuntimeException();
            }
        }
        // The same TOR-binding rule as createLif applies when a VXLAN LIF is updated or moved onto
        // a network.
        if (LifType.isVxlan(lifFields.getLifType()) && vdrUtil.isTorBindingPresent(connectedNetwork)) {
            logger.error("A TOR binding exists on the network. Failed to update the LIF.");
            throw new TorException(ErrorCode.TOR_BINDING_FOUND_ON_VNI,
                    "A TOR binding exists on the network. Failed to update the LIF.");
        }

        updateLifAttributes(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLifAttributes(String connectedNetwork,
            String oldConnectedNetwork, String logicalRouterUuid,
            String lifUuid, LifAttachment lifFields, boolean makeControllerApiCalls) {

        // When the network is unchanged no host sync is needed; updateLifInTxn returns at once in
        // that case, and only the controller is updated below.
        if (ObjectUtil.safeEquals(connectedNetwork, oldConnectedNetwork)) {
            updateLifInTxn(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields);
        } else {
            // Order matters: the new network's job is computed against the database before the
            // backing is stored, and the old network's job after it is removed, so each sees
            // whether this router already or still uses that backing.
            LifType lifType = LifType.from(lifFields.getLifType());
            List<HostSyncJob> syncJobs = new ArrayList<>();
            syncJobs.add(detectNeedToSyncNewNetwork(connectedNetwork, oldConnectedNetwork, lifType, logicalRouterUuid));
            updateLifInTxn(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields);
            syncJobs.add(detectNeedToSyncOldNetwork(connectedNetwork, oldConnectedNetwork, logicalRouterUuid));

            // sync hosts first, then wait briefly before updating the controller
            if (syncNow(syncJobs)) {
                sleep(1000);
            }
        }

        // The controller is updated last, after the database and host sync, for both the changed
        // and unchanged network cases.
        if (makeControllerApiCalls) {
            nvpVdrApi.updateLif(connectedNetwork, logicalRouterUuid, lifUuid, lifFields);
        }
        else {
            logger.info("Skipping controller API calls for {}", logicalRouterUuid);
        }
    }

    @Override
    @Transactional
    public void updateLifInTxn(String connectedNetwork,
            String oldConnectedNetwork, String logicalRouterUuid,
            String lifUuid, LifAttachment lifFields) {

        if (ObjectUtil.safeEquals(connectedNetwork, oldConnectedNetwork)) {
            return;
        }

        // The router is assumed to exist; the result is used without a null check.
        VdrInstance vdr = vdrInstanceDao.findByLrouterId(logicalRouterUuid);

        LifType lifType = LifType.from(lifFields.getLifType());
        // change connected network
        NetworkScope newBacking = vdrUtil.getBacking(lifType, connectedNetwork);

        // With a null or unknown old network, as on LIF creation, nothing is removed.
        NetworkScope oldBacking = vdrUtil.findBackingNoThrow(oldConnectedNetwork);
        if(oldBacking != null) {
            VdrInstanceBacking oldVdrBacking = new VdrInstanceBacking(vdr, oldBacking, oldConnectedNetwork);
            vdr.getBackings().remove(oldVdrBacking);
        }

        VdrInstanceBacking newVdrBacking = new VdrInstanceBacking(vdr, newBacking, connectedNetwork);
        LifNetworkType lifNetworkType = vdrLifVerifier.getLifNetworkType(lifFields);
        // The LIF network type is set before the contains check and is not overwritten when an
        // equal backing is already stored.
        newVdrBacking.setLifNetworkType(lifNetworkType);
        if (!vdr.getBackings().contains(newVdrBacking)) {
            vdr.getBackings().add(newVdrBacking);
        }



        // The new backing's id becomes the router's scope id for VXLAN or its DVS id otherwise;
        // the last LIF moved decides the value when several exist.
        if (newBacking.getBackingId() != null){
            if(newBacking.isVxlan()) {
                // update the vdn scope id only when it differs from the new backing
                if (!newBacking.getBackingId().equals(vdr.getVdnScopeId())) {
                    vdr.setVdnScopeId(newBacking.getBackingId());
                }
            } else {
                // update the dvs id only when it differs from the new backing
                if (!newBacking.getBackingId().equals(vdr.getDvsId())) {
                vdr.setDvsId(newBacking.getBackingId());
            }
        }
        }

        // After the old backing is gone, its kind is checked: if no backing of that kind remains,
        // the matching id is cleared, the same rule deleteLifInTxn applies.
        if (oldBacking != null ) {
            if (oldBacking.getBackingId() != null) {
                // toggle vdr.vdnScopeId, vdr.dvsId if necessary
                final Collection<VdrInstanceBacking> backingsList = vdr.getBackings();
                boolean vxlanEncountered = vdr.getVdnScopeId() == null;
                boolean vlanEncountered = vdr.getDvsId() == null;
                for (VdrInstanceBacking backing : backingsList) {
                    if (vxlanEncountered && vlanEncountered) {
                        break;
                    }
                    if (LifType.isVxlan(backing.getBackingType())) {
                        vxlanEncountered = true;
                    } else {
                        vlanEncountered = true;
                    }
                }
                if (oldBacking.isVxlan() && !vxlanEncountered) {
                    vdr.setVdnScopeId(null);
                } else if (!oldBacking.isVxlan() && !vlanEncountered) {
                    vdr.setDvsId(null);
                }
            }
        }

        // Saved once at the end so the backing change and id updates are written together.
        vdrInstanceDao.save(vdr, true);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLif(String connectedNetwork, String oldConnectedNetwork,
            String logicalRouterUuid, String lifUuid,
            Set<String> ipAddresses, LifAttachment lifFields, String dhcpRelayUuid, boolean makeControllerApiCalls) {

        // The update limit and counters are shared with the six-argument updateLif, so each call
        // of this method can count twice: once here and once in the nested call.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowUpdateLif || VdrDebugParam.currLifUpdateCounter < VdrDebugParam.allowLifUpdateCounter) {
                VdrDebugParam.currLifUpdateCounter++;
            } else {
                VdrDebugParam.currLifAddCounter = 0;
                VdrDebugParam.currLifUpdateCounter = 0;
                VdrDebugParam.currLifDeleteCounter = 0;
                throw new RuntimeException();
            }
        }

        // A null relay means the relay is being unset, so the network move and host sync run
        // before the controller LIF loses the relay.
        if (dhcpRelayUuid == null) {
            // for the case of updating DHCP relay from set to unset,
            // first update connected network/sync to hosts
            // and then remove DHCP relay from controller LIF
            updateLif(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
        }

        // Only IP addresses, the fixed type and the relay id are sent in this port config; the
        // network and attachment fields are handled by the nested updateLif call.
        LogicalRouterPortConfig lifConfig = new LogicalRouterPortConfig();
        lifConfig.setIpAddresses(ipAddresses);
        lifConfig.setType(LOGICAL_ROUTER_PORT_CONFIG_TYPE);
        lifConfig.setDhcpRelayUuid(dhcpRelayUuid);
        if(makeControllerApiCalls) {
            nvpVdrApi.updateLif(logicalRouterUuid, lifUuid, lifConfig);
        }
        else {
            logger.info("Skipping controller API calls for {}", logicalRouterUuid);
        }

        // A non-null relay is set on the controller first, then the network move and host sync
        // follow; each call runs the nested update exactly once, before or after.
        if (dhcpRelayUuid != null) {
            // for the case of updating DHCP relay from unset to set,
            // first set the DHCP relay on controller LIF
            // and then sync connected network
            updateLif(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
        }
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLifAttr_DvsUuids(String logicalRouterUuid, String lifUuid, List<String> dvsUuids) {
        // Read-modify-write on the controller: the current attachment is fetched, only its DVS
        // UUID list is replaced, and the whole attachment is written back; the database and hosts
        // are not touched.
        LifAttachment lifFields = nvpVdrApi.getLifAttachment(logicalRouterUuid, lifUuid);
        logger.info("old dvs UUIDs: {}, new: {}", lifFields.getDvsUuid(), dvsUuids);
        lifFields.setDvsUuid(dvsUuids);
        nvpVdrApi.updateLif(logicalRouterUuid, lifUuid, lifFields);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void updateLifAttr_MulticastIp(String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid) {
        // The attachment is written back unchanged; the controller-side update is what refreshes
        // the multicast IP, as the log line states. The old network argument is not used.
        LifAttachment lifFields = nvpVdrApi.getLifAttachment(logicalRouterUuid, lifUuid);
        logger.info("change multicast IP: {} --> [read from db]", lifFields.getMulticastIp());

        nvpVdrApi.updateLif(connectedNetwork, logicalRouterUuid, lifUuid, lifFields);
    }

    private void sleep(long ms) {
        try {
            // An interruption ends the pause with a RuntimeException, which aborts the LIF update
            // before the controller call.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException("Interupted, leaving");
        }
    }

    /**
     * Pairs the VDR-instance infos for one scope change with the host ids of the affected
     * clusters; the hosts are resolved once, when the task is built.
     */
    private class SyncTaskInfo {
        // hosts that needs to be synced
        public Set<String> hosts;
        public List<VdrInstanceInfo> info;

        public SyncTaskInfo(List<VdrInstanceInfo> vdrInstanceInfo, Collection<String> clusterIds) {
            // Host ids are fetched through the enclosing service's VdrUtil, which is why this is
            // an inner class rather than a static one.
            hosts = vdrUtil.getHostsForClusters(clusterIds);
            info = vdrInstanceInfo;
        }
    }

    @Override
    @Transactional
    public Set<VdrInstance> getVdrInstancesByHostId(String hostId) {
        // The host must exist in inventory and belong to a cluster; its cluster decides which
        // VXLAN scopes apply.
        HostSystem host = inventory.find(hostId, HostSystem.class);
        String clusterId = host.getCluster().getId();

        Set<VdrInstance> vdrInstances = new HashSet<VdrInstance>();
        // retrieve VDR instances corresponding to scopes served by this cluster
        Set<String> vdnScopeIds = new HashSet<String>();
        vdnScopeIds.addAll(vdnInventoryService.getAllVdnScopesForCluster(clusterId));

        // retrieve VDR instances with dvsList matching connected DVS's
        Set<String> dvsIds = new HashSet<String>();
        // DVS ids come from every distributed switch in the host's datacenter that lists this host
        // as a member.
        Set<DistributedVirtualSwitch> connectedDvsSet = getConnectedDvSwitches(hostId);
        for (DistributedVirtualSwitch dvs : connectedDvsSet) {
            dvsIds.add(dvs.getId());
        }

        // retrieve VDR instances
        vdrInstances.addAll(vdrInstanceDao.getVdrInstancesForHost(vdnScopeIds, dvsIds));

        return vdrInstances;
    }

    @Transactional(propagation = Propagation.REQUIRED)
    private Set<DistributedVirtualSwitch> getConnectedDvSwitches(String hostId) {
        HostSystem host = inventory.find(hostId, HostSystem.class);
        // All VDS of the host's datacenter are loaded and filtered in memory by host membership;
        // switches in other datacenters are never considered.
        Collection<? extends DistributedVirtualSwitch> dvsList = inventory.getVdsForDc(host.getDatacenterId());

        Set<DistributedVirtualSwitch> connectedDvsSet = new HashSet<DistributedVirtualSwitch>();
        for (DistributedVirtualSwitch dvs : dvsList) {
            if (dvs.getHostMemberIds().contains(hostId)) {
                connectedDvsSet.add(dvs);
            }
        }
        return connectedDvsSet;
    }

    @Transactional(readOnly = true)
    public List<VdrInstance> getVdrInstancesByBacking(LifType lifType, String backingId) {
        List<VdrInstance> vdrs = new ArrayList<>();
        // Each backing row yields its router, so a router with two LIFs on the same backing
        // appears twice in the list.
        for (VdrInstanceBacking backing : vdrInstanceBackingDao.getByBacking(lifType.toString(), backingId)) {
            vdrs.add(backing.getVdrInstance());
        }
        return vdrs;
    }

    @Override
    public List<String> getNonVxlanDvPortgroupsAccessibleToVirtualwire(String vWireId) {
        List<String> dvpgIds = new ArrayList<>();
        // Returns only the ids of the non-VXLAN port groups reachable within the virtual wire's
        // scope, in inventory order.
        for (DistributedVirtualPortgroup dvpg : vdnInventoryService.getNonVxlanDvPortgroupsWithinVirtualwireScope(vWireId)) {
            dvpgIds.add(dvpg.getId());
        }
        return dvpgIds;
    }

    @Override
    @Transactional
    public void addBacking(VdrInstanceBackingSpec backingSpec) {
        // A null spec and an unknown VDR id both fail before any write.
        if (backingSpec == null) {
            throw new IllegalArgumentException("VDR instance backing is required.");
        }
        VdrInstance vdr = vdrInstanceDao.find(backingSpec.getVdrId());
        if (vdr == null) {
            throw new ObjectNotFoundException(backingSpec.getVdrId());
        }

        // The backing is built from the spec's type, backing id and network id and added to the
        // router's collection, then saved through the router; no host message is sent here.
        VdrInstanceBacking backing =
                new VdrInstanceBacking(vdr, backingSpec.getBackingType(), backingSpec.getBackingId(),
                        backingSpec.getNetworkId());
        vdr.getBackings().add(backing);
        vdrInstanceDao.update(vdr);
    }

    @Override
    @Transactional
    public void deleteBacking(VdrInstanceBackingSpec deleteBackingSpec) {
        if (deleteBackingSpec == null) {
            throw new IllegalArgumentException("VDR instance backing is required.");
        }

        // Removal goes straight through the backing DAO by the spec's fields, without loading the
        // router or syncing hosts.
        vdrInstanceBackingDao.removeByBacking(deleteBackingSpec);
    }

    @Override
    @Transactional
    public Collection<VdrInstanceBacking> getVdrInstanceBackingsByVdrId(String vdrId) {
        VdrInstance vdr = vdrInstanceDao.find(vdrId);
        if (vdr == null) {
            throw new ObjectNotFoundException(vdrId);
        }
        // The router's own backings collection is returned, not a copy.
        return vdr.getBackings();
    }

    /**
     * Each id must resolve to a DistributedVirtualSwitch in inventory; the UUIDs come back in the
     * same order as the input ids.
     */
    public List<String> toDvsUuids(Collection<String> dvSwitchIds) {
        List<String> dvsUuids = new ArrayList<>();
        for (String dvSwitchId : dvSwitchIds) {
            DistributedVirtualSwitch dvs = inventory.find(dvSwitchId, DistributedVirtualSwitch.class);
            dvsUuids.add(dvs.getUuid());
        }
        return dvsUuids;
    }

    @Override
    public void onVdnScopeModify(String vdnScopeId, Set<String> addedClusterIds, Set<String> removedClusterIds) {
        // Both directions are attempted even when the first fails; after both have run, the first
        // exception raised is rethrown.
        RuntimeException savedEx = null;
        // Empty sets skip their direction, so a scope change that only adds clusters sends no
        // delete messages.
        if (!addedClusterIds.isEmpty()) {
            try {
                onExpandOrShrinkVdnScope(vdnScopeId, addedClusterIds, true);
            } catch (RuntimeException e) {
                logger.error("Cannot add vdr instance to hosts in clusters: {}.", addedClusterIds);
                savedEx = e;
            }
        }

        if (!removedClusterIds.isEmpty()) {
            try {
                onExpandOrShrinkVdnScope(vdnScopeId, removedClusterIds, false);
            } catch (RuntimeException e) {
                logger.error("Cannot add vdr instance to hosts in clusters: {}.", removedClusterIds);
                if (savedEx == null) {
                    savedEx = e;
                }
            }
        }

        if (savedEx != null) {
            throw savedEx;
        }
    }

    @Transactional(readOnly = true)
    private void onExpandOrShrinkVdnScope(String scopeId, Set<String> clusterIds, boolean isExpanding) {
        logger.info("VdnScope [{}] is {}, sync vdr to hosts in clusters: {}",
                scopeId, (isExpanding ? "expanded" : "shrunk"), clusterIds);

        VdrOperation op = (isExpanding ? VdrOperation.add : VdrOperation.delete);

        // retrieve VDR instances corresponding to this scope
        List<VdrInstanceBacking> backings = vdrInstanceBackingDao.getByBacking(LifType.VXLAN.toString(), scopeId);

        // during delete, skip vdrs that still have a vlan interface configured
        Set<String> vlanVdrList = vdrInstanceBackingDao.getAllUniqueVdrByBackingType(LifType.VLAN.toString());
        Map<String, VdrInstanceInfo> vdrInstanceInfoToSyncMap = new HashMap<String, VdrInstanceInfo>();
        for (VdrInstanceBacking backing : backings) {
            VdrInstance vdr = backing.getVdrInstance();
            // On shrink, a router with any VLAN backing stays on the hosts, since they may still
            // need it for that VLAN LIF; on expand, every router on the scope is sent.
            if (!isExpanding && vlanVdrList.contains(vdr.getVdrId())) {
                logger.info("Skip vdr:{} delete sync to host as it has vlan interface configured", vdr.getVdrId());
                continue;
            }

            // A router with several LIFs on the scope has several backings; the map keeps one info
            // per VDR id.
            if (vdrInstanceInfoToSyncMap.get(vdr.getVdrId()) == null) {
                VdrInstanceInfo instanceInfo = VdrInstanceListHandler.getVdrInstanceInfo(vdr, op);
                vdrInstanceInfoToSyncMap.put(instanceInfo.getVdrId(), instanceInfo);
            }

        }
        List<VdrInstanceInfo> vdrInstanceInfoToSyncList = new ArrayList<>(vdrInstanceInfoToSyncMap.values());
        // The cluster hosts are resolved here, and the message is sent even when no router
        // qualified.
        SyncTaskInfo syncTaskInfo = new SyncTaskInfo(vdrInstanceInfoToSyncList, clusterIds);

        sendToHosts(syncTaskInfo, isExpanding);
    }

    /**
     * @see com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService#onLocaleIdChange(java.util.Set,
     *      java.lang.String)
     */
    @Override
    public void onLocaleIdChange(final Set<String> hostIds, final String localeId) {
        logger.debug("Setting locale {} on {}", localeId, hostIds.toString());

        // A single response with the locale id is sent to each host; a null or empty host set
        // sends nothing.
        LocaleIdResponse resp = new LocaleIdResponse();
        resp.setLocaleId(localeId);
        if (!CollectionUtils.isNullOrEmpty(hostIds)) {
            sendMsgToHosts(hostIds, resp);
        }
    }


    @Override
    public void onVxlanConfigure(boolean isInstalling, String clusterId, String vxlanDvsId) {
        logger.info("OnVxlanConfigure({}: cluster: {}, dvs: {})",
                isInstalling ? "install" : "uninstall",
                clusterId,
                vxlanDvsId);
        DvsInfo dvsInfo;
        if (isInstalling) {
            try {
                // A failed lookup is logged and rethrown, so no host gets an install message
                // without switch info.
                dvsInfo = vdrUtil.getVxlanDvsInfo(vxlanDvsId);
            } catch (RuntimeException e) {
                logger.error("Unable to send teaming policy of cluster/DVS to host.  " +
                                "Check if DVS exists and is used for VXLAN: {}",
                        vxlanDvsId);
                throw e;
            }
        } else {
            dvsInfo = new DvsInfo();
        }

        DvsUpdate dvsUpdate = new DvsUpdate(VdrOperation.set_vxlan,
                Collections.singletonList(dvsInfo));

        VdrDvsInfo vdrDvsInfo = new VdrDvsInfo(Collections.singletonList(dvsUpdate));

        VdrDvsInfoResponse resp = new VdrDvsInfoResponse(vdrDvsInfo);
        // Every host in the cluster is targeted, not only the prepared hosts that the DVS-list
        // sync uses.
        Set<String> hostIds = vdrUtil.getHostsForClusters(Collections.singleton(clusterId));  // get all hosts
        logger.info("SYNC DVS to hosts ({}) in cluster ({}): {}", hostIds, clusterId, resp);
        sendMsgToHosts(hostIds, resp);
    }

    @Override
    public void restartVdrProcessForMoid(String moid) {
        // Any failure, including an id that is neither host nor cluster, is logged and not
        // rethrown, so callers never see it.
        try {
            logger.info("restartVdrProcessForMoid({})", moid);
            for (String hostId : getHostIdList(moid)) {
                rpcRequestService.sendVdrRestart(hostId);
            }
        }
        catch (RuntimeException e) {
            logger.error(e, "Error sending restart netcpa to host/cluster: {}", moid);
        }
    }

    @Transactional(readOnly = true)
    private Set<String> getHostIdList(String moid) {
        HostSystem host = inventory.find(moid, HostSystem.class);
        if (host != null) {
            return Collections.singleton(host.getId());
        }

        ClusterComputeResource cluster = inventory.find(moid, ClusterComputeResource.class);
        if (cluster != null) {
            return cluster.getHostIds();
        }

        throw new ObjectNotFoundException(moid);
    }

    // Vdr Service Dhcp Relay APIs
    @Override
    public String createDhcpRelay(DhcpRelayConfig config) {
        // With debug on, relay creates count against their limit; reaching it resets all three
        // relay counters and fails before the controller call.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowAddRelay || VdrDebugParam.currRelayAddCounter < VdrDebugParam.allowRelayAddCounter) {
                VdrDebugParam.currRelayAddCounter++;
            } else {
                VdrDebugParam.currRelayAddCounter = 0;
                VdrDebugParam.currRelayUpdateCounter = 0;
                VdrDebugParam.currRelayDeleteCounter = 0;
                throw new RuntimeException();
            }
        }
        return nvpVdrApi.createDhcpRelay(config);
    }

    @Override
    public void updateDhcpRelay(DhcpRelayConfig config) {
        // Updates use the same scheme with their own limit, resetting all three relay counters
        // when it is reached.
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowUpdateRelay || VdrDebugParam.currRelayUpdateCounter < VdrDebugParam.allowRelayUpdateCounter) {
                VdrDebugParam.currRelayUpdateCounter++;
            } else {
                VdrDebugParam.currRelayUpdateCounter = 0;
                VdrDebugParam.currRelayAddCounter = 0;
                VdrDebugParam.currRelayDeleteCounter = 0;
                throw new RuntimeException();
            }
        }
         nvpVdrApi.updateDhcpRelay(config);
    }

    @Override
    public String syncDhcpRelay(DhcpRelayConfig config) {
        DhcpRelayConfig remote = null;
        if (config.getUuid() != null) {
            remote = nvpVdrApi.getDhcpRelay(config.getUuid());
        }
        if (remote == null) {
            logger.info("Creating new dhcp relay as relay not found on controller for id: {} ", config.getUuid());
            return createDhcpRelay(config);
        }
        else {
            updateDhcpRelay(config);
        }
        return null;
    }

    @Override
    @Transactional(propagation = Propagation.NEVER)
    public void deleteDhcpRelay(String dhcpRelayUuid) {
        if (VdrDebugParam.enableDebug) {
            if (VdrDebugParam.allowDeleteRelay || VdrDebugParam.currRelayDeleteCounter < VdrDebugParam.allowRelayDeleteCounter) {
                VdrDebugParam.currRelayDeleteCounter++;
            } else {
                VdrDebugParam.currRelayAddCounter = 0;
                VdrDebugParam.currRelayUpdateCounter = 0;
                VdrDebugParam.currRelayDeleteCounter = 0;
                throw new RuntimeException();
            }
        }
         nvpVdrApi.deleteDhcpRelay(dhcpRelayUuid);
    }

    @Override
    public void updateRoutingConfig(String logicalRouterUuid, List<StaticRouteConfig> staticRoutes) {
        StaticRoutesConfig routingConfig = nvpVdrApi.getRoutingConfig(logicalRouterUuid);

        // Routes are keyed by prefix plus locale id, so the same prefix in two locales stays two
        // separate routes.
        Map<String, StaticRouteConfig> routeInController = new HashMap<>();

        if (routingConfig != null ) {
            List<StaticRouteConfig> staticRoutesOnController = routingConfig.getResults();
            if(staticRoutesOnController != null && !staticRoutesOnController.isEmpty()){
                logger.debug("###Routes from controller : {}", staticRoutesOnController.size());
                for (StaticRouteConfig route : routingConfig.getResults()) {
                    String prefix = route.getPrefix();
                    if (!StringUtils.contains(prefix, '/')) {
                        prefix += "/32";
                    }
                    // A fixed default locale string stands in for a missing locale on both sides,
                    // so two routes without a locale still share a key.
                    String localeId = route.getLocaleId() != null ? route.getLocaleId() : "00000000-0000-0000-0000-000000000000";
                    routeInController.put(prefix.concat(localeId), route);
                }
            }
        }

        for (StaticRouteConfig routeFromManager : staticRoutes) {
            String prefix = routeFromManager.getPrefix();
            if (!StringUtils.contains(prefix, '/')) {
                prefix += "/32";
            }
            String localeId = (routeFromManager.getLocaleId() != null) ? routeFromManager.getLocaleId() : "00000000-0000-0000-0000-000000000000";
            // The manager prefix is normalized the same way before lookup; without it a bare
            // address would never match the /32 form.
            StaticRouteConfig existingRoute = routeInController.get(prefix.concat(localeId));
            if (existingRoute == null) {
                // The route is not present, let's create it.
                nvpVdrApi.addRoute(logicalRouterUuid, routeFromManager);
            } else {
                // Next hops are compared as lists through CollectionUtils; equal routes are left
                // alone and only differing ones are rewritten with the manager's next hops and
                // locale.
                if (!CollectionUtils.areEqual(Arrays.asList(routeFromManager.getNextHopIp()), Arrays.asList(existingRoute.getNextHopIp()), false)) {
                    // The route is already in the controller and it maps to logical routing instance.
                    // The next hops array are not the same so an update is needed
                    existingRoute.setNextHopIp(routeFromManager.getNextHopIp());
                    existingRoute.setLocaleId(routeFromManager.getLocaleId());
                    nvpVdrApi.updateRoute(logicalRouterUuid, existingRoute);
                }
                // A matched route is taken out of the map whether or not it was updated, so only
                // controller routes with no manager counterpart remain. Example: controller has
                // A/32 and B/24, manager sends A/32 and C/16; C is added, A is checked, B is
                // deleted.
                routeInController.remove(prefix.concat(localeId));
            }
        }

        // The remaining items in the map are not in the given routes. Let's remove all of them.
        for (StaticRouteConfig routeToBeRemoved : routeInController.values()) {
            nvpVdrApi.deleteRoute(logicalRouterUuid, routeToBeRemoved);
        }
    }

    @Override
    public Map<String, DhcpRelayConfig> getAllDhcpRelay(String edgeId) {
        return nvpVdrApi.getAllDhcpRelay(edgeId);
    }

    @Override
    public void syncRoutingConfig(String logicalRouterId, List<StaticRouteConfig> staticRoutes) {
        // Same full reconcile as updateRoutingConfig.
        updateRoutingConfig(logicalRouterId, staticRoutes);
    }
    
    @Override 
    @Transactional
    public void updateLrouterId(String oldLrouterId, String newLrouterId, LogicalRouterConfig lrouterConfig) {
        // Only the stored lrouter id changes; an unknown old id is ignored, and the controller and
        // hosts are not told.
        VdrInstance vdr = vdrInstanceDao.findByLrouterId(oldLrouterId);
        if(vdr != null) {
            vdr.setLrouterId(newLrouterId);
            vdrInstanceDao.update(vdr);
        }
    }

    // Bodies run by the around closures
    static final List<HostSyncJob> buildSyncJobsForLogicalRouter_aroundBody0(VdrManagerServiceImpl ajc$this, String lrouterUuid, boolean isAdding, boolean flapCtrlVMConnection) {
        // Forwards to the instance method of the same name with the same arguments and returns its
        // result.
        return ajc$this.buildSyncJobsForLogicalRouter(lrouterUuid, isAdding, flapCtrlVMConnection);
    }

    static final Map<String, String> getAllClusterToDvsMapping_aroundBody4(VdrManagerServiceImpl ajc$this) {
        // Forwards to getAllClusterToDvsMapping on the given instance.
        return ajc$this.getAllClusterToDvsMapping();
    }

    static final String createLogicalRouterOnControllerAndHosts_aroundBody6(VdrManagerServiceImpl ajc$this, long edgeAssistId, String edgeAssistName, String displayName, boolean isUniversal, boolean localEgressRequired, String defaultEgressLocale, String authenticationToken, MulticastControllerConfig multicast) {
        // Forwards every argument to the instance create method unchanged.
        return ajc$this.createLogicalRouterOnControllerAndHosts(edgeAssistId, edgeAssistName, displayName, isUniversal, localEgressRequired, defaultEgressLocale, authenticationToken, multicast);
    }

    static final void updateLogicalRouterOnController_aroundBody8(VdrManagerServiceImpl ajc$this, String lrouterUuid, long edgeAssistId, String edgeAssistName, String displayName, boolean isUniversal, boolean localEgressRequired, String defaultEgressLocale, MulticastControllerConfig multicast) {
        ajc$this.updateLogicalRouterOnController(lrouterUuid, edgeAssistId, edgeAssistName, displayName, isUniversal, localEgressRequired, defaultEgressLocale, multicast);
    }

    static final void createLogicalRouterOnHosts_aroundBody10(VdrManagerServiceImpl ajc$this, String lrouterId, long edgeAssistId, String edgeAssistName, String authenticationToken, boolean global, boolean localEgressRequired) {
        ajc$this.createLogicalRouterOnHosts(lrouterId, edgeAssistId, edgeAssistName, authenticationToken, global, localEgressRequired);
    }

    static final void saveVdrInstanceToDb_aroundBody12(VdrManagerServiceImpl ajc$this, VdrInstance vdr) {
        ajc$this.saveVdrInstanceToDb(vdr);
    }

    static final void deleteLogicalRouter_aroundBody14(VdrManagerServiceImpl ajc$this, String logicalRouterUuid, boolean forceDelete, boolean makeControllerApiCalls, boolean makeHostCalls) {
        // Forwards to deleteLogicalRouter, keeping the force and call flags as given.
        ajc$this.deleteLogicalRouter(logicalRouterUuid, forceDelete, makeControllerApiCalls, makeHostCalls);
    }

    static final void deleteLogicalRouterFromController_aroundBody16(VdrManagerServiceImpl ajc$this, String logicalRouterUuid, boolean forceDelete) {
        ajc$this.deleteLogicalRouterFromController(logicalRouterUuid, forceDelete);
    }

    static final List<HostSyncJob> deleteLogicalRouterInTxn_aroundBody18(VdrManagerServiceImpl ajc$this, String logicalRouterUuid, boolean makeHostCalls) {
        // Forwards to deleteLogicalRouterInTxn and returns its job list or null as produced there.
        return ajc$this.deleteLogicalRouterInTxn(logicalRouterUuid, makeHostCalls);
    }

    static final LogicalRouterConfig getLogicalRouter_aroundBody20(VdrManagerServiceImpl ajc$this, String logicalRouterUuid) {
        return ajc$this.getLogicalRouter(logicalRouterUuid);
    }

    static final VdrInstance getVdrInstanceNoThrow_aroundBody22(VdrManagerServiceImpl ajc$this, String logicalRouterName) {
        return ajc$this.getVdrInstanceNoThrow(logicalRouterName);
    }

    static final HostSyncJob detectNeedToSyncNewNetwork_aroundBody26(VdrManagerServiceImpl ajc$this, String newNetworkId, String oldNetworkId, LifType lifType, String logicalRouterUuid) {
        return ajc$this.detectNeedToSyncNewNetwork(newNetworkId, oldNetworkId, lifType, logicalRouterUuid);
    }

    static final HostSyncJob detectNeedToSyncOldNetwork_aroundBody28(VdrManagerServiceImpl ajc$this, String newNetworkId, String oldNetworkId, String logicalRouterUuid) {
        return ajc$this.detectNeedToSyncOldNetwork(newNetworkId, oldNetworkId, logicalRouterUuid);
    }

    static final List<HostSyncJob> detectNeedToSyncOnDeleteVdr_aroundBody30(VdrManagerServiceImpl ajc$this, VdrInstance vdr, boolean makeHostCalls) {
        return ajc$this.detectNeedToSyncOnDeleteVdr(vdr, makeHostCalls);
    }

    static final HostSyncJob computeSyncJob_aroundBody32(VdrManagerServiceImpl ajc$this, VdrInstanceSpec vdr, NetworkScope backing, boolean isAdding, boolean deleteVdr) {
        // Forwards to computeSyncJob with the same spec, backing and flags.
        return ajc$this.computeSyncJob(vdr, backing, isAdding, deleteVdr);
    }

    static final void deleteLif_aroundBody34(VdrManagerServiceImpl ajc$this, String connectedNetwork, String logicalRouterUuid, String lifUuid, boolean forceDelete, boolean makeControllerApiCalls) {
        // Forwards to deleteLif unchanged.
        ajc$this.deleteLif(connectedNetwork, logicalRouterUuid, lifUuid, forceDelete, makeControllerApiCalls);
    }

    static final NetworkScope deleteLifInTxn_aroundBody36(VdrManagerServiceImpl ajc$this, String connectedNetwork, String logicalRouterUuid) {
        return ajc$this.deleteLifInTxn(connectedNetwork, logicalRouterUuid);
    }

    static final LogicalRouterPortConfig getLif_aroundBody38(VdrManagerServiceImpl ajc$this, String logicalRouterUuid, String lifUuid) {
        return ajc$this.getLif(logicalRouterUuid, lifUuid);
    }

    static final void updateLif_aroundBody40(VdrManagerServiceImpl ajc$this, String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid, LifAttachment lifFields, boolean makeControllerApiCalls) {
        // Forwards to the six-argument updateLif.
        ajc$this.updateLif(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
    }

    static final void updateLifAttributes_aroundBody42(VdrManagerServiceImpl ajc$this, String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid, LifAttachment lifFields, boolean makeControllerApiCalls) {
        ajc$this.updateLifAttributes(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields, makeControllerApiCalls);
    }

    static final void updateLifInTxn_aroundBody44(VdrManagerServiceImpl ajc$this, String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid, LifAttachment lifFields) {
        // Forwards to updateLifInTxn, which returns at once when both networks are equal.
        ajc$this.updateLifInTxn(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, lifFields);
    }

    static final void updateLifAttr_MulticastIp_aroundBody50(VdrManagerServiceImpl ajc$this, String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid) {
        ajc$this.updateLifAttr_MulticastIp(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid);
    }

    static final Set<VdrInstance> getVdrInstancesByHostId_aroundBody52(VdrManagerServiceImpl ajc$this, String hostId) {
        return ajc$this.getVdrInstancesByHostId(hostId);
    }

    static final Set<DistributedVirtualSwitch> getConnectedDvSwitches_aroundBody54(VdrManagerServiceImpl ajc$this, String hostId) {
        return ajc$this.getConnectedDvSwitches(hostId);
    }

    static final List<VdrInstance> getVdrInstancesByBacking_aroundBody56(VdrManagerServiceImpl ajc$this, LifType lifType, String backingId) {
        return ajc$this.getVdrInstancesByBacking(lifType, backingId);
    }

    static final void addBacking_aroundBody58(VdrManagerServiceImpl ajc$this, VdrInstanceBackingSpec backingSpec) {
        ajc$this.addBacking(backingSpec);
    }

    static final void deleteBacking_aroundBody60(VdrManagerServiceImpl ajc$this, VdrInstanceBackingSpec deleteBackingSpec) {
        ajc$this.deleteBacking(deleteBackingSpec);
    }

    static final Collection<VdrInstanceBacking> getVdrInstanceBackingsByVdrId_aroundBody62(VdrManagerServiceImpl ajc$this, String vdrId) {
        return ajc$this.getVdrInstanceBackingsByVdrId(vdrId);
    }

    static final void onExpandOrShrinkVdnScope_aroundBody64(VdrManagerServiceImpl ajc$this, String scopeId, Set<String> clusterIds, boolean isExpanding) {
        // Forwards to onExpandOrShrinkVdnScope with the same scope, clusters and direction.
        ajc$this.onExpandOrShrinkVdnScope(scopeId, clusterIds, isExpanding);
    }

    static final Set<String> getHostIdList_aroundBody66(VdrManagerServiceImpl ajc$this, String moid) {
        // Forwards to getHostIdList, which throws for an id that is neither host nor cluster.
        return ajc$this.getHostIdList(moid);
    }

    static final void deleteDhcpRelay_aroundBody68(VdrManagerServiceImpl ajc$this, String dhcpRelayUuid) {
        ajc$this.deleteDhcpRelay(dhcpRelayUuid);
    }

    static final void updateLrouterId_aroundBody70(VdrManagerServiceImpl ajc$this, String oldLrouterId, String newLrouterId, LogicalRouterConfig lrouterConfig) {
        // Forwards to updateLrouterId with all three arguments.
        ajc$this.updateLrouterId(oldLrouterId, newLrouterId, lrouterConfig);
    }

    static final boolean syncVdrInstanceInfo_aroundBody2(VdrManagerServiceImpl ajc$this, List<HostSyncJob> syncJobs, boolean isAdding) {
        // Forwards to syncVdrInstanceInfo and returns whether any host was messaged.
        return ajc$this.syncVdrInstanceInfo(syncJobs, isAdding);
    }

    static final String createLif_aroundBody24(VdrManagerServiceImpl ajc$this, String connectedNetwork, String logicalRouterUuid, Set<String> ipAddresses, LifAttachment lifFields, String dhcpRelayUuid, boolean makeControllerApiCalls) {
        // Forwards to createLif and returns its LIF UUID, which is null when controller calls are
        // skipped.
        return ajc$this.createLif(connectedNetwork, logicalRouterUuid, ipAddresses, lifFields, dhcpRelayUuid, makeControllerApiCalls);
    }

    static final void updateLif_aroundBody46(VdrManagerServiceImpl ajc$this, String connectedNetwork, String oldConnectedNetwork, String logicalRouterUuid, String lifUuid, Set<String> ipAddresses, LifAttachment lifFields, String dhcpRelayUuid, boolean makeControllerApiCalls) {
        // Forwards to the eight-argument updateLif, whose order of steps depends on the relay id.
        ajc$this.updateLif(connectedNetwork, oldConnectedNetwork, logicalRouterUuid, lifUuid, ipAddresses, lifFields, dhcpRelayUuid, makeControllerApiCalls);
    }

    static final void updateLifAttr_DvsUuids_aroundBody48(VdrManagerServiceImpl ajc$this, String logicalRouterUuid, String lifUuid, List<String> dvsUuids) {
        // Forwards to updateLifAttr_DvsUuids unchanged.
        ajc$this.updateLifAttr_DvsUuids(logicalRouterUuid, lifUuid, dvsUuids);
    }
}
