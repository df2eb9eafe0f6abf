package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * A hidden system task that wraps itself in a single-task job when scheduled. Subclasses supply
 * run().
 */
@SuppressWarnings("serial")
@Configurable
public abstract class SimpleRunnableTask extends AbstractRunnableTask {

    private String jobId;

    @Autowired
    private TaskService taskService;

    /**
     * Creates a hidden system task.
     */
    public SimpleRunnableTask() {
        TaskAttributesImpl ta = new TaskAttributesImpl();
        ta.setFailurePolicy(new FaultPolicyImpl());
        ta.setTimeoutPolicy(new FaultPolicyImpl());
        ta.setVisible(false);
        ta.setSystemTask(true);
        setTaskAttributes(ta);

        // Fall back to the application context when no injection took place.
        if (taskService == null) {
            taskService = ApplicationContextProvider.getApplicationContext().getBean(TaskService.class);
        }
    }

    /**
     * Create SimpleRunnableTask with provided details.
     * @param name
     * @param description
     * @param module
     */
    public SimpleRunnableTask(String name, String description, String module) {
        // this() must run first so the task attributes and taskService are in place before the
        // name, description and module are set.
        this();
        setName(name);
        setDescription(description);
        setModule(module);
    }

    /**
     * Creates a job containing this task.
     *
     * @return jobId
     */
    private String createJob() {
        // The job copies the name, description and module now, so they must be set before
        // scheduling.
        Job job = new Job(getName(), getDescription(), getModule());
        job.addTask(this, null);
        // jobId is stored here as well as by the callers, so getJobId works after either
        // scheduling method.
        jobId = taskService.createJob(job, null);
        return jobId;
    }

    /**
     * Creates a job for this task and schedules it.
     *
     * @return jobId
     */
    public String createJobForTask() {
        jobId = createJob();
        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Creates a job for this task and schedules it repeatedly.
     *
     * @param startDate Date from which the job execution should start.
     * @param delay Time to sleep in between subsequent executions.
     * @return jobId
     */
    public String scheduleJobWithFixedDelay(Date startDate, long delay) {
        jobId = createJob();
        taskService.scheduleJobWithFixedDelay(jobId, startDate, delay);
        return jobId;
    }

    /**
     * Null until createJobForTask or scheduleJobWithFixedDelay has run.
     */
    public String getJobId() {
        return jobId;
    }

}
