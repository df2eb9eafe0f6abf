/*
 * Upgrades the cluster-wide service deployment behind one upgrade unit and reports the outcome
 * back onto that unit. Pre- and post-upgrade inspection tasks run for the cluster service id.
 * `upgrade` starts a deployment job and waits for it. It then calls `verifyUpgrade`, which polls
 * the deployment unit's health, cluster version and job status until the target version is
 * reached, the upgrade fails or the retry budget runs out. If health is FAILED afterwards, one
 * resolve-issues job is started and polled the same way. On failure, alarms under the deployment
 * unit become errors on the unit. The upgrade unit's errors, warnings, progress tracker and
 * current version are the state shared between these steps.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeUnitUpgradeException;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.cluster.exceptions.ClusterUCPluginException;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.impl.FabricMaintenanceManager;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 *
 * interface implementation to do cluster upgrade
 */
@Component
public class ClusterUpgradeServiceImpl implements ClusterUpgradeService {

   private static final Logger logger = Logger.getLogger();
   /**
    * Base number of polling attempts in `verifyUpgrade`; a cluster with one host, or with a count
    * of zero, gets exactly this many.
    */
   @Value("${upgrade.cluster.service.upgradeCheckRetries}")
   private int upgradeCheckRetries;

   /**
    * Attempts added for each host beyond the first when building the `verifyUpgrade` budget.
    */
   @Value("${upgrade.cluster.service.upgradeCheckAdditionalRetriesPerHost}")
   private int upgradeCheckAdditionalRetriesPerHost;

   /**
    * Pause between polls in milliseconds, since it is passed straight to `Thread.sleep`.
    */
   @Value("${upgrade.cluster.service.upgradeCheckInterval}")
   private long upgradeCheckInterval;

   @Autowired
   private FabricDeployer fabricDeployer;

   @Autowired
   private DeploymentConfigFacade deploymentConfigFacade;

   @Autowired
   private DeploymentConfigService deploymentConfigService;

   @Autowired
   private ClusterUpgradePlanService clusterUpgradePlanService;

   @Autowired
   private SystemAlarmFacade alarmFacade;

   @Autowired
   private DeploymentUnitService duService;

   @Autowired
   private TaskService taskService;

   @Autowired
   private TaskExplorerService explorer;

   @Autowired
   private FabricMaintenanceManager fabricMaintenanceManager;

   @Autowired
   private AgentService agentService;


   public ClusterUpgradeServiceImpl() {
   }

   /**
    * Performs no check, so it never throws `NotReadyForUpgradeException`.
    */
   @Override
   public void canProceed() throws NotReadyForUpgradeException {
   }

   /**
    * Runs the pre-upgrade inspection tasks for the cluster service id and only logs their results.
    * A failed task that is not overruled produces an extra log line, but the upgrade is not
    * blocked.
    */
   @Override
   public void doPreUpgrade(final UpgradeContext upgradeContext) {
      List<InspectionTaskParameter> inputParameters = new ArrayList<>();
      InspectionTaskParameter serviceIdParameter = new InspectionTaskParameter("serviceId",
            this.clusterUpgradePlanService.getClusterServiceId());
      inputParameters.add(serviceIdParameter);
      List<InspectionTaskResult> inspectionTaskResults = this.deploymentConfigService.executePreUpgradeInspectionTasks(inputParameters);

      for (InspectionTaskResult result : inspectionTaskResults) {
         logger.info("[Cluster UCP] Status of {} is {}.", //
                 new Object[] { result.getInspectionTaskName(), result.getStatus() });

         // Logging only: unlike `doPostUpgrade`, the loop neither stops nor throws here.
         if (!result.getOverrule() && result.getStatus() == InspectionTaskStatus.FAILURE) {
            logger.info("[Cluster UCP] Status of {} is Failure.", new Object[] { result.getInspectionTaskName() });
         }
      }
   }

