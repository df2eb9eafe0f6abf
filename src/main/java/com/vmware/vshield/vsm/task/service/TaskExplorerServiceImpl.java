/*
 * Answers task-framework queries by delegating to the task, job, task-instance and job-instance
 * DAOs, mostly one call per method. Three methods add their own logic. The user-scoped queries
 * build a SQL fragment from the caller's READ permissions, and refuse with
 * InvalidArgumentException when the caller has no applicable scope. Restart rescheduling filters
 * candidate jobs by each schedule's strategy while auto-flush is switched off. Status and history
 * summaries combine statistics-service values with DAO counts.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus.Status;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation class providing methods to query Task Framework
 * related objects (tasks, jobs, task instances, job instances etc).
 */
@Service("TaskExplorer")
public class TaskExplorerServiceImpl implements TaskExplorerService {
    @Autowired
    private TaskDao taskDao;

    @Autowired
    private JobDao jobDao;

    @Autowired
    private TaskInstanceDao taskInstanceDao;

    @Autowired
    private JobInstanceDao jobInstanceDao;

    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    @Autowired
    private UserContext userContext;

    @Autowired
    private TaskStatisticService statService;

    @Autowired
    private GlobalRootService globalRootService;

    @Autowired
    private TaskService taskService;

    /**
     * Used only to read, switch off and restore the auto-flush mode around getJobsToBeRescheduled.
     */
    @Autowired
    DomainObjectDao domainObjectDao;

    private static final Logger logger = Logger.getLogger();

    @Override
    public Task getTaskByName(String taskName) {
        // Passing a null job to the DAO makes the lookup by task name alone.
        return taskDao.getTaskByTaskNameAndJob(taskName, null);
    }

    @Override
    public Task getTaskByTaskAndJobName(String taskName, String jobName) {
        JobData job = jobDao.getJobByName(jobName);
        // Whatever getJobByName returns, including null, is handed on unchanged as the job filter.
        return taskDao.getTaskByTaskNameAndJob(taskName, job);
    }

    @Override
    public TaskInstance getLatestTaskInstanceByTaskAndJobName(String taskName, String jobName) {
        // Not supported; always returns null.
        return null;
    }

    @Override
    public List<TaskInstance> getAllRunningTasks() {
        return taskInstanceDao.getAllRunningTaskInstances();
    }

    @Override
    public List<TaskInstance> getAllTaskInstances() {
        return taskInstanceDao.findAll();
    }

    @Override
    public JobInstance getLatestJobInstanceForJob(String jobId) {
        return jobInstanceDao.getLatestJobInstanceById(jobId);
    }

    @Override
    public List<Task> getAllTasks() {
        return taskDao.findAll();
    }

    @Override
    public TaskInstance getLatestTaskInstanceByTaskId(String taskId) {
        return taskInstanceDao.getLatestTaskInstanceByTaskId(taskId);
    }

    @Override
    public List<TaskInstance> getAllTaskInstancesForTask(String taskId) {
        return taskInstanceDao.getAllTaskInstancesForTask(taskId);
    }

    @Override
    public List<JobInstance> getAllJobInstancesForJob(String jobId) {
        return jobInstanceDao.getAllJobInstancesForJob(jobId);
    }

    @Override
    public List<JobInstance> getAllJobInstances() {
        return jobInstanceDao.findAll();
    }

    @Override
    public List<JobInstance> getLatestJobInstances() {
        return jobInstanceDao.getLatestJobInstances();
    }

    @Override
    public JobInstance getJobInstanceById(String id) {
        return jobInstanceDao.getById(id);
    }

    @Override
    @Transactional
    public List<Task> getTasksByJobId(String jobId) {
        JobData jobData = jobDao.getById(jobId);
        if (jobData != null) {
            // Runs inside the transaction opened by @Transactional, before the task list is
            // returned to the caller.
            Utils.fetchList(jobData.getTaskList());
            return jobData.getTaskList();
        } else {
            // An unknown job id gives an empty immutable list rather than null, so callers can
            // iterate but not add.
            return Collections.emptyList();
        }
    }

