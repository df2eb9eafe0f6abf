/*
 * Holds the timing figures for one job. The constructor works them out once from the job's
 * creation, start and end dates, and the setters can overwrite them later.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.Date;

public class JobStatData {
    private String jobId;
    private String jobName;
    private long scheduleDelay;
    private long executionTime;

    /**
     * Both durations are in milliseconds. For example, creation at 1000, start at 1500 and end at
     * 4000 give a scheduleDelay of 500 and an executionTime of 2500. A null date throws a
     * NullPointerException, and dates out of order give negative values.
     */
    public JobStatData(String jobId, String jobName, Date startTime, Date endTime, Date creationTime) {
        this.jobId = jobId;
        this.jobName = jobName;
        this.scheduleDelay = startTime.getTime() - creationTime.getTime();
        this.executionTime = endTime.getTime() - startTime.getTime();
    }

    public String getJobId() {
        return jobId;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public String getJobName() {
        return jobName;
    }
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
    public long getScheduleDelay() {
        return scheduleDelay;
    }
    public void setScheduleDelay(long scheduleDelay) {
        this.scheduleDelay = scheduleDelay;
    }
    public long getExecutionTime() {
        return executionTime;
    }
    public void setExecutionTime(long executionTime) {
        this.executionTime = executionTime;
    }

}
