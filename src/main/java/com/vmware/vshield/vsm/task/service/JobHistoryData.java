/*
 * Carries job history figures (a time period, job creation and scheduling counts, and a list of
 * per-job statistics) through paired getters and setters, with no derived state.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder with no checks.
 */
public class JobHistoryData {
    /**
     * The three numeric fields start at zero until their setters run, and no unit, range or sign
     * is enforced on them.
     */
    private long timePeriod;
    private long jobCreationCount;
    private long jobSchedulingCount;
    /**
     * Empty until set (no history), and the getter returns the same list reference that was set.
     */
    private List<JobStatData> jobStatList = new ArrayList<JobStatData>();

    public long getTimePeriod() {
        return timePeriod;
    }
    public void setTimePeriod(long timePeriod) {
        this.timePeriod = timePeriod;
    }
    public long getJobCreationCount() {
        return jobCreationCount;
    }
    public void setJobCreationCount(long jobCreationCount) {
        this.jobCreationCount = jobCreationCount;
    }
    public long getJobSchedulingCount() {
        return jobSchedulingCount;
    }
    public void setJobSchedulingCount(long jobSchedulingCount) {
        this.jobSchedulingCount = jobSchedulingCount;
    }
    public List<JobStatData> getJobStatList() {
        return jobStatList;
    }
    /**
     * Stores the argument directly, so passing null makes getJobStatList return null.
     */
    public void setJobStatList(List<JobStatData> jobStatList) {
        this.jobStatList = jobStatList;
    }
}
