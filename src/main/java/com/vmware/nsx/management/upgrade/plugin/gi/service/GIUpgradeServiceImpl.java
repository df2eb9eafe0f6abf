/*
 * Drives the upgrade of the Guest Introspection service on one cluster-backed upgrade unit and
 * reports the outcome through the unit's version, errors and progress tracker. upgrade builds a
 * single-cluster, single-service deployment config from the cluster's current port group, IP pool
 * and datastore, and starts the upgrade job. It then runs verifyUpgrade, which polls until the
 * cluster's lowest GI version equals the target with healthy status, followed by
 * waitForIssueResolve, a further bounded wait and another verify. If the unit is still failed it
 * triggers issue resolution, repeats the same verify-and-wait pair, and makes a final version and
 * health check. setNodeErrors turns alarm text into unit errors on a timeout or a final failure,
 * and doPostUpgrade separately runs post-upgrade inspection tasks for the GI service.
 */
package com.vmware.nsx.management.upgrade.plugin.gi.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeUnitUpgradeException;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.gi.exceptions.GIUCPluginException;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Holds no per-upgrade state beyond injected settings and services; the polling loops reload the
 * deployment unit from duService so each pass sees fresh health and version data.
 */
@Component
public class GIUpgradeServiceImpl implements GIUpgradeService {

    private static final Logger logger = Logger.getLogger();

    /**
     * Number of extra polls waitForIssueResolve makes, each separated by upgradeWaitInterval
     * milliseconds; zero skips the wait and goes straight to verification.
     */
    @Value("${upgrade.gi.service.upgradeWaitRetries}")
    private int upgradeWaitRetries;

    @Value("${upgrade.gi.service.upgradeWaitInterval}")
    private int upgradeWaitInterval;

    /**
     * Base poll count for verifyUpgrade; for clusters with more than one GI it grows by
     * upgradeCheckAdditionalRetriesPerHost per extra GI, e.g. base 10, extra 5 and 4 GIs give 10 +
     * 3 * 5 = 25 polls.
     */
    @Value("${upgrade.gi.service.upgradeCheckRetries}")
    private int upgradeCheckRetries;

    @Value("${upgrade.gi.service.upgradeCheckAdditionalRetriesPerHost}")
    private int upgradeCheckAdditionalRetriesPerHost;

    /**
     * Sleep between verifyUpgrade polls, in milliseconds as passed to Thread.sleep.
     */
    @Value("${upgrade.gi.service.upgradeCheckInterval}")
    private long upgradeCheckInterval;

    @Autowired
    private DeploymentConfigFacade deploymentConfigFacade;

    @Autowired
    private DeploymentConfigService deploymentConfigService;

    @Autowired
    private GIUpgradePlanService giUpgradePlanService;

    @Autowired
    private DeploymentUnitService duService;

    @Autowired
    private SystemAlarmFacade alarmFacade;

    @Autowired
    private TaskExplorerService explorer;

    @Autowired
    private FabricDeployer fabricDeployer;

    /**
     * Performs no readiness checks, so it never blocks the upgrade.
     */
    @Override
    public void canProceed() throws NotReadyForUpgradeException {
    }

    @Override
    public void doPreUpgrade(UpgradeContext upgradeContext) {
    }

    @Override
    public void doPostUpgrade(UpgradeContext upgradeContext) {
        /*
         * First gets the service id for Guest Introspection
         * and then send it as parameter to the execute inspection tasks
         * If a task that is not overruled fails, throw exception.
         */
        List<InspectionTaskParameter> inputParameters = new ArrayList<>();
        // The inspection tasks receive only the GI service id, under the key serviceId.
        InspectionTaskParameter serviceIdParameter = new InspectionTaskParameter("serviceId",
                giUpgradePlanService.getGIServiceId());
        inputParameters.add(serviceIdParameter);
        List<InspectionTaskResult> inspectionTaskResults = deploymentConfigService
                .executePostUpgradeInspectionTasks(inputParameters);
        // Stops at the first failing task that is not overruled, so later results are neither
        // logged nor checked; overruled failures are logged and otherwise ignored.
        for (InspectionTaskResult result : inspectionTaskResults) {
            logger.info("[GI UCP] Status of {} is {}.",
                    result.getInspectionTaskName(), result.getStatus());
            if (!result.getOverrule() && result.getStatus() == InspectionTaskStatus.FAILURE) {
                logger.info("[GI UCP] Status of {} is Failure.", result.getInspectionTaskName());
                throw new GIUCPluginException(ErrorCode.GI_POST_UPGRADE_FAILED);
            }
        }
    }