   /**
    * Runs the post-upgrade inspection tasks and throws on the first failed task that is not
    * overruled. Results after that task are not logged.
    */
   @Override
   public void doPostUpgrade(final UpgradeContext upgradeContext) {
      List<InspectionTaskParameter> inputParameters = new ArrayList<>();
      InspectionTaskParameter serviceIdParameter = new InspectionTaskParameter("serviceId",
            this.clusterUpgradePlanService.getClusterServiceId());
      inputParameters.add(serviceIdParameter);
      List<InspectionTaskResult> inspectionTaskResults = this.deploymentConfigService.executePostUpgradeInspectionTasks(inputParameters);

      for (InspectionTaskResult result : inspectionTaskResults) {
         logger.info("[Cluster UCP] Status of {} is {}.", //
            new Object[] { result.getInspectionTaskName(), result.getStatus() });

         if (!result.getOverrule() && result.getStatus() == InspectionTaskStatus.FAILURE) {
            logger.info("[Cluster UCP] Status of {} is Failure.", new Object[] { result.getInspectionTaskName() });
            throw new ClusterUCPluginException(ErrorCode.CLUSTER_POST_UPGRADE_FAILED);
         }
      }
   }

   /**
    * Starts the upgrade job, and polls with `verifyUpgrade` until it finishes. If health is FAILED
    * after that, it runs one resolve-issues job and polls again. It then fails unless the unit's
    * current version equals the target and health is SUCCEEDED.
    */
   @Override
   public void upgrade(final UpgradeUnit upgradeUnit, final UpgradeContext upgradeContext) {
      logger.info("[Cluster UCP] Triggering upgrade of UU {} with id {}", //
              new Object[]{upgradeUnit.getName(), upgradeUnit.getId()});
      DeploymentUnit du = this.duService.getDeploymentUnitById(upgradeUnit.getId());

      // clear past errors and warnings
      if (!CollectionUtils.isEmpty(upgradeUnit.getErrors())) {
         logger.info("[Cluster UCP] Clearing errors for {}", new Object[] { upgradeUnit.getName() });
         // Stale errors must go before this attempt, because `verifyUpgrade` on timeout checks
         // whether the error list is empty to choose its generic failure message.
         upgradeUnit.setErrors(new ArrayList<ErrorClass>());
      }

      if (!CollectionUtils.isEmpty(upgradeUnit.getWarnings())) {
         logger.info("[Cluster UCP] Clearing warnings for {}", new Object[] { upgradeUnit.getName() });
         upgradeUnit.setWarnings(new ArrayList<String>());
      }

      logger.info("[Cluster UCP] Starting upgrade of Cluster upgrade unit {} with upgrade context {} ", //
              new Object[] { upgradeUnit.toString(), upgradeContext.toString() });

      String clusterId = this.duService.getClusterDeploymentUnitInstalledOn(upgradeUnit.getId());
      logger.info("[Cluster UCP] Got cluster Id {} of Upgrade Unit {}", //
              new Object[] {clusterId, upgradeUnit.getName() });

      String serviceId = this.clusterUpgradePlanService.getClusterServiceId();
      logger.info("[Cluster UCP] Got cluster serviceId {} of Upgrade Unit {}", //
              new Object[] {serviceId, upgradeUnit.getName() });

      logger.info("[Cluster UCP] Creating ClusterDeploymentConfigDto for {}.", new Object[] { clusterId });

      // The request holds a single cluster entry with a single service entry, so only the cluster
      // service on this unit's cluster is upgraded.
      List<ServiceDeploymentConfigDto> serviceConfigDtos = new ArrayList<ServiceDeploymentConfigDto>();
      ServiceDeploymentConfigDto serviceConfig = new ServiceDeploymentConfigDto();
      serviceConfig.setServiceId(this.clusterUpgradePlanService.getClusterServiceId());
      serviceConfigDtos.add(serviceConfig);

      ClusterDeploymentConfigDto clusterConfigDto = new ClusterDeploymentConfigDto();
      List<ClusterDeploymentConfigDto> clusterConfigDtos = new ArrayList<ClusterDeploymentConfigDto>();
      ClusterDeploymentConfigsDto configs = new ClusterDeploymentConfigsDto();

      clusterConfigDto.setClusterId(clusterId);
      clusterConfigDto.setServices(serviceConfigDtos);

      Long startTime = null;

      clusterConfigDtos.add(clusterConfigDto);
      configs.setConfigs(clusterConfigDtos);

      logger.info("[Cluster UCP] Cluster upgrade plugin received startTime = {}, configs = {}", //
              new Object[]{startTime, configs});

      String jobId = null;
      // start the upgrade
      try {
         // If `upgradeServices` throws, `jobId` stays null and the unit fails at once. If only
         // `waitForJobToComplete` throws, the error is logged and the polling below decides the
         // outcome.
         jobId = this.deploymentConfigFacade.upgradeServices(configs, startTime);
         logger.info("[Cluster UCP] Returning jobId = {} for upgrade of cluster in {}", //
                 new Object[]{jobId, upgradeUnit.getName()});
         this.taskService.waitForJobToComplete(jobId);
      } catch(Exception e) {
         logger.info("[Cluster UCP] Error in starting upgrade, {}", //
                 new Object[] {e.toString()});
         if (jobId == null) {
            throw new UpgradeUnitUpgradeException(ErrorCode.CLUSTER_UPGRADE_FAILED, upgradeUnit.getName());
         }
      }

      // Progress stays at 5 until `verifyUpgrade` reports 10 plus a host-based share, or
      // completion.
      upgradeUnit.getProgressTracker().onProgressUpdate(5, "Upgrade started for cluster " + upgradeUnit.getName());

      // Three outcomes: success sets the current version, an early FAILED exit returns silently,
      // and a timeout throws.
      verifyUpgrade(upgradeUnit, upgradeContext.getToVersion(), jobId);

      du = this.duService.getDeploymentUnitById(upgradeUnit.getId());
      FabricObjectHealthStatus healthStatus = this.duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
      // Only one resolve attempt is made. If `resolveIssues` throws, `jobId` still holds the
      // upgrade job, so the next poll watches that job's status.
      if (healthStatus == FabricObjectHealthStatus.FAILED) {
         logger.info("[Cluster UCP] Attempting to resolve issues for upgrade unit {}", new Object[] {upgradeUnit.getName()});
         try {
            jobId = this.fabricDeployer.resolveIssues(clusterId);
         } catch (Exception e) {
            logger.info("[Cluster UCP] Error in resolve issues, {}", //
                    new Object[] {e.toString()});
         }
         logger.info("[Cluster UCP] Got resolve issues jobId {} for upgrade unit {}", //
                 new Object[]{jobId, upgradeUnit.getName()});

         upgradeUnit.getProgressTracker().onProgressUpdate(10, "Resolving issues for cluster " + upgradeUnit.getName());
      }

      logger.info("[Cluster UCP] Waiting for upgrade to complete on upgrade unit {}", //
              new Object[] {upgradeUnit.getName()});
      // After a success in the first call, this normally returns on its first check, because
      // version and health already match. It still returns only if no host in the unit is found
      // both automatic-upgrade-enabled and in maintenance mode.
      verifyUpgrade(upgradeUnit, upgradeContext.getToVersion(), jobId);
      du = this.duService.getDeploymentUnitById(upgradeUnit.getId());
      // The final gate relies on `verifyUpgrade` setting the unit's current version only on
      // success. A silent FAILED return from both calls therefore ends in the exception below.
      healthStatus = this.duService.getEffectiveDeploymentHealthStatus(du.getObjectId());

      // fail unless the upgrade unit reached the target version and is healthy
      if (!upgradeContext.getToVersion().equals(upgradeUnit.getCurrentVersion()) || //
              healthStatus != FabricObjectHealthStatus.SUCCEEDED) {
         logger.info("[Cluster UCP] Health status is {} and version is {} for upgrade unit {}", //
                 new Object[] {healthStatus.toString(), upgradeUnit.getCurrentVersion(), upgradeUnit.getName() });
         logger.error(ErrorCode.CLUSTER_UPGRADE_FAILED.getId(),
                 "Upgrade failed for upgrade unit {}", new Object[] {upgradeUnit.getName() });
         // Attaches the current alarms as unit errors before the exception is raised, so the
         // failure carries their messages.
         setNodeErrors(upgradeUnit);
         logger.info("[Cluster UCP] Cluster upgrade failed for upgrade unit {}", new Object[] { upgradeUnit.toString() });
         throw new UpgradeUnitUpgradeException(ErrorCode.CLUSTER_UPGRADE_FAILED, upgradeUnit.getName());
      }
   }

