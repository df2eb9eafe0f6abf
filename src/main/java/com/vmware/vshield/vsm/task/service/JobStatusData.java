/*
 * A mutable holder for one snapshot of job-queue figures: running and queued job counts, queue
 * info per module, and the schedule queue size. It computes nothing itself.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.Set;

public class JobStatusData {
    private long runningJobs;
    private long queuedJobs;
    private Set<ModuleQueueInfo> queueInfo;
    private int scheduleQueueSize;

    public long getRunningJobs() {
        return runningJobs;
    }
    public void setRunningJobs(long runningJobs) {
        this.runningJobs = runningJobs;
    }
    public long getQueuedJobs() {
        return queuedJobs;
    }
    public void setQueuedJobs(long queuedJobs) {
        this.queuedJobs = queuedJobs;
    }
    /**
     * This int overload widens its argument to long, so callers with either type set the same
     * queuedJobs field.
     */
    public void setQueuedJobs(int queuedJobs) {
        this.queuedJobs = queuedJobs;
    }
    public Set<ModuleQueueInfo> getQueueInfo() {
        return queueInfo;
    }
    public void setQueueInfo(Set<ModuleQueueInfo> queueInfo) {
        this.queueInfo = queueInfo;
    }
    public int getScheduleQueueSize() {
        return scheduleQueueSize;
    }
    public void setScheduleQueueSize(int scheduleQueueSize) {
        this.scheduleQueueSize = scheduleQueueSize;
    }

}