    @Override
    public void upgrade(UpgradeUnit upgradeUnit, UpgradeContext upgradeContext) {
        logger.info("[GI UCP] Triggering upgrade of UU {} with id {}",
                upgradeUnit.getName(), upgradeUnit.getId());
        // Errors and warnings from an earlier attempt are dropped so that only this run's alarms
        // end up on the unit.
        if (!CollectionUtils.isEmpty(upgradeUnit.getErrors())) {
            logger.info("[GI UCP] Clearing errors for {}", upgradeUnit.getId());
            upgradeUnit.setErrors(new ArrayList<ErrorClass>());
        }
        if (!CollectionUtils.isEmpty(upgradeUnit.getWarnings())) {
            logger.info("[GI UCP] Clearing warnings for {}", upgradeUnit.getId());
            upgradeUnit.setWarnings(new ArrayList<String>());
        }
        logger.info("[GI UCP] Starting upgrade of GI upgrade unit {} with upgrade context {} ",
            upgradeUnit.toString(), upgradeContext.toString());
        /*
         * First it will get the cluster id where the upgrade unit is installed
         * find the GI service id
         * find the dv portgroup, ip pool and datastore that Guest Introspection service uses
         * call the upgradeServices method in deploymentconfigs facade to upgrade the service
         */
        String giClusterId = duService.getClusterDeploymentUnitInstalledOn(upgradeUnit.getId());
        logger.info("[GI UCP] Got gi cluster Id {} of Upgrade Unit {}", giClusterId, upgradeUnit.getName());
        
        String serviceId = giUpgradePlanService.getGIServiceId();
        logger.info("[GI UCP] Got gi serviceId {} of Upgrade Unit {}", serviceId, upgradeUnit.getName());
        
        // Current placement of the GI service on the cluster; its port group, IP pool and
        // datastore are copied into the upgrade request so the service keeps the same settings,
        // and each of the three is left unset when absent.
        DeploymentUnitDto giUpgradeUnitClusterInfo = deploymentConfigFacade.getServiceInfo(giClusterId, serviceId);
        logger.info("[GI UCP] GI upgrade unit clusterInfo {}", giUpgradeUnitClusterInfo.toString());
        
        ServiceDeploymentConfigDto giServiceDto = new ServiceDeploymentConfigDto();
        List<ServiceDeploymentConfigDto> giServiceDtos = new ArrayList<>();
        ClusterDeploymentConfigDto clusterConfigDto = new ClusterDeploymentConfigDto();
        List<ClusterDeploymentConfigDto> clusterConfigDtos = new ArrayList<>();
        ClusterDeploymentConfigsDto configs = new ClusterDeploymentConfigsDto();
        
        BasicDomainObjectInfo dvPortGroup = giUpgradeUnitClusterInfo.getDvPortGroup();
        if (dvPortGroup != null) {
            giServiceDto.setDvPortGroup(giUpgradeUnitClusterInfo.getDvPortGroup().getObjectId());
        }
        BasicDomainObjectInfo ipPool = giUpgradeUnitClusterInfo.getIpPool();
        if (ipPool != null) {
            giServiceDto.setIpPool(giUpgradeUnitClusterInfo.getIpPool().getObjectId());
        }
        giServiceDto.setServiceId(giUpgradePlanService.getGIServiceId());
        BasicDomainObjectInfo datastore = giUpgradeUnitClusterInfo.getDatastore();
        giServiceDtos.add(giServiceDto);
        if (datastore != null) {
            clusterConfigDto.setDatastore(datastore.getObjectId());
        }
        clusterConfigDto.setClusterId(giClusterId);
        clusterConfigDto.setServices(giServiceDtos);
        // Passed as null to upgradeServices; this method sets no start time.
        Long startTime = null;
        clusterConfigDtos.add(clusterConfigDto);
        configs.setConfigs(clusterConfigDtos);
        
        logger.info("[GI UCP] GI upgrade plugin received startTime = {}, configs = {}", startTime, configs);
        // The returned job id is what verifyUpgrade uses to tell whether the job is still queued
        // or executing.
        String jobId = deploymentConfigFacade.upgradeServices(configs, startTime);
        logger.info("[GI UCP] Returning jobId = {} for upgrade of services in {}",
            jobId, upgradeUnit.getName());
        // 5 percent marks the request as submitted; verifyUpgrade later reports values from 10
        // upward.
        upgradeUnit.getProgressTracker().onProgressUpdate(5, "Upgrade started for GI cluster " + giClusterId);
        
        DeploymentUnit du = duService.getDeploymentUnitById(upgradeUnit.getId());
        FabricObjectHealthStatus healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
        // First round: verifyUpgrade may set the unit's current version, which waitForIssueResolve
        // then uses as its exit condition before verifying again; either call throws when its
        // polls run out.
        verifyUpgrade(upgradeUnit, upgradeContext.getToVersion(), jobId);
        waitForIssueResolve(upgradeUnit, upgradeContext.getToVersion(), jobId);
        du = duService.getDeploymentUnitById(upgradeUnit.getId());
        healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
        String clusterId = duService.getClusterDeploymentUnitInstalledOn(upgradeUnit.getId());
        // Only a FAILED health status triggers issue resolution; if resolveIssues throws, the
        // error is logged and jobId keeps the upgrade job's id, so the second round tracks that
        // job instead.
        if (healthStatus == FabricObjectHealthStatus.FAILED) {
            logger.info("[GI UCP] Attempting to resolve issues for upgrade unit {}", upgradeUnit.getName());
            try {
                jobId = fabricDeployer.resolveIssues(clusterId);
            } catch (Exception e) {
                logger.info("[GI UCP] Error in resolve issues, {}", e.toString());
            }
            logger.info("[GI UCP] Got resolve issues jobId {} for upgrade unit {}", jobId, upgradeUnit.getName());
            upgradeUnit.getProgressTracker().onProgressUpdate(10, "Resolving issues for Guest Introspection on " + upgradeUnit.getName());
        }
        logger.info("[GI UCP] Waiting for upgrade to complete on upgrade unit {}", upgradeUnit.getName());
        // Second round, run whether or not resolution was attempted.
        verifyUpgrade(upgradeUnit, upgradeContext.getToVersion(), jobId);
        waitForIssueResolve(upgradeUnit, upgradeContext.getToVersion(), jobId);
        du = duService.getDeploymentUnitById(upgradeUnit.getId());
        healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
        // Final gate: the unit's current version is set only by verifyUpgrade on success, so a
        // unit that never passed verification still holds its old version and fails here, as does
        // any health other than SUCCEEDED.
        if (!upgradeContext.getToVersion().equals(upgradeUnit.getCurrentVersion()) ||
                healthStatus != FabricObjectHealthStatus.SUCCEEDED) {
            logger.info("[GI UCP] Health status is {} and version is {} for upgrade unit {}",
                healthStatus.toString(), upgradeUnit.getCurrentVersion(), upgradeUnit.getName());
            
            logger.error(ErrorCode.GI_UPGRADE_FAILED.getId(),
                "Upgrade failed for upgrade unit {}", upgradeUnit.getName());
            // Alarms become unit errors before the exception is thrown.
            setNodeErrors(upgradeUnit);
            logger.info("[GI UCP] GI upgrade failed for upgrade unit {}",
                upgradeUnit.toString());
            
            throw new UpgradeUnitUpgradeException(ErrorCode.GI_UPGRADE_FAILED, upgradeUnit.getName());
        }
    }

