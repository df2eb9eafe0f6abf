package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.logging.NsxThreadContext;
import com.vmware.nsx.logging.NsxThreadContextHolder;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Queued unit of work that links a task to the job that spawned it. When built with job ids, it
 * also carries the creating thread's security, locale and logging context.
 */
public class WorkObject {

    /**
     * Stays null until setFaultReason records why the task failed.
     */
    public enum FaultReasonType {
        TIMEOUT, FAILURE
    }

    /**
     * Task associated with WorkObject.
     */
    private RunnableTask task;

    /**
     * Id of the task associated with WorkObject.
     */
    private String taskId;

    /**
     * Identifies the task instance for which the object was created. It may
     * be distinct from taskId.
     */
    private String taskInstanceId;

    /**
     * Job which spawned this WorkObject.
     */
    private String jobId;

    /**
     * Job instance which spawned this WorkObject.
     */
    private String jobInstanceId;

    /**
     * Represents the reason for task-failure (timeout or failure).
     */
    private FaultReasonType faultReason;

    /**
     * Job associated with this WorkObject.
     */
    private Job job;

    /**
     * JobWorker for this work object.
     */
    private JobWorker jobWorker;

    /**
     * Security context that initiated this work, if any.
     */
    private Authentication authentication;

    /**
     * i18n settings of the original request for which this work has been
     * enqueued.
     */
    private Locale locale;

    /**
     * Context provided by Logger module.
     */
    private NsxThreadContext nsxThreadContext;

    private final Logger logger = Logger.getLogger();

    public WorkObject() {
    }

    /**
     * The job ids and the captured thread context stay null here; set them through the setters if
     * they are needed.
     */
    public WorkObject(Job job) {
        this.job = job;
    }

    /**
     * Values are read from the constructing thread's holders. Building this object on a different
     * thread captures that thread's context instead of the request's.
     */
    public WorkObject(Job job, String jobId, String jobInstanceId) {
        this.job = job;
        this.jobId = jobId;
        this.jobInstanceId = jobInstanceId;
        // The authentication can still be null when the context holds none.
        if (SecurityContextHolder.getContext() != null) {
            this.authentication = SecurityContextHolder.getContext().getAuthentication();
        }
        // The locale stays null when no locale context is bound.
        if (LocaleContextHolder.getLocaleContext() != null) {
            this.locale = LocaleContextHolder.getLocaleContext().getLocale();
        }
        // The holder's reference is stored as it is, and the field stays null when there is no
        // context.
        if (NsxThreadContextHolder.getContext() != null) {
            this.nsxThreadContext = NsxThreadContextHolder.getContext();
        }
    }

    public RunnableTask getTask() {
        return task;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobInstanceId() {
        return jobInstanceId;
    }

    public FaultReasonType getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(FaultReasonType faultReasonType) {
        this.faultReason = faultReasonType;
    }

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public void setTask(RunnableTask task) {
        this.task = task;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobInstanceId(String jobInstanceId) {
        this.jobInstanceId = jobInstanceId;
    }

    public JobWorker getJobWorker() {
        return jobWorker;
    }

    public void setJobWorker(JobWorker jobWorker) {
        this.jobWorker = jobWorker;
    }

    public Authentication getAuthentication() {
        return this.authentication;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public NsxThreadContext getNsxThreadContext() {
        return this.nsxThreadContext;
    }

    public void setNsxThreadContext(NsxThreadContext nsxThreadContext) {
        this.nsxThreadContext = nsxThreadContext;
    }
}