    @Override
    public List<JobInstance> getLatestJobInstancesByUserScope() {
        // For a caller with READ on the global root the clause is the empty string. Otherwise it
        // is an OR of scope LIKE terms, built by the no-argument generateWhereClause.
        return jobInstanceDao.getLatestJobInstancesByUserScope(generateWhereClause());
    }

    @Override
    public List<JobInstance> getLatestJobInstancesByScope(String scopeId) {
        return jobInstanceDao.getLatestJobInstancesByUserScope(generateWhereClause(scopeId));
    }

    /**
     * Builds one LIKE predicate on jobdata.scope for a single scope, only if the current user has
     * READ on that scope. For example, scope a'b yields " jobdata.scope like '%a''b%'". Without
     * permission it throws NO_SCOPING_INFO, naming the user.
     */
    private String generateWhereClause(String scopeId) {
        String userId = userContext.getUserName();

        if(permissionEvaluator.hasPermission(scopeId, Permission.READ)) {
            // quotes are doubled so the scope id stays inside the string literal
            String escapedScopeId = escapeQuotes(scopeId);
            return new StringBuilder(" jobdata.scope like '%").append(escapedScopeId).append("%'").toString();
        } else {
            throw new InvalidArgumentException(ErrorCode.NO_SCOPING_INFO, userId);
        }
    }

