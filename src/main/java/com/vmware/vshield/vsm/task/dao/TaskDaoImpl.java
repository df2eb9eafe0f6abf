/*
 * Repository for Task entities that finds a task by name, scoped either to a given job or to tasks
 * with no job.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.Task;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class TaskDaoImpl extends TaskModelBaseDaoImpl<Task> implements TaskDao {

    public TaskDaoImpl() {
        super(Task.class);
    }

    @Override
    public Task getTaskByTaskNameAndJob(String taskName, JobData jobName) {
        String query = null;
        // A null job needs "is null", because "=" against a null parameter matches no row in JPQL.
        if (jobName == null) {
            query = "select t from Task t where t.name=:taskName and t.job is null";
        } else {
            query = "select t from Task t where t.name=:taskName and t.job=:job";
        }

        Query q = entityManager.createQuery(query);
        q.setParameter("taskName", taskName);
        if (jobName != null) {
            q.setParameter("job", jobName);
        }

        List<?> list = q.getResultList();
        // Only the first row is returned, or null when there is none. If several tasks share the
        // name and job, the database's row order decides which one.
        if (list.size() > 0) {
            Task task = null;
            task = (Task) list.get(0);
            return task;
        } else {
            return null;
        }
    }
}
