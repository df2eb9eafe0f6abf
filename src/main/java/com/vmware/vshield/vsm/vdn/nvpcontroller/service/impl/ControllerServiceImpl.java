/*
 * Manages the controller cluster from the manager's side: node records in ControllerDao, VM
 * deployments through the SVM instance API, removal, log, sync and upgrade jobs on TaskService,
 * and REST calls to the cluster for switches, transport nodes, logs and node stats. In-memory
 * state ties these calls together. deployingJobs tracks running deployments and gates new
 * deployments and removals, controllerRemovalTask holds the current removal, and
 * currentControllerSyncJobId lets only one sync run at a time. Cluster NTP, DNS and syslog changes
 * are pushed to each deployed node first, then replace the stored rows, and then a replication
 * event is published.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.DeployOvfHelper;
import com.vmware.vshield.vsm.ovf.task.DeployOvfTask;
import com.vmware.vshield.vsm.ovf.task.PostBootConfigTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;
import com.vmware.vshield.vsm.sddc.SddcConstants;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.model.MulticastVniSegment;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerClusterConfigDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerConnectivityInfoDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerSystemStatsDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerOperationDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerApiInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterDns;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterNtp;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterSyslog;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerConnectivityInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeSystemStatsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerPingStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSyncInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSystemStatsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.IpamIPConfigSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeDiskLatencyStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodePingStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeStats;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControllerClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerSyncService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.SyncOperationMode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.AbstractControllerUpgradeTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerOSUpgradeTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerRemovalTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerUpgradeTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerSyncJobTrackerTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerSynchronizeVdnStateTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerTechSupportDownloadTask;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;
import com.vmware.vshield.vsm.vdn.service.MulticastSegmentService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The controller cluster: its nodes as the manager keeps them, the logical switches (VNIs) and
 * transport nodes (hosts) it holds, per-node logs and cluster-wide NTP, DNS and syslog settings.
 */
@Service
public class ControllerServiceImpl implements ControllerService {

    private static final Logger logger = Logger.getLogger();

    /**
     * The context and key under which the last sync job's id is kept in the key-value store. This
     * class only reads that value.
     */
    private static final String SYNC_JOB_CONTEXT = "ControllerSyncJob";
    private static final String LAST_SYNC_JOB_ID = "LastControllerSyncJobId";
    /**
     * The object type named in the replication events that triggerReplicator publishes after a
     * cluster NTP, DNS or syslog change.
     */
    private static final String CONTROLLER_OBJECT_TYPE = "Controller";
    /**
     * The context in DatabaseKeyValueStore that holds the SSL flag, the controller port and the
     * transport zone uuid. All of them are stored as strings and parsed on read.
     */
    private static final String CLUSTER_CONFIG_CONTEXT = "ControllerClusterConfig";
    /**
     * Keys within that context: SSL_ENABLED holds the text of a boolean, CONTROLLER_PORT a decimal
     * port number, and TRANSPORT_ZONE_UUID the zone created on the cluster.
     */
    private static final String SSL_ENABLED = "SslEnabled";
    private static final String CONTROLLER_PORT = "ControllerPort";
    private static final String TRANSPORT_ZONE_UUID = "TransportZoneUuid";
    /** The port the hosts reach the controllers on. */
    private static final int DEFAULT_CONTROLLER_PORT = 1234;

    /**
     * Holds the node records. getControllerOrThrow turns a missing id found here into
     * ObjectNotFoundException.
     */
    @Autowired
    private ControllerDao controllerDao;

    /** The nodes' API and root passwords are stored encrypted; their readers (NvpRestClient, ...) decrypt them. */
    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    /**
     * Issues the object ids for new node records, keyed by the Controller type name.
     */
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    /**
     * Each host key links a host uuid to its transport node uuid on the cluster once the host has
     * been added.
     */
    @Autowired
    private HostKeyDao hostKeyDao;

    /**
     * Stores the cluster-wide NTP, DNS and syslog rows. Every update replaces the whole set rather
     * than merging into it.
     */
    @Autowired
    private ControllerClusterConfigDao clusterConfigDao;

    /**
     * Connectivity rows per node pair and disk stats per node. Both are deleted together with an
     * imported node's record.
     */
    @Autowired
    private ControllerConnectivityInfoDao connectivityInfoDao;

    @Autowired
    private ControllerSystemStatsDao systemStatsDao;

    /**
     * Knows which nodes answer and sends single-node REST calls. Its controllerListUpdated is
     * called after every change to the stored nodes so that it reloads them.
     */
    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;

    /**
     * Cluster calls for the transport zone, host transport nodes, tech support logs and snapshots.
     */
    @Autowired
    private NVPApiImpl nvpApi;

    /**
     * Cluster calls for logical switches (VNIs), transport node listings and multicast segments.
     */
    @Autowired
    private NVPVxlanApiImpl nvpVxlanApi;

    /**
     * Shared helpers used throughout this class: building the controller list, node credentials,
     * per-node DNS, NTP and syslog updates, and the check that a cluster action is allowed.
     */
    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Autowired
    private ControllerSyncService controllerSyncService;

    /**
     * Deploys, powers on, powers off and reboots node VMs, and reports deployment progress by job
     * id.
     */
    @Autowired
    private SvmInstanceMgmtApi svmInstanceApi;

    /**
     * Creates and schedules the removal, log download, sync and upgrade jobs built here.
     */
    @Autowired
    private TaskService taskService;

    /**
     * Allocates a node's address from its IP pool before deployment.
     */
    @Autowired
    private IPAMService ipamService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private InventoryMgmtService inventoryMgmtService;

    @Autowired
    private EventService eventService;

    @Autowired
    private DeployOvfHelper deployOvfHelper;

    @Autowired
    private SddcConstants sddcConstants;

    @Autowired
    private ControllerUpgradeUtils controllerUpgradeUtils;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private MulticastSegmentService multicastSegmentService;

    /**
     * Receives a MODIFY event after each cluster-wide NTP, DNS or syslog change.
     */
    @Autowired
    private ReplicationEventPublisher replicationEventPublisher;

    /**
     * Each of these values falls back to the figure after ?: when configProperties has no such
     * key, for example 10 retries with a wait of 30.
     */
    @Value("#{configProperties['vxlan.controller.deploy.retryCount'] ?: 10 }")
    private int deploymentRetryCount;

    @Value("#{configProperties['vxlan.controller.deploy.retryWait'] ?: 30 }")
    private int deploymentRetryWait;

    /**
     * This class only hands the deployment and DHCP values out through its getters and does not
     * use them itself.
     */
    @Value("#{configProperties['vxlan.controller.dhcp.enabled'] ?: false }")
    private boolean dhcpEnabled;

    @Value("#{configProperties['vxlan.controller.dhcp.retryCount'] ?: 10 }")
    private int dhcpRetryCount;

    @Value("#{configProperties['vxlan.controller.dhcp.retryWait'] ?: 30 }")
    private int dhcpRetryWait;

    /**
     * The batch size used by invokeForceSyncSafe, and by synchronizeController(int) when it is
     * given zero or less.
     */
    @Value("#{configProperties['vxlan.controller.sync.tracker.batchSize'] ?: 50 }")
    private int defaultSyncBatchSize;

    /** Controller deployments in flight: controller id with the job deploying it. */
    private final ConcurrentLinkedQueue<DeploymentMonitor.ControllerJob> deployingJobs =
            new ConcurrentLinkedQueue<DeploymentMonitor.ControllerJob>();

    /** The removal running now, if any; its state shows in the controller list. */
    private ControllerRemovalTask controllerRemovalTask;

    /** Last refresh of the peer connectivity of each controller. */
    private final Map<String, Timestamp> peerConnectivityRefreshTimeMap = new ConcurrentHashMap<String, Timestamp>();

    /** Downloaded tech support bundles waiting for the user, by file name. */
    private final Map<String, OutputStream> controllerLogStreams = new ConcurrentHashMap<String, OutputStream>();

    /** The cluster settings pushed to the hosts (SSL and controller port). */
    private volatile ClusterConfig cachedConfig;

    /**
     * Created lazily by getNodeConfig with IPsec on. It is kept only in memory, so a new instance
     * starts from that default again.
     */
    private NodeConfig nodeConfig;

    /** The transport zone every logical switch is bound to. */
    private String transportZoneUuid;

    /**
     * Set when a sync job is scheduled and cleared through setCurrentControllerSyncJobId or when
     * the last node is removed. It is volatile because its readers do not take the lock that
     * synchronizeController holds.
     */
    private volatile String currentControllerSyncJobId;

    @Override
    public List<ControllerInfo> getControllers() {
        // Passes the in-memory deployment jobs, the current removal and the peer refresh times to
        // the utility that builds the list, so jobs running in this instance appear in it.
        return controllerServiceUtils.getControllers(deployingJobs, controllerRemovalTask, peerConnectivityRefreshTimeMap);
    }

    /**
     * With isClusterJoined set, nodes whose address the client manager does not count as active
     * are skipped. Otherwise every deployed node is returned along with its API credential.
     */
    @Override
    public List<ControllerApiInfo> getControllerApiInfos(boolean isClusterJoined) {
        HashSet<String> active = nvpClientManager.getActiveControllerIpAddress();
        List<ControllerApiInfo> infos = new ArrayList<ControllerApiInfo>();
        for (Controller controller : controllerDao.getAllDeployedControllers()) {
            if (isClusterJoined && !active.contains(controller.getIpAddress())) {
                continue;
            }
            ControllerApiInfo info = new ControllerApiInfo();
            info.setObjectId(controller.getObjectId());
            info.setIpAddress(controller.getIpAddress());
            info.setStatus(controller.getStatus());
            info.setApiCredential(controllerServiceUtils.getNvpApiCredential(controller.getObjectId()));
            infos.add(info);
        }
        return infos;
    }