    /**
     * Doubles each single quote, so O'x becomes O''x. A null value is returned as null rather than
     * throwing.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public long getRunningJobCount() {
        // A one-element status list, so the DAO counts only EXECUTING instances. getQueuedJobCount
        // does the same with QUEUED.
        List<Status> status = new ArrayList<Status>();
        status.add(Status.EXECUTING);
        return jobInstanceDao.getCountByStatus(status);
    }

    @Override
    public long getQueuedJobCount() {
        List<Status> status = new ArrayList<Status>();
        status.add(Status.QUEUED);
        return jobInstanceDao.getCountByStatus(status);
    }

    @Override
    public List<JobData> getJobsToBeRescheduled() {
        // The current mode is saved so the finally block can restore it, whether the loop
        // completes or throws.
        boolean autoFlushMode = domainObjectDao.getAutoFlushMode();
        logger.info("getJobsToBeRescheduled : flush mode : {}", autoFlushMode);
        try {
            domainObjectDao.setAutoFlushMode(false);

            List<JobData> joblist = jobDao.getJobsToBeRescheduled();
            // need to figure out whether jobs in joblist should be rescheduled
            // based on its JobSchedule type
            for (Iterator<JobData> it = joblist.iterator(); it.hasNext();) {
                JobData job = it.next();
                JobSchedule schedule = job.getJobSchedule();
                boolean reschedule = false;
                // A job with no schedule is always dropped from the result.
                if(schedule == null) {
                    logger.debug("TF: Schedule info for job {} is null. Not rescheduling the job", job.getId());
                } else {
                    // The schedule type's strategy decides per job whether it may be rescheduled
                    // after a restart. A false answer removes the job.
                    reschedule = schedule.getScheduleType().getScheduleStrategy().canRescheduleOnRestart(job);
                }
                if (!reschedule) {
                    it.remove();
                }
            }
            return joblist;
        } finally {
            domainObjectDao.setAutoFlushMode(autoFlushMode);
        }
    }

    @Override
    public List<JobInstance> getQueuedAndExecutingInstancesForJob(String jobId) {
        return jobInstanceDao.getInQueueAndExecutingJobInstancesByJobId(jobId);
    }

    @Override
    public JobStatusData getStatusData() {
        // Queue details and scheduler queue size come from the statistics service. The queued and
        // running counts are two separate DAO count queries.
        JobStatusData statusData = new JobStatusData();

        statusData.setQueueInfo(statService.getQueue());
        statusData.setScheduleQueueSize(statService.getSchedulerQueueSize());
        statusData.setQueuedJobs(getQueuedJobCount());
        statusData.setRunningJobs(getRunningJobCount());

        return statusData;
    }

    @Override
    public JobHistoryData getHistoryData(long timePeriod) {
        // timePeriod is in seconds. For example, 3600 gives a cutoff of one hour before now, and 0
        // gives the current instant.
        Date date = new Date(System.currentTimeMillis() - (timePeriod * 1000));
        List jobStatList = jobInstanceDao.getHistoryData(date);
        // A null or empty stat list returns a blank JobHistoryData. The creation and scheduling
        // counts and the time period are then never queried or set.
        if (jobStatList != null && !jobStatList.isEmpty()) {
            JobHistoryData history = new JobHistoryData();
            history.setJobStatList(jobStatList);
            history.setJobCreationCount(jobInstanceDao.getCreationCount(date));
            history.setJobSchedulingCount(jobInstanceDao.getScheduleCount(date));
            history.setTimePeriod(timePeriod);
            return history;
         } else {
             return new JobHistoryData();
         }
    }

    /**
     * Returns "" when the user has READ on the global root, meaning no scope restriction.
     * Otherwise it ORs one LIKE term per access-scoping identifier. For ids x and y the result is
     * " jobdata.scope like '%x%' OR  jobdata.scope like '%y%'". A user with neither gets
     * NO_SCOPING_INFO.
     */
    private String generateWhereClause() {
        String userId = userContext.getUserName();
        if(permissionEvaluator.hasPermission(globalRootService.getGlobalRoot().getIdentifier().getId(), Permission.READ)) {
            return "";
        } else {
            Collection<Identifier> identifiers = permissionEvaluator.getAccessScopingObjects();
            if(identifiers.isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.NO_SCOPING_INFO, userId);
            } else {
                String sbBuff = "";
                int i = 0;
                for (Identifier identifier : identifiers) {
                    // The separator goes before every term except the first, so no leading or
                    // trailing OR is produced.
                    if(i > 0) {
                        sbBuff = new StringBuilder(sbBuff).append(" OR ").toString();
                    }
                    sbBuff = new StringBuilder(sbBuff).append(" jobdata.scope like ").toString();
                    sbBuff = new StringBuilder(sbBuff).append("'%").append(escapeQuotes(identifier.getId())).append("%'").toString();
                    ++i;
                }

                return sbBuff;
            }
        }

    }

    @Override
    public int getJobsCount() {
        return jobDao.getJobsCount();
    }

    @Override
    public void acknowledgeJobInstances(Set<String> jobInstanceIds) {
        jobInstanceDao.acknowledgeJobInstances(jobInstanceIds);
    }

    @Override
    public void acknowledgeAllJobInstancesForJob(String jobId) {
        jobInstanceDao.acknowledgeAllJobInstancesForJob(jobId);
    }

    @Override
    public void acknowledgeJobInstancesByStatusForScope(String scope,
            List<Status> taskstatus){
        // The caller's scope is translated to its identifier by TaskService before the DAO filters
        // on it.
        String scopeId = taskService.getScopeIdentifier(scope);
        jobInstanceDao.acknowledgeJobInstancesByStatusForScope(scopeId, taskstatus);
    }

    @Override
    public List<JobInstance> getLatestJobInstancesByScope(String scopeId, boolean acknowledged) {
        return jobInstanceDao.getLatestJobInstancesByScope(scopeId, acknowledged);
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.task.service.TaskExplorerService#getPendingFailedJobInstancesByScope(java.lang.String)
     */
    @Override
    public List<JobInstance> getPendingFailedJobInstancesByScope(
            String scopeId) {
        return jobInstanceDao.getPendingFailedJobInstancesByScope(scopeId);
    }

    @Override
    public List<JobInstance> getPendingFailedUnAckedJobInstancesByScope(
            String scopeIdentifier) {
        return jobInstanceDao.getPendingFailedUnAckedJobInstancesByScope(scopeIdentifier);
    }

    @Override
    public List<JobInstance> getExecutingJobInstanceBeforeDate(Date date) {
        return jobInstanceDao.getExecutingJobInstanceBeforeDate(date);
    }
}