    /**
     * Polls up to totalRetries times and returns normally either when the lowest GI version equals
     * toVersion with SUCCEEDED health, recording the version and completion, or when health is
     * FAILED and the job is no longer executing or queued; only running out of polls throws.
     */
    private void verifyUpgrade(UpgradeUnit upgradeUnit, String toVersion, String jobId) {
        int statusCheckAttempts = 0;
        DeploymentUnit du = duService.getDeploymentUnitById(upgradeUnit.getId());
        int totalRetries = upgradeCheckRetries;
        int numberOfGiInCluster = giUpgradePlanService.getNumberOfGiInCluster(du);
        int numberOfGiUpgraded = 0;
        logger.info("[GI UCP] Found {} GIs in upgrade unit {}", numberOfGiInCluster, upgradeUnit.getName());
        if (numberOfGiInCluster > 1) {
            totalRetries = upgradeCheckRetries + (numberOfGiInCluster - 1) * upgradeCheckAdditionalRetriesPerHost;
        }
        // Health is read once before the loop and refreshed only in the else branch, so the
        // success test on each pass uses the status read on the previous pass.
        FabricObjectHealthStatus healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
        for (; statusCheckAttempts < totalRetries; statusCheckAttempts++) {
            logger.info("[GI UCP] Verify attempt: {}, Health status is {} and version is {} for upgrade unit {}",
                statusCheckAttempts + 1, healthStatus.toString(),
                du.getInstalledServiceVersion(), upgradeUnit.getName());
            String currentClusterVersion = giUpgradePlanService.getGIClusterLowestVersion(du);
            logger.info("[GI UCP] CurrentGIClusterVersion is {} for upgrade unit {}",
                currentClusterVersion, upgradeUnit.getName());
            if (toVersion.equals(currentClusterVersion) && healthStatus == FabricObjectHealthStatus.SUCCEEDED) {
                logger.info("[GI UCP] Setting GI version to {} for upgrade unit {}",
                    currentClusterVersion, upgradeUnit.getName());
                
                upgradeUnit.setCurrentVersion(currentClusterVersion);
                upgradeUnit.getProgressTracker().setCompletion();
                logger.info("[GI UCP] Updating GI from-version to {}", currentClusterVersion);
                // Stores the reached version as the new from-version in the unit's extended
                // configuration.
                giUpgradePlanService.updateExtendedConfiguration(upgradeUnit, "GI_FROM_VERSION", currentClusterVersion);
                logger.info("[GI UCP] GI upgrade successful for upgrade unit {}",
                    upgradeUnit.toString());
                break;
            } else {
                JobInstance jobInstance = explorer.getLatestJobInstanceForJob(jobId);
                healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
                // A FAILED health ends polling only once the job has left the EXECUTING and QUEUED
                // states; the method then returns without error and the caller decides what
                // follows.
                if (healthStatus == FabricObjectHealthStatus.FAILED && 
                    !jobInstance.getStatus().equals(TaskStatus.Status.EXECUTING) &&
                    !jobInstance.getStatus().equals(TaskStatus.Status.QUEUED)) {
                    logger.info("[GI UCP] GI Health status is {} for upgrade unit {}",
                        healthStatus.toString(), upgradeUnit.getName());
                    break;
                }
                numberOfGiUpgraded = giUpgradePlanService.getNumberOfGiInCluster(du, toVersion);
                if (numberOfGiInCluster != 0 && numberOfGiUpgraded > 0) {
                    // Maps the upgraded share onto 10 to 100 using integer division: 1 of 3 gives
                    // 10 + 30 = 40, 1 of 7 gives 10 + 12 = 22, and 3 of 3 gives 100, which is
                    // skipped so completion comes only from the success branch.
                    int percent = 10 + (Math.round(90 * numberOfGiUpgraded / numberOfGiInCluster));
                    if (percent != 100) {
                        upgradeUnit.getProgressTracker().onProgressUpdate(percent,
                            "Upgrade in progress for GI " + upgradeUnit.getName());
                    }
                }
                
                try {
                    Thread.sleep(upgradeCheckInterval);
                } catch (InterruptedException e) {
                }
                // Reloaded so the next pass reads fresh versions.
                du = duService.getDeploymentUnitById(upgradeUnit.getId());
            }
        }
        // A break leaves the counter below totalRetries, so this holds only when every poll was
        // used.
        if (statusCheckAttempts >= totalRetries) {
            logger.info("[GI UCP] Timed out waiting for upgrade to complete");
            logger.error(ErrorCode.GI_UPGRADE_TIMED_OUT.getId(),
                "Timed out waiting for upgrade of upgrade unit {}", upgradeUnit.getName());
            setNodeErrors(upgradeUnit);
            // The generic timeout message is reported only when setNodeErrors found no alarms and
            // the unit carried no errors already.
            if (upgradeUnit.getErrors() == null || upgradeUnit.getErrors().isEmpty()) {
                upgradeUnit.getProgressTracker().reportFailure("Timed out waiting for upgrade to complete");
            }
            logger.info("[GI UCP] GI upgrade timed out for upgrade unit {}",
                upgradeUnit.toString());
            throw new UpgradeUnitUpgradeException(ErrorCode.GI_UPGRADE_TIMED_OUT, upgradeUnit.getName());
        }
    }

