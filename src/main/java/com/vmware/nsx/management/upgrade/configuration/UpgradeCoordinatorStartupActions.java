/*
 * Runs the upgrade coordinator's startup sequence: it loads or builds the upgrade plan, loads
 * bundle metadata from the repository, fills a per-component upgrade context, and records a
 * finished previous upgrade in the history. init drives these steps in a fixed order under one
 * status field that moves from IN_PROGRESS to READY, or to FAILED if any exception escapes. The
 * steps share the plan held by the plan service and the injected component-to-context map. Calls
 * to the management plane that fail are retried with sleeps, while sync and default-plan failures
 * are only logged and kept in a DeferredErrors record.
 */
package com.vmware.nsx.management.upgrade.configuration;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.utils.Utils;
import com.vmware.nsx.management.upgrade.exceptions.CannotStartUpgradeCoordinatorException;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidMetadataDirectoryFormatException;
import com.vmware.nsx.management.upgrade.exceptions.MetadataDirDoesNotExistException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeHistory;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.pluginframework.UCPluginInterface;
import com.vmware.nsx.management.upgrade.rpcframework.UcRestRpcException;
import com.vmware.nsx.management.upgrade.service.UcUpgradeHistoryService;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.service.UpgradeNodeQueryService;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.utils.UcUtils;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Startup tasks that need to be executed during upgrade coordinator
 * initialization.
 *
 *  1. Construct default upgrade plan for all components and save it in
 *    upgrade-coordinator
 *
 *  2. Populate upgrade bundle service by loading metadata.xml file from
 *    metadata directory.
 *
 *  3. Persist upgrade plan in Upgrade coordinator
 */

@Component
public class UpgradeCoordinatorStartupActions{

    @Autowired
    private PluginManager pluginManager;

    @Autowired
    private UpgradePlanService upgradePlanService;

    @Autowired
    private UpgradeBundleService upgradeBundleService;

    @Autowired
    private UcUpgradeHistoryService upgradeHistoryService;

    private Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager", "upgrade-coordinator");

    @Autowired
    private UpgradeNodeQueryService upgradeNodeQueryService;

    /**
     * Shared map from component type to its upgrade context; initUpgradeContext reuses an existing
     * entry or adds a new one for each component type the plugin manager reports.
     */
    @Resource
    private Map<String, UpgradeContext> upgradeContextMap;

    /**
     * Number of extra attempts the two retry helpers make after the first call fails; zero or less
     * means no retries and the helpers return null.
     */
    @Value("${upgrade.startup.retry.count}")
    private int maxRetryCount;

    /**
     * Pause before each retry, passed straight to Thread.sleep, so it is in milliseconds; with a
     * count of 3 and 5000 here, startup can sleep up to 15 seconds per failing call.
     */
    @Value("${upgrade.startup.retry.interval}")
    private int retryInterval;

    @Value("${upgrade.bundle.metadata.dirname}")
    private String metadataDirname;

    @Value("${upgrade.bundle.repository.location}")
    private String repositoryLocation;

    private String targetVersion;
    /**
     * Starts as IN_PROGRESS and is set once by init: READY on success, FAILED when an exception
     * leaves the steps.
     */
    private UpgradeCoordinatorStatus ucStatus = UpgradeCoordinatorStatus.IN_PROGRESS;
    /**
     * Collects failures that are logged but not thrown, so init can still reach READY while these
     * are recorded.
     */
    private DeferredErrors errors = new DeferredErrors();

    @VisibleForTesting
    public UpgradeCoordinatorStartupActions() {
        logger.info("created new startup actions object");
    }

    /**
     * Steps to be executed during upgrade coordinator initialization.
     * This class is invoked in a spring bean.
     */