   /**
    * Polls until success, which returns after marking completion, or until the job is no longer
    * executing or queued while health is FAILED, which returns without error. Running out of
    * attempts throws a timeout. For example, with 10 base retries, 5 extra per host and 4 hosts,
    * the budget is 10 + 3 * 5 = 25 polls.
    */
   private void verifyUpgrade(UpgradeUnit upgradeUnit, String toVersion, String jobId) {
      int statusCheckAttempts = 0;
      DeploymentUnit du = this.duService.getDeploymentUnitById(upgradeUnit.getId());

      int totalRetries = this.upgradeCheckRetries;
      int numberOfHostsInCluster = this.clusterUpgradePlanService.getNumberOfHostsInCluster(du);
      int numberOfHostsUpgraded = 0;
      logger.info("[Cluster UCP] Found {} hosts in upgrade unit {}", new Object[]{numberOfHostsInCluster,
         upgradeUnit.getName()});
      if (numberOfHostsInCluster > 1) {
         totalRetries = this.upgradeCheckRetries + (numberOfHostsInCluster - 1) * this.upgradeCheckAdditionalRetriesPerHost;
      }

      // The first iteration tests the health read here. Later iterations test the value re-read
      // during the previous iteration's failure check.
      FabricObjectHealthStatus healthStatus = this.duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
      while (statusCheckAttempts < totalRetries) {
         logger.info("[Cluster UCP] Verify attempt: {}, Health status is {} and version is {} for upgrade unit {}", //
                 new Object[]{statusCheckAttempts + 1, healthStatus.toString(), du.getInstalledServiceVersion(), upgradeUnit.getName()});

         // Success requires this value to equal `toVersion` exactly; health and the maintenance
         // check must also pass.
         String currentClusterVersion = this.clusterUpgradePlanService.getClusterLowestVersion(du);
         logger.info("[Cluster UCP] CurrentClusterVersion is {} for upgrade unit {}", //
            new Object[] {currentClusterVersion, upgradeUnit.getName()});

         // exit after upgrade successful
         if (toVersion.equals(currentClusterVersion) && //
                 (healthStatus == FabricObjectHealthStatus.SUCCEEDED) && //
                 !isHostInAutoMaintenance(du)) {
            logger.info("[Cluster UCP] Setting cluster version to {} for upgrade unit {}", //
               new Object[]{currentClusterVersion, upgradeUnit.getName()});

            // This is the only place the unit's current version is set, and `upgrade` depends on
            // it for its final check.
            upgradeUnit.setCurrentVersion(currentClusterVersion);
            upgradeUnit.getProgressTracker().setCompletion();

            logger.info("[Cluster UCP] Updating Cluster from-version to {}", new Object[]{currentClusterVersion});
            this.clusterUpgradePlanService.updateExtendedConfiguration(upgradeUnit, "CLUSTER_FROM_VERSION", currentClusterVersion);

            logger.info("[Cluster UCP] Cluster upgrade successful for upgrade unit {}", //
               new Object[] { upgradeUnit.toString() });
            return;
         }

         // The job status is consulted so that a FAILED health reading while the job is still
         // executing or queued keeps the loop polling instead of exiting.
         JobInstance jobInstance = this.explorer.getLatestJobInstanceForJob(jobId);

         // exit immediately if upgrade fails
         healthStatus = this.duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
         if (healthStatus == FabricObjectHealthStatus.FAILED && !jobInstance.getStatus().equals(TaskStatus.Status.EXECUTING)
                 && !jobInstance.getStatus().equals(TaskStatus.Status.QUEUED)) {
            logger.info("[Cluster UCP] Cluster Health status is {} for upgrade unit {}", //
                    new Object[]{healthStatus.toString(), upgradeUnit.getName()});
            // Returns without throwing; `upgrade` decides, through its health and version checks,
            // whether this ends in a resolve attempt or failure.
            return;
         }

         numberOfHostsUpgraded = this.clusterUpgradePlanService.getNumberOfHostsInCluster(du, toVersion);
         if (numberOfHostsInCluster != 0 && numberOfHostsUpgraded > 0) {
             // Integer arithmetic: with 3 of 4 hosts upgraded, 90 * 3 / 4 = 67, so percent is 77.
             // With every host upgraded the result is 100, which is skipped here; completion is
             // set only on the success path.
             int percent = 10 + Math.round((90*numberOfHostsUpgraded)/numberOfHostsInCluster);
             if (percent != 100) {
                upgradeUnit.getProgressTracker().onProgressUpdate(percent, "Upgrade in progress for cluster " + upgradeUnit.getName());
             }
         }

         try {
            // An interrupt only cuts the current pause short; the attempt still counts and polling
            // goes on.
            Thread.sleep(upgradeCheckInterval);
         } catch (InterruptedException e) {
            // ignore
         }

         // Re-read so the next iteration's version, host count and agent checks see current
         // deployment data.
         du = this.duService.getDeploymentUnitById(upgradeUnit.getId());
         statusCheckAttempts++;
      }

      logger.info("[Cluster UCP] Timed out waiting for upgrade to complete");
      logger.error(ErrorCode.CLUSTER_UPGRADE_TIMED_OUT.getId(),
              "Timed out waiting for upgrade of upgrade unit {}", new Object[] { upgradeUnit.getName()});
      // Because `upgrade` cleared old errors, any errors present after this call come from current
      // alarms. The generic timeout message is used only when there are none.
      setNodeErrors(upgradeUnit);
      if ((upgradeUnit.getErrors() == null || upgradeUnit.getErrors().isEmpty())) {
         upgradeUnit.getProgressTracker().reportFailure("Timed out waiting for upgrade to complete");
      }

      logger.info("[Cluster UCP] Cluster upgrade failed for upgrade unit {}",
              new Object[] { upgradeUnit.toString() });
      throw new UpgradeUnitUpgradeException(ErrorCode.CLUSTER_UPGRADE_TIMED_OUT, upgradeUnit.getName());
   }

