/*
 * Runs one job as a dependency-ordered set of tasks and keeps its job instance record in step with
 * the tasks' reported status. setWorkObject must come first: it loads the job, its task list and
 * the stored job and instance records that executeTasks reads. executeTasks starts or creates the
 * instance, registers this worker and maps each task name to the names it waits on, then queues
 * every task with no pending prerequisites as a Worker. Each Worker calls taskStatusChanged, which
 * records a finished task, merges its output into the shared jobData, unblocks its dependents and
 * queues them, or ends the whole job on failure.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.task.scheduler.SchedulerQueueService;
import com.vmware.vshield.vsm.task.service.TaskStatus.Status;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs the tasks of a job in dependency order and keeps the state of the
 * job instance up to date as the tasks report their status.
 */

@Component("JobWorker")
@Scope(value = "prototype")
public class JobWorker implements Runnable, TaskStatusObserver {

    /**
     * Used only by createNewJobInstance to generate the id of a new job instance.
     */
    @Autowired
    private UniqueIdGenerator uidGen;

    @Autowired
    private JobDao jobDao;

    @Autowired
    private JobInstanceDao jobInstanceDao;

    @Autowired
    private TaskRegistryService registry;

    /**
     * The job's monitor is dropped in updateStatus once the job reaches a final status.
     */
    @Autowired
    private TaskMonitorImpl taskMonitor;

    @Autowired
    private SchedulerQueueService queueService;
    
    /**
     * Tasks not yet handed to the queue; it is a copy of originalTaskList and shrinks as tasks are
     * queued, so it never alters the job's own list.
     */
    private List<RunnableTask> taskList;

    private List<RunnableTask> originalTaskList; // all tasks of the job, used to
                                                 // detect job completion

    private List<RunnableTask> completedTaskList; // tasks that have completed

    /**
     * Tasks queued but not yet reported back; rollbackJob rolls these back along with the
     * completed ones.
     */
    private List<RunnableTask> scheduledTaskList;

    private Job job;

    private String jobId;

    private String jobInstanceId;

    private JobData jobModel;

    private JobInstance jobInstance;

    private WorkObject workObject;
    
    /**
     * Outputs of finished tasks, merged in completion order. The same map is given to every queued
     * task through setJobOutput, so a task sees the outputs of the tasks before it, and it is
     * persisted after each status report.
     */
    private TaskDataMap<String, String> jobData;

    /**
     * Maps a task name to the names of its prerequisites that have not finished, or to null when
     * it declared none; a task is runnable when its entry is null or empty.
     */
    private Map<String, List<String>> taskDependsOnMap;

    private static Logger logger = Logger.getLogger();

    @PostConstruct
    public void initMethod() {
        taskDependsOnMap = new HashMap<String, List<String>>();
    }

    public void run() {
        executeTasks();
    }

    /**
     * Main method which is called by the {@link Worker} whenever a task
     * completes its execution
     * 
     * Depending on the status of the incoming task, next set of tasks are
     * executed
     * 
     */