    @SetSecurityContext(role = "system_write")
    public void init(){
        synchronized (ucStatus) {
            logger.info("Starting Upgrade coordinator startup tasks");
            try {
                logger.info("Starting Upgrade coordinator startup tasks");
                // The plan must exist first: initMetadata stores the target version on it, and
                // initUpgradeHistory reads the target version from it.
                initUpgradePlan();
                initMetadata();
                initUpgradeContext();
                initUpgradeHistory();

                // products with exactly two component types get their plan synced once more
                if (pluginManager.getProduct().getComponentTypes().length == 2) {
                    syncPersistedPlan(upgradePlanService.getUpgradePlan());
                }

                logger.info("Initialization of Upgrade Coordinator executed.");
            } catch (Exception ex) {
                logger.error(ErrorCode.ERROR_WHILE_INITIALIZING_UC.getId(),
                        "Error while initializing upgrade-coordinator: {}", ex);
                ucStatus = UpgradeCoordinatorStatus.FAILED;
                // The exception is rethrown after FAILED is stored, so the caller sees the failure
                // as well as the status.
                throw ex;
            }
            logger.info("Setting UC status as READY ");
            ucStatus = UpgradeCoordinatorStatus.READY;
        }
    }

    private void initUpgradeHistory() {
        // The presence of this file is taken as the sign that a previous version was installed;
        // without it no history entry is written.
        File file = new File("/common/version_prev.properties");
        if (!file.exists()) {
            return;
        }

        UpgradeHistory ucHistory = new UpgradeHistory();
        ucHistory.setInitialVersion(UcUtils.getPreviousManagerVersion());
        ucHistory.setTargetVersion(upgradePlanService.getUpgradePlan().getTargetVersion());
        // The file's last-modified time stands in as the upgrade's completion time, so a file
        // touched at a later time gives a different timestamp.
        ucHistory.setTimestamp(file.lastModified());
        ucHistory.setUpgradeStatus("SUCCESS");
        List<UpgradeHistory> upgradeHistory = upgradeHistoryService.getUpgradeHistory();

        // Duplicates are found with List.contains, so UpgradeHistory equality decides whether a
        // restart adds the same upgrade again; a null list counts as empty.
        boolean alreadyExists = upgradeHistory != null && upgradeHistory.contains(ucHistory);
        if (!alreadyExists) {
            logger.info("Adding Upgrade History : {}",upgradeHistory);
            upgradeHistoryService.setUpgradeHistory(ucHistory);

            logger.info("Resetting the overall upgrade status");
            // The overall status is reset only when a new history entry is added, so later
            // restarts after the same upgrade leave the status alone.
            upgradePlanService.setUpgradeStatus(UpgradeStatus.NOT_STARTED, true);
        }
    }

    /**
     * Initialize upgrade plan. Upgrade plan can be initialized in following
     * cases:
     *
     * 1. Upgrade Plan is already available in management plane.
     *    We will get this plan and persist it.
     *
     * 2. Upgrade Plan is not already saved. We will call all the plugins
     *    to get the default plan and combine them to form a single plan.
     *    We will create the upgrade plan and then
     *    fill it using the default plans fetched from all the verticals
     */

    private void initUpgradePlan() {
        UpgradePlan persistedPlan = null;
        try {
            // Any failure on the first read goes to the retry helper, which either returns a plan,
            // returns null when no retries are configured, or throws after the last retry.
            persistedPlan = upgradePlanService.getPersistedUpgradePlan();
        } catch (Exception ex) {
            logger.debug(ex, "Error while retrieving persisted plan");
            logger.info("MP service is unavailable");
            persistedPlan = retryGetPersistedPlan();
        }

        if (persistedPlan != null) {
            logger.debug("Found existing upgrade plan in MP");
            // A stored status of IN_PROGRESS or PAUSING becomes PAUSED, a missing status becomes
            // NOT_STARTED, and every other status is kept as stored.
            if (persistedPlan.getUpgradeStatus() == null) {
                logger.info("Upgrade status not found in persisted plan. Setting to NOT_STARTED");
                persistedPlan.setUpgradeStatus(UpgradeStatus.NOT_STARTED);
            } else if (persistedPlan.getUpgradeStatus().equals(UpgradeStatus.IN_PROGRESS)
                    || persistedPlan.getUpgradeStatus().equals(UpgradeStatus.PAUSING) ) {
                persistedPlan.setUpgradeStatus(UpgradeStatus.PAUSED);
            }
            // The persisted plan is loaded into the service first, and then the service's copy is
            // synced, not the local object.
            upgradePlanService.createUpgradePlan(persistedPlan, false);
            syncPersistedPlan(upgradePlanService.getUpgradePlan());
            targetVersion = persistedPlan.getTargetVersion();
        } else{
            logger.info("No persisted upgrade plan found. Creating a default one...");
            // A null plan, either none stored or no retries configured after a failure, leads to a
            // fresh default plan built from the plugins.
            constructDefaultPlan();
        }
    }

