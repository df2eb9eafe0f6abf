/*
 * Base for the rule manager job tasks. It holds the name, title, description, input data and
 * output maps, and builds the scheduling attributes the task service reads. A subclass supplies
 * run(), reads its inputs from the map set through setData, and calls setSuccessful when it is
 * done. createJobForTask or createJobAfterDelayForTask wraps the instance in a one-task Job,
 * registers it with the task service and schedules it. The instance also acts as its own Progress,
 * reporting a fixed message and a value of zero.
 */
package com.vmware.vshield.flow.appvisibility.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.TargetNode;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.Progress;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

/**
 * preConstruction makes Spring inject userMgmtService, taskService and taskTimeout before the
 * constructor body runs. The constructors need this because they call userMgmtService and read
 * taskTimeout.
 */
@Configurable(preConstruction = true)
public abstract class AppVisibilityTask
        implements RunnableTask, Progress {

    private static final Logger log = Logger.getLogger();

    private String name;
    private String title;
    private String description;
    private boolean success;
    private TaskAttributes taskAttributes;

    static final int TASK_PRIORITY = 1;

    /**
     * The SpEL Elvis operator falls back to 1800000 when the property is missing or null; the
     * value then goes into the task attributes built in the constructor.
     */
    @Value("#{ appProperties['flows.appVisibility.maxTaskTimeout'] ?: 1800000L}")
    private long taskTimeout;

    /**
     * Input map that subclasses read in run(); it stays null until setData is called.
     */
    protected TaskDataMap<String, String> data;
    protected TaskDataMap<String, String> taskOutput;
    private String status;
    private String progressMessage;

    @Autowired
    UserMgmtService userMgmtService;

    @Autowired
    private TaskService taskService;

    /**
     * The name and title defaults set first are overwritten by the arguments at the end, so only
     * the passed values remain.
     */
    public AppVisibilityTask(String name, String title, String description) {
        this.name = "AppVisibilityTask";
        this.title = "App Visibility Task";
        success = false;
        taskOutput = new TaskDataMap<String, String>();
        status = "QUEUED";
        progressMessage = status;
        this.taskAttributes =
                new TaskAttributesImpl(userMgmtService.getUserInfo(),
                                       AppVisibilityTask.TASK_PRIORITY,
                                       taskTimeout,
                                       true,
                                       false,
                                       FaultPolicy.Type.IGNORE,
                                       0,
                                       0L,
                                       FaultPolicy.Type.IGNORE,
                                       0,
                                       0L);

        this.name = name;
        this.title = title;
        this.description = description;
    }

    /**
     * Unlike the three-argument constructor, this one leaves description null, and
     * createJobForTask then passes that null to the Job.
     */
    public AppVisibilityTask() {
        this.name = "AppVisibilityTask";
        this.title = "App Visibility Task";
        success = false;
        taskOutput = new TaskDataMap<String, String>();
        status = "QUEUED";
        progressMessage = status;
        this.taskAttributes =
                new TaskAttributesImpl(userMgmtService.getUserInfo(),
                                       AppVisibilityTask.TASK_PRIORITY,
                                       taskTimeout,
                                       true,
                                       false,
                                       FaultPolicy.Type.IGNORE,
                                       0,
                                       0L,
                                       FaultPolicy.Type.IGNORE,
                                       0,
                                       0L);
    }

    /**
     * The job must be created first because scheduleJob needs the id that createJob returns; the
     * job is scheduled right away and its id is returned to the caller.
     */
    public String createJobForTask() {
        Job job = new Job(getName(), getDescription(), "DFW_APPLICATION_RULE_MANAGER");
        job.addTask(this, null);
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Same as createJobForTask, except that the job is scheduled to start at startTime instead of
     * right away.
     */
    public String createJobAfterDelayForTask(Date startTime) {
        Job job = new Job(getName(), getDescription(), "DFW_APPLICATION_RULE_MANAGER");
        job.addTask(this, null);
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId, startTime);
        return jobId;
    }

    @Override
    public String getMessage() {
        return progressMessage;
    }

    @Override
    public int getValue() {
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public TaskDataMap<String, String> getData() {
        return data;
    }

    public void setData(TaskDataMap<String, String> data) {
        this.data = data;
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return taskAttributes;
    }

    /**
     * The task is its own progress object, so getMessage and getValue answer for it.
     */
    @Override
    public Progress getProgress() {
        return this;
    }

    @Override
    public boolean abort() {
        return false;
    }

    @Override
    public boolean rollBack() {
        return false;
    }

    public TaskDataMap<String, String> getOutput() {
        return taskOutput;
    }

    public void setJobOutput(TaskDataMap<String, String> jobData) {
        taskOutput = jobData;
    }

    @Override
    public boolean isSuccessful() {
        return this.success;
    }

    /**
     * Subclasses call this at the end of run(); until then isSuccessful returns false.
     */
    public void setSuccessful(boolean s) {
        this.success = s;

    }

    @Override
    public String getModule() {
        return "DFW_APPLICATION_RULE_MANAGER";
    }


    /**
     * Returns the status set in the constructor; no method in this class changes it.
     */
    @Override
    public String getStatusMessage() {
        return this.status;
    }

    @Override
    public TargetNode getTarget() {
        return null;
    }
}
