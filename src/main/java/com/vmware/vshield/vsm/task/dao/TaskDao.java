/*
 * Task DAO contract adding a lookup by task name within a job, or with no job.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.Task;

public interface TaskDao extends TaskModelBaseDao<Task> {

    Task getTaskByTaskNameAndJob(String name, JobData currentJob);

}
