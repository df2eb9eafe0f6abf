/*
 * Declares the task-instance queries on top of the generic save, update, delete and lookup
 * operations it inherits. Each query filters by task id, status, start time or job instance.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.Date;
import java.util.List;

/**
 * 
 * TaskInstanceDao specifies DAO interface for TaskInstance data management
 *
 */
public interface TaskInstanceDao extends TaskModelBaseDao<TaskInstance> {
   List<TaskInstance> getTaskInstanceByTaskIdAndStatus(String taskId,TaskStatus.Status status);

   List<TaskInstance> getAllRunningTaskInstances();

   List<TaskInstance> getTaskInstanceByTaskIdStartedAt(String taskId, Date startAt);

   List<TaskInstance> getLatestByTaskAndJob(String taskId, String jobInstanceId);

   List<TaskInstance> getLatestByJob(String jobName);
   
   List<TaskInstance> getByJobInstance(JobInstance jobInstance);
   
   /**
    * Returns a single instance rather than a list, and null when the task has none.
    */
   TaskInstance getLatestTaskInstanceByTaskId(String taskId);
   
   List<TaskInstance> getAllTaskInstancesForTask(String taskId);
}