    public synchronized void taskStatusChanged(TaskStatus.Status status,
            RunnableTask task) {

        logger.debug("Task: Task Status {} for task {}",
                new Object[] { status, task.getName() });

        // before removing task from the list, get its output and add the output
        // to Jobwrokers dataObejct
        TaskDataMap output = task.getOutput();

        // A status other than those listed falls through the switch, so only the job output is
        // saved and the task leaves scheduledTaskList.
        switch (status) {
        case FAILED:
        // Any failure ends the job: the message carries the task name, the count completed so far
        // and the count still unqueued. Clearing taskList leaves nothing for later calls to queue,
        // and clearing completedTaskList means a later rollbackJob only reaches scheduled tasks.
        case FAILED_ABORT:
        case FAILED_ALREADY_RUNNING:
            registry.removeJobWorker(jobModel.getId());
            updateStatus(status, LocaleUtils.formatMessage("core.services.taskFramework.jobWorker.status_failed",
                task.getName(), completedTaskList.size(), taskList
                        .size()));
            // remove all the tasks from the list
            taskList.clear();
            completedTaskList.clear();
            break;

        case COMPLETED:
        // A FAILED_IGNORE task counts as done, so its dependents still run and it counts toward
        // completion.
        case FAILED_IGNORE:
            completedTaskList.add(task);

            // Add task output data to jobwork data map
            if (output != null) {
                jobData.putAll(output);
            }

            // task completed so remove from task depends on list
            removeTaskFromDependsOn(task.getName());

            // Must follow removeTaskFromDependsOn so that dependents whose last prerequisite was
            // this task see an empty list and get queued now.
            executeIndependentTasks();

            // all tasks completed - update the status of the job
            if (completedTaskList.size() == originalTaskList.size()) {
                // remove JobWorker from registry
                registry.removeJobWorker(jobModel.getId());
                // Passes the message key itself, unlike the failure branch, which formats the
                // message text.
                updateStatus(
                        Status.COMPLETED,
                        "core.services.taskFramework.jobWorker.status_completed");

                logger.info(
                        "TF:All tasks in the job completed for {}",
                        new Object[] { jobModel.getId() });
                completedTaskList.clear();
            } else {
                logger.debug(
                        "Task: Number of pending tasks in the job {}",
                        new Object[] { taskList.size()});
            }
        }

        // Save job output to DB
        saveJobOutput(jobData);

        // remove task from scheduledTask
        scheduledTaskList.remove(task);

    }

    /**
     * Returns the live list of tasks that have not yet been queued, not a copy.
     */
    public List<RunnableTask> getTasksFromJob() {
        return taskList;
    }

    /**
     * Method to execute the tasks in the Job
     * 
     * 
     */
    public void executeTasks() {

        logger.debug("TF:Start of job {} instance {}", new Object[] {
                jobId, jobInstanceId });

        // Fresh per-run state; the dependency map is rebuilt here even though initMethod already
        // created one.
        jobData = new TaskDataMap<String, String>();
        completedTaskList = Collections
                .synchronizedList(new ArrayList<RunnableTask>());
        scheduledTaskList = Collections
                .synchronizedList(new ArrayList<RunnableTask>());
        taskDependsOnMap =  new HashMap<String, List<String>>();

        // A lock on the class means only one JobWorker at a time looks up and updates or creates
        // its job instance.
        synchronized (JobWorker.class) {
            preExecute();
        }
        // When preExecute created a new instance, jobInstanceId already holds the new id, so this
        // status goes to that record.
        updateStatus(Status.EXECUTING, null);
        // Registered under the job id; both final branches of taskStatusChanged remove it again.
        registry.pubJobWorker(jobModel.getId(), this);
        taskList = getTasks(originalTaskList);
        for (RunnableTask task : taskList) {
            // store the tasks dependencies
            Map<String, ?> dependsOn = job.getDependsOn(task);
            if (dependsOn != null) {
                List<String> list = new ArrayList<String>();
                list.addAll(dependsOn.keySet());
                taskDependsOnMap.put(task.getName(), list);
            } else {
                taskDependsOnMap.put(task.getName(), null);
            }
        }
        // If no task is free of dependencies, nothing is queued here and no status callback will
        // arrive.
        executeIndependentTasks();
        logger.debug("Task: End of executeTasks");
    }

    /**
     * Get a copy of the Tasks from the Job
     * 
     * @param taskList
     */
    private List<RunnableTask> getTasks(List<RunnableTask> taskList) {
        List<RunnableTask> list = new ArrayList<RunnableTask>();
        list.addAll(taskList);
        return list;
    }

    /**
     * Remove the task name from all tasks depends on
     * 
     * @param taskName
     */

    private synchronized void removeTaskFromDependsOn(String taskName) {
        // Strikes the name from every list, e.g. C waiting on [A, B] becomes [B] when A finishes
        // and [] when B finishes, which makes C runnable.
        Collection<List<String>> allTaskList = taskDependsOnMap.values();
        Iterator<List<String>> allTaskListIter = allTaskList.iterator();
        List<String> dependsOnList = null;
        while (allTaskListIter.hasNext()) {
            dependsOnList = allTaskListIter.next();
            if (dependsOnList != null) {
                dependsOnList.remove(taskName);
            }
        }
    }