   /**
    * Each alarm on the deployment unit, or recursively beneath it, is added to the unit as a
    * `CLUSTER_UPGRADE_HAS_ISSUES` error. All alarm messages, joined with newlines, are then
    * reported as the progress failure. With no alarms, nothing is reported and existing errors
    * stay as they are.
    */
   private void setNodeErrors(UpgradeUnit upgradeUnit) {
      logger.info("[Cluster UCP] Checking upgrade unit {} for alarms", new Object[] { upgradeUnit.getName()});
      List<ErrorClass> upgradeUnitErrors = new ArrayList<>();
      // add existing errors for upgrade unit
      if (!CollectionUtils.isEmpty(upgradeUnit.getErrors())) {
         upgradeUnitErrors.addAll(upgradeUnit.getErrors());
      }
      String errorMessages = "";
      // add alarms on objects
      DeploymentUnit du = this.duService.getDeploymentUnitById(upgradeUnit.getId());
      SystemAlarmsDto alarms = alarmFacade.getAlarmsOnObjectRecursively(du.getIdentifier().getId());
      for (SystemAlarmDto systemAlarm : alarms.getAlarms()) {
         String errorMessage = "";
         if (systemAlarm.getTarget() != null) {
            // An alarm with a target is prefixed with that target's name, for example "name :
            // message"; one without a target uses the bare message.
            errorMessage = systemAlarm.getTarget().getName() + " : " + systemAlarm.getMessage();
         } else {
            errorMessage = systemAlarm.getMessage();
         }
         logger.info("[Cluster UCP] Found alarm {} in upgrade unit {}", new Object[] { errorMessage, upgradeUnit.getName()});
         upgradeUnit.addError(new ErrorClass(ErrorCode.CLUSTER_UPGRADE_HAS_ISSUES, errorMessage));
         errorMessages = errorMessages + errorMessage + "\n";
      }

      // create final error/progress message
      if (!errorMessages.equals("")) {
         upgradeUnit.getProgressTracker().reportFailure(errorMessages);
      }
   }

   /**
    * Returns true if any agent's host is both automatic-upgrade-enabled and in maintenance mode,
    * and false for an empty agent collection. The loop does not stop early, so every host is
    * logged. While this returns true, `verifyUpgrade` does not declare success.
    */
   private boolean isHostInAutoMaintenance(DeploymentUnit du) {
      Collection<VSMAgent> agents = this.agentService.getAllAgents(du);
      boolean hostInMaintenance = false;
      for (VSMAgent agent : agents) {
         if (fabricMaintenanceManager.isAutomaticUpgradeHost(agent.getHostid())) {
            logger.info("[Cluster UCP] Host {} is automatic upgrade enabled", new Object[] { agent.getHostid() });
            if (fabricMaintenanceManager.isInMaintenanceMode(agent.getHostid())) {
               hostInMaintenance = true;
            }
         } else {
            logger.info("[Cluster UCP] Host {} is not automatic upgrade enabled", new Object[] { agent.getHostid() });
         }
      }
      return hostInMaintenance;
   }
}