    @Override
    public List<ControllerDeploymentInfo> getDeploymentInfoForControllers(String newControllerNodeId) {
        List<ControllerDeploymentInfo> infos = new ArrayList<ControllerDeploymentInfo>();
        // Only deployments still held in deployingJobs can appear. A null id selects all of them,
        // and a job whose node record has gone is skipped.
        for (DeploymentMonitor.ControllerJob job : deployingJobs) {
            if (newControllerNodeId != null && !newControllerNodeId.equals(job.getControllerId())) {
                continue;
            }
            Controller controller = controllerDao.getController(job.getControllerId());
            if (controller == null) {
                continue;
            }
            ControllerDeploymentInfo info = new ControllerDeploymentInfo();
            info.setName(controller.getName());
            info.setIpPoolId(controller.getIpPoolId());
            // Progress comes from the SVM API by the deployment's job id, not from the node
            // record.
            info.setDeploymentInfo(svmInstanceApi.queryProgressInfo(job.getJobId()));
            infos.add(info);
        }
        return infos;
    }

    @Override
    public int getTotalNumberOfControllers() {
        return controllerDao.getTotalNumberOfControllers();
    }

    @Override
    public boolean isClusterActive() {
        return nvpClientManager.isControlClusterActive();
    }

    @Override
    public ControllerDeploymentResult createController(ControllerSpec controllerSpec) {
        return createController(controllerSpec, false);
    }

    /**
     * A node deployed from the controller OVF, with an address from the spec's IP pool (none for
     * DHCP); only one deployment runs at a time.
     */
    @Override
    public ControllerDeploymentResult createController(ControllerSpec controllerSpec, boolean isImportedController) {
        // The utility's cluster-action check runs before any address is taken.
        controllerServiceUtils.validateControllerClusterAction();
        // Checked before allocating, so a refused request takes no address from the pool. The
        // check also prunes finished jobs from the queue.
        if (hasNodeDeploymentActivity()) {
            throw new NvpControllerException("Another controller deployment or removal is in progress");
        }
        AllocatedIpAddress ipAddress = null;
        String ipPoolId = getIpPoolId(controllerSpec);
        // No address is allocated when there is no pool, or when the pool id is "DHCP" in any
        // case; the node then starts without an address.
        if (ipPoolId != null && !"DHCP".equalsIgnoreCase(ipPoolId)) {
            ipAddress = ipamService.allocateIpAddress(ipPoolId);
        }
        // isFirstController is true when no node record exists yet, counted before this node is
        // added.
        return prepareControllerDeployment(controllerSpec, new HashMap<String, String>(), ipAddress, isImportedController,
                getTotalNumberOfControllers() == 0);
    }

    /**
     * Only an IpamIPConfigSpec carries a pool id. Any other IP config spec yields null, which
     * callers treat as having no pool.
     */
    private static String getIpPoolId(ControllerSpec controllerSpec) {
        if (controllerSpec.getIpConfigSpec() instanceof IpamIPConfigSpec) {
            return ((IpamIPConfigSpec) controllerSpec.getIpConfigSpec()).getIpPoolId();
        }
        return null;
    }

    /**
     * Records the new node and starts its deployment; the deployment's job id is tracked until
     * the node is up. The deployed VM's id is stored by the creation advisor, and the power-on
     * advisor waits for the node to join the cluster once the VM has booted (its tools running, or
     * the wait for them over). The deployment starts once the record is
     * stored, outside its transaction (the deployment service refuses one).
     */
    private ControllerDeploymentResult prepareControllerDeployment(ControllerSpec controllerSpec,
            HashMap<String, String> ovfProperties, AllocatedIpAddress ipAddress, boolean isImportedController,
            boolean isFirstController) {
        // The record is stored first so the node has an object id to give to the advisors and to
        // the SVM job.
        Controller controller = recordController(controllerSpec, ipAddress, isImportedController);

        ControllerDeploymentResult result = new ControllerDeploymentResult();
        result.setControllerId(controller.getObjectId());
        // An imported node is only recorded, as RUNNING. No VM is deployed and the result carries
        // no job id.
        if (isImportedController) {
            return result;
        }

        // Advisors attach to the SVM task chain by task class: one runs after the OVF deploy and
        // the other after the post-boot step.
        Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> advisors =
                new HashMap<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>>();
        advisors.put(DeployOvfTask.class, Arrays.<SvmMgmtTaskAdvisor>asList(
                new ControllerCreationAdvisor(controller, controllerDao, inventoryService)));
        advisors.put(PostBootConfigTask.class, Arrays.<SvmMgmtTaskAdvisor>asList(
                new ControllerPoweronAdvisor(controller, controllerDao, this, nvpClientManager, eventService, ipamService,
                        nvpApi, deployOvfHelper, sddcConstants, controllerUpgradeUtils, controllerServiceUtils,
                        inventoryMgmtService)));
        // The node's object id is passed as the instance id, and the OVF comes from the location
        // the utility reports as effective.
        String jobId = svmInstanceApi.createSvmInstance(controller.getObjectId(),
                controllerServiceUtils.getEffectiveOvfLocation(), controllerSpec.getPlacementSpec(),
                controllerSpec.getVmSpec(), ovfProperties, null, true, false, advisors);
        // The job is queued only after it exists. From then on, new deployments and removals are
        // refused until the node leaves DEPLOYING or the job is removed from the queue.
        deployingJobs.add(new DeploymentMonitor.ControllerJob(controller.getObjectId(), jobId));
        result.setJobId(jobId);
        return result;
    }

    /**
     * A new record is DEPLOYING for a VM deployed here and RUNNING for an imported node. Its API
     * and root passwords are both set from the spec's single password, encrypted.
     */
    @Transactional
    private Controller recordController(ControllerSpec controllerSpec, AllocatedIpAddress ipAddress,
            boolean isImportedController) {
        Controller controller = new Controller();
        controller.setObjectId(uniqueIdGenerator.getUniqueIdentifier(Utils.getTypeName(Controller.class)));
        controller.setName(controllerSpec.getName());
        controller.setDescription(controllerSpec.getDescription());
        controller.setStatus(isImportedController ? ControllerStatus.RUNNING : ControllerStatus.DEPLOYING);
        controller.setCreatorVsmId(VsmUuid.getVsmUuId());
        controller.setApiPassword(aesEncryptDecrypt.encrypt(controllerSpec.getPassword()));
        controller.setRootPassword(aesEncryptDecrypt.encrypt(controllerSpec.getPassword()));
        controller.setIpPoolId(getIpPoolId(controllerSpec));
        if (ipAddress != null) {
            controller.setIpAddress(ipAddress.getIpAddress());
        }
        controllerDao.addController(controller);
        return controller;
    }

    @Override
    public String deleteController(String controllerId, boolean restartController) {
        return deleteController(controllerId, restartController, false);
    }