    /**
     * Collects alarms raised on the deployment unit and the objects beneath it, adds each as a
     * GI_UPGRADE_HAS_ISSUES error, and reports them together as one newline-separated failure
     * message.
     */
    private void setNodeErrors(UpgradeUnit upgradeUnit) {
        logger.info("[GI UCP] Checking upgrade unit {} for alarms", upgradeUnit.getName());
        List<ErrorClass> upgradeUnitErrors = new ArrayList<>();
        if (!CollectionUtils.isEmpty(upgradeUnit.getErrors())) {
            upgradeUnitErrors.addAll(upgradeUnit.getErrors());
        }
        DeploymentUnit du = duService.getDeploymentUnitById(upgradeUnit.getId());
        SystemAlarmsDto alarms = alarmFacade.getAlarmsOnObjectRecursively(du.getIdentifier().getId());
        String errorMessages = "";
        for (SystemAlarmDto systemAlarm : alarms.getAlarms()) {
            String errorMessage = "";
            // When the alarm has a target, the message reads as target name, then " : ", then the
            // alarm text.
            if (systemAlarm.getTarget() != null) {
                errorMessage = systemAlarm.getTarget().getName() + " : " + systemAlarm.getMessage();
            } else {
                errorMessage = systemAlarm.getMessage();
            }
            logger.info("[GI UCP] Found alarm {} in upgrade unit {}", errorMessage, upgradeUnit.getName());
            upgradeUnit.addError(new ErrorClass(ErrorCode.GI_UPGRADE_HAS_ISSUES, errorMessage));
            errorMessages = errorMessages + errorMessage + "\n";
        }
        // With no alarms, no failure is reported here.
        if (!errorMessages.equals("")) {
            upgradeUnit.getProgressTracker().reportFailure(errorMessages);
        }
    }

