/*
 * Builds fabric install, upgrade and uninstall jobs from lists of deployment configs and registers
 * each with the task service under "globalroot-0", with reschedule-on-restart set. install,
 * upgrade and uninstall each create a job and then pass its id to scheduleJob, which uses the
 * given time when there is one. createUpgradejob and createUninstalljob can also be called alone,
 * which creates a job without scheduling it. Every task goes through addTasktoJob, which sets the
 * configured timeout and an abort policy on it. The two acknowledge methods read a job id stored
 * as a deployment unit attribute, schedule that job and then delete the attribute.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentService;
import com.vmware.vshield.vsm.fabric.deploy.task.InstallTask;
import com.vmware.vshield.vsm.fabric.deploy.task.ServiceDeploymentConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallTask;
import com.vmware.vshield.vsm.fabric.deploy.task.UpgradeTask;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("DeploymentService")
public class DeploymentServiceImpl implements DeploymentService {

    /**
     * Timeout in milliseconds, read from configProperties and applied to every task of every job
     * built here.
     */
    @Value("#{configProperties['install.task.timeout.ms']}")
    private long      taskTimeout;

    @Autowired
    private TaskService taskService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private AlarmService          alarmService;

    Logger                        logger               = Logger.getLogger();

    private static final String   INSTALL_JOB_NAME_KEY        = "core.services.fabric.installjobName";
    private static final String   INSTALL_JOB_DESCRIPTION_KEY = "core.services.fabric.installjobDescription";

    private static final String   UPGRADE_JOB_NAME_KEY        = "core.services.fabric.upgradejobName";
    private static final String   UPGRADE_JOB_DESCRIPTION_KEY = "core.services.fabric.upgradejobDescription";

    private static final String   UNINSTALL_JOB_NAME_KEY        = "core.services.fabric.uninstalljobName";
    private static final String   UNINSTALL_JOB_DESCRIPTION_KEY = "core.services.fabric.uninstalljobDescription";

    /**
     * Passed to createJob for all three kinds of job, so each is created with
     * reschedule-on-restart set.
     */
    private static final boolean  RESCHEDULE_ON_RESTART = true;

    @Override
    public String install(List<ServiceDeploymentConfig> configs, Date scheduleTime) {
        // The name and description are message keys rather than literal text, and every job here
        // uses the "fabric" category.
        Job installJob = new Job(
                INSTALL_JOB_NAME_KEY,
                INSTALL_JOB_DESCRIPTION_KEY,
                "fabric");

        // If config is empty, a single task without config is added
        if (!configs.isEmpty()) {
            // Each config gets its own InstallTask, added in list order.
            for (ServiceDeploymentConfig config : configs) {
                addTasktoJob(installJob, new InstallTask(config));
            }
        } else {
            addTasktoJob(installJob, new InstallTask(null));
        }

        // Create the job
        String jobId = taskService.createJob(installJob, "globalroot-0", RESCHEDULE_ON_RESTART);

        // Returns the same id that createJob produced, once the job has been scheduled.
        return scheduleJob(scheduleTime, jobId);
    }

    @Override
    public String uninstall(List<UninstallConfig> configs, Date scheduleTime) {

        // Unlike install, this goes through createUninstalljob, which drops configs whose
        // deployment unit cannot be found.
        String jobId = createUninstalljob(configs);

        return scheduleJob(scheduleTime, jobId);
    }

    @Override
    public String upgrade(List<ServiceDeploymentConfig> configs, Date scheduleTime) {

        String jobId = createUpgradejob(configs);

        return scheduleJob(scheduleTime, jobId);
    }

    @Override
    public String createUpgradejob(List<ServiceDeploymentConfig> configs) {
        Job upgradeJob = new Job(
                UPGRADE_JOB_NAME_KEY,
                UPGRADE_JOB_DESCRIPTION_KEY,
                "fabric");

        // Since upgrade requires information related to the deployment unit, a
        // config must be provided.
        boolean taskAdded = false;
        // Example: configs for units A (has an agency), B (not found) and C (no agency) give
        // UpgradeTask(A) and InstallTask(C). B is only logged.
        for (ServiceDeploymentConfig config : configs) {

            // If agency doesn't exist for DU, go through install path instead
            DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(config.getDeploymentUnitId());
            // A missing unit adds no task and leaves taskAdded unchanged, so it does not count
            // toward a non-empty job.
            if (du == null) {
                logger.error("attempt to upgrade non-existent deployment unit {}",
                        new Object[] { config.getDeploymentUnitId() });
                continue;
            }
            if (du.getAgencyId() != null) {
                addTasktoJob(upgradeJob, new UpgradeTask(config));
            } else {
                logger.info("Agency not found for DU: {}, initiating install task instead of upgrade",
                        new Object[] { config.getDeploymentUnitId() });
                addTasktoJob(upgradeJob, new InstallTask(config));
            }
            taskAdded = true;
        }

        // Empty add job in case empty list of dus passed.
        if (!taskAdded) {
            // Reached when configs is empty or when none of the listed units exist; the job then
            // holds one UpgradeTask with a null config.
            addTasktoJob(upgradeJob, new UpgradeTask(null));
        }

        // Create the job
        String jobId = taskService.createJob(upgradeJob, "globalroot-0", RESCHEDULE_ON_RESTART);
        return jobId;
    }

    @Override
    public String createUninstalljob(List<UninstallConfig> configs) {
        Job uninstallJob = new Job(
                UNINSTALL_JOB_NAME_KEY,
                UNINSTALL_JOB_DESCRIPTION_KEY,
                "fabric");

        // Since uninstall requires information related to the deployment unit,
        // a config must be provided.
        boolean taskAdded = false;
        for (UninstallConfig config : configs) {

            // Skip deployment units that do not exist
            DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(config.getDeploymentUnitId());
            // Stays false for every unit that has no matching alarm. It only becomes true when the
            // alarm lookup below returns a non-empty collection.
            boolean forceUninstall = false;
            if (du == null) {
                logger.error("attempt to uninstall non-existent deployment unit {}",
                        new Object[] { config.getDeploymentUnitId() });
                continue;
             } else {
                 forceUninstall = true ;
                 // An unresolved UNINSTALL_NOTIFICATION_FAILED alarm forces the uninstall
                 Collection<?> uninstallFailedAlarmIds = alarmService.getAlarmOnObjectByAlarmCode(du.getObjectId(), FabricAlarmCodes.UNINSTALL_NOTIFICATION_FAILED.getAlarmId());
                 // A null result and an empty collection both mean no such alarm, so the uninstall
                 // is not forced.
                 if (uninstallFailedAlarmIds == null || uninstallFailedAlarmIds.isEmpty()) {
                     forceUninstall = false;
                 } else {
                     logger.warn("uninstall was called when we have unresolved UNINSTALL_NOTIFICATION_FAILED alarm. Will treat it as forced uninstall for deployment unit {}", new Object[] { config.getDeploymentUnitId() });
                 }
             }

            addTasktoJob(uninstallJob, new UninstallTask(config, forceUninstall));
            taskAdded = true;

        }

        // Empty add job in case empty list of dus passed.
        if (!taskAdded) {
            // Same fallback as upgrade: with no existing unit in configs, the job gets one
            // non-forced UninstallTask with a null config.
            addTasktoJob(uninstallJob, new UninstallTask(null, false));
        }

        // Create the job
        String jobId = taskService.createJob(uninstallJob, "globalroot-0", RESCHEDULE_ON_RESTART);
        return jobId;
    }

    /*
     * Schedule a job
     */
    private String scheduleJob(Date scheduleTime, String jobId) {
        // Schedule the job
        if (scheduleTime != null) {
            // A non-null time uses the timed overload; a null time falls to the overload that
            // takes only the job id.
            taskService.scheduleJob(jobId, scheduleTime);
        } else {
            taskService.scheduleJob(jobId);
        }

        return jobId;
    }

    /*
     * Adds a task to the specified job
     */
    private void addTasktoJob(Job job, RunnableTask task) {
        // The attributes object is taken from the task and changed in place, so the timeout and
        // policies must be set before job.addTask.
        TaskAttributes taskAttrs = task.getTaskAttributes();
        taskAttrs.setTimeoutMillis(taskTimeout);
        // Failure and timeout get identical policies built with ABORT, so every task built here is
        // handled the same way when it fails or times out.
        taskAttrs.setFailurePolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        taskAttrs.setTimeoutPolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));

        // Add the task to the job
        job.addTask(task, null);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void acknowledgePartnerUpgrade(String deploymentUnitId) {
        // The job id is stored on the deployment unit under "upgrade_job". A null or empty value
        // makes the method log and return without scheduling anything.
        String jobId = deploymentUnitService.getDeploymentUnitAttribute(deploymentUnitId, "upgrade_job");
        if (Utils.isNullOrEmpty(jobId)) {
            logger.warn("no job ID associated with key {} in deployment unit {}. Will not upgrade",
                    new Object[] { "upgrade_job", deploymentUnitId });
            return;
        }

        logger.info("processed partner acknowledgement for du {} upgrade, scheduling job {} ",
                new Object[] { deploymentUnitId, jobId });
        // Scheduling happens before the attribute is deleted, inside one retried transaction. A
        // repeated acknowledgement then finds no id and returns at the check above, so each stored
        // id is scheduled once.
        taskService.scheduleJob(jobId);
        deploymentUnitService.removeDeploymentUnitAttribute(deploymentUnitId, "upgrade_job");
    }

    @Override
    @Transactional
    @TransactionRetry
    public void acknowledgePartnerUninstall(String deploymentUnitId) {
        // Mirrors acknowledgePartnerUpgrade, using the "uninstall_job" attribute.
        String jobId = deploymentUnitService.getDeploymentUnitAttribute(deploymentUnitId, "uninstall_job");
        if (Utils.isNullOrEmpty(jobId)) {
            logger.warn("no job ID associated with key {} in deployment unit {}. Will not upgrade",
                    new Object[] { "uninstall_job", deploymentUnitId });
            return;
        }

        logger.info("processed partner acknowledgement for du {} uninstall, scheduling job {} ",
                new Object[] { deploymentUnitId, jobId });
        taskService.scheduleJob(jobId);
        // Clearing the attribute makes later acknowledgements for this unit stop at the empty-id
        // check.
        deploymentUnitService.removeDeploymentUnitAttribute(deploymentUnitId, "uninstall_job");
    }

}
