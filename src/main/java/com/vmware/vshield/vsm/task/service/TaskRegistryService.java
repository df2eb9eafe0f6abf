/*
 * Stores the worker currently handling each task instance and each job instance, keyed by instance
 * id. It supports put, get, remove and reading all entries of each kind.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.Collection;

public interface TaskRegistryService {

    public void putTaskWorker(String taskInstanceId, Worker worker);

    public void pubJobWorker(String jobInstanceId, JobWorker jobworker);

    public Worker getTaskWorker(String taskInstanceId);

    public JobWorker getJobWorker(String jobInstanceId);

    public void removeTaskWorker(String taskInstanceId);

    public void removeJobWorker(String jobInstanceId);

    public Collection<Worker> getAllRunningTasks();

    public Collection<JobWorker> getAllRunningJobs();
}