    /**
     * Only the final statuses also drop the job monitor; EXECUTING just updates the record.
     */
    private void updateStatus(Status status, String msgkey) {
        updateJobInstanceStatus(status, msgkey);
        logger.debug("Updated the job instance status to " + status);
        switch (status) {
        case COMPLETED:
        case FAILED_ABORT:
        case FAILED:
        case FAILED_ALREADY_RUNNING:
            taskMonitor.removeJobMonitor(jobModel.getId());
        }
    }

    @Transactional
    private void updateJobInstanceStatus(Status status, String msgkey) {
        logger.info("Updating the status for {} to {}", new Object[] {
                jobInstanceId, status });
        JobInstance ji = jobInstanceDao.getById(jobInstanceId);
        ji.setStatus(status);
        ji.setInformation(msgkey);
        Date date = new Date();
        ji.setLastUpdateTime(date);
        if (status != Status.EXECUTING) {
            ji.setEndTime(date);
        }
    }

    /**
     * Synchronized on this worker, like the other methods that change the task lists.
     */
    private synchronized void removeTaskFromJob(RunnableTask task) {

        logger.debug("Task:Removing task from job " + task.getName());

        taskList.remove(task);

    }

    /**
     * Method to execute the independent tasks whose dependent tasks have already
     * completed
     * 
     */
    private synchronized void executeIndependentTasks() {

        // Each runnable task leaves taskList before it is queued, so a later call cannot queue it
        // a second time.
        List<Worker> workers = getIndependentTasks();
        Iterator<Worker> iter = workers.iterator();

        while (iter.hasNext()) {

            Worker worker = iter.next();
            // remove from job task list
            removeTaskFromJob(worker.getTask());

            // queue the worker and keep a copy of scheduled tasks
            queueService.addTask(worker);
            scheduledTaskList.add(worker.getTask());
        }

    }

    /**
     * Returns an empty list while taskList is still null, that is, before executeTasks has
     * assigned it.
     */
    private List<Worker> getIndependentTasks() {

        List<Worker> workerTaskList = new ArrayList<Worker>();
        if (taskList == null) {
            return workerTaskList;
        }

        Iterator<RunnableTask> iter = taskList.iterator();

        while (iter.hasNext()) {
            RunnableTask task = iter.next();
            String taskName = task.getName();

            // Look up the tasks this task depends on
            List<String> dependsOn = taskDependsOnMap.get(taskName);

            // If there is no dependency execute the task
            if (dependsOn == null || dependsOn.isEmpty()) {

                // The Worker is obtained from the Spring context by the bean name "Worker".
                Worker worker = (Worker) ApplicationContextProvider
                        .getApplicationContext().getBean("Worker");
                // Shares the live jobData map rather than a snapshot.
                task.setJobOutput(jobData);
                WorkObject wo = new WorkObject();
                wo.setTask(task);
                wo.setJob(job);
                wo.setJobId(jobModel.getId());
                wo.setJobInstanceId(jobInstance.getId());
                wo.setJobWorker(this);
                // Copies authentication, locale and thread context from this job's own work
                // object, so each task runs with the submitter's context.
                wo.setAuthentication(getWorkObject().getAuthentication());
                wo.setLocale(getWorkObject().getLocale());
                wo.setNsxThreadContext(getWorkObject().getNsxThreadContext());

                worker.setWorkObject(wo);

                workerTaskList.add(worker);
                // Registers this worker so that the task's status reaches taskStatusChanged.
                worker.addTaskStatusObserver(this);

                logger.debug("Task: Adding Task " + task.getName() + " for execution");

            }
        }
        return workerTaskList;
    }

