/*
 * Runs one task execution, records it as a task instance row and reports the outcome. A caller
 * sets the work object first, which fills in the task, the job, the job instance and the task ids.
 * run then executes the task inline, or, when a timeout is configured, on the task scheduler while
 * waiting at most that many milliseconds. Each execution copies the user's authentication, locale
 * and operation tags onto the executing thread and creates an instance row under a lock shared by
 * all workers. It then runs the task, gets a status from a fault strategy on failure or timeout,
 * writes that status back, notifies observers and clears the thread's contexts.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.logging.NsxThreadContext;
import com.vmware.nsx.logging.NsxThreadContextHolder;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.spring.VsmMarshaller;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.service.fault.FaultPolicyStrategyFactory;
import com.vmware.vshield.vsm.task.service.fault.FaultStrategy;
import com.vmware.vshield.vsm.task.utils.DBUpdateTaskFailureHandler;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.i18n.LocaleContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.i18n.SimpleLocaleContext;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Prototype scope gives each execution its own instance, which matters because the ids, job data,
 * alreadyRunning flag and observer list are mutable state of a single run.
 */
@Component(value = "Worker")
@Scope(value = "prototype")
public class Worker implements Runnable, TaskStatusObservable {

    @Autowired
    private TaskDao taskDao;

    @Autowired
    private TaskInstanceDao taskInstanceDao;

    @Autowired
    private JobInstanceDao jobInstanceDao;

    @Autowired
    private UniqueIdGenerator uidGen;

    /**
     * Set from the work object in setWorkObject; every execution path dereferences it, so
     * setWorkObject must be called before run.
     */
    private RunnableTask task;

    @Autowired
    private TaskRegistryService registry;

    @Autowired
    private FaultPolicyStrategyFactory faultPolicyStrategyFactory;

    @Autowired
    private VsmMarshaller vsmMarshaller;

    @Autowired
    private TaskScheduler taskScheduler;

    @Autowired
    private DBUpdateTaskFailureHandler dbUpdateTaskFailureHandler;

    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;

    private static Logger logger = Logger.getLogger();

    private String taskId;

    /**
     * Starts as the work object's value, but preExecute replaces it with a freshly generated id
     * for the row it creates; status updates address the row by the value held here.
     */
    private String taskInstanceId;

    private String jobId;

    private String jobInstanceId;

    private JobInstance jobInstance;

    private JobData job;

    private WorkObject workObject;

    /**
     * Set by preExecute when another instance of the same task is EXECUTING; it makes runtask stop
     * before the task runs and keeps postExecute from removing the other worker's registry entry.
     */
    private boolean alreadyRunning;

    /**
     * addTaskStatusObserver keeps duplicates out by equals; notifyObservers walks this list after
     * a terminal status is written or an already-running clash is found.
     */
    private final List<TaskStatusObserver> observers = new ArrayList<TaskStatusObserver>();

    public void run() {
        executeAsync();
    }

    public RunnableTask getTask() {
        return task;
    }