    @Override
    public String deleteController(String controllerId, boolean restartController, boolean removeFromInventory) {
        // An unknown id throws before the deployment guard is checked.
        Controller controller = controllerDao.getController(controllerId);
        if (controller == null) {
            throw new ObjectNotFoundException(controllerId);
        }
        // Refuses while any deployment is still tracked in deployingJobs, using the same guard as
        // creation.
        if (hasNodeDeploymentActivity()) {
            throw new NvpControllerException("Another controller deployment or removal is in progress");
        }
        // The removal runs as a scheduled job holding this one task.
        ControllerRemovalTask task = new ControllerRemovalTask("ControllerRemovalTask",
                "Remove controller " + controllerId, controller, restartController);
        Job job = new Job("RemoveController", "Remove controller " + controllerId, "VnvpController Module");
        job.addTask(task, null);
        String jobId = taskService.createJob(job, null);
        // The task is kept before scheduling, so getControllerOperationProgress and the controller
        // list can report the removal as soon as the job may start.
        controllerRemovalTask = task;
        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Kept in the key-value store, so the hosts get the same settings after a restart.
     */
    @Override
    public void configurate(ClusterConfig globalConfig) throws NvpControllerException {
        // Stored as strings. getConfig parses them back, with SSL defaulting to on and the port to
        // 1234 when a key is absent.
        DatabaseKeyValueStore.putProperty(CLUSTER_CONFIG_CONTEXT, SSL_ENABLED, Boolean.toString(globalConfig.isSslEnabled()));
        DatabaseKeyValueStore.putProperty(CLUSTER_CONFIG_CONTEXT, CONTROLLER_PORT,
                Integer.toString(globalConfig.getControllerPort()));
        // Updating the cache means getCachedAllConfigs returns the new values without reading the
        // store.
        cachedConfig = globalConfig;
    }

    @Override
    public ClusterConfig getConfig() {
        ClusterConfig config = new ClusterConfig();
        // getConfig always builds a new object from the store, bypassing cachedConfig.
        String sslEnabled = DatabaseKeyValueStore.getProperty(CLUSTER_CONFIG_CONTEXT, SSL_ENABLED);
        String controllerPort = DatabaseKeyValueStore.getProperty(CLUSTER_CONFIG_CONTEXT, CONTROLLER_PORT);
        // A missing value means SSL is on. Any stored string other than "true", in any case, reads
        // as off, as Boolean.parseBoolean works.
        config.setSslEnabled(sslEnabled == null || Boolean.parseBoolean(sslEnabled));
        // A stored port that is not a number makes Integer.parseInt throw NumberFormatException.
        config.setControllerPort(controllerPort == null ? DEFAULT_CONTROLLER_PORT : Integer.parseInt(controllerPort));
        return config;
    }

    /**
     * As getConfig, read from the store once.
     */
    @Override
    public ClusterConfig getCachedAllConfigs() {
        // The field is volatile but not locked, so two first callers may both read the store. Each
        // gets an equal config, and the last one written stays cached.
        if (cachedConfig == null) {
            cachedConfig = getConfig();
        }
        return cachedConfig;
    }

    @Override
    public String createVNI(int vni, boolean isGlobal, boolean isChecked) throws NvpControllerException {
        // Each VNI call first resolves the transport zone, which can create the zone on the
        // cluster.
        return nvpVxlanApi.createVNI(getTransportZoneUuid(), vni, isGlobal, isChecked);
    }

    @Override
    public String createGlobalCdoVNI(int vdnId) throws NvpControllerException {
        return nvpVxlanApi.createVNI(getTransportZoneUuid(), vdnId, false, false, true, false);
    }

    @Override
    public String createMulticastControlVNI(int vmknicVxlanId, boolean multicastEnabled)
        throws NvpControllerException {
        return nvpVxlanApi.createVNI(getTransportZoneUuid(), vmknicVxlanId, false, multicastEnabled, false, true);
    }

    @Override
    public void updateVNI(String lswitchId, int vni, boolean isGlobal, boolean isChecked) throws NvpControllerException {
        nvpVxlanApi.updateVNI(lswitchId, getTransportZoneUuid(), vni, isGlobal, isChecked);
    }

    @Override
    public void removeVNI(String lswitchId) throws NvpControllerException {
        // Deletion needs only the switch id, so it does not touch the transport zone.
        nvpVxlanApi.deleteVNI(lswitchId);
    }

    @Override
    public LogicSwitchConfig getLSwitchByVNI(int vni) throws NvpControllerException {
        return nvpVxlanApi.getLSwitchByVNI(vni);
    }

    @Override
    public Map<String, LogicSwitchConfig> getAllLSwitchesFromController(boolean includeGlobal, boolean forceUpdate)
        throws NvpControllerException {
        return nvpVxlanApi.getAllLSwitchesFromController(includeGlobal, forceUpdate);
    }

    @Override
    public Map<String, TransportNodeConfig> getAllTransportNodesFromController() throws NvpControllerException {
        return nvpVxlanApi.getAllTransportNodesFromController();
    }

    @Override
    public Map<String, LogicSwitchConfig> getAllMulticastSegmentsFromController(boolean includeGlobal)
        throws NvpControllerException {
        return nvpVxlanApi.getAllMulticastSegmentsFromController(includeGlobal);
    }

    /**
     * The zone is created on the cluster the first time a switch needs it, and kept in the
     * key-value store.
     */
    private synchronized String getTransportZoneUuid() {
        // The lookup goes from the memory cache to the store to the cluster. The method lock stops
        // two concurrent switch calls from each creating a zone.
        if (transportZoneUuid == null) {
            transportZoneUuid = DatabaseKeyValueStore.getProperty(CLUSTER_CONFIG_CONTEXT, TRANSPORT_ZONE_UUID);
        }
        if (transportZoneUuid == null) {
            // The uuid is stored right after creation so later calls and restarts reuse it.
            // resetControllerDatabase deletes the key and clears this field once the last node is
            // gone.
            transportZoneUuid = nvpApi.createTransportZone();
            DatabaseKeyValueStore.putProperty(CLUSTER_CONFIG_CONTEXT, TRANSPORT_ZONE_UUID, transportZoneUuid);
        }
        return transportZoneUuid;
    }

    /**
     * Registers every host key whose sync status is the given one; the thumbprint is not sent
     * when noThumbprintCheck is set.
     */
    @Override
    public void addHostToNvp(String sslstatus, boolean noThumbprintCheck) throws NvpControllerException {
        // getAllUnTaggedHostKeys filters the keys by the given status. Keys are added one at a
        // time, so a cluster failure stops the loop with the earlier hosts already added and
        // stored.
        for (HostKey hostKey : hostKeyDao.getAllUnTaggedHostKeys(sslstatus)) {
            if (noThumbprintCheck) {
                // The cleared thumbprint is also what updateHostKeyToDb stores for this key
                // afterwards.
                hostKey.setThumbprint(null);
            }
            addHostToNvp(hostKey);
        }
    }

    @Override
    public void addHostToNvp(HostKey partialHostKey) throws NvpControllerException {
        // The cluster returns the new transport node uuid, which links this key to its node from
        // now on.
        String nodeUuid = nvpApi.addHost(partialHostKey.getHostUuid(), partialHostKey.getThumbprint());
        partialHostKey.setTransportNodeUuid(nodeUuid);
        updateHostKeyToDb(partialHostKey);
    }

    @Override
    public void deleteHostFromNvp(String key) throws NvpControllerException {
        // The key row is removed before the cluster call, so a failing cluster call leaves the
        // node on the cluster but not the key. A key with no node uuid is only removed from the
        // database.
        HostKey hostKey = removeHostKeyFromDb(key);
        if (hostKey != null && hostKey.getTransportNodeUuid() != null) {
            nvpApi.removeHost(hostKey.getTransportNodeUuid());
        }
    }

    @Override
    public void deleteHostFromNvp(TransportNodeConfig transportNode) throws NvpControllerException {
        // Here the cluster node is removed first and the key afterwards. A node that no stored key
        // points to is still removed.
        nvpApi.removeHost(transportNode.getUuid());
        HostKey hostKey = hostKeyDao.getHostKeyByNodeId(transportNode.getUuid());
        if (hostKey != null) {
            removeHostKeyFromDb(hostKey);
        }
    }

    @Override
    public void updateHostToNvp(HostKey partialHostKey) throws NvpControllerException {
        // A key that was never registered has no node uuid, so it is added rather than updated.
        if (partialHostKey.getTransportNodeUuid() == null) {
            addHostToNvp(partialHostKey);
            return;
        }
        nvpApi.updateNode(partialHostKey.getTransportNodeUuid(), partialHostKey.getThumbprint());
        updateHostKeyToDb(partialHostKey);
    }

    @Transactional
    private void updateHostKeyToDb(HostKey hostKey) {
        // An upsert by host uuid: the row is added when missing and updated otherwise.
        if (hostKeyDao.getHostKey(hostKey.getHostUuid()) == null) {
            hostKeyDao.addHostKey(hostKey);
        } else {
            hostKeyDao.updateHostKey(hostKey);
        }
    }

    @Transactional
    private HostKey removeHostKeyFromDb(String hostId) {
        HostKey hostKey = hostKeyDao.getHostKey(hostId);
        if (hostKey != null) {
            hostKeyDao.removeHostKey(hostKey);
        }
        return hostKey;
    }

    @Transactional
    private void removeHostKeyFromDb(HostKey hostKey) {
        hostKeyDao.removeHostKey(hostKey);
    }

    /**
     * Re-registers with the cluster every host whose key the manager holds.
     */
    private void refreshHostKeys() {
        // Goes through updateHostToNvp for each key, so keys without a node uuid are added and the
        // rest are updated with their thumbprint.
        for (HostKey hostKey : hostKeyDao.getAllHostKeys()) {
            updateHostToNvp(hostKey);
        }
    }

    @Override
    public DeploymentInfo getControllerOperationProgress(String controllerId) {
        for (DeploymentMonitor.ControllerJob job : deployingJobs) {
            // Either the node id or the job id matches. Only deployments tracked here can be
            // found.
            if (job.getControllerId().equals(controllerId) || job.getJobId().equals(controllerId)) {
                return svmInstanceApi.queryProgressInfo(job.getJobId());
            }
        }
        // Failing that, the current removal's progress is returned, whatever id was asked for.
        if (controllerRemovalTask != null) {
            return controllerRemovalTask.getDeployInfo();
        }
        return null;
    }

    @Override
    public Map<String, DeploymentInfo> getControllerDeploymentProgress() {
        Map<String, DeploymentInfo> progress = new HashMap<String, DeploymentInfo>();
        // Keyed by node id. The map is empty when nothing is deploying.
        for (DeploymentMonitor.ControllerJob job : deployingJobs) {
            progress.put(job.getControllerId(), svmInstanceApi.queryProgressInfo(job.getJobId()));
        }
        return progress;
    }

    /**
     * A deployment stays in the monitor while its node is still deploying.
     */
    private boolean hasNodeDeploymentActivity() {
        // Pruning while iterating is allowed by ConcurrentLinkedQueue. A job whose node record is
        // gone, or whose node is no longer DEPLOYING, is dropped, so a finished deployment stops
        // blocking new ones.
        for (DeploymentMonitor.ControllerJob job : deployingJobs) {
            Controller controller = controllerDao.getController(job.getControllerId());
            if (controller == null || controller.getStatus() != ControllerStatus.DEPLOYING) {
                deployingJobs.remove(job);
            }
        }
        return !deployingJobs.isEmpty();
    }

    /**
     * The node list changed: the REST clients follow the new list, and a finished deployment
     * leaves the monitor.
     */
    @Override
    public void controllerListUpdated(List<String> controllerId) {
        // Called first, so the client manager picks up the new list even when the id list is null.
        nvpClientManager.controllerListUpdated();
        if (controllerId != null) {
            for (DeploymentMonitor.ControllerJob job : deployingJobs) {
                // Each listed node id removes its deployment from the monitor, which lifts the
                // guard for the next deployment.
                if (controllerId.contains(job.getControllerId())) {
                    deployingJobs.remove(job);
                }
            }
        }
    }

    @Override
    public void removeExternalControllerReference() {
        clearExternalControllerDatabase();
        // The rows are deleted before the clients reload, so the imported addresses drop out of
        // the client list.
        nvpClientManager.controllerListUpdated();
    }

    @Transactional
    private void clearExternalControllerDatabase() {
        for (Controller controller : controllerDao.getAllControllers()) {
            // Only imported nodes are removed, together with their connectivity and stats rows.
            // Nodes deployed by this manager stay.
            if (controllerServiceUtils.isImportedController(controller)) {
                connectivityInfoDao.removeControllerConnectivityInfo(controller.getObjectId(), controller.getIpAddress());
                systemStatsDao.deleteControllerSystemStats(controller.getObjectId());
                controllerDao.removeController(controller.getObjectId());
            }
        }
    }

    /**
     * Records a node that another manager deployed; it is reached with the given API
     * credentials.
     */
    @Override
    public void addExternalControllerReference(String ip, String thumbprint, String apiUser, String apiPassword) {
        // The node is looked up by address, so a second call for the same address updates the
        // stored credentials instead of adding another node.
        Controller controller = controllerDao.getControllerByIp(ip);
        boolean isNew = controller == null;
        if (isNew) {
            controller = new Controller();
            controller.setObjectId(uniqueIdGenerator.getUniqueIdentifier(Utils.getTypeName(Controller.class)));
            controller.setIpAddress(ip);
            // A referenced node counts as running straight away, since no VM is deployed for it.
            controller.setStatus(ControllerStatus.RUNNING);
        }
        controller.setApiThumbprint(thumbprint);
        controller.setApiUser(apiUser);
        // Stored encrypted, as the passwords of deployed nodes are.
        controller.setApiPassword(aesEncryptDecrypt.encrypt(apiPassword));
        if (isNew) {
            controllerDao.addController(controller);
        } else {
            updateController(controller);
        }
        nvpClientManager.controllerListUpdated();
    }

    /**
     * Marks the node as deployed by this manager; false if no node has that address.
     */
    @Override
    public boolean populateControllerCreatorInfo(String controllerId) {
        // The argument is looked up as an IP address through getControllerByIp.
        Controller controller = controllerDao.getControllerByIp(controllerId);
        if (controller == null) {
            return false;
        }
        controller.setCreatorVsmId(VsmUuid.getVsmUuId());
        updateController(controller);
        return true;
    }

    @Override
    public void setControllerLogStream(String controllerId, OutputStream outputStream) {
        // ConcurrentHashMap.put replaces any earlier stream under the same id.
        // downloadTechSupportLogs takes it out later.
        controllerLogStreams.put(controllerId, outputStream);
    }

    /**
     * Hands a downloaded bundle to the user once; it is dropped afterwards.
     */
    @Override
    public void downloadTechSupportLogs(String controllerId, OutputStream outputStream) {
        // remove makes the download one-shot: a second call for the same id finds nothing and
        // throws ObjectNotFoundException.
        OutputStream stored = controllerLogStreams.remove(controllerId);
        if (stored == null) {
            throw new ObjectNotFoundException(controllerId);
        }
        // The stored stream must be a ByteArrayOutputStream; a stream of any other kind fails the
        // cast with ClassCastException.
        try {
            ((ByteArrayOutputStream) stored).writeTo(outputStream);
        } catch (IOException e) {
            // The IOException from the user's stream is wrapped. By this point the bundle has
            // already been taken out of the map.
            throw new NvpControllerException("Failed to write the tech support log of " + controllerId, e);
        }
    }

    @Override
    public boolean existsControllerLogStream(String controllerId) {
        return controllerLogStreams.containsKey(controllerId);
    }

    @Override
    public void removeControllerLogStream(String controllerId) {
        controllerLogStreams.remove(controllerId);
    }

    @Override
    public String getControllerTechSupportLogs(String controllerId, OutputStream outputStream) {
        // Streams the bundle from the node's address straight into the given stream. An unknown id
        // throws before any cluster call is made.
        return nvpApi.getControllerTechSupportLogs(getControllerOrThrow(controllerId).getIpAddress(), outputStream);
    }

    /**
     * Starts the download of the node's log bundle behind the given URL; the user fetches it
     * from there once the job is done.
     */
    @Override
    public String getUiTechSupportLog(String controllerId, String loguuid) throws IOException {
        Controller controller = getControllerOrThrow(controllerId);
        // Keeps only what follows the last slash, so "a/b/x.tgz" gives "x.tgz". A loguuid with no
        // slash is used whole, because lastIndexOf returns -1 and substring(0) returns the whole
        // string.
        String filename = loguuid.substring(loguuid.lastIndexOf('/') + 1);
        Job job = new Job("DownloadTechSupportLog", "Download the tech support log from " + controllerId,
                "VnvpController Module");
        job.addTask(new ControllerTechSupportDownloadTask("DownloadTechSupportTask",
                "Download the tech support log from " + controllerId, controller, filename), null);
        // The job is created and then scheduled, and its id is returned for polling.
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        return jobId;
    }

    @Override
    public String getUiTechSupportLogUrl(String controllerId) throws IOException {
        return getUiDownloadUrl(controllerId, "log");
    }

    @Override
    public String getControllerSnapshot(String controllerId, OutputStream outputStream) {
        return nvpApi.getControllerSnapshot(getControllerOrThrow(controllerId).getIpAddress(), outputStream);
    }

    @Override
    public String getUiSnapshotUrl(String controllerId) throws IOException {
        return getUiDownloadUrl(controllerId, "snapshot");
    }

    /**
     * For example /controller-1/controller_controller-1_1700000000000_log; the URL is cached so
     * the download servlet accepts it.
     */
    private String getUiDownloadUrl(String controllerId, String kind) {
        // This call only validates the id, so an unknown id throws before any URL is cached.
        getControllerOrThrow(controllerId);
        // The URL is built from the id and the current time in milliseconds, so two calls a
        // millisecond apart give different URLs.
        String url = new StringBuilder().append("/").append(controllerId).append("/controller_").append(controllerId)
                .append("_").append(System.currentTimeMillis()).append("_").append(kind).toString();
        ControllerFileCache.getInstance().putUrl(url);
        return url;
    }

    @Deprecated
    @Override
    public void configureSyslog(String controllerId, NodeSyslogProperties syslog) {
        // Wraps the single server in a one-entry list, the form that the per-node update takes.
        NodeSyslogPropertiesList syslogList = new NodeSyslogPropertiesList();
        syslogList.setSyslogServers(new ArrayList<NodeSyslogProperties>(Arrays.asList(syslog)));
        controllerServiceUtils.updateControllerNodeSyslog(getControllerOrThrow(controllerId), syslogList);
    }

    @Deprecated
    @Override
    public void unconfigureSyslog(String controllerId) {
        NodeSyslogPropertiesList syslogList = new NodeSyslogPropertiesList();
        // Unconfiguring is the same per-node update as configuring, with an empty server list.
        syslogList.setSyslogServers(new ArrayList<NodeSyslogProperties>());
        controllerServiceUtils.updateControllerNodeSyslog(getControllerOrThrow(controllerId), syslogList);
    }

    @Deprecated
    @Override
    public NodeSyslogProperties getSyslog(String controllerId) {
        NodeSyslogPropertiesList syslogList =
                controllerServiceUtils.getControllerNodeSyslog(getControllerOrThrow(controllerId));
        // Returns null when the node reports no list or an empty one. With several servers, only
        // the first is returned.
        if (syslogList == null || syslogList.getSyslogServers() == null || syslogList.getSyslogServers().isEmpty()) {
            return null;
        }
        return syslogList.getSyslogServers().get(0);
    }

    /**
     * The new API password is stored for every node this manager deployed.
     */
    @Override
    public void changeApiPassword(String apiPassword) {
        // Only nodes deployed by this manager get the new password. Imported nodes keep theirs and
        // are handled by the method below.
        for (Controller controller : controllerDao.getAllControllers()) {
            if (!controllerServiceUtils.isImportedController(controller)) {
                controller.setApiPassword(aesEncryptDecrypt.encrypt(apiPassword));
                updateController(controller);
            }
        }
        // The clients reload the nodes afterwards, so later calls use the new password.
        nvpClientManager.controllerListUpdated();
    }

    @Override
    public void changeApiPassowrdForImportedController(String apiPassword, long oldPassCreationTime) {
        for (Controller controller : controllerDao.getAllControllers()) {
            // The reverse filter of changeApiPassword: only imported nodes get the password.
            if (controllerServiceUtils.isImportedController(controller)) {
                controller.setApiPassword(aesEncryptDecrypt.encrypt(apiPassword));
                updateController(controller);
            }
        }
        nvpClientManager.controllerListUpdated();
    }

    @Override
    public int getDeploymentRetryCount() {
        return deploymentRetryCount;
    }

    @Override
    public int getDeploymentRetryWait() {
        return deploymentRetryWait;
    }

    @Override
    public boolean isDhcpEnabled() {
        return dhcpEnabled;
    }

    @Override
    public int getDhcpRetryCount() {
        return dhcpRetryCount;
    }

    @Override
    public int getDhcpRetryWait() {
        return dhcpRetryWait;
    }

    @Override
    public void setCurrentControllerSyncJobId(String jobId) {
        // Passing null lets synchronizeController start a new job.
        currentControllerSyncJobId = jobId;
    }

    @Override
    public String getCurrentControllerSyncJobId() {
        return currentControllerSyncJobId;
    }

    @Override
    public String getLastControllerSyncJobId() {
        // Null when no job id has been stored under that key.
        return DatabaseKeyValueStore.getProperty(SYNC_JOB_CONTEXT, LAST_SYNC_JOB_ID);
    }

    /**
     * The running sync job, else the last one.
     */
    @Override
    public String getControllerSyncJobId() {
        String jobId = getCurrentControllerSyncJobId();
        return jobId != null ? jobId : getLastControllerSyncJobId();
    }

    @Override
    public ControllerSyncInfo getControllerSyncInfo() {
        ControllerSyncInfo syncInfo = new ControllerSyncInfo();
        // Both ids are set as they are found, so either one may be null.
        syncInfo.setJobId(getCurrentControllerSyncJobId());
        syncInfo.setLastJobId(getLastControllerSyncJobId());
        return syncInfo;
    }

    /**
     * Starts a forced sync, trying up to batchSize times with waitSeconds between attempts; a
     * failure is logged, not thrown.
     */
    @Override
    public void invokeForceSyncSafe(int batchSize, int waitSeconds) {
        // batchSize counts attempts here, and each attempt starts a forced sync with
        // defaultSyncBatchSize and one thread. For example, batchSize 3 with waitSeconds 10 runs
        // at most three attempts, sleeping 10 s after each failure, the last one included.
        for (int attempt = 1; attempt <= batchSize; attempt++) {
            try {
                synchronizeController(defaultSyncBatchSize, 1, true);
                // A sync that starts, or one already running, ends the retries.
                return;
            } catch (RuntimeException e) {
                logger.error(e, "Failed to start the controller synchronization, attempt {}", attempt);
            }
            try {
                // The multiplication is done in long, so a large waitSeconds does not overflow an
                // int of milliseconds.
                Thread.sleep(waitSeconds * 1000L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up without further attempts.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * One sync at a time: the running job's id is returned if there is one.
     */
    @Override
    public synchronized String synchronizeController(int batchSize, int maxNumThreads, boolean force) {
        // Under the method lock, a running job wins: its id is returned and the new parameters are
        // ignored.
        if (currentControllerSyncJobId != null) {
            return currentControllerSyncJobId;
        }
        ControllerSyncJobTrackerTask task = new ControllerSyncJobTrackerTask("ControllerSyncJobTrackerTask",
                "Synchronize the controller cluster");
        // Parameters reach the tracker task as strings in its task data; L3ForceMode carries the
        // force flag.
        task.setTaskData("BatchSize", Integer.toString(batchSize));
        task.setTaskData("MaxNumThreads", Integer.toString(maxNumThreads));
        task.setTaskData("L3ForceMode", Boolean.toString(force));
        Job job = new Job("ControllerSynchronize", "Synchronize the controller cluster", "VnvpController Module");
        job.addTask(task, null);
        String jobId = taskService.createJob(job, null);
        // Set under the lock before scheduling, so a concurrent call sees the job even before it
        // starts.
        currentControllerSyncJobId = jobId;
        taskService.scheduleJob(jobId);
        return jobId;
    }

    @Override
    public String synchronizeController(int nvpControllerSyncTimeout) {
        // A positive argument becomes the batch size; otherwise defaultSyncBatchSize is used (50
        // unless configured). A sync started here is never forced.
        int batchSize = nvpControllerSyncTimeout > 0 ? nvpControllerSyncTimeout : defaultSyncBatchSize;
        return synchronizeController(batchSize, 1, false);
    }

    /**
     * Host keys the cluster lacks are added, transport nodes of this manager that no host key
     * names are deleted; uid entries a task.
     */
    @Override
    public void createHostKeySyncJobs(int uid, List<Job> jobCollector) {
        // Cluster nodes are keyed by transport node uuid and compared with the node uuids held in
        // the stored keys.
        Map<String, TransportNodeConfig> nodes = getAllTransportNodesFromController();
        List<HostKey> missing = new ArrayList<HostKey>();
        HashSet<String> known = new HashSet<String>();
        for (HostKey hostKey : hostKeyDao.getAllHostKeys()) {
            known.add(hostKey.getTransportNodeUuid());
            // A key with no node uuid, or whose node the cluster no longer has, is registered
            // again.
            if (hostKey.getTransportNodeUuid() == null || !nodes.containsKey(hostKey.getTransportNodeUuid())) {
                missing.add(hostKey);
            }
        }
        List<TransportNodeConfig> needless = new ArrayList<TransportNodeConfig>();
        for (Map.Entry<String, TransportNodeConfig> node : nodes.entrySet()) {
            // A cluster node that no stored key points to is deleted.
            if (!known.contains(node.getKey())) {
                needless.add(node.getValue());
            }
        }
        // The deletion job goes into the collector before the addition job.
        addSyncJobs("ControllerSyncHostKeys", needless, SyncOperationMode.DELETE_HOST_KEY, uid, jobCollector);
        addSyncJobs("ControllerSyncHostKeys", missing, SyncOperationMode.ADD_HOST_KEY, uid, jobCollector);
    }

    /**
     * Switches of this manager the cluster holds but no virtual wire uses are deleted; wires
     * without a switch on the cluster are added, the others updated.
     */
    @Override
    public void createVirtualWireSyncJobs(int uid, List<Job> jobCollector) {
        Map<String, LogicSwitchConfig> lswitches = getAllLSwitchesFromController(true, true);
        List<VirtualWire> missing = new ArrayList<VirtualWire>();
        List<VirtualWire> existing = new ArrayList<VirtualWire>();
        HashSet<String> known = new HashSet<String>();
        // The service refuses a null paging; one page holds every wire.
        PagingInfo allWires = new PagingInfo(Integer.MAX_VALUE, 0, 0L, true, null);
        for (VirtualWire vw : virtualWireService.getAllNoStatusFilter(null, allWires)) {
            // A wire counts as existing only if its switch uuid is on the cluster. A wire with no
            // uuid, or with a uuid the cluster lacks, is added.
            if (vw.getLSwitchUuid() != null && lswitches.containsKey(vw.getLSwitchUuid())) {
                known.add(vw.getLSwitchUuid());
                existing.add(vw);
            } else {
                missing.add(vw);
            }
        }
        List<LogicSwitchConfig> needless = new ArrayList<LogicSwitchConfig>();
        for (Map.Entry<String, LogicSwitchConfig> lswitch : lswitches.entrySet()) {
            // Cluster switches that no wire claimed are queued for deletion.
            if (!known.contains(lswitch.getKey())) {
                needless.add(lswitch.getValue());
            }
        }
        // The order in the collector is delete, then add, then update.
        addSyncJobs("ControllerSyncVirtualWires", needless, SyncOperationMode.DELETE_LOGICAL_SWITCH, uid, jobCollector);
        addSyncJobs("ControllerSyncVirtualWires", missing, SyncOperationMode.ADD_LOGICAL_SWITCH, uid, jobCollector);
        addSyncJobs("ControllerSyncVirtualWires", existing, SyncOperationMode.UPDATE_LOGICAL_SWITCH, uid, jobCollector);
    }

    /**
     * Multicast control segments the cluster lacks are added, those no segment uses deleted.
     */
    @Override
    public void createMulticastSegmentSyncJobs(int settings, List<Job> jobs) {
        Map<String, LogicSwitchConfig> lswitches = getAllMulticastSegmentsFromController(true);
        List<MulticastVniSegment> missing = new ArrayList<MulticastVniSegment>();
        HashSet<String> known = new HashSet<String>();
        // Unlike wires, a segment already on the cluster gets no update job.
        for (MulticastVniSegment segment : multicastSegmentService.getAll()) {
            if (segment.getLogicalSwitchUuid() != null && lswitches.containsKey(segment.getLogicalSwitchUuid())) {
                known.add(segment.getLogicalSwitchUuid());
            } else {
                missing.add(segment);
            }
        }
        List<LogicSwitchConfig> needless = new ArrayList<LogicSwitchConfig>();
        for (Map.Entry<String, LogicSwitchConfig> lswitch : lswitches.entrySet()) {
            if (!known.contains(lswitch.getKey())) {
                needless.add(lswitch.getValue());
            }
        }
        addSyncJobs("ControllerSyncMulticastSegments", needless, SyncOperationMode.DELETE_MULTICAST_SEGMENT, settings,
                jobs);
        addSyncJobs("ControllerSyncMulticastSegments", missing, SyncOperationMode.ADD_MULTICAST_SEGMENT, settings,
                jobs);
    }

    /**
     * One job for the entries, one task for each batchSize of them.
     */
    private <T> void addSyncJobs(String name, List<T> entries, SyncOperationMode mode, int batchSize,
            List<Job> jobCollector) {
        // An empty list adds no job at all, so the collector may stay unchanged.
        if (entries.isEmpty()) {
            return;
        }
        // A size of zero or less puts every entry into a single task. For example, 7 entries with
        // size 3 give tasks 1 to 3 holding 3, 3 and 1 entries.
        int size = batchSize > 0 ? batchSize : entries.size();
        Job job = new Job(name, name + " " + mode);
        int taskNo = 0;
        for (int i = 0; i < entries.size(); i += size) {
            // Each task gets a copy of its slice, because subList is only a view of entries. Task
            // numbers start at 1.
            job.addTask(new ControllerSynchronizeVdnStateTask<T>(
                    new ArrayList<T>(entries.subList(i, Math.min(i + size, entries.size()))), ++taskNo, mode), null);
        }
        jobCollector.add(job);
    }

    /**
     * The L2 jobs first, then the L3 one; the ids come back in the order they must run.
     */
    @Override
    public List<String> createControllerSyncJobs(int endIp, int ipIncrement, boolean isLocal) {
        List<Job> jobs = new ArrayList<Job>();
        // endIp serves as the batch size of the L2 jobs, which are built in the order host keys,
        // virtual wires, multicast segments. It then goes to the logical router sync along with
        // ipIncrement and isLocal.
        createHostKeySyncJobs(endIp, jobs);
        createVirtualWireSyncJobs(endIp, jobs);
        createMulticastSegmentSyncJobs(endIp, jobs);
        Job l3Job = controllerSyncService.syncAllLogicalRoutersAsJob(endIp, ipIncrement, isLocal);
        if (l3Job != null) {
            jobs.add(l3Job);
        }
        // Returns null, not an empty list, when nothing needs syncing.
        if (jobs.isEmpty()) {
            return null;
        }
        List<String> jobIds = new ArrayList<String>();
        for (Job job : jobs) {
            // Jobs are only created here, not scheduled, and their ids keep the list order.
            jobIds.add(taskService.createJob(job, null));
        }
        return jobIds;
    }

    /**
     * Schedules the upgrade of every deployed controller: the OS change upgrade when the cluster's
     * major version differs from the latest build's, else the upgrade bundle on each node.
     */
    @Override
    public String upgradeControllerCluster() {
        // Pre-upgrade work runs before the task is chosen and the nodes are counted.
        controllerUpgradeUtils.doControllerPreUpgradeWork();
        // The count of deployed nodes is fixed at this point and handed to the task.
        int controllers = controllerDao.getAllDeployedControllers().size();
        AbstractControllerUpgradeTask task = controllerUpgradeUtils.isOSChangeUpgrade()
                ? new ControllerOSUpgradeTask("ControllerOSUpgradeTask", "Upgrade controller cluster", controllers)
                : new ControllerUpgradeTask("ControllerUpgradeTask", "Upgrade controller cluster", controllers);
        Job job = new Job("UpgradeControllerCluster", "Upgrade controller cluster", "VnvpController Module");
        job.addTask(task, null);
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        return jobId;
    }

    @Override
    public String getControllerClusterUpgradeStatus() {
        return controllerServiceUtils.getClusterUpgradeStatus().toString();
    }

    @Override
    public boolean getControllerUpgradeAvailable() {
        // True as soon as one node in the built list offers an upgrade; false when the list is
        // empty.
        for (ControllerInfo info : getControllers()) {
            if (info.isUpgradeAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * IPsec on the control channel, set on every node.
     */
    @Override
    public void configureNode(NodeConfig nodeConfig) {
        // Kept only in memory and replaced whole. getNodeConfig returns it exactly as given.
        this.nodeConfig = nodeConfig;
    }

    @Override
    public NodeConfig getNodeConfig() {
        // With nothing configured, IPsec defaults to on. The default instance is kept, so later
        // calls return the same object.
        if (nodeConfig == null) {
            NodeConfig config = new NodeConfig();
            config.setIPsecEnabled(true);
            nodeConfig = config;
        }
        return nodeConfig;
    }

    @Override
    public boolean hasImportedController() {
        return controllerServiceUtils.hasImportedController();
    }

    @Override
    public boolean hasAllControllersImported() {
        List<Controller> controllers = controllerDao.getAllControllers();
        // Having no nodes at all counts as false, not as all imported.
        if (controllers.isEmpty()) {
            return false;
        }
        for (Controller controller : controllers) {
            if (!controllerServiceUtils.isImportedController(controller)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each active node reports which peers it reaches; the results are stored per pair.
     */
    @Override
    public void refreshControlClusterNodeConnectivityStatus() {
        // Only nodes the client manager counts as active are asked, each through the v2
        // ping-status endpoint with its own credential.
        for (Controller controller : nvpClientManager.getActiveControllers()) {
            ControlNodePingStatus[] statuses = nvpClientManager.sendV2RequestExToNode(controller.getIpAddress(),
                    controllerServiceUtils.getNvpApiCredential(controller.getObjectId()), HttpMethod.GET,
                    "/ws.v2/node/network/ping-status", null, ControlNodePingStatus[].class).getBody();
            // The refresh time is recorded even when the node returns no statuses.
            updateConnectivityStatusForControlNode(controller.getObjectId(), statuses, peerConnectivityRefreshTimeMap);
        }
    }

    @Transactional
    private void updateConnectivityStatusForControlNode(String controllerId, ControlNodePingStatus[] statuses,
            Map<String, Timestamp> refreshTimes) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        if (statuses != null) {
            for (ControlNodePingStatus status : statuses) {
                ControllerConnectivityInfo info =
                        connectivityInfoDao.getControllerConnectivityInfoBySrcAndDest(controllerId, status.getAddress());
                // Rows are keyed by source node id and destination address.
                boolean isNew = info == null;
                if (isNew) {
                    info = new ControllerConnectivityInfo();
                    info.setSrcControllerId(controllerId);
                    info.setDestIpAddress(status.getAddress());
                }
                // The status string is upper-cased and must name a ControllerPingStatus constant.
                // Otherwise valueOf throws IllegalArgumentException, and a null status throws
                // NullPointerException.
                ControllerPingStatus pingStatus = ControllerPingStatus.valueOf(status.getStatus().toUpperCase());
                boolean active = pingStatus == ControllerPingStatus.SUCCESS;
                // disconnectedAt marks the moment a link goes down. It is set for a new failing
                // pair or for a pair that was up, so refreshes of up, down, down keep the time of
                // the second refresh.
                if (!active && (isNew || info.isDestActive())) {
                    info.setDisconnectedAt(now);
                }
                info.setDestActive(active);
                info.setPingStatus(pingStatus);
                info.setLastRefreshedAt(now);
                if (isNew) {
                    connectivityInfoDao.addControllerConnectivityInfo(info);
                } else {
                    connectivityInfoDao.updateControllerConnectivityInfo(info);
                }
            }
        }
        // Written into the map passed in, which is the shared map the controller list reads.
        refreshTimes.put(controllerId, now);
    }

    /**
     * The first node is up: the hosts the manager holds keys for are registered with it.
     */
    @Override
    public void firstControllerDeployedPostWork() {
        refreshHostKeys();
    }

    @Override
    public DnsResolverProperties updateClusterDnsConfig(DnsResolverProperties dnsProperties) {
        // The action is checked, pushed to every deployed node, then stored and replicated. If a
        // node update throws, the stored settings stay as they were.
        controllerServiceUtils.validateControllerClusterAction();
        for (Controller controller : controllerDao.getAllDeployedControllers()) {
            controllerServiceUtils.updateControllerNodeDns(controller, dnsProperties);
        }
        // Stored flattened by the utility, and split on commas again by getClusterDnsConfig.
        updateDbClusterDns(controllerServiceUtils.flattenServers(dnsProperties.getDnsServers()),
                controllerServiceUtils.flattenServers(dnsProperties.getDnsPrefix()));
        triggerReplicator(ReplicationEventType.MODIFY);
        // The result is read back from the database rather than echoing the input.
        return getClusterDnsConfig();
    }

    @Override
    public DnsResolverProperties getClusterDnsConfig() {
        DnsResolverProperties dns = new DnsResolverProperties();
        List<ControllerClusterDns> all = clusterConfigDao.getAllDns();
        // Only the first row is read. With no row at all, both lists stay unset.
        if (!all.isEmpty()) {
            dns.setDnsServers(split(all.get(0).getDnsServers()));
            dns.setDnsPrefix(split(all.get(0).getDnsPrefixes()));
        }
        return dns;
    }

    @Transactional
    private void updateDbClusterDns(String dnsServers, String dnsPrefixes) {
        // All rows are dropped and one new row is saved, so a single DNS row holds the settings
        // afterwards.
        for (ControllerClusterDns dns : clusterConfigDao.getAllDns()) {
            clusterConfigDao.removeDns(dns);
        }
        ControllerClusterDns dns = new ControllerClusterDns();
        dns.setDnsServers(dnsServers);
        dns.setDnsPrefixes(dnsPrefixes);
        clusterConfigDao.saveDns(dns);
    }

    @Override
    public String updateDnsConfig(String controllerId, DnsResolverProperties dnsProperties) {
        // A per-node change only: the stored cluster DNS and the other nodes are left as they are.
        controllerServiceUtils.updateControllerNodeDns(getControllerOrThrow(controllerId), dnsProperties);
        return controllerId;
    }

    @Override
    public DnsResolverProperties getDnsConfig(String controllerId) {
        return controllerServiceUtils.getControllerNodeDns(getControllerOrThrow(controllerId));
    }

    @Override
    public NodeSyslogPropertiesList updateClusterSyslog(NodeSyslogPropertiesList syslogList) {
        controllerServiceUtils.validateControllerClusterAction();
        // A null list becomes an empty one, so every stored server is dropped and none is added.
        List<NodeSyslogProperties> servers = syslogList.getSyslogServers() != null ? syslogList.getSyslogServers()
                : new ArrayList<NodeSyslogProperties>();
        // Servers are validated and given exporter names before any node is updated.
        controllerServiceUtils.validateSyslogServers(servers);
        controllerServiceUtils.updateSyslogExporterNames(servers);
        for (Controller controller : controllerDao.getAllDeployedControllers()) {
            controllerServiceUtils.updateControllerNodeSyslog(controller, syslogList);
        }
        // Replace, not merge: all stored rows are dropped before the new list is saved.
        dropAllSyslog();
        addSyslogServers(servers);
        triggerReplicator(ReplicationEventType.MODIFY);
        return getClusterSyslog();
    }

    @Override
    public NodeSyslogPropertiesList getClusterSyslog() {
        List<NodeSyslogProperties> servers = new ArrayList<NodeSyslogProperties>();
        // Only address, port, protocol and level are stored, so the rebuilt entries carry no
        // exporter name or certificate.
        for (ControllerClusterSyslog dbSyslog : clusterConfigDao.getAllSyslog()) {
            NodeSyslogProperties syslog = new NodeSyslogProperties();
            syslog.setAddress(dbSyslog.getSyslogServer());
            syslog.setPort(dbSyslog.getPort());
            syslog.setProtocol(dbSyslog.getProtocol());
            syslog.setLevel(dbSyslog.getLoggingLevel());
            servers.add(syslog);
        }
        NodeSyslogPropertiesList syslogList = new NodeSyslogPropertiesList();
        syslogList.setSyslogServers(servers);
        return syslogList;
    }

    @Transactional
    private void dropAllSyslog() {
        clusterConfigDao.dropAllSyslog();
    }

    @Transactional
    private void addSyslogServers(List<NodeSyslogProperties> servers) {
        for (NodeSyslogProperties server : servers) {
            ControllerClusterSyslog dbSyslog = new ControllerClusterSyslog();
            dbSyslog.setSyslogServer(server.getAddress());
            dbSyslog.setPort(server.getPort());
            dbSyslog.setProtocol(server.getProtocol());
            dbSyslog.setLoggingLevel(server.getLevel());
            clusterConfigDao.saveSyslog(dbSyslog);
        }
    }

    @Override
    public ControllerClusterConfig updateControllerClusterConfig(ControllerClusterConfig ccc) {
        // Each part is applied only when present, in the order NTP, DNS, syslog. A failure in a
        // later part leaves the earlier parts applied.
        if (ccc.getNtpConfig() != null) {
            updateControllerClusterNtp(ccc.getNtpConfig());
        }
        if (ccc.getDnsConfig() != null) {
            updateClusterDnsConfig(ccc.getDnsConfig());
        }
        if (ccc.getSyslogConfig() != null) {
            updateClusterSyslog(ccc.getSyslogConfig());
        }
        // Returns all three settings as stored now, including parts that were not sent.
        return getControllerClusterConfig();
    }

    @Override
    public ControllerClusterConfig getControllerClusterConfig() {
        ControllerClusterConfig ccc = new ControllerClusterConfig();
        ccc.setNtpConfig(getControllerClusterNtp());
        ccc.setDnsConfig(getClusterDnsConfig());
        ccc.setSyslogConfig(getClusterSyslog());
        return ccc;
    }

    @Override
    public NtpServers updateControllerClusterNtp(NtpServers clusterconfig) {
        controllerServiceUtils.validateControllerClusterAction();
        for (Controller controller : controllerDao.getAllDeployedControllers()) {
            controllerServiceUtils.updateControllerNodeNtpServers(controller, clusterconfig);
        }
        updateDbClusterNtp(controllerServiceUtils.flattenServers(clusterconfig.getServers()));
        triggerReplicator(ReplicationEventType.MODIFY);
        return getControllerClusterNtp();
    }

    @Override
    public NtpServers getControllerClusterNtp() {
        NtpServers ntp = new NtpServers();
        List<ControllerClusterNtp> all = clusterConfigDao.getAllNtp();
        // No row gives an empty array. Otherwise the stored string is split on commas.
        ntp.setServers(all.isEmpty() ? new String[0] : split(all.get(0).getNtpServers()));
        return ntp;
    }

    @Transactional
    private void updateDbClusterNtp(String ntpServers) {
        // The same replacement as for DNS, leaving a single NTP row.
        for (ControllerClusterNtp ntp : clusterConfigDao.getAllNtp()) {
            clusterConfigDao.removeNtp(ntp);
        }
        ControllerClusterNtp ntp = new ControllerClusterNtp();
        ntp.setNtpServers(ntpServers);
        clusterConfigDao.saveNtp(ntp);
    }

    private static String[] split(String flattened) {
        // Null or empty input yields an empty array, because "".split(",") would give one empty
        // element.
        if (flattened == null || flattened.isEmpty()) {
            return new String[0];
        }
        // For example, "a,b" gives ["a", "b"], and "a,b," gives the same, because String.split
        // drops trailing empty parts.
        return flattened.split(",");
    }

    private void triggerReplicator(ReplicationEventType type) {
        // The event carries this manager's uuid and the Controller object type.
        replicationEventPublisher.publishEvent(new ReplicationEvent(type, VsmUuid.getVsmUuId(), CONTROLLER_OBJECT_TYPE));
    }

    /**
     * Only the name can change; it is also the node's host name.
     */
    @Override
    public ControllerInfo updateController(String controllerId, ControllerInfo info) {
        Controller controller = getControllerOrThrow(controllerId);
        // A null name, or the current name, changes nothing and makes no cluster call.
        if (info.getName() != null && !info.getName().equals(controller.getName())) {
            // The stored name is saved before the node's host name is set, so a failing host name
            // call leaves the new name in the database.
            updateVsmControllerName(controller, info.getName());
            controllerServiceUtils.setControllerHostname(controller, info.getName());
        }
        // Returns the info rebuilt from the stored node.
        return getController(controllerId);
    }

    @Transactional
    private void updateVsmControllerName(Controller controller, String name) {
        controller.setName(name);
        controllerDao.updateController(controller);
    }

    @Transactional
    private void updateController(Controller controller) {
        controllerDao.updateController(controller);
    }

    @Override
    public ControllerInfo getController(String controllerId) {
        return controllerServiceUtils.getControllerInfo(getControllerOrThrow(controllerId), deployingJobs,
                controllerRemovalTask, peerConnectivityRefreshTimeMap);
    }

    private Controller getControllerOrThrow(String controllerId) {
        Controller controller = controllerDao.getController(controllerId);
        if (controller == null) {
            throw new ObjectNotFoundException(controllerId);
        }
        return controller;
    }

    /**
     * The last node is gone: the cluster-wide state kept for it is reset.
     */
    @Override
    public void allControllerNodesRemoved(boolean IsClusterStatusCheckedInsideThread) {
        // Does nothing while any node record remains.
        if (getTotalNumberOfControllers() != 0) {
            return;
        }
        // The database is reset first, then the in-memory state, then the clients.
        resetControllerDatabase();
        checkAndClearControllerStatus();
        nvpClientManager.controllerListUpdated();
    }

    @Transactional
    private void resetControllerDatabase() {
        // Every host key is deleted, and the transport zone uuid with them, so the next switch
        // creates a new zone.
        hostKeyDao.removeAll();
        DatabaseKeyValueStore.deleteProperty(CLUSTER_CONFIG_CONTEXT, TRANSPORT_ZONE_UUID);
        // Clearing the field as well stops getTransportZoneUuid from handing out the old zone from
        // memory.
        transportZoneUuid = null;
    }

    private void checkAndClearControllerStatus() {
        // Dropping tracked deployments, the removal, refresh times and the running sync id lets
        // new deployments and syncs start.
        deployingJobs.clear();
        controllerRemovalTask = null;
        peerConnectivityRefreshTimeMap.clear();
        setCurrentControllerSyncJobId(null);
    }

    @Override
    public ControllerNodeSystemStatsInfo getControllerNodeStats(String controllerId) {
        Controller controller = getControllerOrThrow(controllerId);
        ControllerNodeSystemStatsInfo stats = new ControllerNodeSystemStatsInfo();
        stats.setControllerId(controllerId);
        stats.setControllerIp(controller.getIpAddress());
        // Asks the node itself through the v2 stats endpoint. A null body is skipped by the stats
        // update.
        stats.setNodeStats(nvpClientManager.sendV2RequestExToNode(controller.getIpAddress(),
                controllerServiceUtils.getNvpApiCredential(controllerId), HttpMethod.GET, "/ws.v2/node/stats", null,
                ControlNodeStats.class).getBody());
        stats.setSyncTime(new Timestamp(System.currentTimeMillis()).toString());
        // Persisted before returning, so the controller list shows the same disks.
        updateControllerNodeSystemStats(controllerId, stats);
        return stats;
    }

    /**
     * Stores the node's disks with a latency alert (device names, comma separated) and whether its
     * disk is read-only; the controller list shows them.
     */
    @Transactional
    private void updateControllerNodeSystemStats(String controllerId, ControllerNodeSystemStatsInfo stats) {
        ControlNodeStats nodeStats = stats.getNodeStats();
        if (nodeStats == null) {
            return;
        }
        List<String> alertedDisks = new ArrayList<String>();
        // When the latency list is null, no disk is recorded as alerted.
        if (nodeStats.getDisckLatencyInfo() != null) {
            for (ControlNodeDiskLatencyStatus disk : nodeStats.getDisckLatencyInfo()) {
                if (disk.isAlertEnabled()) {
                    alertedDisks.add(disk.getDeviceName());
                }
            }
        }
        ControllerSystemStatsInfo info = systemStatsDao.getControllerSystemStatsByControllerId(controllerId);
        boolean isNew = info == null;
        if (isNew) {
            info = new ControllerSystemStatsInfo();
            info.setControllerId(controllerId);
        }
        // For example, alerts on sda and sdb store "sda,sdb", while no alerts store an empty
        // string rather than null.
        info.setDiskWithLatencyAlert(String.join(",", alertedDisks));
        info.setIsdiskReadOnly(nodeStats.isDiskReadOnlyStatus());
        if (isNew) {
            systemStatsDao.addControllerSystemStats(info);
        } else {
            systemStatsDao.updateControllerSystemStats(info);
        }
    }

    /**
     * Powers the node's VM back on if it is off; returns the job id, or null if nothing was
     * needed.
     */
    @Override
    public String remediateControllerVm(String controllerId) {
        Controller controller = getControllerOrThrow(controllerId);
        // Only a VM recorded as POWERED_OFF is powered on. Any other state returns null and does
        // nothing.
        if (controller.getVmStatus() != ControllerVmStatus.POWERED_OFF) {
            return null;
        }
        // Marked as in progress before the power-on call, so a second remediation sees a state
        // other than POWERED_OFF and does nothing.
        updateVmStatus(controllerId, ControllerVmStatus.POWERING_ON_IN_PROGRESS);
        return svmInstanceApi.powerOnSvmInstance(controller.getVmUuid(), null, true);
    }

    @Override
    public void updateVmStatus(String controllerId, ControllerVmStatus vmStatus) {
        Controller controller = controllerDao.getController(controllerId);
        // An unknown id is ignored without error.
        if (controller != null) {
            controller.setVmStatus(vmStatus);
            controllerDao.updateController(controller);
        }
    }

    @Override
    public void checkAndUpdateVmStatusWithTransactionRetry(String controllerId, ControllerVmStatus vmStatus) {
        try {
            // One retry only: if the second attempt fails, its exception reaches the caller.
            updateVmStatus(controllerId, vmStatus);
        } catch (RuntimeException e) {
            logger.warn("Retrying the VM status update of controller {}: {}", controllerId, e.getMessage());
            updateVmStatus(controllerId, vmStatus);
        }
    }

    /**
     * The VM of a node changed in the hypervisor manager: its state is looked up again.
     */
    @Override
    public void handleControllerVmStatusChange(String vmMoId) {
        Controller controller = controllerDao.getControllerByVmId(vmMoId);
        // A VM that belongs to no node is ignored. For a node's VM, the clients reload the node
        // list.
        if (controller != null) {
            nvpClientManager.controllerListUpdated();
        }
    }

    @Override
    public boolean isControlClusterFipsCompliant() {
        // FIPS compliance is the same test as the cluster being at version 6.4.2 or later.
        return isControlClusterVersion642AndAbove();
    }

    @Override
    public void checkControllerReady() {
        // Having no node and having an inactive cluster both count as not ready.
        if (getTotalNumberOfControllers() == 0 || !isClusterActive()) {
            throw new NvpControllerException("The controller cluster is not available");
        }
    }

    /**
     * The address the inventory reports on a vnic of the controller VM (by its managed object
     * id), or null while it reports none.
     */
    @Override
    public String getControllerIpAddressFromInventory(String ip) {
        VirtualMachine vm = inventoryService.find(ip, VirtualMachine.class);
        if (vm == null || vm.getVnics() == null) {
            return null;
        }
        // The first vnic with a non-empty address set wins, and its first address in iteration
        // order is returned.
        for (Vnic vnic : vm.getVnics()) {
            if (vnic.getIpAddress() != null && !vnic.getIpAddress().isEmpty()) {
                return vnic.getIpAddress().iterator().next();
            }
        }
        return null;
    }

    @Override
    public boolean isControlClusterVersion62AndAbove() {
        return isControlClusterVersionAtLeast(new int[] {6, 2});
    }

    @Override
    public boolean isControlClusterVersion642AndAbove() {
        return isControlClusterVersionAtLeast(new int[] {6, 4, 2});
    }

    /**
     * Compares the cluster's effective version, for example "6.4.2-1234", part by part.
     */
    private boolean isControlClusterVersionAtLeast(int[] minimum) {
        String version = controllerServiceUtils.getControllerMajorityVersion();
        // A null majority version counts as below any minimum.
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        for (int i = 0; i < minimum.length; i++) {
            // Each part keeps only its leading digits, and a missing part counts as 0. So
            // "6.4.2-1234" gives 6, 4, 2, which meets {6, 4, 2}, while "6.3" against {6, 4, 2}
            // fails at 3 < 4.
            String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
            int part = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            // The first unequal part decides. Parts compare as numbers, so "6.10" passes {6, 2}.
            // If every part is equal, the minimum is met.
            if (part != minimum[i]) {
                return part > minimum[i];
            }
        }
        return true;
    }

    @Override
    public void addPertronasPortProperty(String id, String ip) {
    }

    /**
     * Remediate (power on), power off or reboot the node's VM; returns the job id.
     */
    @Override
    public String actionOnControllerVm(String clusterId, ControllerOperationDto controllerOperation) {
        // The node must exist for every operation, including remediation, which looks it up again.
        Controller controller = getControllerOrThrow(clusterId);
        switch (controllerOperation) {
        case REMEDIATE:
            return remediateControllerVm(clusterId);
        case POWEROFF:
            // Only power-off marks the VM status first, with one retry. A restart leaves the
            // status as it is.
            checkAndUpdateVmStatusWithTransactionRetry(clusterId, ControllerVmStatus.POWERING_OFF_IN_PROGRESS);
            return svmInstanceApi.powerOffSvmInstance(controller.getVmUuid(), true);
        case OSRESTART:
            return svmInstanceApi.rebootSvmInstance(controller.getVmUuid(), true);
        default:
            // Any other operation value is refused with IllegalArgumentException.
            throw new IllegalArgumentException(controllerOperation.toString());
        }
    }

    /**
     * Names of the nodes as given for the upgrade, matched by address.
     */
    @Override
    public void updateControllerNodeConfigs(List<ControllerNodeConfig> nodeConfigsForUpgrade) {
        // Configs are processed in order. An unknown address throws, with the names before it
        // already saved.
        for (ControllerNodeConfig nodeConfig : nodeConfigsForUpgrade) {
            Controller controller = controllerDao.getControllerByIp(nodeConfig.getIpAddress());
            if (controller == null) {
                throw new ObjectNotFoundException(nodeConfig.getIpAddress());
            }
            // A null name keeps the stored one. Unlike updateController, the node's host name is
            // not changed here.
            if (nodeConfig.getName() != null) {
                updateVsmControllerName(controller, nodeConfig.getName());
            }
        }
    }

    @Override
    public void updateControllerVmInstanceUuidByVmId(String vmMoId) {
        Controller controller = controllerDao.getControllerByVmId(vmMoId);
        VirtualMachine vm = inventoryService.find(vmMoId, VirtualMachine.class);
        // Both the node record and the inventory VM are needed; otherwise nothing changes.
        if (controller != null && vm != null) {
            updateControllerVmInstanceUuid(controller, vm.getInstanceUuid());
        }
    }

    private void updateControllerVmInstanceUuid(Controller controller, String vmInstanceUuid) {
        controller.setVmInstanceUuid(vmInstanceUuid);
        controllerDao.updateController(controller);
    }

    private void updateControllerVmUuid(Controller controller, String vmUuid) {
        controller.setVmUUID(vmUuid);
        controllerDao.updateController(controller);
    }

    /**
     * A deployed node's VM can no longer be powered off, reset, shut down or restarted from the
     * hypervisor manager; its VM id is read from the stored node, where the creation advisor put it.
     */
    @Override
    public void disableControllerVcMethods(Controller controller) {
        Controller stored = controllerDao.getController(controller.getObjectId());
        // Nothing happens until the creation advisor has stored the VM id.
        if (stored != null && stored.getVmUuid() != null) {
            deployOvfHelper.disableVmMethods(stored.getVmUuid(),
                    Arrays.asList("PowerOffVM_Task", "ResetVM_Task", "ShutdownGuest", "RebootGuest"));
        }
    }

    @Override
    public boolean getAllControllersOnlineStatus() {
        // Online means the active count equals the stored count, so no nodes with none active also
        // gives true.
        return nvpClientManager.getActiveControllers().size() == getTotalNumberOfControllers();
    }

    // The woven bodies the closures of this class call.

    static final ControllerDeploymentResult prepareControllerDeployment_aroundBody0(ControllerServiceImpl ajc$this,
            ControllerSpec controllerSpec, HashMap ovfProperties, AllocatedIpAddress ipAddress,
            boolean isImportedController, boolean isFirstController, JoinPoint joinPoint) {
        // Calls prepareControllerDeployment on the given instance with the same five arguments and
        // returns its result.
        return ajc$this.prepareControllerDeployment(controllerSpec, ovfProperties, ipAddress, isImportedController,
                isFirstController);
    }

    static final ControllerDeploymentResult prepareControllerDeployment_aroundBody2(ControllerServiceImpl ajc$this,
            ControllerSpec controllerSpec, HashMap ovfProperties, AllocatedIpAddress ipAddress,
            boolean isImportedController, boolean isFirstController, JoinPoint joinPoint) {
        return ajc$this.prepareControllerDeployment(controllerSpec, ovfProperties, ipAddress, isImportedController,
                isFirstController);
    }

    static final boolean hasNodeDeploymentActivity_aroundBody4(ControllerServiceImpl ajc$this) {
        // Runs the pruning check of hasNodeDeploymentActivity on the given instance.
        return ajc$this.hasNodeDeploymentActivity();
    }

    static final void updateHostKeyToDb_aroundBody10(ControllerServiceImpl ajc$this, HostKey hostKey) {
        ajc$this.updateHostKeyToDb(hostKey);
    }

    static final HostKey removeHostKeyFromDb_aroundBody12(ControllerServiceImpl ajc$this, String hostId) {
        return ajc$this.removeHostKeyFromDb(hostId);
    }

    static final void removeHostKeyFromDb_aroundBody14(ControllerServiceImpl ajc$this, HostKey hostKey) {
        ajc$this.removeHostKeyFromDb(hostKey);
    }

    static final void clearExternalControllerDatabase_aroundBody16(ControllerServiceImpl ajc$this) {
        ajc$this.clearExternalControllerDatabase();
    }

    static final void checkAndClearControllerStatus_aroundBody18(ControllerServiceImpl ajc$this) {
        ajc$this.checkAndClearControllerStatus();
    }

    static final void refreshHostKeys_aroundBody20(ControllerServiceImpl ajc$this, ControllerServiceImpl target,
            JoinPoint joinPoint) {
        // Calls refreshHostKeys on target, the second argument, rather than on ajc$this.
        target.refreshHostKeys();
    }

    static final void refreshHostKeys_aroundBody22(ControllerServiceImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.refreshHostKeys();
    }

    static final void updateControllerNodeSystemStats_aroundBody24(ControllerServiceImpl ajc$this,
            String controllerId, ControllerNodeSystemStatsInfo stats) {
        ajc$this.updateControllerNodeSystemStats(controllerId, stats);
    }

    static final void updateConnectivityStatusForControlNode_aroundBody26(ControllerServiceImpl ajc$this,
            String controllerId, ControlNodePingStatus[] statuses, Map refreshTimes) {
        ajc$this.updateConnectivityStatusForControlNode(controllerId, statuses, refreshTimes);
    }

    static final void dropAllSyslog_aroundBody28(ControllerServiceImpl ajc$this) {
        ajc$this.dropAllSyslog();
    }

    static final void addSyslogServers_aroundBody30(ControllerServiceImpl ajc$this, List servers) {
        ajc$this.addSyslogServers(servers);
    }

    static final boolean renewControllerList_aroundBody32(ControllerServiceImpl ajc$this, Map controllers,
            NvpAPICredential credential) {
        // Forwards to renewControllerList below and returns whether the list changed.
        return ajc$this.renewControllerList(controllers, credential);
    }

    static final void updateController_aroundBody34(ControllerServiceImpl ajc$this, Controller controller) {
        ajc$this.updateController(controller);
    }

    static final void updateDbClusterNtp_aroundBody36(ControllerServiceImpl ajc$this, String ntpServers) {
        ajc$this.updateDbClusterNtp(ntpServers);
    }

    static final void triggerReplicator_aroundBody38(ControllerServiceImpl ajc$this, ReplicationEventType type) {
        ajc$this.triggerReplicator(type);
    }

    static final void updateDbClusterDns_aroundBody40(ControllerServiceImpl ajc$this, String dnsServers,
            String dnsPrefixes) {
        ajc$this.updateDbClusterDns(dnsServers, dnsPrefixes);
    }

    static final void updateVsmControllerName_aroundBody42(ControllerServiceImpl ajc$this, Controller controller,
            String name) {
        ajc$this.updateVsmControllerName(controller, name);
    }

    static final void resetControllerDatabase_aroundBody44(ControllerServiceImpl ajc$this) {
        ajc$this.resetControllerDatabase();
    }

    static final void updateVmStatus_aroundBody46(ControllerServiceImpl ajc$this, String controllerId,
            ControllerVmStatus vmStatus) {
        ajc$this.updateVmStatus(controllerId, vmStatus);
    }

    static final void updateControllerVmInstanceUuid_aroundBody48(ControllerServiceImpl ajc$this,
            Controller controller, String vmInstanceUuid) {
        ajc$this.updateControllerVmInstanceUuid(controller, vmInstanceUuid);
    }

    static final void updateControllerVmUuid_aroundBody50(ControllerServiceImpl ajc$this, Controller controller,
            String vmUuid) {
        ajc$this.updateControllerVmUuid(controller, vmUuid);
    }

    static final void checkAndUpdateVmStatusWithTransactionRetry_aroundBody52(ControllerServiceImpl ajc$this,
            String controllerId, ControllerVmStatus vmStatus, JoinPoint joinPoint) {
        // Forwards to checkAndUpdateVmStatusWithTransactionRetry, with its single retry.
        ajc$this.checkAndUpdateVmStatusWithTransactionRetry(controllerId, vmStatus);
    }

    /**
     * Replaces the stored nodes with the ones the cluster lists (address to node id), reached
     * with the given credential; true if the list changed.
     */
    @Transactional
    private boolean renewControllerList(Map<String, String> controllers, NvpAPICredential credential) {
        boolean changed = false;
        // In the removal pass, stored nodes whose address is not a key in the map are deleted.
        for (Controller controller : controllerDao.getAllControllers()) {
            if (!controllers.containsKey(controller.getIpAddress())) {
                controllerDao.removeController(controller.getObjectId());
                changed = true;
            }
        }
        for (Map.Entry<String, String> entry : controllers.entrySet()) {
            // In the addition pass, an address with no stored node gets a RUNNING record holding
            // the cluster's node uuid and the given credential.
            if (controllerDao.getControllerByIp(entry.getKey()) == null) {
                Controller controller = new Controller();
                controller.setObjectId(uniqueIdGenerator.getUniqueIdentifier(Utils.getTypeName(Controller.class)));
                controller.setIpAddress(entry.getKey());
                controller.setUuid(entry.getValue());
                controller.setStatus(ControllerStatus.RUNNING);
                controller.setApiUser(credential.getUserName());
                controller.setApiPassword(credential.getPassword());
                controller.setApiThumbprint(credential.getThumbprint());
                controllerDao.addController(controller);
                changed = true;
            }
        }
        // For example, with A and B stored and B and C listed, A is removed, C is added and true
        // is returned. Equal sets return false.
        return changed;
    }
}