    @Transactional
    protected void preExecute() {

        // These locals shadow the fields and read the ids straight from the work object.
        String jobInstanceId = workObject.getJobInstanceId();
        String jobId = workObject.getJobId();

        if (jobInstanceId != null) {
            jobInstance = jobInstanceDao.getById(jobInstanceId);
            // Only an instance still in QUEUED state is taken over and marked EXECUTING; a missing
            // one or one in any other state leads to a new instance.
            if (jobInstance == null
                    || jobInstance.getStatus() != Status.QUEUED) {

                createNewJobInstance();
            } else {
                Date date = new Date();
                jobInstance.setStartTime(date);
                jobInstance.setStatus(Status.EXECUTING);
                jobInstance.setLastUpdateTime(date);
            }
        } else {
            // This creates a new job instance
            createNewJobInstance();
        }
    }

    @Transactional
    private void createNewJobInstance() {
        // The new id replaces the jobInstanceId field, so later status and output updates go to
        // this record while the work object keeps the old id.
        jobInstance = new JobInstance();
        Date date = new Date();
        jobInstanceId = uidGen.getUniqueIdentifier(Utils.getTypeName(JobInstance.class));
        jobInstance.setStartTime(date);
        jobInstance.setLastUpdateTime(date);
        jobInstance.setId(jobInstanceId);
        jobInstance.setStatus(Status.EXECUTING);
        jobInstance.setJob(jobModel);
        jobInstanceDao.save(jobInstance);
    }

    @Transactional
    private void saveJobOutput(TaskDataMap<String, String> data) {

        // Each value is wrapped in a TaskData, and the instance's whole output map is replaced on
        // every call.
        if (data != null) {
            // Populate output of this Job Instance with the consolidated
            // output of all its constituent tasks.
            Map<String, TaskData> map = new HashMap<String, TaskData>();
            JobInstance ji = jobInstanceDao.getById(jobInstanceId);
            Iterator<String> iter = data.keySet().iterator();

            while (iter.hasNext()) {
                String key = iter.next();
                String value = data.get(key);
                TaskData taskData = new TaskData();
                taskData.setData(value);
                map.put(key, taskData);
            }
            ji.setJobOutput(map);
        }
    }

    public WorkObject getWorkObject() {
        return workObject;
    }

    /**
     * Must be called before run, since executeTasks and preExecute depend on what it loads; the
     * instance fetched here is fetched again in preExecute.
     */
    public void setWorkObject(WorkObject workObject) {
        this.workObject = workObject;

        originalTaskList = this.workObject.getJob().getTaskList();
        this.job = this.workObject.getJob();
        this.jobInstanceId = workObject.getJobInstanceId();
        this.jobId = workObject.getJobId();
        logger.debug("Job Id " + jobId + " Job Instance Id " + jobInstanceId);

        if (jobInstanceId != null) {
            jobInstance = jobInstanceDao.getById(jobInstanceId);
        }

        if (jobId != null) {
            jobModel = jobDao.getById(jobId);
        }
    }

    /**
     * Method to support rolling back a job in the case of failure.
     * 
     */

    public void rollbackJob() {
        // Rolls back scheduled tasks first and then completed ones. Each list is iterated while
        // holding its own monitor, as synchronized lists require for iteration.
        Iterator iterator = null;

        logger.debug("Number of tasks scheduled/running {}", new Object[] {scheduledTaskList.size()});

        synchronized (scheduledTaskList) {
            iterator = scheduledTaskList.iterator();

            while (iterator.hasNext()) {
                RunnableTask task = (RunnableTask) iterator.next();
                logger.debug("Rolling back task " + task.getName());
                task.rollBack();
            }
        }
        logger.debug("Number of tasks completed {}", new Object[] {completedTaskList.size()});

        synchronized (completedTaskList) {
            iterator = completedTaskList.iterator();

            while (iterator.hasNext()) {
                RunnableTask task = (RunnableTask) iterator.next();
                logger.debug("Rolling back task " + task.getName());
                task.rollBack();
            }
        }
    }

    public Job getJob() {
        return job;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobInstanceId() {
        return jobInstanceId;
    }

    public JobData getJobModel() {
        return jobModel;
    }

    public JobInstance getJobInstance() {
        return jobInstance;
    }
}