    protected void executeAsync() {

        printRunInfo();

        long taskTimeout = task.getTaskAttributes().getTimeoutMillis();

        // A timeout of zero or less means no limit: the task runs on the caller's thread, and this
        // method returns only when it is done.
        if (taskTimeout <= 0) {
            // worker timer not required
            runtask();
        } else {
            // set worker timer
            Runnable runnable = new Runnable() {
                public void run() {
                    runtask();
                }
            };
            Date currTime = new Date();
            // Scheduling at the current time starts runtask at once on a scheduler thread, leaving
            // this thread free to wait on the future; with a timeout of 30000 the get below blocks
            // at most 30 seconds.
            Future future = taskScheduler.schedule(runnable, currTime);
            try {
                future.get(taskTimeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException t) {

                logger.error("Task Timeout of Task Instance {} ", new Object[] { taskInstanceId });
                // cancel(true) interrupts the scheduler thread, but the task stops only if it
                // reacts to the interrupt; runtask's finally block still runs postExecute on that
                // thread as it unwinds.
                future.cancel(true);

                // The timeout policy, not the failure policy, chooses the strategy here; the ids
                // are copied into the shared work object before handleFault reads it.
                FaultStrategy faultStrategy = faultPolicyStrategyFactory
                        .getFaultPolicyStrategy(task.getTaskAttributes().getTimeoutPolicy().getType());

                workObject.setJobId(jobId);
                workObject.setJobInstanceId(jobInstanceId);
                workObject.setTaskId(taskId);
                workObject.setTaskInstanceId(taskInstanceId);
                workObject.setFaultReason(WorkObject.FaultReasonType.TIMEOUT);
                TaskStatus.Status faultStatus = faultStrategy.handleFault(workObject);
                // If the timeout fires before any instance id exists, updateTaskInstanceStatus
                // only logs a warning; otherwise the row gets the strategy's status and the
                // localized timeout message.
                updateStatus(faultStatus, new TaskTimeoutException().getLocalizedMessage(), null);

            } catch (Exception e) {
                // any other failure while waiting is ignored
            }
        }
    }

    /**
     * Runs a single execution on whichever thread calls it, either inline from executeAsync or on
     * a scheduler thread; the finally block runs postExecute on every exit, including the
     * already-running return.
     */
    private void runtask() {
        try {
            // set the security context so the worker can execute under the user context
            if (getWorkObject().getAuthentication() != null) {
                // A new context is installed instead of changing the current one, so the work
                // object's authentication applies to this thread for the execution.
                SecurityContext context = new SecurityContextImpl();
                context.setAuthentication(getWorkObject().getAuthentication());
                SecurityContextHolder.setContext(context);
            }
            // Set the locale context so the worker can execute under the user
            // context
            if (getWorkObject().getLocale() != null) {
                LocaleContext localeContext = new SimpleLocaleContext(getWorkObject().getLocale());
                LocaleContextHolder.setLocaleContext(localeContext);
            }

            // Only the operation tags are copied into the thread's NSX context; postExecute clears
            // that context afterwards.
            NsxThreadContext nsxThreadContext = getWorkObject().getNsxThreadContext();
            if (nsxThreadContext != null) {
                NsxThreadContextHolder.getContext().setOperationTags(nsxThreadContext.getOperationTags());
            }
            // only one worker runs preExecute() at a time
            synchronized (this.getClass()) {
                // The lock is on the Worker class, so across all workers the check for an
                // EXECUTING instance and the insert of the new row cannot interleave, and two
                // workers for one task cannot both see none running.
                preExecute();
            }
            // preExecute has already saved this instance as FAILED_ALREADY_RUNNING, so observers
            // are told directly without a status write.
            if (alreadyRunning) {
                notifyObservers(TaskStatus.Status.FAILED_ALREADY_RUNNING, task);
                return;
            }
            // The worker is registered only once preExecute has created its instance row.
            // postExecute removes it; a run stopped above leaves the running worker's entry.
            registry.putTaskWorker(taskId, this);
            // task.run blocks; success and the message are read from the task afterwards, not from
            // a return value.
            task.run();

            boolean success = task.isSuccessful();
            String statusMessage = task.getStatusMessage();
            logger.debug("TF:Task {} successful {}", new Object[] { taskInstanceId, success });

            if (success) {
                updateStatus(TaskStatus.Status.COMPLETED, statusMessage, null);
            } else {
                // On an unsuccessful result the failure policy's strategy decides which status is
                // recorded, while the task's own message is kept.
                TaskStatus.Status faultStatus = handleFailure();
                updateStatus(faultStatus, statusMessage, null);
            }

        } catch (TaskInProgressException te) {
            logger.warn(te.getLocalizedMessage());
            // Recorded as plain FAILED without consulting the failure policy; the exception's
            // errors are passed on to be stored.
            updateStatus(TaskStatus.Status.FAILED, te.getLocalizedMessage(), te.getErrors());
            return;
        } catch (BaseException be) {
            // The root-cause text falls back in order: the cause's localized message, its plain
            // message, then the exception's own root-cause string; a cause whose two messages are
            // both null yields getRootCauseString().
            Throwable rootCause = be.getCause();
            String rootCauseMessage = null;
            if (rootCause != null) {
                rootCauseMessage = rootCause.getLocalizedMessage() != null ? rootCause.getLocalizedMessage() : rootCause
                        .getMessage();
                if (rootCauseMessage == null) {
                    rootCauseMessage = be.getRootCauseString();
                }
            } else {
                rootCauseMessage = be.getRootCauseString();
            }

            String statusMessage = be.getLocalizedMessage();
            if (rootCauseMessage != null) {
                // When a root-cause text exists it is merged with the exception's message through
                // a localized template; otherwise the message is stored alone.
                statusMessage = LocaleUtils.formatMessage("core.services.worker.exception.rootcause", statusMessage,
                        rootCauseMessage);
            }

            logger.error(be, "BaseException thrown while executing task instance {} ",
                    new Object[] { taskInstanceId });
            // The strategy still runs, but its returned status is ignored, and FAILED is recorded
            // regardless.
            handleFailure();
            updateStatus(TaskStatus.Status.FAILED, statusMessage, be.getErrors());
        } catch (Throwable th) {
            logger.error(th, "Exception thrown while executing task instance {} ", new Object[] { taskInstanceId });
            TaskStatus.Status faultStatus = handleFailure();
            // Any other throwable, errors included, records the strategy's status with no message.
            updateStatus(faultStatus, null, null);
        } finally {
            postExecute();
        }
    }

    /**
     * Works like the timeout branch in executeAsync, but selects the strategy by failure policy
     * and marks the reason FAILURE; the work object is changed in place.
     */
    private TaskStatus.Status handleFailure() {
        FaultStrategy faultStrategy = faultPolicyStrategyFactory.getFaultPolicyStrategy(task.getTaskAttributes()
                .getFailurePolicy().getType());
        workObject.setJobId(jobId);
        workObject.setJobInstanceId(jobInstanceId);
        workObject.setTaskId(taskId);
        workObject.setTaskInstanceId(taskInstanceId);
        workObject.setFaultReason(WorkObject.FaultReasonType.FAILURE);
        return faultStrategy.handleFault(workObject);

    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String id) {
        taskId = id;
    }

    /**
     * Creates and saves the instance row for this run and decides whether the run may proceed;
     * runtask calls it under the class lock. The TaskContext it sets stays in place until
     * postExecute clears it.
     */
    @Transactional
    protected void preExecute() {
        logger.debug("Start of preExecute");
        Date now = new Date();

        TaskInstance taskInstance = new TaskInstance();

        // The work object's instance id is discarded: every run gets a new id, which later status
        // writes use.
        taskInstanceId = uidGen.getUniqueIdentifier(Utils.getTypeName(TaskInstance.class));
        logger.debug("Pre Execute task instance id " + taskInstanceId);
        taskInstance.setId(taskInstanceId);
        taskInstance.setLastUpdateTime(now);
        taskInstance.setStartTime(now);

        Task task = taskDao.getById(taskId);
        taskInstance.setTask(task);
        taskInstance.setJobInstance(jobInstance);
        taskInstance.setJob(job);

        // check whether this task is already executing
        List<TaskInstance> taskInstances = taskInstanceDao.getTaskInstanceByTaskIdAndStatus(taskId,
                TaskStatus.Status.EXECUTING);
        // Any EXECUTING instance of the same task blocks this run; when there are several, only
        // the first one is named in the message.
        alreadyRunning = taskInstances.size() > 0;
        if (taskInstances.size() > 0) {
            // The task is currently executing...
            TaskInstance executingTaskInstance = taskInstances.get(0);
            String executingTaskInstanceId = executingTaskInstance.getId();
            String msg = LocaleUtils.formatMessage(
                    "core.services.taskFramework.worker.information.alreadyRunning", executingTaskInstanceId,
                    taskInstanceId);

            // The refused attempt is still saved, with equal start and end times, so the clash
            // shows in the instance history.
            taskInstance.setInformation(msg);
            taskInstance.setEndTime(now);
            taskInstance.setStatus(TaskStatus.Status.FAILED_ALREADY_RUNNING);
            logger.warn(msg);
        } else {
            taskInstance.setStatus(TaskStatus.Status.EXECUTING);
        }

        taskInstanceDao.save(taskInstance);

        if (jobInstanceId != null) {

            // The job instance is reloaded here rather than reusing the one loaded in
            // setWorkObject, and the new row is attached to it.
            jobInstance = jobInstanceDao.getById(workObject.getJobInstanceId());

            jobInstance.addTaskInstance(taskInstance);

        }

        // Built after the save, so the context carries the newly generated instance id.
        TaskContext taskContext = new TaskContext(jobId, taskId, jobInstanceId, taskInstanceId);
        TaskContextHolder.setContext(taskContext);

        logger.debug("End of preExecute");
    }

    /**
     * Writes the status and notifies observers of terminal statuses only if the write succeeded; a
     * failed write is handed to the DB-update failure handler with this worker and the same
     * arguments, and observers are not told.
     */
    private void updateStatus(TaskStatus.Status status, String message, Errors errors) {
        try {
            updateTaskInstanceStatus(status, message, errors);
        } catch (Throwable t) {

            String msg = new StringBuilder("Exception while updating task").append(taskId)
                    .append(",adding to failed task list").toString();
            logger.error(t, msg, new Object[] { t.getMessage() });
            dbUpdateTaskFailureHandler.add(this, status, message, errors);
            return;
        }

        // update the parents only if new transaction succeeds.
        switch (status) {
        // Only these terminal statuses reach observers; any other status is written without a
        // notification.
        case COMPLETED:
        case FAILED:
        case FAILED_ABORT:
        case FAILED_IGNORE:
        case FAILED_ALREADY_RUNNING:
            notifyObservers(status, task);
            break;
        }
    }

    /*
     * This is collective with updateStatus. updateStatus looks for exception while updating. In case of
     * updateStatusForFailedTasks , we don't do anything in case of exception.We only raise alarm
     */
    public void updateStatusForFailedTasks(TaskStatus.Status status, String message, Errors errors) {
        logger.info("updateStatusForFailedTasks : task : {} , status : {}", new Object[] { taskId, status });
        try {
            updateTaskInstanceStatus(status, message, errors);
        } catch (Exception ex) {
            String msg = new StringBuilder("exception while re-trying to update status of task").append(taskId)
                    .append(",raise event").toString();
            logger.error(ex, msg, new Object[] { ex.getMessage() });
            // The event carries no payload; the row keeps its earlier status and observers are not
            // notified.
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_TASK_FAILURES_CRITICAL, null);
            return;
        }

        // update the parents only if new transaction succeeds.
        switch (status) {
        case COMPLETED:
        case FAILED:
        case FAILED_ABORT:
        case FAILED_IGNORE:
        case FAILED_ALREADY_RUNNING:
            notifyObservers(status, task);
            break;
        }
    }