    private void syncPersistedPlan(UpgradePlan persistedPlan) {
        try {
            // Sync failures are swallowed: the flag in errors is set and the error is logged, so
            // startup continues with the unsynced plan.
            upgradePlanService.syncPlan(null, persistedPlan);
        } catch (Exception e) {
            errors.setSyncPlanError();
            logger.error(ErrorCode.COULD_NOT_SYNC_UPGRADE_PLAN.getId(),
                    e,
                    "Could not sync default upgrade plan");
        }

        logger.info("Default plans of all verticals are initialized. Saving the upgrade plan...");
    }

    /**
     * Function to get default upgrade plan for all the components in system
     */

    private void constructDefaultPlan() {
        UpgradePlan upgradePlan = new UpgradePlan();

        logger.debug("Fetching default plans from all the verticals...");

        // One component plan is produced for each component type the plugin manager reports.
        for (String componentType : pluginManager.getComponentTypes()) {
            logger.info("Fetching default plan for component {}", componentType);
            ComponentUpgradePlan defaultComponentPlan = new ComponentUpgradePlan();
            defaultComponentPlan.setComponentType(componentType);
            UpgradePlanSettings planSettings = new UpgradePlanSettings(UpgradeMethod.SERIAL);
            defaultComponentPlan.setPlanSettings(planSettings);
            defaultComponentPlan.setGroups(new ArrayList<>());
            // The serial, group-less plan is added before the plugin is asked, so a component
            // whose plugin call throws still has this plan in the combined plan.
            upgradePlan.addComponentPlan(defaultComponentPlan);

            try {
                upgradePlan.addComponentPlan(pluginManager.getDefaultPlanForComponent(componentType, defaultComponentPlan));
            } catch (Exception e) {
                // A failing plugin does not stop the loop; its component type is recorded in
                // errors and the next component is tried.
                errors.addGetDefaultPlanError(componentType);
                logger.error(ErrorCode.COULD_NOT_GET_UPGRADE_PLAN_FOR_COMPONENT.getId(),
                        e,
                        "Could not get default plan for component {}", componentType);
            }
        }

        logger.info("Default plans of all verticals are initialized. Saving the upgrade plan...");

        upgradePlanService.createUpgradePlanWithProgressCollectors(upgradePlan);
    }

    private void initMetadata() {
        // The metadata directory is the repository location joined with the configured directory
        // name using the platform separator.
        String metadataDirPath = repositoryLocation + File.separator + metadataDirname;

        logger.debug("Populating metadata on startup");
        try {
            upgradeBundleService.populateMetadata(metadataDirPath);
            persistTargetVersion();
        } catch (IOException | InvalidMetadataDirectoryFormatException | MetadataDirDoesNotExistException ex) {
            logger.error(ErrorCode.METADATA_DIRECTORY_DOES_NOT_EXIST.getId(),
                    "Could not populate metadata. Exception : "+ex);
            return;
        }
        // Runs only after metadata loaded without error, so the component versions come from the
        // freshly read bundle.
        upgradeBundleService.updateComponentVersionAndMetadataInContext();
        logger.debug("Successfully populated metadata and updated context on startup");
    }

    private void persistTargetVersion() {
        String targetVersion = upgradeBundleService.getTargetSystemVersion();
        
        // A null target version leaves the plan's target version as it was.
        if(targetVersion != null){
            upgradePlanService.setTargetVersion(targetVersion);
            logger.debug("Upgrade bundle service set target version as {}",targetVersion);
        } else{
            logger.debug("Upgrade bundle service could not set target version as it is null.");
        }
    }

