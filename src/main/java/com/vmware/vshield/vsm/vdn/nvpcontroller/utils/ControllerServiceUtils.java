/*
 * Spring service that works out the upgrade state of a controller cluster from the stored
 * controller records and the release numbers read from a properties file. It uses that state to
 * choose which version and which OVF directory apply. It also builds per-controller status views
 * by merging stored records with live REST client state, deployment logs, inventory placement and
 * stats rows, and removes nodes from the cluster with timed retries. On service start it rewrites
 * states left mid-operation. Node settings such as hostname, NTP, DNS, syslog and cdo timeout are
 * sent to a controller's API with credentials read from its stored record.
 * initControllerProperties must run before any latest-version read, or those reads throw.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.VMConfigureException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerConnectivityInfoDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerSystemStatsDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerConnectivityInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDiskLatencyAlertStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSystemStatsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeCdoTimeoutConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.V2tEdgeVtepInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.DeploymentMonitor;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NVPApiImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerRemovalTask;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

@Service
public class ControllerServiceUtils {

    /**
     * Keys looked up in the controller properties file by initControllerProperties; each fills one
     * of the latestController* fields below.
     */
    private static final String CONTROLLER_MAJOR_VERSION="controller.majorVersion";
    private static final String CONTROLLER_MINOR_VERSION="controller.minorVersion";
    private static final String CONTROLLER_PATCH_VERSION="controller.patchVersion";
    private static final String CONTROLLER_BUILD_NUMBER="controller.buildNumber";

    private static final Logger logger = Logger.getLogger();
    
    /**
     * Number of delete attempts made by removeControllerFromCluster; the Elvis operator in the
     * SpEL expression gives 5 when the config property is absent.
     */
    @Value("#{configProperties['vxlan.remove.controller.retryCount'] ?: 5 }")
    private int removeControllerRetryCount;
    
    /**
     * Milliseconds passed to Thread.sleep before every delete attempt; with the defaults of 60000
     * ms and 5 attempts, a removal that keeps failing spends five minutes sleeping.
     */
    @Value("#{configProperties['vxlan.remove.controller.sleepTime'] ?: 60000 }")
    private int removeControllerSleepTime;
    
    /**
     * File read by loadControllerProperties; its path is also quoted in the error raised by
     * validateLoadedProperty.
     */
    @Value("#{configProperties['controller.properties.file.location'] ?: '/common/em/components/vdn/controller/controller.properties'}")
    private String controllerPropertiesFile;

    /**
     * Directory that getEffectiveOvfLocation returns when the cluster counts as upgraded or an
     * OS-change upgrade is running.
     */
    @Value("#{configProperties['vxlan.controller.ovf.location'] ?: '/common/em/components/vdn/controller/ovf/' }")
    private String ovfFileLocation;

    /**
     * Directory that getEffectiveOvfLocation returns when the cluster is not upgraded or most
     * controllers still run an older build.
     */
    @Value("#{configProperties['vxlan.controller.ovf.old.location'] ?: '/common/em/components/vdn/controller/ovf-old/' }")
    private String ovfOldFileLocation;

    /**
     * The three manager version parts are joined with dots in getControllerInfo to form the prefix
     * shown for controllers whose upgrade is not NOT_STARTED.
     */
    @Value("#{ versionProperties['em.marketingMajorVersion']}")
    private String majorVersion = "";

    @Value("#{ versionProperties['em.marketingMinorVersion']}")
    private String minorVersion = "";

    @Value("#{ versionProperties['em.marketingPatchVersion']}")
    private String patchVersion = "";

    /**
     * Holds the manager's version from before an upgrade; getPreviousManagerVersion reads it at
     * most once per successful cache fill.
     */
    public static final String PREVIOUS_VERSION_PROP_FILE = "/common/version_prev.properties";
    /**
     * Static cache shared by all instances; it is set on the first call to
     * getPreviousManagerVersion and never reset, so later edits to the file are not picked up
     * while the process runs.
     */
    private static String previous_mp_version = null;

    /**
     * These stay null until initControllerProperties runs, and also stay null if the file lacks
     * the key; the public getters pass them through validateLoadedProperty, so such a read throws
     * instead of returning null.
     */
    private String latestControllerMajorVersion = null;
    private String latestControllerMinorVersion = null;
    private String latestControllerPatchVersion = null;
    private String latestControllerBuildVersion = null;
    
    public String getLatestControllerMajorVersion() {
        return validateLoadedProperty(latestControllerMajorVersion);
    }

    public String getLatestControllerMinorVersion() {
        return validateLoadedProperty(latestControllerMinorVersion);
    }

    public String getLatestControllerPatchVersion() {
        return validateLoadedProperty(latestControllerPatchVersion);
    }

    public String getLatestControllerBuildVersion() {
        return validateLoadedProperty(latestControllerBuildVersion);
    }

    public int getRemoveControllerRetryCount() {
        return removeControllerRetryCount;
    }

    public int getRemoveControllerSleepTime() {
        return removeControllerSleepTime;
    }

    /**
     * Returns its argument unchanged when it is non-null, and an empty string passes too; a null
     * is logged and turned into an XvsException with FILE_READ_ERROR that names the properties
     * file.
     */
    public String validateLoadedProperty(String controllerProperty){
        
        if (controllerProperty == null){
            String errMsg = new StringBuilder()
                    .append("Invalid property loaded from the controller properties file [")
                    .append(controllerPropertiesFile).append("].").toString();
            logger.error(errMsg);
            throw new XvsException(ErrorCode.FILE_READ_ERROR, errMsg, controllerPropertiesFile);
        }
        
        return controllerProperty;
    }
    
    /**
     * Call this before the latest-version getters, getControllerVersion or
     * getEffectiveOvfLocation; a missing key is not reported here but only later, when its field
     * is read.
     */
    public void initControllerProperties() {
        Properties ctrlProperties = loadControllerProperties();
        logger.info("Loaded Controller properties from external file {}.", controllerPropertiesFile);
        latestControllerMajorVersion = ctrlProperties.getProperty(CONTROLLER_MAJOR_VERSION);
        latestControllerMinorVersion = ctrlProperties.getProperty(CONTROLLER_MINOR_VERSION);
        latestControllerPatchVersion = ctrlProperties.getProperty(CONTROLLER_PATCH_VERSION);
        latestControllerBuildVersion = ctrlProperties.getProperty(CONTROLLER_BUILD_NUMBER);
    }

    /**
     * Opens the file, loads it into a new Properties and closes it in finally. A missing file
     * raises RESOURCE_NOT_AVAILABLE and a parse failure raises INTERNAL_SERVER_ERROR. A close
     * failure also raises INTERNAL_SERVER_ERROR, and that exception replaces any raised by load.
     */
    public Properties loadControllerProperties() {
        InputStream inputStream = null;
        Properties props = null;
        logger.debug("Loading controller properties {}", controllerPropertiesFile);
        
        try {
            // The stream is opened outside the loading try, so a missing file gets its own error
            // code and the finally block below runs only once a stream exists.
            inputStream = new FileInputStream(controllerPropertiesFile);
        } catch (FileNotFoundException e) {
            logger.error("Property resource {} unavailable or is not a File.", controllerPropertiesFile);
            throw new XvsException(ErrorCode.RESOURCE_NOT_AVAILABLE);
        }
        
        try {
            props = new Properties();
            props.load(inputStream);
        } catch (Exception e) {
            logger.error("Failed to load Controller properties.");
            throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                logger.error("Failed to close Controller properties file.");
                throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
            }
        }
        return props;
    }
    
    /**
     * Counts controllers whose stored version equals the latest build against all others, and
     * returns the latest build only when it has strictly more. Example with latest B: versions [B,
     * B, A] give 2 against 1, so B; [B, A] tie at 1 against 1, so A. With no controllers the
     * counts tie at 0 and the result is null.
     */
    public String getControllerMajorityVersion() {
        List<Controller> controllers = controllerDao.getAllControllers();
        int numPreviousVersionControllers = 0;
        int numCurrentVersionControllers = 0;
        String previousControllerVersion = null;
        
        //compare the controller version with the current version to see if the controllers are all upgraded
        for (Controller controller : controllers) {
            String controllerVersion = controller.getVersionNumber();
            if (StringUtils.equals(latestControllerBuildVersion, controllerVersion)) {
                numCurrentVersionControllers++;
            } else {
                numPreviousVersionControllers++;
                // Only the first non-matching version in DAO order is kept; if older controllers
                // differ among themselves, e.g. [A, C, B] with latest B, the result is A.
                if (previousControllerVersion == null) {
                    previousControllerVersion = controllerVersion;
                }
            }
            
        }
        String effectiveVersion = numCurrentVersionControllers > numPreviousVersionControllers ? 
                latestControllerBuildVersion : previousControllerVersion;
        logger.info("Controller cluster status: {}, previousVersionControllers: {}, currentVersionControllers: {}, using ovf location: {}",
                ClusterUpgradeStatus.NOT_UPGRADED, numPreviousVersionControllers, numCurrentVersionControllers, effectiveVersion);
        return effectiveVersion;
    }
    /**
     * Checks in order: no controllers, then an upgrade or OS-upgrade task key in
     * DatabaseKeyValueStore, then UPGRADE_COMPLETE; each returns the latest build. Any other
     * cluster state falls to the majority vote. The first line throws if the properties were never
     * loaded, even when no controller exists.
     */
    public String getControllerVersion() {
        validateLoadedProperty(latestControllerBuildVersion);
        
        //If no controller, use the version from properties file.
        Collection<String> controllerIds = controllerDao.getAllControllerIds();
        if (controllerIds.size() == 0) {
            return latestControllerBuildVersion;
        }

        //If the controller OS upgrade or controller upgrade is in progress, return the latestControllerBuildVersion
        if (DatabaseKeyValueStore.getProperty("ControllerUpgrade", "ControllerUpgradeTask") != null ||
                DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask") != null) {
            return latestControllerBuildVersion;
        }

        //check the cluster upgrade status to see if the controllers are all upgraded
        ClusterUpgradeStatus cus = getClusterUpgradeStatus();
        if (cus == ClusterUpgradeStatus.UPGRADE_COMPLETE) {
            logger.info("Controller cluster status: {}, using controller version: {}", ClusterUpgradeStatus.UPGRADE_COMPLETE.toString(),
                    latestControllerBuildVersion);
            return latestControllerBuildVersion;
        }

        //Some controllers upgraded, some not or unknown, use the majority version
        return getControllerMajorityVersion();
    }
    
    /**
     * Order of checks: an OS-change upgrade key gives the new directory; NOT_UPGRADED gives the
     * old one; UPGRADE_COMPLETE gives the new one. IN_PROGRESS, FAILED, DOWNLOADING_UPGRADE and
     * UNKNOWN fall through to the majority comparison below.
     */
    public String getEffectiveOvfLocation() {
        String effectiveOvfFileLocation;
        if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask") != null) {
            logger.info("Controller cluster OS-change upgrade in progress, using ovf location {}", ovfFileLocation);
            return ovfFileLocation;
        }
        ClusterUpgradeStatus cus = getClusterUpgradeStatus();
        if (cus == ClusterUpgradeStatus.NOT_UPGRADED) {
            logger.info("Controller cluster status: {}, using ovf location: {}", ClusterUpgradeStatus.NOT_UPGRADED.toString(),
                    ovfOldFileLocation);
            return ovfOldFileLocation;
        } else if (cus == ClusterUpgradeStatus.UPGRADE_COMPLETE) {
            logger.info("Controller cluster status: {}, using ovf location: {}", ClusterUpgradeStatus.UPGRADE_COMPLETE.toString(),
                    ovfFileLocation);
            return ovfFileLocation;
        }

        // Only this path needs the loaded build number and throws without it. Example: latest B
        // with controllers [A, A, B] gives majority A, which differs, so the old directory is
        // used; [B, B, A] keeps the new one.
        String currentVersion = validateLoadedProperty(latestControllerBuildVersion);
        String majorityVersion = getControllerMajorityVersion();
        effectiveOvfFileLocation = ovfFileLocation;
        //compare majority version with the current version, if different, the controller OVF files are the old version
        if (!currentVersion.equals(majorityVersion)) {
            effectiveOvfFileLocation = ovfOldFileLocation;
        }
        logger.info("Controller cluster status: {}, using ovf location: {}", ClusterUpgradeStatus.NOT_UPGRADED,
                effectiveOvfFileLocation);
        return effectiveOvfFileLocation;
    }

    /*
     * Return the cluster upgrade status
     */
    public ClusterUpgradeStatus getClusterUpgradeStatus() {
        // Null and UPGRADED count as completed, and NOT_STARTED is counted separately. The first
        // UPGRADING or REBOOTING in DAO order returns IN_PROGRESS at once, and the first FAILED
        // returns FAILED, so list order decides between those two. Any other status is counted in
        // neither tally.
        List<Controller> controllers = controllerDao.getAllControllers();
        // An empty cluster counts as fully upgraded, so getEffectiveOvfLocation picks the new OVF
        // directory when no controller exists.
        if (controllers.size() == 0) {
            // no controller, cluster upgrade status is complete.
            return ClusterUpgradeStatus.UPGRADE_COMPLETE;
        }
        int notStarted = 0;
        int completed = 0;
        ArrayList<ControllerUpgradeStatus> statusList = new ArrayList<>();
        for (Controller controller : controllers) {
            ControllerUpgradeStatus status = controller.getUpgradeStatus();
            if (status == null || status.equals(ControllerUpgradeStatus.UPGRADED)) {
                completed++;
            } else if (status.equals(ControllerUpgradeStatus.NOT_STARTED)) {
                notStarted++;
            } else if (status.equals(ControllerUpgradeStatus.UPGRADING) || status.equals(ControllerUpgradeStatus.REBOOTING)) {
                return ClusterUpgradeStatus.IN_PROGRESS;
            } else if (status.equals(ControllerUpgradeStatus.FAILED)) {
                return ClusterUpgradeStatus.FAILED;
            }
            // Every status that did not return early is collected here; the list only serves the
            // download check below.
            statusList.add(controller.getUpgradeStatus());
        }
        // A single downloading controller outranks the tallies. Otherwise all NOT_STARTED gives
        // NOT_UPGRADED and all completed gives UPGRADE_COMPLETE. Any mix, e.g. [UPGRADED,
        // NOT_STARTED] or one QUEUED_FOR_UPGRADE among upgraded ones, gives UNKNOWN.
        if (statusList.lastIndexOf(ControllerUpgradeStatus.DOWNLOADING_UPGRADE_FILE) > -1) {
            return ClusterUpgradeStatus.DOWNLOADING_UPGRADE;
        } else if (notStarted == controllers.size()) {
            return ClusterUpgradeStatus.NOT_UPGRADED;
        } else if (completed == controllers.size()) {
            return ClusterUpgradeStatus.UPGRADE_COMPLETE;
        } else {
            return ClusterUpgradeStatus.UNKNOWN;
        }
    }

    /**
     * Builds "major.minor.patch" from the previous-version file. Each missing key becomes UNKNOWN,
     * so an unreadable file yields "UNKNOWN.UNKNOWN.UNKNOWN". getControllerInfo detects that value
     * and falls back to the current version.
     */
    public static String getPreviousManagerVersion() {
        if (previous_mp_version == null) {
            Properties previousVersionProp = readProperties(PREVIOUS_VERSION_PROP_FILE);
            String majorVersion = previousVersionProp.getProperty("em.marketingMajorVersion","UNKNOWN");
            String minorVersion = previousVersionProp.getProperty("em.marketingMinorVersion","UNKNOWN");
            String patchVersion = previousVersionProp.getProperty("em.marketingPatchVersion","UNKNOWN");
            previous_mp_version = majorVersion + '.' + minorVersion +'.' + patchVersion;
        }
        return previous_mp_version;
    }

    /**
     * Never throws: any failure to open or parse is logged as a warning and the empty or partly
     * filled Properties is returned. Try-with-resources closes the stream on every path.
     */
    private static Properties readProperties(String fullyQualifiedFilePath) {
        Properties properties = new Properties();
        try(FileInputStream fileInputStream = new FileInputStream(fullyQualifiedFilePath)) {
            properties.load(fileInputStream);
        } catch (Exception failedToLoadVersionPropertiesException) {
            logger.warn(failedToLoadVersionPropertiesException.getMessage() + " Cannot load previous version properties file");
        }
        return properties;
    }

    /**
     * Produces one ControllerInfo per stored controller in DAO order, passing the job queue,
     * removal task and refresh-time map through unchanged.
     */
    public List<ControllerInfo> getControllers(ConcurrentLinkedQueue<DeploymentMonitor.ControllerJob> deployingJobs,
                                               ControllerRemovalTask controllerRemovalTask, Map<String, Timestamp> peerConnectivityRefreshTimeMap) {
        List<Controller> controllerModel = controllerDao.getAllControllers();
        List<ControllerInfo> controllerInfo = new ArrayList<>();
        
        for (Controller model : controllerModel) { 
            ControllerInfo info = getControllerInfo(model, deployingJobs, controllerRemovalTask, peerConnectivityRefreshTimeMap);
            controllerInfo.add(info);
        }
        return controllerInfo;
    }

    /**
     * Returns early for any controller that is not both RUNNING and POWERED_ON. Such entries carry
     * status, version, upgrade and placement data, but no connectivity or disk alert fields.
     */
    public ControllerInfo getControllerInfo(Controller model, ConcurrentLinkedQueue<DeploymentMonitor.ControllerJob> deployingJobs,
                                            ControllerRemovalTask controllerRemovalTask, Map<String, Timestamp> peerConnectivityRefreshTimeMap) {
        ControllerStatus status;
        // Fetched on every call, so getControllers queries the REST client manager once per
        // controller.
        HashSet<String> active = nvpClientManager.getActiveControllerIpAddress();
        String current_mp_version_prefix = new StringBuilder()
                .append(majorVersion).append(".").append(minorVersion).append(".").append(patchVersion).toString() ;
        String prev_mp_version_prefix = getPreviousManagerVersion();
        // The previous prefix is replaced by the current one when any part was missing (UNKNOWN)
        // or when all three parts were empty strings, which gives "..".
        if (prev_mp_version_prefix.contains("UNKNOWN") || prev_mp_version_prefix.equals("..")) {
        // Should happen only when version_prev.properties file does not exist, when EM deployed fresh and later upgraded
            prev_mp_version_prefix = current_mp_version_prefix;
        }
        // Controllers still NOT_STARTED are labelled with the previous manager version, and all
        // others, including a null upgrade status, with the current one. Example: prefix P with
        // stored number N gives "P.N".
        String controller_version_prefix  = model.getUpgradeStatus()==ControllerUpgradeStatus.NOT_STARTED?prev_mp_version_prefix:current_mp_version_prefix;
        ControllerInfo info = new ControllerInfo();
        info.setName(model.getName());
        info.setDescription(model.getDescription());
        info.setId(model.getObjectId());
        info.setIpAddress(model.getIpAddress());
        info.setManagedBy(model.getCreatorVsmId());
        info.setUniversalRevision(model.getUniversalRevision());
        info.setObjectTypeName(model.getObjectType().getName());
        // A record without a version number gets the fixed label "6.0.0" instead of a prefixed
        // build number.
        if (model.getVersionNumber() == null) {
            info.setVersion("6.0.0");
        } else {
            info.setVersion(controller_version_prefix + "." + model.getVersionNumber());
        }       
        status = model.getStatus();
        String statusErrorInfo = null;
        // A DEPLOYED controller becomes RUNNING if its IP is in the active set; otherwise the REST
        // client manager supplies a replacement status together with error text for
        // statusErrorInfo.
        if (status == ControllerStatus.DEPLOYED) {
            if (active.contains(model.getIpAddress())) {
               status = ControllerStatus.RUNNING;
            } else {
               Map.Entry<ControllerStatus, String> statusErrorPair = nvpClientManager.getInactiveControllerStatus(model.getIpAddress());
               status = statusErrorPair.getKey();
               statusErrorInfo = statusErrorPair.getValue();
            }
            info.setStatus(status);
        } else if (status == ControllerStatus.DEPLOYING) {
            String currentDeployStage = "";
            // Jobs are matched by controller id, and the last entry of a job's deploy log becomes
            // the deploy status. If several queued jobs match, the last one with a non-empty log
            // wins because each match overwrites the last.
            for (DeploymentMonitor.ControllerJob ctrlJob : deployingJobs) {
                if (ctrlJob.getControllerId().equals(model.getObjectId())) {
                    List<DeployStatus> deployLog = svmInstance.queryDeployInfo(ctrlJob.getJobId()).
                            getDeployLog();
                    if ((deployLog != null) && (deployLog.size() != 0)) {
                        currentDeployStage = deployLog.get(deployLog.size() - 1).toString();
                        logger.debug("Controller[{}] is currently in deployment status [{}]",
                                ctrlJob.getControllerId(), currentDeployStage);
                        info.setDeployStatus(currentDeployStage);
                    }
                }
            }
        } else if (status == ControllerStatus.REMOVING && controllerRemovalTask != null) {
            // With a null removal task, a REMOVING controller is shown without a deploy status.
            info.setDeployStatus(controllerRemovalTask.getDeployInfo().getStatus().toString());
        }

        // Here status is either the value derived for DEPLOYED controllers or the stored status
        // unchanged for every other state.
        info.setStatus(status); 
        info.setStatusErrorInfo(statusErrorInfo);
        // Upgrade-related
        info.setUpgradeStatus(model.getUpgradeStatus());
        // A missing VM status is reported as UNKNOWN, which also fails the POWERED_ON check below.
        if (model.getVmStatus() == null) {
            info.setVmStatus(ControllerVmStatus.UNKNOWN);
        } else {
            info.setVmStatus(model.getVmStatus());
        }

        // Only records that carry a VM id get host, pool, cluster and datastore fields; imported
        // controllers without a VM id skip the inventory lookup.
        String vmId = model.getVmUuid();
        if (vmId != null) {
            setControllerInfoByVmId(vmId, info);
        }

        // Both conditions are required, so a running controller whose VM status is unknown still
        // gets no connectivity or stats data.
        if (status != ControllerStatus.RUNNING || info.getVmStatus() != ControllerVmStatus.POWERED_ON) {
            logger.debug("The status of {} is {}. Skip adding node connectivity info.", model.getObjectId(),
                    status);
            return info;
        }
   
        //Set the connectivity infos
        List<ControllerConnectivityInfo> controllerConnectivityInfos = connectivityInfoDao
                .getControllerConnectivityInfoBySrcId(model.getObjectId());
        // Each row's refresh time is looked up in the map by its source controller id; rows with
        // no entry keep whatever time the DAO loaded.
        for(ControllerConnectivityInfo connectivityInfo : controllerConnectivityInfos) {
            Timestamp refreshTime = peerConnectivityRefreshTimeMap.get(connectivityInfo
                    .getSrcControllerId());
            if (refreshTime != null) {
                connectivityInfo.setLastRefreshedAt(refreshTime);
            }
        }
        info.setControllerConnectivityInfos(controllerConnectivityInfos);

        ControllerSystemStatsInfo systemStatsInfo = systemStatsInfoDao.getControllerSystemStatsByControllerId(model.getObjectId());
        // Without a stats row, the disk alert and read-only fields stay unset instead of being set
        // to FALSE.
        if (systemStatsInfo == null) {
            return info;
        }
        
        String diskWithLatencyAlert = systemStatsInfo.getDiskWithLatencyAlert();
        // Any non-empty disk name marks the alert TRUE; null or an empty string marks it FALSE.
        if(diskWithLatencyAlert != null && !diskWithLatencyAlert.isEmpty()) {
          logger.info("A latency alert is observed on controller {}: {}. Disk Read Only Status is {}",model.getObjectId(),
                  diskWithLatencyAlert, systemStatsInfo.isIsdiskReadOnly());
          info.setDiskLatencyAlertStatus(ControllerDiskLatencyAlertStatus.TRUE);
        } else {
            info.setDiskLatencyAlertStatus(ControllerDiskLatencyAlertStatus.FALSE);
        }
        
        info.setDiskReadOnly(systemStatsInfo.isIsdiskReadOnly());
        return info;
    }

    /**
     * Compares counts only: the cluster counts as connected when the number of deployed records
     * equals the number of controllers the REST client manager reports active, regardless of which
     * ones they are.
     */
    public boolean isControllerClusterConnected() {
        List<? extends Controller> deployedControllers = controllerDao.getAllDeployedControllers();
        List<Controller> activeControllers = nvpClientManager.getActiveControllers();

        if (deployedControllers.size() == activeControllers.size()) {
            return true;
        }
        logger.info("deployedControllers = {}, activeControllers = {}",
                Integer.toString(deployedControllers.size()), Integer.toString(activeControllers.size()));
        return false;
    }
    
    //Fills in the host, resource pool, cluster and datastores of the controller VM from the inventory
    @Transactional
    private void setControllerInfoByVmId(String vmId, ControllerInfo info) {
        // If the inventory has no such VM, every placement field stays unset without an error; the
        // cluster id is set only when the VM reports a cluster.
        VirtualMachine vm = (VirtualMachine) inventoryService.find(vmId, VimObjectTypeBinding.VIRTUAL_MACHINE);  
        if (vm != null) { 
            info.setHostId(vm.getHostId());
            info.setResourcePoolId(vm.getResourcePoolId());
            if (vm.getCluster() != null) {
                info.setClusterId(vm.getCluster().getId());
            }
            info.setDatastoreIds(vm.getDataStoreIds());
            info.setVirtualMachineId(vmId);
        }
    }

    /*
     * Remove an active controller instance from the Controller Cluster. 
     */
    public void removeControllerFromCluster(String ControllerIP) {
        // A null IP is logged and ignored, and the caller gets no exception.
        if (ControllerIP == null){
            logger.error("Cannot remove the controller with invalid IP.");
            return;
        }
        logger.info("Removing controller with IP {} from the Controller-Cluster.", ControllerIP);

        // The outer catch logs every failure, including an interrupted sleep, so this method never
        // throws to its caller.
        try {
            List<? extends Controller> allControllers = controllerDao.getAllDeployedControllers();
            int size = allControllers.size();
            // With no deployed records the REST call is skipped entirely.
            if (size <= 0) {
                logger.debug("this is the last controller, no need to invoke rest API");
                return;
            }
            // A null uuid means the node never joined the cluster, so there is nothing to delete.
            String uuid = nvpApi.getNodeUuid(ControllerIP, null);
            if (uuid == null) {
                logger.info("Can't get uuid, will not call remove node api as {} hasnot been added to cluster yet.",
                        ControllerIP);
                return;
            }
            logger.debug("uuid for controller with IP {} is {}", ControllerIP, uuid);

            // size counts the deployed records, including the one being removed. With size 1 the
            // node is force-deleted through the IP of the first listed controller; with size 3 the
            // cluster-level deleteNode is used.
            boolean ignoreClusterMajority = (size <= 1); //after removing this one, only zero controller is left.
            logger.debug("ignore cluster majority is: {}", ignoreClusterMajority);

            removeControllerRetryCount = getRemoveControllerRetryCount();
            removeControllerSleepTime = getRemoveControllerSleepTime();

            logger.debug("removeControllerRetryCount : {}", removeControllerRetryCount);
            logger.debug("removeControllerSleepTime : {}", removeControllerSleepTime);

            // Every attempt sleeps first, so even a first-try success waits one full sleep period.
            // Attempts stop on success or on a 404, and any other failure is retried until the
            // count runs out.
            for (int i = 0; i < removeControllerRetryCount; i++) {
                Thread.sleep(removeControllerSleepTime);
                try {
                    if(ignoreClusterMajority) {
                        // there is only one controller in the cluster, need to force remove the node
                        nvpApi.deleteNodeViaNode(allControllers.get(0).getIpAddress(), uuid, true);
                    } else {
                        // cluster has more than one controller
                        nvpApi.deleteNode(uuid);
                    }
                    logger.info("removed controller node from cluster: {}", uuid);
                    return;
                } catch (HttpClientErrorException clientException) {
                    // NOT_FOUND counts as success, covering an earlier attempt that reported an
                    // error but still removed the node.
                    if (clientException.getStatusCode() == HttpStatus.NOT_FOUND) {
                        // In case during retries the controller was removed
                        logger.info("removed controller node with IP {} from cluster.", ControllerIP);
                        return;
                    }
                    logger.debug(clientException, "removing controller node from cluster failed: {} will retry", uuid);
                } catch (Exception restException) {
                    logger.debug(restException, "removing controller node from cluster failed: {} will retry", uuid);
                }
            }
            logger.error("cannot remove controller after retries: {}", uuid);
        } catch (Exception e) {
            logger.error(e, "removing controller node with IP {} from cluster failed.", ControllerIP);
        }
    }
    
    /**
     * Polls at most clusterStatusCheckRetryCount times, comparing active and deployed counts each
     * round and sleeping between rounds, including after the last failed check. A count of zero or
     * less returns false without polling, and an interrupted sleep just moves on to the next
     * round.
     */
    public boolean waitForControllerClusterConnected(int clusterStatusCheckRetryCount, int sleepSecs) {
        while (clusterStatusCheckRetryCount-- > 0) {
            List<Controller> activeNodes = nvpClientManager.getActiveControllers();
            int numExpectedControllers = controllerDao.getAllDeployedControllers().size();
            
            if (activeNodes != null && activeNodes.size() == numExpectedControllers) {
                logger.info("Number of active controllers: {}", Integer.toString(activeNodes.size()));
                return true;
            }
            try {
                logger.debug("sleeping for {} seconds waiting for controller cluster to be connected", sleepSecs);
                // The 1000L literal makes the multiplication use long arithmetic, so large second
                // counts do not overflow int.
                Thread.sleep(sleepSecs * 1000L);
            } catch (InterruptedException e) {
                // Don't care
                
            }
        }
        if (clusterStatusCheckRetryCount <= 0) {
            logger.error("Timeout waiting for the controller cluster to become connected.");
        }
        return false;
    }
    
    /**
     * This method checks if the
     * 1. controller is facing an issue with disk latency. 
     * 2. The controllers disk is readonly 
     * 3. There was an error during pulling the controller details
     * 
     * @throws NvpControllerException on unhealthy controllers
     */
    public void doControllersDiskAlertCheck() {
        // A null or empty controller list is treated as a failure and throws, not as a pass. For
        // each controller, read-only is checked before latency, and the first unhealthy controller
        // stops the loop.
        ControllerInfoListDto controllerInfoListDto = controllerFacade.getControllers();
        ErrorCode errorCode = ErrorCode.CONTROLLER_PRE_UPGRADE_FAILED;

        String readOnlyMessage = "Controller disk read only detected";
        String latencyAlertMessage = "Controller disk latency alert detected";

        List<ControllerInfoDto> controllerInfoDtos = controllerInfoListDto == null ? null : controllerInfoListDto.getControllers();

        if (controllerInfoDtos == null || controllerInfoDtos.isEmpty()) {
            logger.warn("ControllerInfoDto list is null. Skip the health check.");
            throw new NvpControllerException(errorCode, "Can not find controllers to upgrade");
        }

        for (ControllerInfoDto controllerInfoDto : controllerInfoDtos) {
            if (controllerInfoDto.getIsDiskReadOnly()) {
                logger.error(readOnlyMessage + " for controller " + controllerInfoDto.getId());
                throw new NvpControllerException(errorCode, readOnlyMessage);
            }

            // The latency field is compared as a string against the enum name TRUE, so a null or
            // any other value passes.
            if (ControllerDiskLatencyAlertStatus.TRUE.toString().equals(controllerInfoDto.getDiskLatencyAlertDetected())){
                logger.error(latencyAlertMessage + " for controller " + controllerInfoDto.getId());
                throw new NvpControllerException(errorCode, latencyAlertMessage);
            }
        }
    }
    
    /**
     * Returns true at the first stored controller that looks imported; an empty list gives false.
     */
    public boolean hasImportedController() {
        List<? extends Controller> controllers = controllerDao.getAllControllers();
        for(Controller controller : controllers) {
            if (isImportedController(controller)) {
                return true;
            }
        }
        return false;
    }

    // distinguish between upgraded and imported controllers
    public boolean isImportedController(Controller controller) {
        // A controller counts as imported only when it is DEPLOYED and has no VM id, either null
        // or empty. A controller with any other status never counts, even without a VM id.
        if(ControllerStatus.DEPLOYED.equals(controller.getStatus()) &&
                (controller.getVmUuid() == null ||
                 controller.getVmUuid().equals("")) ) {
            return true;
        }
        return false;
    }
    
    /**
     * Recovery run after a service restart. It rewrites controller states left mid-operation,
     * tracks the lowest numeric controller version, and clears or marks upgrade task keys in
     * DatabaseKeyValueStore.
     */
    @Transactional
    public void resetControllerStatusOnServiceStart() {
        List<? extends Controller> controllers = controllerDao.getAllControllers();
        String prevControllerVersionNumber = null;
        for (Controller controller : controllers) {
            String versionNumber = controller.getVersionNumber();
            if (prevControllerVersionNumber == null) {
                prevControllerVersionNumber = versionNumber;
            } else {
                try {
                    // The first controller's version seeds the minimum even if it is not numeric,
                    // and later non-numeric values are skipped. Example: "300", "200", "abc" gives
                    // "200". If the first value is "abc", every later parse throws and "abc" is
                    // kept.
                    if (Integer.parseInt(prevControllerVersionNumber) > Integer.parseInt(versionNumber)) {
                        prevControllerVersionNumber = versionNumber;
                    }
                } catch (Exception e) {
                    // Non-numeric version numbers are left out of the comparison
                    logger.warn("Exception thrown while converting controller version number {} to integer format: {}", versionNumber, e.getMessage());
                }
            }
            // Only records actually changed by the rules below are written back through the DAO.
            boolean updated = false;
            //If the deployment is not complete, update the controller status to UNKNOWN
            if (controller.getStatus() != ControllerStatus.DEPLOYED) { 
                //DEPLOYING, REMOVING, UNKNOWN -> UNKNOWN.
                controller.setStatus(ControllerStatus.UNKNOWN);
                updated = true;
            }
            //Reset upgrade status values if they were in progress when the service stopped.
            ControllerUpgradeStatus upgradeStatus = controller.getUpgradeStatus();
            if (upgradeStatus != null) {
                // Phases before the reboot return to NOT_STARTED, and the reboot phases become
                // WAITING_TO_REBOOT; every other value, such as UPGRADED, NOT_STARTED or FAILED,
                // is left as is.
                switch (upgradeStatus) {
                case QUEUED_FOR_UPGRADE:
                case DOWNLOADING_UPGRADE_FILE:
                case DOWNLOAD_COMPLETE:
                case UPGRADING:
                    controller.setUpgradeStatus(ControllerUpgradeStatus.NOT_STARTED);
                    updated = true;
                    break;
                case REBOOTING:
                case REBOOTED:
                    controller.setUpgradeStatus(ControllerUpgradeStatus.WAITING_TO_REBOOT);
                    updated = true;
                    break;
                default:
                    break;
                }
            }
            if (updated) {
                controllerDao.updateController(controller);
            }
        }
        //Remove the ControllerUpgradeTask entry from the DatabaseKeyValueStore
        if (DatabaseKeyValueStore.getProperty("ControllerUpgrade", "ControllerUpgradeTask") != null) {
            // Once this key is gone, getControllerVersion no longer forces the latest build and
            // falls back to the cluster-status and majority logic.
            DatabaseKeyValueStore.deleteProperty("ControllerUpgrade", "ControllerUpgradeTask");
        }
        if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask") != null) {
            //If there are no controllers, drop the OS-change upgrade task.
            if (controllerDao.getAllControllers().isEmpty()) {
                // With no controllers left, the OS-change task key is dropped, so
                // getEffectiveOvfLocation stops forcing the new directory.
                DatabaseKeyValueStore.deleteProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask");
            } else  {
                //Mark the OS-change upgrade as failed and store the lowest controller version number,
                //each only if not already set.
                if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeFailed") == null) {
                    // Both keys are written only if absent, so repeated restarts keep the first
                    // failure mark and the version number recorded on the first restart.
                    DatabaseKeyValueStore.putProperty("ControllerOSUpgrade", "ControllerOSUpgradeFailed", "true");
                }
                if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "PreviousControllerVersionNumber") == null) {
                    DatabaseKeyValueStore.putProperty("ControllerOSUpgrade", "PreviousControllerVersionNumber",
                            prevControllerVersionNumber);
                }
            }
        }
    }
    
    /**
     * Renames the controller's VM through the operations object of its inventory entry. On a
     * missing connection, a missing VM or a configure error, it first calls setControllerHostname
     * with oldHostname, then throws the matching XvsException. If that call itself throws, its
     * exception replaces the XvsException.
     */
    public void updateVcVmName(VcConnection vcConn, Controller controller, String newName, String oldHostname) {
        
        String vmMoid = controller.getVmUuid();
        
        try {
            // Get the Virtual Machine reference
            VirtualMachine vm = inventoryService.find(vmMoid, VirtualMachine.class);
            if (vm == null) {
                logger.error("Virtual Machine {} not found in inventory", vmMoid);
                // Thrown inside the try, so the catch below turns it into RESOURCE_NOT_FOUND after
                // restoring the old hostname.
                throw new ObjectNotFoundException(vmMoid);
            }
            VirtualMachineOperations vcVmOps =
                    (VirtualMachineOperations) vm.getVcOperations(vcConn);
            vcVmOps.rename(newName);
            logger.info("Virtual Machine {} name updated successfully", vmMoid);
        } catch (VcConnectionNotAvailableException e) {
            logger.error("Error getting VC connection : {}.", e.getMessage());
            setControllerHostname(controller, oldHostname);
            throw new XvsException(ErrorCode.CONNECTION_NOT_AVAILABLE);
        } catch (ObjectNotFoundException e) {
            setControllerHostname(controller, oldHostname);
            throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, controller.getVmUuid());
        } catch (VMConfigureException e) {
            setControllerHostname(controller, oldHostname);
            throw new XvsException(ErrorCode.VM_CONFIGURE_ERROR, controller.getVmUuid());
        }
    }

    /**
     * Credentials come from the stored record looked up by id. Failures are logged and rethrown
     * unchanged, and the rethrow of Exception compiles only because the try body throws nothing
     * checked.
     */
    public void setControllerHostname(Controller controller, String name) {
        NodeProperties hostname = new NodeProperties();
        hostname.setHostname(name);
        try {
            nvpApi.setControllerHostname(controller.getIpAddress(),
                    getNvpApiCredential(controller.getObjectId()), hostname);
        } catch (Exception e) {
            logger.error("API call to Controller failed, Error: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Example: name "ctrl" and id "controller-1" give "ctrl-NSX-controller-1".
     */
    public String buildControllerVMName(String controllerName, String controllerId) {
        return new StringBuilder().append(controllerName)
                .append("-NSX-").append(controllerId).toString();
    }

    /**
     * A null controller raises CONTROLLER_NOT_AVAILABLE_EXCEPTION; a REST failure is logged with
     * the controller id and rethrown as is.
     */
    public NtpServers getControllerNodeNtpServers(Controller controller) {
        if (controller == null) {
            logger.error("Controller not available");
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
        String controllerId = controller.getObjectId();
        try {
            return nvpApi.getControllerNtpServers(controller.getIpAddress(),
                    getNvpApiCredential(controllerId));
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }

    /**
     * The credential is read from the stored record through getNvpApiCredential, not from the
     * passed object, so that record must exist and have an IP.
     */
    public void updateControllerNodeNtpServers(Controller controller, NtpServers ntpServers) {
        String controllerId = controller.getObjectId();
        try {
            nvpApi.setControllerNtpServers(controller.getIpAddress(),
                    getNvpApiCredential(controllerId), ntpServers);
            logger.info("Updated NTP servers for controller {}", controllerId);
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }

    /**
     * Follows the same null-check, credential lookup and log-and-rethrow pattern as the NTP read.
     */
    public DnsResolverProperties getControllerNodeDns(Controller controller) {
        if (controller == null) {
            logger.error("Controller not available");
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
        DnsResolverProperties dns = null;
        String controllerId = controller.getObjectId();
        try {
            dns = nvpApi.getControllerDns(controller.getIpAddress(),
                    getNvpApiCredential(controllerId));
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
        return dns;
    }

    /**
     * Pushes the DNS settings unchanged; a missing stored record raises ObjectNotFoundException
     * from the credential lookup before any REST call.
     */
    public void updateControllerNodeDns(Controller controller, DnsResolverProperties dns) {
        String controllerId = controller.getObjectId();
        try {
            nvpApi.setControllerDns(controller.getIpAddress(),
                    getNvpApiCredential(controllerId), dns);
            logger.info("Updated DNS properties for controller {}", controllerId);
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }

    /**
     * Returns the syslog exporters as the controller reports them; errors are logged and rethrown
     * unchanged.
     */
    public NodeSyslogPropertiesList getControllerNodeSyslog(Controller controller) {
        if (controller == null) {
            logger.error("Controller not available");
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
        String controllerId = controller.getObjectId();
        try {
            return nvpApi.getControllerSyslog(controller.getIpAddress(),
                    getNvpApiCredential(controllerId));
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }

    /**
     * Sends the whole exporter list in one call; callers can run validateSyslogServers and
     * updateSyslogExporterNames on the list first.
     */
    public void updateControllerNodeSyslog(Controller controller, NodeSyslogPropertiesList syslogList) {
        String controllerId = controller.getObjectId();
        try {
            nvpApi.setControllerSyslog(controller.getIpAddress(),
                    getNvpApiCredential(controllerId), syslogList);
            logger.info("Updated Syslog exporters for controller {}", controllerId);
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }

    /**
     * Validate if there are any duplicate syslog servers
     * We can add only unique syslog servers.
     * @param syslogServers Incoming syslog servers
     */
    public void validateSyslogServers(List<NodeSyslogProperties> syslogServers) {
        // Two entries are duplicates when address, port, protocol and level all match, e.g. two
        // entries with port 514, protocol UDP and level INFO at the same address. Null entries are
        // skipped, and the first repeat throws CONTROLLER_CLUSTER_DUPLICATE_SYSLOG.
        Set<String> incomingSyslogServers = new HashSet<>(syslogServers.size());
        for (NodeSyslogProperties syslog: CollectionUtils.nullSafe(syslogServers)) {
            String syslogKey = getSyslogKey(syslog);
            if (syslogKey == null) {
                continue;
            }
            if (incomingSyslogServers.contains(syslogKey)) {
                logger.error("Cannot add duplicate syslog exporters, Duplicate exporter [{}]",
                        syslogKey);
                throw new XvsException(ErrorCode.CONTROLLER_CLUSTER_DUPLICATE_SYSLOG, syslogKey);
            } else {
                incomingSyslogServers.add(syslogKey);
            }
        }
    }

    /**
     * Each non-null exporter not named exactly "nsx-controller-syslog" gets a numbered name in
     * list order, and the counter advances only on a rename. Example: [X, nsx-controller-syslog,
     * Y] becomes [nsx-controller-syslog-1, unchanged, nsx-controller-syslog-2]. Names already
     * numbered are renumbered.
     */
    public void updateSyslogExporterNames(List<NodeSyslogProperties> syslogServers) {
        long itr = 1;
        for (NodeSyslogProperties syslog: CollectionUtils.nullSafe(syslogServers)) {
            if ( syslog == null || "nsx-controller-syslog".equals(
                    syslog.getExporterName())) {
                continue;
            }
            syslog.setExporterName("nsx-controller-syslog"
                    + "-" + Long.toString(itr));
            itr++;
        }
    }

    /**
     * Joins address, port, protocol and level with "-", e.g. "a-514-UDP-INFO"; null fields appear
     * as "null" through StringBuilder.
     */
    private String getSyslogKey(NodeSyslogProperties syslog) {
        if (syslog == null) {
            return null;
        }
        StringBuilder ret = new StringBuilder();
        ret.append(syslog.getAddress()).append("-")
                .append(syslog.getPort()).append("-")
                .append(syslog.getProtocol()).append("-")
                .append(syslog.getLevel());
        return ret.toString();
    }

    /**
     * A missing record or a record without an IP raises ObjectNotFoundException, even though only
     * the API user, password and thumbprint go into the credential.
     */
    public NvpAPICredential getNvpApiCredential(String controllerId) {
        Controller controller = controllerDao.getController(controllerId);
        if (controller == null || controller.getIpAddress() == null) {
            logger.error("No controller found or can't get controller IP: {}", controllerId);
            throw new ObjectNotFoundException(controllerId);
        }
        NvpAPICredential nvpCredential = new NvpAPICredential();
        nvpCredential.setUserName(controller.getApiUser());
        nvpCredential.setPassword(controller.getApiPassword());
        nvpCredential.setThumbprint(controller.getApiThumbprint());
        return nvpCredential;
    }

    /**
     * Null or empty input gives an empty string; otherwise the servers are comma-joined, e.g.
     * {"a","b"} gives "a,b", and null elements appear as "null".
     */
    public String flattenServers(String[] servers) {
        if (servers == null || servers.length == 0) {
            return new String("");
        }
        return String.join(",", servers);
    }

    /**
     * Only QUEUED and EXECUTING count as unfinished; every other status counts as finished,
     * whether the job succeeded or not.
     */
    public boolean isJobFinished(JobInstance jobInstance) {
        switch (jobInstance.getStatus()) {
        case QUEUED:
        case EXECUTING:
            return false;
        default:
            return true;
        }
    }

    /**
     * Maps failures to error codes: NvpControllerException to CONTROLLER_RESPONSE_EXCEPTION,
     * RestClientException to CONTROLLER_NOT_AVAILABLE_EXCEPTION, and anything else to
     * CONTROLLER_GENERIC_EXCEPTION. The log line reads the vtep list size before the try, so a
     * null list escapes this mapping.
     */
    public void sendEdgeVtepInfoToController(V2tEdgeVtepInfo edgeVtepInfo, String vni) {
        logger.info("Sending edge vtep info to controller: vni {}, #vtep entries {} " ,
              edgeVtepInfo.getVni(), edgeVtepInfo.getVteps().size());
        try {
            nvpApi.sendEdgeVtepInfo(edgeVtepInfo, vni);
        } catch (NvpControllerException e) {
            logger.error(e, "Failed to get controller response while pushing v2t edge vtep info." );
            throw new XvsException(ErrorCode.CONTROLLER_RESPONSE_EXCEPTION, "V2tEdgeVtepDto");
        } catch (RestClientException e) {
            logger.error(e, "Controllers are not available, can not push v2t edge vtep info." );
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Error occured while pushing v2t edgeVtepInfo to controller" );
            throw new XvsException(ErrorCode.CONTROLLER_GENERIC_EXCEPTION);
        }
    }
    
    /**
     * Wraps the timeout in a NodeCdoTimeoutConfig and sends it with the stored credential; errors
     * are logged and rethrown unchanged.
     */
    public void updateControllerNodeCdoTimeout(Controller controller, int cdoTimeout) {
        String controllerId = controller.getObjectId();
        try {
            NodeCdoTimeoutConfig cdoTimeoutConfig = new NodeCdoTimeoutConfig();
            cdoTimeoutConfig.setCdoTimeout(cdoTimeout);
            nvpApi.updateControllerNodeCdoTimeout(controller.getIpAddress(),
                  getNvpApiCredential(controllerId), cdoTimeoutConfig);
            logger.info("Updated cdo timeout for controller {}", controllerId);
        } catch (Exception e) {
            logger.error("API call to Controller {} failed, Error: {}",
                    controllerId, e.getMessage());
            throw e;
        }
    }
    
    /**
     * Cluster actions are allowed only when replication reports this manager as primary or
     * standalone; any other role throws.
     */
    public void validateControllerClusterAction() {
        if (!replicatorService.isPrimary() && !replicatorService.isStandAlone()) {
            throw new XvsException(ErrorCode.CANNOT_ACCESS_CONTROLLER_CLUSTER_PROPERTIES);
        }
    }

    /**
     * Throws unless the deployed and active counts match. It then returns the first active
     * controller, or null when both counts are zero.
     */
    public Controller getActiveController() {
        if (!isControllerClusterConnected()) {
            logger.error("All controllers not available, can not get an active controller");
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
        
        List<Controller> activeControllers = nvpClientManager.getActiveControllers();
        Controller controller = activeControllers.size() > 0 ? activeControllers.get(0) : null;
        return controller;
    } 
    
    /**
     * The collaborators are injected by Spring as fields, so every instance method above needs a
     * container-built bean; only the static getPreviousManagerVersion works without one.
     */
    @Autowired
    private ControllerDao controllerDao; 

    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;
    
    @Autowired
    private NVPApiImpl nvpApi;
    
    @Autowired
    private SvmInstanceMgmtApi svmInstance;
    
    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ControllerConnectivityInfoDao connectivityInfoDao;

    @Autowired
    private ControllerSystemStatsDao systemStatsInfoDao;

    @Autowired
    private ControllerFacade controllerFacade;

    @Autowired
    private ReplicationConfigurationService replicatorService;

}