    /*
     * Waits until the upgrade unit is healthy on the target version or the
     * retries run out, then verifies the upgrade.
     */
    private void waitForIssueResolve(UpgradeUnit upgradeUnit, String toVersion, String jobId) {
        int totalRetries = upgradeWaitRetries;
        DeploymentUnit du = duService.getDeploymentUnitById(upgradeUnit.getId());
        // The exit test reads the unit's current version, which only verifyUpgrade updates, so
        // this loop ends early only after an earlier verification succeeded; otherwise it sleeps
        // through all retries.
        for (int statusCheckAttempts = 0; statusCheckAttempts < totalRetries; statusCheckAttempts++) {
            FabricObjectHealthStatus healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
            logger.info("[GI UCP] Wait attempt: {} Health status is {} and version is {} for upgrade unit {}",
                statusCheckAttempts + 1, healthStatus.toString(),
                upgradeUnit.getCurrentVersion(), upgradeUnit.getName());
            if (healthStatus == FabricObjectHealthStatus.SUCCEEDED && toVersion.equals(upgradeUnit.getCurrentVersion())
                    && healthStatus == FabricObjectHealthStatus.SUCCEEDED) {
                break;
            }
            try {
                Thread.sleep(upgradeWaitInterval);
            } catch (InterruptedException e) {
            }
        }
        // Runs however the loop ended, so a timeout at this stage surfaces as verifyUpgrade's
        // exception.
        verifyUpgrade(upgradeUnit, toVersion, jobId);
    }

}