    private void initUpgradeContext() {
        logger.info("Initializing the upgrade context");
        String ipAddress = Utils.getSystemIpAddress("mgmt");
        // A missing address is only logged; the loop below still runs and builds the repository
        // address from the value as it is.
        if (ipAddress == null || ipAddress.isEmpty()) {
            logger.error(ErrorCode.UC_STARTUP_FAILURE_REPO_IP_NOT_FOUND.getId(),
                    "Could not find IP address of this host");
        } else {
            logger.info("UC/Repository IP address : {}", ipAddress);
        }

        for (String componentType : pluginManager.getComponentTypes()) {
            UpgradeContext upgradeContext = null;
            // An existing context is reused so its other fields are kept; only the repository
            // address and, when nodes exist, the from-version are overwritten.
            if (upgradeContextMap.containsKey(componentType)) {
                upgradeContext = upgradeContextMap.get(componentType);
            } else {
                upgradeContext = new UpgradeContext();
            }

            upgradeContext.setRepoIpAddress(ipAddress + ":" + 8080);
            upgradeContextMap.put(componentType, upgradeContext);

            // The plugin receives the same context object that is stored in the map, so later
            // changes to either are seen by both.
            UCPluginInterface plugin = pluginManager.getPluginForComponent(componentType);
            if (plugin != null) {
                plugin.setUpgradeContext(upgradeContext);
            }

            List<NodeInfo> nodeList = null;
            try {
                nodeList = upgradeNodeQueryService.getNodes(componentType, null);
            } catch (HttpServerErrorException | UcRestRpcException e) {
                logger.debug(e,
                        "Could not retrieve nodes of component type {}, cannot update from version in upgrade context", componentType);
                // Only a 503 from the management plane triggers retries; any other server error
                // leaves the node list null and the loop moves on to the next component.
                HttpStatus httpStatus = getHttpStatus(e);
                if (HttpStatus.SERVICE_UNAVAILABLE.equals(httpStatus)) {
                    logger.info("MP service is unavailable");
                    nodeList = retryNodeQuery(componentType);
                }
            }

            // The from-version is taken from the first node returned; with no nodes the context
            // keeps any from-version it already had.
            if (nodeList == null || nodeList.size() == 0) {
                logger.debug("There are no nodes of component type {}, cannot update from version  in upgrade context",
                        componentType);
            } else {
                NodeInfo node = nodeList.get(0);
                String fromVersion = node.getComponentVersion();
                upgradeContext.setFromVersion(fromVersion);
                logger.info("Updating upgrade context for component {}, setting from version: {}", componentType,
                        upgradeContext.getFromVersion());
            }
        }
    }

    private List<NodeInfo> retryNodeQuery(String componentType) throws CannotStartUpgradeCoordinatorException {
        List<NodeInfo> nodeList = null;

        int retryCount = 1;
        // Attempts run for retryCount 1 through maxRetryCount, each after a sleep; the first
        // successful call breaks out with its list.
        while (retryCount <= maxRetryCount) {
            try {
                Thread.sleep(retryInterval);
            } catch (InterruptedException e) {
                logger.warn(e, "Interrupted while re-trying node query");
            }

            logger.debug("Re-trying operation...re-try attempt: {}", retryCount);
            try {
                nodeList = upgradeNodeQueryService.getNodes(componentType, null);
                break;
            } catch (HttpServerErrorException | UcRestRpcException e) {
                logger.debug(e,
                        "Could not retrieve nodes of component type {}, cannot update from version in upgrade context",
                        componentType);
                HttpStatus httpStatus = getHttpStatus(e);
                if (httpStatus != null && HttpStatus.SERVICE_UNAVAILABLE.equals(httpStatus)) {
                    logger.info("MP service is unavailable");
                    // On the last allowed attempt a 503 ends startup with
                    // CannotStartUpgradeCoordinatorException; earlier 503s move on to the next
                    // attempt.
                    if(retryCount == maxRetryCount){
                        logger.debug(e,
                                "Could not retrieve nodes of component type {} even after {} retry attempts. Upgrade coordinator cannot be started at this point.",
                                componentType, maxRetryCount);
                        throw new CannotStartUpgradeCoordinatorException(e, ErrorCode.UPGRADE_COORDINATOR_STARTUP_FAILURE);
                    }
                    retryCount++;
                } else {
                    // Errors other than 503 are rethrown at once, unlike the first query in
                    // initUpgradeContext, so they reach init and fail startup.
                    throw e;
                }
            }
        }

        return nodeList;
    }

