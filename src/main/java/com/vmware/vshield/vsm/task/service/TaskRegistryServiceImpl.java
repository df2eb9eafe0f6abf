/*
 * Keeps two in-memory maps, task-instance id to Worker and job-instance id to JobWorker. Callers
 * register a worker with put, look it up or remove it by id, and read all registered workers
 * through the values views. Each put for an existing id replaces the earlier worker. Nothing is
 * persisted, and the two maps are independent of each other.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Registry to save and lookup currently running tasks and jobs
 * Upon application context refresh, the map will be empty
 */
@Service("TaskRegistryService")
public class TaskRegistryServiceImpl implements TaskRegistryService {

    /**
     * ConcurrentHashMap allows concurrent access without external locking. It rejects null keys
     * and values, so a null id or worker makes put throw NullPointerException.
     */
    private final Map<String, Worker> taskWorkerMap = new ConcurrentHashMap<String, Worker>();

    private final Map<String, JobWorker> jobWorkerMap = new ConcurrentHashMap<String, JobWorker>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void putTaskWorker(String taskInstanceId, Worker worker) {
        taskWorkerMap.put(taskInstanceId, worker);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pubJobWorker(String jobInstanceId, JobWorker worker) {
        jobWorkerMap.put(jobInstanceId, worker);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Worker getTaskWorker(String taskInstanceId) {
        return taskWorkerMap.get(taskInstanceId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JobWorker getJobWorker(String jobInstanceId) {
        return jobWorkerMap.get(jobInstanceId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTaskWorker(String taskInstanceId) {
        taskWorkerMap.remove(taskInstanceId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeJobWorker(String jobInstanceId) {
        jobWorkerMap.remove(jobInstanceId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Worker> getAllRunningTasks() {
        // values() is a live view backed by the map. It reflects later puts and removes, and
        // iteration over it is weakly consistent rather than a snapshot.
        return taskWorkerMap.values();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<JobWorker> getAllRunningJobs() {
        return jobWorkerMap.values();
    }

}
