/*
 * Declares the contract for managing the controller cluster. It covers deploying, importing and
 * deleting controller nodes, pushing cluster-wide and per-node settings such as DNS, syslog, NTP
 * and node config, and managing logical switch VNIs, multicast segments and host transport nodes.
 * It also builds sync and upgrade jobs and collects logs, snapshots, stats and VM status. Checked
 * NvpControllerException is declared only by configurate and by the VNI, logical switch, multicast
 * segment, transport node and host methods, and IOException only by the three getUi methods; no
 * other method declares a checked exception.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerOperationDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerApiInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeSystemStatsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSyncInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControllerClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface ControllerService {
    /**
     * Lists every controller as ControllerInfo; getController and updateController near the end of
     * the interface read and write a single one by id.
     */
    public List<ControllerInfo> getControllers();

    public List<ControllerApiInfo> getControllerApiInfos(boolean isClusterJoined);

    /**
     * Takes the id of a new controller node and returns ControllerDeploymentInfo entries for the
     * controllers.
     */
    public List<ControllerDeploymentInfo> getDeploymentInfoForControllers(String newControllerNodeId);

    public int getTotalNumberOfControllers();

    public boolean isClusterActive();

    /**
     * There are two overloads, the second adding an isImportedController flag; neither declares a
     * checked exception, so any failure reaches callers either through the returned
     * ControllerDeploymentResult or as an unchecked exception.
     */
    public ControllerDeploymentResult createController(ControllerSpec controllerSpec);

    public ControllerDeploymentResult createController(ControllerSpec controllerSpec, boolean isImportedController);

    public String deleteController(String controllerId, boolean restartController);

    /**
     * Adds removeFromInventory to the two-argument form, letting the caller choose whether
     * inventory is also updated; both forms return a String.
     */
    public String deleteController(String controllerId, boolean restartController, boolean removeFromInventory);

    /**
     * Accepts a whole ClusterConfig, the same type that getConfig and getCachedAllConfigs return,
     * and is the only setter here that declares NvpControllerException.
     */
    public void configurate(ClusterConfig globalConfig) throws NvpControllerException;

    public ClusterConfig getConfig();

    public ClusterConfig getCachedAllConfigs();

    /**
     * Takes the numeric VNI with global and checked flags; updateVNI repeats those flags alongside
     * an lswitchId, and getLSwitchByVNI looks up by the same int.
     */
    public String createVNI(int vni, boolean isGlobal, boolean isChecked) throws NvpControllerException;

    public String createGlobalCdoVNI(int vdnId) throws NvpControllerException;

    public String createMulticastControlVNI(int vmknicVxlanId, boolean multicastEnabled)
        throws NvpControllerException;

    public void updateVNI(String lswitchId, int vni, boolean isGlobal, boolean isChecked) throws NvpControllerException;

    public void removeVNI(String lswitchId) throws NvpControllerException;

    public LogicSwitchConfig getLSwitchByVNI(int vni) throws NvpControllerException;

    /**
     * Returns logical switches in a String-keyed map; the two flags widen the set to global
     * switches and request a fresh read.
     */
    public Map<String, LogicSwitchConfig> getAllLSwitchesFromController(boolean includeGlobal, boolean forceUpdate)
        throws NvpControllerException;

    /**
     * Each TransportNodeConfig in the returned map can be passed straight to the deleteHostFromNvp
     * overload that takes one.
     */
    public Map<String, TransportNodeConfig> getAllTransportNodesFromController() throws NvpControllerException;

    /**
     * There are two ways to register a host: from an SSL status string with an option to skip the
     * thumbprint check, or from a partial HostKey of the kind updateHostToNvp also takes.
     */
    public void addHostToNvp(String sslstatus, boolean noThumbprintCheck) throws NvpControllerException;

    public void addHostToNvp(HostKey partialHostKey) throws NvpControllerException;

    public void deleteHostFromNvp(String key) throws NvpControllerException;

    public void deleteHostFromNvp(TransportNodeConfig transportNode) throws NvpControllerException;

    public void updateHostToNvp(HostKey partialHostKey) throws NvpControllerException;

    public DeploymentInfo getControllerOperationProgress(String controllerId);

    /**
     * Map form of getControllerOperationProgress, giving DeploymentInfo for several controllers
     * under String keys.
     */
    public Map<String, DeploymentInfo> getControllerDeploymentProgress();

    public void controllerListUpdated(List<String> controllerId);

    public void removeExternalControllerReference();

    public void addExternalControllerReference(String ip, String userId, String password, String logFile);

    public boolean populateControllerCreatorInfo(String controllerId);

    /**
     * setControllerLogStream, existsControllerLogStream and removeControllerLogStream work as a
     * register, check and unregister set keyed by controller id.
     */
    public void setControllerLogStream(String controllerId, OutputStream outputStream);

    public void downloadTechSupportLogs(String controllerId, OutputStream outputStream);

    public boolean existsControllerLogStream(String controllerId);

    public void removeControllerLogStream(String controllerId);

    /**
     * Like getControllerSnapshot, this writes into the caller's OutputStream and also returns a
     * String.
     */
    public String getControllerTechSupportLogs(String controllerId, OutputStream outputStream);

    public String getUiTechSupportLog(String controllerId, String loguuid) throws IOException;

    public String getUiTechSupportLogUrl(String controllerId) throws IOException;

    public String getControllerSnapshot(String controllerId, OutputStream outputStream);

    public String getUiSnapshotUrl(String controllerId) throws IOException;

    /**
     * These per-controller syslog calls are deprecated; the cluster-level pair updateClusterSyslog
     * and getClusterSyslog works on a NodeSyslogPropertiesList instead.
     */
    @Deprecated
    public void configureSyslog(String controllerId, NodeSyslogProperties syslog);

    @Deprecated
    public void unconfigureSyslog(String controllerId);

    @Deprecated
    public NodeSyslogProperties getSyslog(String controllerId);

    public void changeApiPassword(String apiPassword);

    /**
     * Unlike changeApiPassword, this variant targets one imported controller and takes the old
     * password's creation time as a long.
     */
    public void changeApiPassowrdForImportedController(String controllerId, long oldPassCreationTime);

    public int getDeploymentRetryCount();

    public int getDeploymentRetryWait();

    public boolean isDhcpEnabled();

    public int getDhcpRetryCount();

    public int getDhcpRetryWait();

    /**
     * Three sync job id getters sit beside a single setter, and only the current id can be set
     * through this interface.
     */
    public void setCurrentControllerSyncJobId(String jobId);

    public String getCurrentControllerSyncJobId();

    public String getLastControllerSyncJobId();

    public String getControllerSyncJobId();

    /**
     * invokeForceSyncSafe returns nothing, while synchronizeController with the same batch and
     * wait arguments plus force returns a String; the one-argument overload takes only a timeout.
     */
    public void invokeForceSyncSafe(int batchSize, int waitSeconds);

    public String synchronizeController(int batchSize, int waitSeconds, boolean force);

    public String synchronizeController(int nvpControllerSyncTimeout);

    /**
     * Sync jobs are added to the caller's jobCollector list rather than returned;
     * createVirtualWireSyncJobs and createMulticastSegmentSyncJobs take the same pair of an int
     * and a job list.
     */
    public void createHostKeySyncJobs(int uid, List<Job> jobCollector);

    public void createVirtualWireSyncJobs(int uid, List<Job> jobCollector);

    public List<String> createControllerSyncJobs(int endIp, int ipIncrement, boolean isLocal);

    public String upgradeControllerCluster();

    public String getControllerClusterUpgradeStatus();

    /*
     * True if a controller upgrade is available, false otherwise
     */
    public boolean getControllerUpgradeAvailable();

    public void configureNode(NodeConfig nodeConfig);

    public NodeConfig getNodeConfig();

    public boolean hasImportedController();

    public void refreshControlClusterNodeConnectivityStatus();

    /**
     * Declared without public, but interface methods are implicitly public, so it is as visible as
     * the others.
     */
    boolean hasAllControllersImported();

    public void firstControllerDeployedPostWork();

    /**
     * Cluster DNS updates return the resulting DnsResolverProperties, while the per-controller
     * updateDnsConfig returns a String.
     */
    public DnsResolverProperties updateClusterDnsConfig(DnsResolverProperties dnsProperties);

    public DnsResolverProperties getClusterDnsConfig();

    public String updateDnsConfig(String controllerId, DnsResolverProperties dnsProperties);

    public DnsResolverProperties getDnsConfig(String controllerId);

    public NodeSyslogPropertiesList updateClusterSyslog(NodeSyslogPropertiesList syslogList);

    public NodeSyslogPropertiesList getClusterSyslog();

    public ControllerClusterConfig updateControllerClusterConfig(ControllerClusterConfig ccc);

    public ControllerClusterConfig getControllerClusterConfig();

    public ControllerInfo updateController(String controllerId, ControllerInfo info);

    public ControllerInfo getController(String controllerId);

    public void allControllerNodesRemoved(boolean IsClusterStatusCheckedInsideThread);

    /*
     * Get system statistics for a controller
     */
    public ControllerNodeSystemStatsInfo getControllerNodeStats(String controllerId);

    public String remediateControllerVm(String controllerId);

    /* update controller vm status from vc */
    public void updateVmStatus(String controllerId, ControllerVmStatus vmStatus);

    /* update controller vm status from vc with transaction retry */
    public void checkAndUpdateVmStatusWithTransactionRetry(String controllerId, ControllerVmStatus vmStatus);

    /* handle controller vm status change */
    public void handleControllerVmStatusChange(String vmMoId);

    public boolean isControlClusterFipsCompliant();

    public void checkControllerReady();

    public String getControllerIpAddressFromInventory(String ip);

    public boolean isControlClusterVersion62AndAbove();

    public boolean isControlClusterVersion642AndAbove();

    public void addPertronasPortProperty(String id, String ip);

    public String actionOnControllerVm(String clusterId, ControllerOperationDto controllerOperation);

    public void updateControllerNodeConfigs(List<ControllerNodeConfig> nodeConfigsForUpgrade);

    public void updateControllerVmInstanceUuidByVmId(String vmMoId);

    public void disableControllerVcMethods(Controller controller);

    public boolean getAllControllersOnlineStatus();

    public ControllerSyncInfo getControllerSyncInfo();

    public NtpServers updateControllerClusterNtp(NtpServers clusterconfig);

    public NtpServers getControllerClusterNtp();

    /**
     * Mirrors getAllLSwitchesFromController but offers no forceUpdate flag.
     */
    public Map<String, LogicSwitchConfig> getAllMulticastSegmentsFromController(boolean includeGlobal)
        throws NvpControllerException;

    public void createMulticastSegmentSyncJobs(int settings, List<Job> jobs);
}