    private UpgradePlan retryGetPersistedPlan() throws CannotStartUpgradeCoordinatorException {
        UpgradePlan persistedPlan = null;

        int retryCount = 1;
        // Same loop as retryNodeQuery, but any exception counts as retryable, not only a 503.
        while (retryCount <= maxRetryCount) {
            try {
                Thread.sleep(retryInterval);
            } catch (InterruptedException e) {
                logger.warn(e, "Interrupted while re-trying operation to get persisted plan");
            }

            logger.debug("Re-trying operation...re-try attempt: {}", retryCount);
            try {
                persistedPlan = upgradePlanService.getPersistedUpgradePlan();
                break;
            } catch (Exception ex) {
                logger.debug(ex, "Error while retrieving persisted plan");
                logger.info("MP service is unavailable");
                // For example, with maxRetryCount 3 the third failed retry throws, after four
                // failed reads in total counting the first one in initUpgradePlan.
                if(retryCount == maxRetryCount){
                    logger.debug(ex,
                            "Could not retrieve persisted plan even after {} retry attempts. Upgrade coordinator cannot be started at this point.",
                            maxRetryCount);
                    throw new CannotStartUpgradeCoordinatorException(ex, ErrorCode.UPGRADE_COORDINATOR_STARTUP_FAILURE);
                }
                retryCount++;
            }
        }

        return persistedPlan;
    }

    /**
     * Reads the HTTP status from a server error or from an RPC exception whose direct cause is a
     * server error; any other exception gives null.
     */
    private HttpStatus getHttpStatus(RuntimeException ex) {
        HttpStatus httpStatus = null;
        if (ex instanceof HttpServerErrorException) {
            httpStatus = ((HttpServerErrorException) ex).getStatusCode();
        } else if (ex instanceof UcRestRpcException) {
            if (((UcRestRpcException) ex).getCause() instanceof HttpServerErrorException) {
                httpStatus = ((HttpServerErrorException) ex.getCause()).getStatusCode();
            }
        }
        return httpStatus;
    }

    @VisibleForTesting
    void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

    @VisibleForTesting
    public void setUpgradePlanService(UpgradePlanService service) {
        this.upgradePlanService = service;
    }

    @VisibleForTesting
    void setUpgradeNodeQueryService(UpgradeNodeQueryService upgradeNodeQueryService) {
        this.upgradeNodeQueryService = upgradeNodeQueryService;
    }

    @VisibleForTesting
    void setUpgradeContextMap(Map<String, UpgradeContext> upgradeContextMap) {
        this.upgradeContextMap = upgradeContextMap;
    }

    @VisibleForTesting
    Map<String, UpgradeContext> getUpgradeContextMap() {
        return this.upgradeContextMap;
    }

    @VisibleForTesting
    public void setMaxRetryCount(int maxRetryCount){
        this.maxRetryCount = maxRetryCount;
    }

    @VisibleForTesting
    public void setRetryInterval(int retryInterval){
        this.retryInterval = retryInterval;
    }

    @VisibleForTesting
    public void setMetadataDirname(String metadataDirname) {
        this.metadataDirname = metadataDirname;
    }

    @VisibleForTesting
    public void setRepositoryLocation(String repositoryLocation) {
        this.repositoryLocation = repositoryLocation;
    }

    @VisibleForTesting
    void setUpgradeBundleService(UpgradeBundleService upgradeBundleService) {
        this.upgradeBundleService = upgradeBundleService;
    }

    /**
     * Guarded by this object's lock, while init guards its steps by locking on the status value.
     */
    public synchronized UpgradeCoordinatorStatus getUpgradeCoordinatorStatus(){
        return this.ucStatus;
    }

    /**
     * Holds failures from startup steps that were logged but not thrown, for later inspection
     * through getErrors.
     */
    public class DeferredErrors {
        private boolean syncPlanError = false;
        private List<String> getDefaultPlanErrors = new ArrayList<String>();

        void setSyncPlanError() {
            this.syncPlanError = true;
        }

        /**
         * Called with a component type whose default plan could not be fetched; repeated calls
         * with the same type add repeated entries.
         */
        void addGetDefaultPlanError(String host) {
            this.getDefaultPlanErrors.add(host);
        }

        public boolean hasSyncPlanError() {
            return syncPlanError;
        }

        public List<String> getGetDefaultPlanErrors() {
            // Returns the live internal list, so changes made by the caller show up in this
            // record.
            return getDefaultPlanErrors;
        }

    }

    @VisibleForTesting
    public DeferredErrors getErrors() {
        return this.errors;
    }

    public enum UpgradeCoordinatorStatus{
        READY,
        IN_PROGRESS,
        FAILED
    }

}