    @Transactional
    private void updateTaskInstanceStatus(TaskStatus.Status status, String message, Errors errors) {
        // A null id happens when no instance row exists yet, for example a timeout before
        // preExecute on a work object without an instance id; nothing is written.
        if (taskInstanceId == null) {
            logger.warn("Failed to update task instance status for a null taskInstanceId, task = {}",
                    new Object[] { task.getName() });
            return;
        }
        logger.debug("Updating the status for " + taskInstanceId);
        TaskInstance taskInstance = taskInstanceDao.getById(taskInstanceId);
        taskInstance.setStatus(status);
        taskInstance.setInformation(message);

        if (errors != null) {
            try {
                // Errors are stored as XML, built by the marshaller's XStream for their runtime
                // class; a marshalling failure is only logged, and the status and message are
                // still set.
                String errorData = vsmMarshaller.getXStream(errors.getClass()).toXML(errors);
                taskInstance.setErrorData(errorData);
            } catch (Exception ex) {
                logger.error(ex, "Failure in xstream marshalling of error", new Object[0]);
            }
        }

        // Task data and output are copied key by key into TaskData entries; keys and values are
        // cast to String, so entries must hold strings, and a null map leaves the stored map
        // untouched.
        TaskDataMap data = task.getData();
        if (data != null) {
            Map<String, TaskData> taskGeneratedData = new HashMap<String, TaskData>();
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                String value = (String) data.get(key);
                TaskData taskData = new TaskData();
                taskData.setData(value);
                taskGeneratedData.put(key, taskData);
            }
            taskInstance.setTaskData(taskGeneratedData);
        }

