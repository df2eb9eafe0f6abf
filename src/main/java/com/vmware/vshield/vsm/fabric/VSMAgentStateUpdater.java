/*
 * Keeps this manager's records of agents and deployment units in step with EAM through periodic
 * rescans that catch events the listener may have missed. When enabled, init first rewinds agents
 * left in a half-processed hook state, then registers this object as a cron job. Each cron run
 * builds a child job with one task per deployed unit plus an orphan purge task that depends on all
 * of them. Per-unit tasks add agents that EAM has but the database lacks, refresh agent state,
 * replay missed hooks when EAM is waiting, and push the agency status. Deleting objects missing
 * from EAM is gated by a shared last-connection time and flag, which VC callbacks and failed EAM
 * reads reset.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.fault.EamRuntimeFault;
import com.vmware.vim.binding.eam.fault.NoConnectionToVCenter;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.eam.model.EamStatus;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eam.service.impl.EamStatusServiceImpl;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.eam.EamListenerHelper;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Task that is responsible for updating agent states periodically incase we
 * miss eam hooks
 */
@Component
public class VSMAgentStateUpdater extends AbstractRunnableTask implements
      SmartLifecycle {

   /**
    * Used only to raise the destroy-agency alarm for uninstalled deployment units.
    */
   @Autowired
   private AlarmService alarmService;

   @Autowired
   private TaskService taskService;

   @Autowired
   private DeploymentUnitService deploymentUnitService;

   @Autowired
   private AgentService agentService;

   @Autowired
   private EamListenerHelper eamListenerHelper;

   @Autowired
   private TaskExplorerService taskExplorerService;

   @Autowired
   private AgentVmOperationsHelper agentVmOperationsHelper;

   @Autowired
   private EamService eamService;

   @Autowired
   private DefaultVcConnection defaultVcConnection;

   @Autowired
   private FabricUtils fabricUtils;

   @Autowired
   private ServiceInsertionService serviceInsertionService;

   @Autowired
   private InventoryService inventoryService;

   /**
    * Receives the EAM status: STARTING or DOWN from the VC listener and from failed EAM reads, and
    * UP from isEAMFullyUp once agencies can be listed.
    */
   @Autowired
   private EamStatusServiceImpl eamStatusService;

   /**
    * When false, init returns before rewinding agent states or creating any job, so jobId stays
    * null and isRunning reports false.
    */
   @Value("#{ configProperties['agentstateupdater.enabled']}")
   private boolean enabled;

   /**
    * Cron schedule for the parent job, passed unchanged to scheduleCronJob.
    */
   @Value("#{ configProperties['agentstateupdater.cronExpression']}")
   private String cronExp;

   /**
    * Set once by init from createJob; a non-null value is what isRunning reports as running.
    */
   private String jobId;

   /**
    * Id of the most recent per-unit child job, written by run and read at the next run so two
    * child jobs never run together; cleared when its instance can't be found or scheduling fails.
    */
   private volatile String childJobId;

   // set this property when vc reconnects after disconnect, and use this to
   // check delete for
   // deployment units
   // which were created before vc reconnect
   private final AtomicLong lastVcConnectionTime = new AtomicLong(0L);

   /**
    * The initializer is 30 * 60 * 1000 = 1,800,000 ms; field injection runs after it, so a
    * resolved property replaces it. It is the grace period after the last connection before
    * missing EAM objects may be deleted.
    */
   @Value("#{ configProperties['fabric.resync.eamAgency.retryInterval.ms']}")
   private int retryInterval = 30 * 60 * 1000; // 30minutes

   // This is set to false once the retry interval after a vc reconnect has
   // passed and EAM is fully up
   private final AtomicBoolean checkAgainstVcConnectionTimeBeforeDelete = new AtomicBoolean(
         true);

   private static final Logger logger = Logger.getLogger();

   /**
    * Registered once in onStartup; both callbacks restart the deletion grace period by stamping
    * the current time and re-arming the flag, so nothing is deleted for retryInterval after any
    * connect or disconnect.
    */
   private class VcConnectionLifecycleListener implements
         DefaultVcConnection.ConnectionLifecycleListener {

      @Override
      public void handleConnectComplete() throws Exception {
         // get current time
         lastVcConnectionTime.set(new Date().getTime());
         logger
               .info(
                     "Detected VC reconnect at time {}, setting checkAgainstVcConnectionTimeBeforeDelete flag to true",
                     new Date(lastVcConnectionTime.get()));
         // Re-arming makes shouldDeleteIfNotInEam measure the full retryInterval from the
         // timestamp just set.
         checkAgainstVcConnectionTimeBeforeDelete.set(true);
         // STARTING rather than UP because EAM may still be loading agencies; isEAMFullyUp raises
         // it to UP only once getAllAgencies succeeds.
         eamStatusService.setEamStatus(EamStatus.STARTING);
      }

      @Override
      public void handleBeforeDisconnect() {
         // Do nothing.
      }

      @Override
      public void handleDisconnect() {
         // get current time
         lastVcConnectionTime.set(new Date().getTime());
         logger.info("Detected VC disconnect");
         checkAgainstVcConnectionTimeBeforeDelete.set(true);
         eamStatusService.setEamStatus(EamStatus.DOWN);
      }
   }

   /**
    * Passed as the restart flag to every createJob call in this class, for the cron job and for
    * each child job.
    */
   private static final boolean RESCHEDULE_ON_RESTART = false;

   /**
    * These are message keys; the parent task and the purge task use them as their names directly,
    * while the per-unit task formats them with the unit id through LocaleUtils.
    */
   private static final String UPDATER_JOB_NAME_KEY = "core.services.fabric.stateUpdaterJobName";

   private static final String UPDATER_JOB_DESCRIPTION_KEY = "core.services.fabric.stateUpdaterJobDescription";

   private static final String UPDATER_TASK_NAME_KEY = "core.services.fabric.stateUpdaterTaskName";

   private static final String UPDATER_TASK_DESCRIPTION_KEY = "core.services.fabric.stateUpdaterTaskDescription";

   private static final String UPDATER_PER_DU_JOB_NAME_KEY = "core.services.fabric.stateUpdaterPerDUJobName";

   private static final String UPDATER_PER_DU_JOB_DESCRIPTION_KEY = "core.services.fabric.stateUpdaterPerDUJobDescription";

   private static final String UPDATER_PER_DU_TASK_NAME_KEY = "core.services.fabric.stateUpdaterPerDUTaskName";

   private static final String UPDATER_PER_DU_TASK_DESCRIPTION_KEY = "core.services.fabric.stateUpdaterPerDUTaskDescription";

   private static final String UPDATER_PURGE_AGENTS_TASK_NAME_KEY = "core.services.fabric.stateUpdaterPurgeAgentsTaskName";

   private static final String UPDATER_PURGE_AGENTS_TASK_DESCRIPTION_KEY = "core.services.fabric.stateUpdaterPurgeAgentsTaskDescription";

   /**
    * Runs after injection, before the lifecycle start, so VC connects and disconnects are tracked
    * even if the cron job is disabled.
    */
   @PostConstruct
   public void onStartup() {
      defaultVcConnection
            .addVCConnectionLifecycleListener(new VcConnectionLifecycleListener());
   }

   /**
    * Spring calls this in phase 1 because isAutoStartup returns true; all work is delegated to
    * init.
    */
   @Override
   public void start() {
      init();
   }

   /**
    * Nothing is cancelled here, so the cron job stays scheduled and jobId stays set.
    */
   @Override
   public void stop() {
   }

   /**
    * True once init has created the cron job; always false when the updater is disabled.
    */
   @Override
   public boolean isRunning() {
      if (jobId != null) {
         return true;
      }
      return false;
   }

   @Override
   public int getPhase() {
      return 1;
   }

   @Override
   public boolean isAutoStartup() {
      return true;
   }

   /**
    * The callback must be run, or Spring's shutdown of this phase would wait for it.
    */
   @Override
   public void stop(Runnable callback) {
      callback.run();
   }

   /**
    * Order matters: the synchronous state rewind finishes before the cron job exists, so the first
    * scheduled run already sees rewound agent states. Runs under the system_write role.
    */
   @SetSecurityContext(role = "system_write")
   public void init() {
      if (!enabled) {
         logger
               .debug("Cron job is disabled (property agentstateupdater.enabled is false)");
         return;
      }
      Job job = new Job(UPDATER_JOB_NAME_KEY,
            UPDATER_JOB_DESCRIPTION_KEY,
            "fabric_state_updater");

      // Run this task synchronously.
      updateAgentsState();

      // The updater itself is the only task of the parent job; its run() is what the cron schedule
      // fires.
      RunnableTask readTask = this;
      TaskAttributes taskAttributes = readTask.getTaskAttributes();
      // Failure and timeout policies use type IGNORE with both counts set to zero, the same
      // settings used for every task built in this class.
      taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0,
            FaultPolicy.Type.IGNORE));
      taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0,
            FaultPolicy.Type.IGNORE));
      job.addTask(readTask, null);
      // The job id is stored before scheduling and is the value isRunning and getJobId report.
      jobId = taskService.createJob(job, null, RESCHEDULE_ON_RESTART);
      taskService.scheduleCronJob(jobId, cronExp);
      logger.info("Scheduled cron job for updating agent state");
   }

   /**
    * Rewinds agents stuck between receiving and finishing a hook so the hook is reprocessed:
    * PROVISIONED_HOOK_RECEIVED becomes null and POWERON_HOOK_RECEIVED becomes
    * PROVISIONED_HOOK_PROCESSED. Neither target is the other update's source, so each agent moves
    * at most one step whatever the order.
    */
   @Transactional
   @TransactionRetry
   private void updateAgentsState() {
      logger
            .info("setting all agents vsmagent state to null where previous state was PROVISIONED_HOOK_RECEIVED. In such case we would want to reprocess provisioned hook "
                  + "upon vsm startup");
      agentService.updateAllVsmAgentsState(VsmAgentState.PROVISIONED_HOOK_RECEIVED,null);
      
      logger
      .info("setting all agents vsmagent state to PROVISIONED_HOOK_PROCESSED where previous state was POWERON_HOOK_RECEIVED. In such case we would want to reprocess poweron hook "
            + "upon vsm startup");
      agentService.updateAllVsmAgentsState(VsmAgentState.POWERON_HOOK_RECEIVED,VsmAgentState.PROVISIONED_HOOK_PROCESSED);
   }


   
   @Override
   public String getName() {
      // Returns the raw key, unlike the per-unit task, which formats its key with the unit id.
      return UPDATER_TASK_NAME_KEY;
   }

   @Override
   public String getTitle() {
      return UPDATER_TASK_DESCRIPTION_KEY;
   }

   @Override
   public String getDescription() {
      return UPDATER_TASK_DESCRIPTION_KEY;
   }

   /**
    * Package-private accessors on updater state; only childJobId is volatile, so enabled and jobId
    * carry no cross-thread visibility guarantee.
    */
   void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   String getJobId() {
      return jobId;
   }

   String getChildJobId() {
      return childJobId;
   }

   /**
    * Cron entry point. If the last child job's latest instance is still EXECUTING or QUEUED, this
    * run is skipped but reported successful so the cron job itself is not marked failed. If no
    * instance is found, the stale id is dropped and a new child job is scheduled.
    */
   @Override
   public void run() {
      // Before we schedule a new job, check if the previous one is still going
      // on or not....
      if (childJobId != null) {
         JobInstance jobInstance = taskExplorerService
               .getLatestJobInstanceForJob(childJobId);

         if (jobInstance != null) {
            TaskStatus.Status status = jobInstance.getStatus();
            // It seems previous run is still going on.
            if (status == TaskStatus.Status.EXECUTING || status == TaskStatus.Status.QUEUED) {
               logger
                     .warn(
                           "It seems previous run of child job {} of this this job {} is still going on even after next run has started. looks like there is some issue. exiting this run now",
                           childJobId, jobId);
               setSuccessful(true);
               return;
            }
         } else {
            logger.warn("Job instance not found for childjobId: {}", childJobId);
            // Forgetting the id lets this same run go on to schedule a fresh child job.
            childJobId = null;
         }
      }
      try {
         schedulePerDeploymentJob();
      } catch (RuntimeException e) {
         logger
               .error(e, "Exception while scheduling vsmagent updater");
         // Cleared so the next run doesn't wait on a job that may never have been scheduled; the
         // exception is still rethrown to the task framework.
         childJobId = null;
         throw e;
      }
   }

   @Transactional
   private void schedulePerDeploymentJob() {
      Collection<DeploymentUnit> deploymentUnits = deploymentUnitService
            .getAllDeployedServices();
      if (deploymentUnits.isEmpty()) {
         logger.debug("No deployment units found ");
      }
      logger.debug("Creating job to update agent state");
      Job job = new Job(UPDATER_PER_DU_JOB_NAME_KEY,
            UPDATER_PER_DU_JOB_DESCRIPTION_KEY,
            "fabric");

      // Each per-unit task name maps to null; passing this map with the purge task makes it depend
      // on every per-unit task. Names are formatted from unit ids, so two tasks with the same name
      // would share one entry.
      Map<String, List<String>> dependencyMap = new HashMap<String, List<String>>();
      for (DeploymentUnit deploymentUnit : deploymentUnits) {
         RunnableTask readTask = new VSMAgentStateUpdaterPerDeploymentUnit(
               deploymentUnit.getObjectId());
         TaskAttributes taskAttributes = readTask.getTaskAttributes();
         taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0,
               FaultPolicy.Type.IGNORE));
         taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0,
               FaultPolicy.Type.IGNORE));
         job.addTask(readTask, null);
         // Each per-unit task is added with no dependencies of its own.
         dependencyMap.put(readTask.getName(), null);
         logger.debug("Deployment unit Fabric status: {}, Health status: {}",
                 deploymentUnit.getFabricStatus(),
                 deploymentUnit.getHealthStatus());
         // If DU is uninstalled, raise an alarm to destroy its agency.
         if (deploymentUnit.getFabricStatus().equals(FabricBaseStatus.UNINSTALLED)
               && deploymentUnit.getHealthStatus().equals(FabricObjectHealthStatus.SUCCEEDED)) {
            destoryAgencyForUninstalledAgents(deploymentUnit);
         }
      }
      // With no units, the purge task gets a null dependency map instead of an empty one.
      if (dependencyMap.isEmpty()) {
         dependencyMap = null;
      }
      // Now create a task to purge agents which are missed i.e do not belong
      // to any deployment unit

      PurgeOrphanedAgentsTask purgeTask = new PurgeOrphanedAgentsTask();
      TaskAttributes taskAttributes = purgeTask.getTaskAttributes();
      taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0,
            FaultPolicy.Type.IGNORE));
      taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0,
            FaultPolicy.Type.IGNORE));
      job.addTask(purgeTask, dependencyMap);

      // The id is stored before scheduleJob, so if scheduling throws, run's handler clears it.
      childJobId = taskService.createJob(job, null, RESCHEDULE_ON_RESTART);

      logger.debug("Job with id {} created for reading config", childJobId);
      taskService.scheduleJob(childJobId);
      logger.debug("Job with id {} scheduled ", childJobId);
      // Marks the parent cron task successful, not the child job.
      setSuccessful(true);
   }

   /**
    * Raises the alarm only when the unit has no agents or every agent is UNINSTALLED with
    * SUCCEEDED health. For example, with three agents where one has FAILED health, the loop breaks
    * with the flag false and no alarm is raised; with zero agents the flag stays true and the
    * alarm is raised.
    */
   private void destoryAgencyForUninstalledAgents(
         DeploymentUnit deploymentUnit) {
      Collection<VSMAgent> vsmAgents = agentService.getAllAgents(deploymentUnit.getObjectId());
      boolean agentUninstalledAndSucceeded = true;
      for (VSMAgent vsmAgent : vsmAgents) {
         if (!vsmAgent.getFabricState().equals(FabricBaseStatus.UNINSTALLED)||
               !vsmAgent.getHealthState().equals(FabricObjectHealthStatus.SUCCEEDED)) {
            agentUninstalledAndSucceeded = false;
            break;
         }
      }
      if ((vsmAgents.isEmpty() || agentUninstalledAndSucceeded)) {
         // raise alarm to destroy the agency for deployment units where all
         // the agents are uninstalled
         logger
               .info("Raising alarm for Deployment Unit: {}", deploymentUnit);
         // The event source is the deployment unit id, typed as NSX_MANAGER.
         EventSourceInfo info = new EventSourceInfo(deploymentUnit.getObjectId(), EventSourceType.NSX_MANAGER, null);
         alarmService.raiseAlarm(
               FabricAlarmCodes.DESTROY_AGENCY_FOR_UNINSTALLED_DU.getAlarmId(),
               "VSM",
               1,
               "Security Fabric",
               1,
               new Date(),
               "Security Fabric",
               deploymentUnit.getObjectId(),
               deploymentUnit.getName(),
               deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnit.getObjectId()),
               null,
               null,
               Arrays.asList(new EventSourceInfo[] {info }));
      }
   }

   /**
    * Rebuilds the agency name from the service's deployment spec id, the cluster name and the
    * service name through fabricUtils. Returns null when the service, the cluster id or the
    * cluster can't be found. It is used when the agency has vanished from EAM, so its config can't
    * supply the name.
    */
   @Transactional(readOnly = true)
   private String getAgencyName(DeploymentUnit deploymentUnit) {
      Service service = serviceInsertionService.getNoThrow(deploymentUnit
            .getServiceId());
      if (service == null) {
         return null;
      }
      long sdSpecId = service.getDeploymentSpec().getId();
      String clusterId = deploymentUnitService
            .getClusterDeploymentUnitInstalledOn(deploymentUnit);
      if (clusterId == null) {
         return null;
      }
      ClusterComputeResource cluster = inventoryService.find(clusterId,
            ClusterComputeResource.class);
      if (cluster == null) {
         return null;
      }
      String clusterName = cluster.getName();
      String serviceName = service.getName();

      return fabricUtils.createAgencyName(sdSpecId, clusterName, serviceName);
   }

   /**
    * Updates the state of all agents of one deployment unit by reading them
    * from ESX agent manager.
    */
   class VSMAgentStateUpdaterPerDeploymentUnit extends AbstractRunnableTask {

      /**
       * Only the id is kept; run reloads the unit, so a unit deleted between scheduling and
       * execution is detected.
       */
      private final String deploymentUnitId;

      public VSMAgentStateUpdaterPerDeploymentUnit(String deploymentUnitId) {
         logger.debug(
               "Creating task to update agent state of all agents under deployment Unit {}",
               deploymentUnitId);
         this.deploymentUnitId = deploymentUnitId;
      }

      /**
       * The formatted name is also the key for this task in the parent's dependency map.
       */
      @Override
      public String getName() {
         return LocaleUtils.formatMessage(UPDATER_PER_DU_TASK_NAME_KEY,
               deploymentUnitId);
      }

      @Override
      public String getTitle() {
         return LocaleUtils.formatMessage(UPDATER_PER_DU_TASK_DESCRIPTION_KEY,
               deploymentUnitId);
      }

      @Override
      public String getDescription() {
         return LocaleUtils.formatMessage(UPDATER_PER_DU_TASK_DESCRIPTION_KEY,
               deploymentUnitId);
      }

      @Override
      @SetSecurityContext(role = "system_write")
      public void run() {
         logger.debug(
               "Started task to update agent states of all agents in deployment unit {}",
               deploymentUnitId);
         // A missing unit is reported as success so the task framework doesn't retry it.
         DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
         if (deploymentUnit == null) {
            // that's fine
            logger.info("Deployment unit {} is already deleted, not reading VM config", deploymentUnitId);
            // we do not want to retry if deployment unit is deleted
            setSuccessful(true);
            return;
         }
         //Try to read eam directly. if we do not throw exception, consider that eam is up. 
         if (!isEAMFullyUp()) {
            setSuccessful(true);
            return;
         }

         // Now it's safe to proceed and read eam.
         try {
            scanForNewAgents(deploymentUnit);
         } catch (Exception ex) {
            logger
                  .error(ex, "error while scanning for new agents for deployment unit {}", deploymentUnitId);
            // This exception is treated as an EAM disconnect, restarting the grace period so the
            // state updates below won't delete agents missing from EAM.
            if (ex instanceof UnexpectedStatusCodeException) {
               logger.info("Detected EAM disconnect");
               // get current time
               lastVcConnectionTime.set(new Date().getTime());
               checkAgainstVcConnectionTimeBeforeDelete.set(true);
            }
         }
         
         // The empty default lets an ObjectNotFoundException skip the loop and still reach the
         // status update.
         Collection<VSMAgent> agents = Collections.emptyList();
         try {
            agents = agentService.getAllAgents(deploymentUnit);
         } catch (ObjectNotFoundException ex) {
            logger.error(ex, "Could not find agents belonging deployment unit {} ", deploymentUnit);
         }
         Collection<String> updatedAgentIds = new ArrayList<String>();
         for (VSMAgent agent : agents) {
            // The state update and the VM config read are separate: a failed state update still
            // lets the config be read.
            try {
               updateVSMAgentState(agent);
            } catch (NoConnectionToVCenter e) {
               // Log and go on with the next agent.
               logger.error("Caught NoConnectionToVCenter exception for agent {}", agent);
            } catch (Exception ex) {
               logger.error(ex, "Error while updating state for agent {}", agent);
            }
            // if reading VM config is successful, later we send all the 
            //updated agents at once. 
            try {
               // Only agents whose config read returns true are collected, so
               // sendUpdatedAgentsInfo is called at most once per unit and never with an empty
               // list.
               if (agentVmOperationsHelper.readAgentVmConfig(agent
                     .getObjectId())) {
                  updatedAgentIds.add(agent.getObjectId());
               }
            } catch (Exception ex) {
               logger.error(ex, "Error while reading VM config for agent {}", agent);
            }
         }
         try {
            if (!updatedAgentIds.isEmpty()) {
               agentVmOperationsHelper.sendUpdatedAgentsInfo(updatedAgentIds);
            }
            
         } catch (Exception ex) {
            logger.error(ex, "error while sending updated agents info  for {}", updatedAgentIds);
         } 

         updateDeploymentUnitStatus(deploymentUnit);

         setSuccessful(true);
      }

   }
   
   /**
    * Fetches the agency runtime and config from EAM. A null runtime either deletes the unit
    * through onAgencyDestroyed, once the grace period has passed and EAM is up, or leaves it for a
    * later run. A non-null runtime is sent to onAgencyInfoChange as a synthetic statusChanged
    * event, which also catches missed invalid-state events. Units without an agency id are
    * skipped.
    */
   public void updateDeploymentUnitStatus(DeploymentUnit deploymentUnit) {

         String deploymentUnitId = deploymentUnit.getObjectId();
         
         //Now read the runtime info and figure out if we are interested in raising/clearing alarms
         String agencyId = deploymentUnit.getAgencyId();
         if (agencyId == null) {
            logger.debug("No EAM AgencyId found in deployment unit {}.", deploymentUnitId);
            return;
         }

         EamObject.RuntimeInfo eamAgencyRuntime = eamService.getAgencyRuntime(agencyId);
         Agency.ConfigInfo agencyConfig = eamService.getAgencyConfig(agencyId);
         
         // if runtime is null, we are not sure if the dep unit can be deleted if vc reconnected just now
         if (eamAgencyRuntime == null && shouldDeleteIfNotInEam()) {
            eamAgencyRuntime = eamService.getAgencyRuntime(agencyId);
         }
         
         if (eamAgencyRuntime == null) {
            // shouldDeleteIfNotInEam can return true without contacting EAM once its flag is
            // cleared, so EAM is checked again here before deleting.
            if (shouldDeleteIfNotInEam() && isEAMFullyUp()) {
               logger.warn("No EAM Agency found for deployment unit {}.Will delete the deployment unit",
                     deploymentUnitId);
               // Built from the inventory, since the agency config may also be gone.
               String agencyName = getAgencyName(deploymentUnit);
               eamListenerHelper.onAgencyDestroyed(new FabricEventImpl("com.vmware.vim.eam.agency.destroyed"),
                     deploymentUnitId, agencyName);
            } else {
               logger
                     .info("Runtime for deployment unit {} is null, but this might be because we just connected to VC at time {}."
                           + "Will not delete the deployment unit just yet.", deploymentUnit, new Date(
                           lastVcConnectionTime.get()));
            }
            return;
         }

         // Config and runtime are read separately, so a present runtime may still come with a null
         // agency name.
         String agencyName = (agencyConfig == null) ? null : agencyConfig.getAgencyName();
         FabricEventImpl fabricEvent = new FabricEventImpl("com.vmware.vim.eam.agency.statusChanged");

         // there can be missed invalid agency state events from EAM also.
         eamListenerHelper.onAgencyInfoChange(deploymentUnit.getObjectId(), fabricEvent, eamAgencyRuntime,
               agencyName);
   }
   
   

   // Objects missing in EAM may only be deleted once the retry interval after
   // the last vc connection has passed and EAM is fully up.
   private boolean shouldDeleteIfNotInEam() {
      // A cleared flag means a grace period already passed with EAM up; true is returned at once
      // until a connect, a disconnect or a failed EAM read re-arms it.
      if (!checkAgainstVcConnectionTimeBeforeDelete.get()) {
         return true;
      }

      // Worked example: a reconnect at 1,000,000 ms with retryInterval 1,800,000 gives 2,800,000.
      // At 2,500,000 this returns false; from 2,800,000 on it checks EAM. The long plus int sum is
      // computed in long.
      long requiredTime = lastVcConnectionTime.get() + retryInterval;
      long currentTime = new Date().getTime();

      if (requiredTime <= currentTime) {
         // A failed check also resets the timestamp to now and re-arms the flag, so the full grace
         // period starts again.
         if (!isEAMFullyUp()) {
            return false;
         }
         logger
               .debug(
                     "Runtime was null even at {} after VC reconnect at {}. Setting checkAgainstVcConnectionTimeBeforeDelete to false",
                     new Date(currentTime), new Date(lastVcConnectionTime.get()));
         // Cleared only after both the time and the EAM check pass; later calls skip the time
         // check.
         checkAgainstVcConnectionTimeBeforeDelete.set(false);
         return true;
      }
      return false;
   }

   // Checks EAM database is fully loaded with the agencies, by attempting to
   // retrieve all agencies.
   // If it is fully loaded an attempt to access all agencies would succeed.
   private boolean isEAMFullyUp() {
      try {
         // The result is discarded; only whether the call throws matters.
         eamService.getAllAgencies();
         logger.debug("EAM DB is completely loaded");
         eamStatusService.setEamStatus(EamStatus.UP);
         return true;
      } catch (Exception ex) {
         logger.error(ex, "EAM DB is not fully loaded");
         // get current time
         lastVcConnectionTime.set(new Date().getTime());
         checkAgainstVcConnectionTimeBeforeDelete.set(true);
         // EamRuntimeFault is read as EAM still starting; any other exception as EAM down.
         if (ex instanceof EamRuntimeFault) {
            eamStatusService.setEamStatus(EamStatus.STARTING);
         } else {
            eamStatusService.setEamStatus(EamStatus.DOWN);
         }
         return false;
      }
   }

   /**
    * True only when the agency status is "yellow" (case-insensitive), the agent's power state and
    * the missed event type agree, and EAM reports the agent VM as manuallyEnabled. The pairs are
    * OFF with markAgentVmAsAvailableAfterProvisioning and ON with
    * markAgentVmAsAvailableAfterPowerOn. For example, an ON agent with the provisioning event
    * gives false. A null runtime, agency or status gives false, and a null power state makes the
    * switch throw NullPointerException.
    */
   private boolean isEAMWaiting(Agent.RuntimeInfo agentRuntime, VSMAgent vsmAgent, FabricEvent event) {
      boolean isEamWaiting = false;
      if (agentRuntime == null) {
          logger.warn("agent runtime for agent {} is null. Will not simulate the event.", vsmAgent.getObjectId());
          return false;
      }
      // The agency id comes from the agent runtime's agency reference and is null when that
      // reference is absent.
      String agencyId = agentRuntime.getAgency() == null ? null : agentRuntime.getAgency().getValue();
      Agency agency = eamService.getAgency(agencyId);
      if(agency == null) {
          //maybe agency is been deleted.
          logger.warn("Agency {} is null. Will not simulate the event.", agencyId);
          return false;
      }
      String agencyStatus = agency.getRuntime() == null ? null : agency.getRuntime().getStatus();
      if(agencyStatus == null) {
          //probably agency is in unknown state
          logger.warn("Agency status of agency {} is null. Will not simulate the event.", agencyId);
          return false;
      }
      //here we come when agency status is is non null
      if (agencyStatus.equalsIgnoreCase("yellow")) {
          // means there is some issue with the agency. Now this issue might be ignorable in few cases.
          // 1. Machine is already returned back(resume or reboot) but is not marked by EAM as available
          // 2.Machine is provisioned but not yet marked as available by eam.
          // We simulate events here only for these cases and for other scenarios we will ignore them intentionally
          PowerStatus powerStatus = vsmAgent.getPowerState();
          // Each break inside a case block leaves the whole switch with the current result.
          switch (powerStatus) {
              case OFF: {// check if eam is waiting to mark agent vm as available after provisioning
                  if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
                      // in this case check if eam puts the vm back into the manuallyEnabled state
                      EsxAgentConfigManager.AgentVmInfo agentVmInfo = eamService.getAgentVmInfo(agentRuntime);
                      if (agentVmInfo == null) {
                          logger.info("agentVmInfo for agent {} is null. Will not simulate the event.", vsmAgent.getObjectId());
                          break;
                      }
                      if (Utils.equalsIgnoreCase(agentVmInfo.getState(), "manuallyEnabled")) {
                          logger.debug("Conditions hit for provision for agent {}", vsmAgent.getObjectId());
                          isEamWaiting = true;
                          break;
                      } else {
                          logger.debug("agentVm state is not manuallyEnabled for agent {}, not simulating the event.", vsmAgent.getObjectId());
                      }
                  }
                  // else ignore as of now
              }
              break;
              case ON: {// check if eam is waiting to mark agent vm as available after poweron hook
                  if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {
                      // in this case check if eam puts the vm back into the manuallyEnabled state
                      EsxAgentConfigManager.AgentVmInfo agentVmInfo = eamService.getAgentVmInfo(agentRuntime);
                      if (agentVmInfo == null) {
                          logger.info("agentVmInfo for agent {} is null. Will not simulate the event.", vsmAgent.getObjectId());
                          break;
                      }
                      if (Utils.equalsIgnoreCase(agentVmInfo.getState(), "manuallyEnabled")) {
                          isEamWaiting = true;
                          logger.debug(
                                  "Conditions hit for powerOn for agent {}",
                                  vsmAgent.getObjectId());
                          break;
                      } else {
                          logger.info("agentVmInfo.getState() is {}", agentVmInfo.getState());
                          logger.debug("agentVm state is not manuallyEnabled for agent {}, not simulating the event.", vsmAgent.getObjectId());
                      }
                  }
                  // else ignore as of now
              }
              break;
              default:
                  // do nothing
          }
      }// else ignore non-yellow cases as of now
      return isEamWaiting;
  }
   
   /**
    * Reads the agent runtime by moid. If it is null and the grace period allows deletion, the
    * runtime is read once more; if it is still null, the delete flag is recomputed. The runtime,
    * possibly null, and the flag then go to updateAgentState. After that, any missed hook is
    * replayed through processAgentHook only when isEAMWaiting confirms EAM is holding the agent
    * VM. Both per-unit tasks and the purge task call this.
    */
   private void updateVSMAgentState (VSMAgent vsmAgent) {
       String agentMoid = vsmAgent.getMoid();

       Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(agentMoid);
       boolean deleteIfNotInEam = false;
       if (agentRuntime == null) { 
           // maybe vc got disconnected?
           deleteIfNotInEam = shouldDeleteIfNotInEam();
           if (deleteIfNotInEam) {
               agentRuntime = eamService.getAgentRuntime(agentMoid);
           }
       }

       if (agentRuntime == null) {
            // maybe vc got disconnected?
            deleteIfNotInEam = shouldDeleteIfNotInEam();
            if (!deleteIfNotInEam) {
               logger.info("Runtime for agent {} is null, but this might be because we just connected to VC at time {}."
                       + "Will not delete the agent just yet.", vsmAgent, new Date(
                       lastVcConnectionTime.get()));
            } else {
               logger.info("Runtime for agent {} is null, it will be deleted", vsmAgent);
            }
       }

       // Upgrade detection gets the same runtime, which may be null here.
       if (vsmAgent.isUpgradeInProgress()) {
            try {
               // detect the upgrade VM from the agent runtime
               eamListenerHelper.detectUpgradeVm(agentRuntime, vsmAgent.getObjectId());
            } catch (Exception ex) {
               logger.error(ex, "failed to detect upgrade VM for agent {}", vsmAgent);
            }
       }

       logger.debug("Updating state for agent {}", vsmAgent.getObjectId());
       // deleteIfNotInEam stays false whenever a runtime was found.
       eamListenerHelper.updateAgentState(vsmAgent.getObjectId(), agentRuntime, true, deleteIfNotInEam);

       //Now detect if eam is waiting for any hook..
       //Find out if we missed any hook for the given agent and simulate hook if needed.
       FabricEvent event = eamListenerHelper.detectMissedHooks(vsmAgent.getObjectId());
       if (event != null) {
           logger.warn("We might have missed {} hook for agent {}.", event.getEventTypeId(),
                   vsmAgent.getObjectId());
           if (isEAMWaiting(agentRuntime, vsmAgent, event)) {
               logger.info("Simulating the event {} for agent {} as eam is waiting for being marked as available", event.getEventTypeId(), vsmAgent.getObjectId());
               eamListenerHelper.processAgentHook(vsmAgent.getObjectId(), agentRuntime, event);
           } else {
               logger.info("Not simulating the event {} for agent {} as eam is not waiting for being marked as available", event.getEventTypeId(), vsmAgent.getObjectId());
           }
       }
   }
   
   
   /**
    * For each agent id EAM lists under the unit's agency, creates the agent through onAgentCreate
    * with a synthetic created event when no record with that moid exists; existing agents are left
    * alone. Agents whose runtime is already null are skipped. A null host reference would throw
    * and end the scan, which the per-unit task logs.
    */
   public void scanForNewAgents(DeploymentUnit deploymentUnit) {
       logger.debug("scanning for new agents for deployment unit {}", deploymentUnit);
       String agencyId = deploymentUnit.getAgencyId();
       if (agencyId == null) {
          //that's fine
          return;
       }
       Collection<String> agents = eamService.getAgentsNoThrow(agencyId);
       for (String agentId : agents) {
          VSMAgent vsmAgent = agentService.getAgentByMoid(agentId);
          if (vsmAgent == null) {
             //check if runtime is valid and agent still exists in eam..
             Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(agentId);
             if (agentRuntime == null) {
                //need not proceed..eam might have just sent the deletion event and
                // that event got processed.
                continue;
             }
             logger.info(
                   "Agent creation for agent with moid {} for deployment unit {} was missed."
                         + "Creating agent now.", agentId, deploymentUnit);
             FabricEventImpl fabricEvent = new FabricEventImpl(
                   "com.vmware.vim.eam.agent.created");
             eamListenerHelper.onAgentCreate(deploymentUnit.getObjectId(), null,
                     agentRuntime,
                   agentRuntime.getHost().getValue(), fabricEvent);
          }
       }
   }

   /**
    * The last task of each child job, run after every per-unit task. When EAM is fully up, each
    * agent with no deployment unit goes through updateVSMAgentState, which may delete it under the
    * same grace rules. An exception from one agent ends the loop. The task is marked successful
    * whether or not EAM was up.
    */
   private class PurgeOrphanedAgentsTask extends AbstractRunnableTask {

      public PurgeOrphanedAgentsTask() {
         // Set through setters as raw keys, without formatting.
         setName(UPDATER_PURGE_AGENTS_TASK_NAME_KEY);
         setDescription(UPDATER_PURGE_AGENTS_TASK_DESCRIPTION_KEY);
      }

      @Override
      public void run() {
         //purge only if EAM is fine
         if (isEAMFullyUp()) {
             Collection<VSMAgent> orphanedAgents = agentService
                     .getAllOrphanedAgents();
             for (VSMAgent agent : orphanedAgents) {
                 logger
                         .info(
                                 "Agent {} found with no deployment unit associated with it. Will check its state and delete if needed",
                                 agent);
                 updateVSMAgentState(agent);
             }
         }
         setSuccessful(true);
      }
   }
   
}