        TaskDataMap output = task.getOutput();
        if (output != null) {
            Map<String, TaskData> taskOutput = new HashMap<String, TaskData>();
            Iterator iter = output.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                String value = (String) output.get(key);
                TaskData taskData = new TaskData();
                taskData.setData(value);
                taskOutput.put(key, taskData);
            }
            taskInstance.setTaskOutput(taskOutput);
        }

        // The end time is set on every status write, so a later write moves it.
        Date now = new Date();
        taskInstance.setLastUpdateTime(now);
        taskInstance.setEndTime(now);
    }

    /**
     * Undoes what runtask set up on this thread, so that later work on the same thread does not
     * inherit this run's user, locale, task context or tags.
     */
    protected void postExecute() {
        // A worker refused as already running never registered itself, and the entry under this
        // task id belongs to the running worker, so it is left in place.
        if (!alreadyRunning) {
            registry.removeTaskWorker(taskId);
        }
        // Authentication is set to null on the current context rather than the context being
        // replaced; this also happens when runtask installed none.
        SecurityContextHolder.getContext().setAuthentication(null);
        LocaleContextHolder.resetLocaleContext();
        TaskContextHolder.clearContext();
        NsxThreadContextHolder.clear();
    }

    public void addTaskStatusObserver(TaskStatusObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeTaskStatusObserver(TaskStatusObserver observer) {
        observers.remove(observer);
    }

    /**
     * Observers are called synchronously in the order they were added; an exception from one skips
     * the rest and propagates to the caller.
     */
    public void notifyObservers(TaskStatus.Status status, RunnableTask task) {
        Iterator iter = observers.iterator();
        while (iter.hasNext()) {
            TaskStatusObserver observer = (TaskStatusObserver) iter.next();
            observer.taskStatusChanged(status, task);
        }
    }

    private void printRunInfo() {
        logger.debug("TF:Task: Name={} Task ID={}", new Object[] { task.getName(), taskId });
    }

    public WorkObject getWorkObject() {
        return workObject;
    }

    /**
     * Must be called before run. When a job instance id is given, the job instance and its job are
     * loaded, and jobId is replaced by that job's id; the task id is then looked up by task name
     * and job, replacing the work object's value.
     */
    public void setWorkObject(WorkObject workObject) {
        this.workObject = workObject;
        task = workObject.getTask();
        jobInstanceId = workObject.getJobInstanceId();
        taskId = workObject.getTaskId();
        taskInstanceId = workObject.getTaskInstanceId();
        jobId = workObject.getJobId();

        if (jobInstanceId != null) {
            jobInstance = jobInstanceDao.getById(workObject.getJobInstanceId());
            // Reset so that a job instance that is not found leads to the lookup below with a null
            // job.
            job = null;
            if (jobInstance != null) {
                job = jobInstance.getJob();
                jobId = jobInstance.getJob().getId();
            }

        }
        // Without a job instance id, job keeps its prior value, which is null on a fresh prototype
        // instance.
        taskId = taskDao.getTaskByTaskNameAndJob(task.getName(), job).getId();
    }
}
