/*
 * Implements the task-instance lookups as JPQL queries run through the entity manager inherited
 * from TaskModelBaseDaoImpl, binding each named parameter before fetching results. Queries that
 * want only the newest record sort by start time descending and cap the result at one row. One
 * lookup first asks the job-instance DAO for a job's latest run and then matches task instances
 * against that entity.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 
 * TaskInstanceDaoImpl implements TaskInstanceDao interface
 *
 */
@Repository
public class TaskInstanceDaoImpl extends TaskModelBaseDaoImpl<TaskInstance> implements TaskInstanceDao {
   /**
    * Injected by Spring and used only by getLatestByJob, to turn a job id into its latest job
    * instance.
    */
   @Autowired
   private JobInstanceDao jobInstanceDao;
   
   public TaskInstanceDaoImpl() {
      // Passes the entity class so that the inherited getById and findAll know which entity to
      // look up.
      super(TaskInstance.class);
   }

   @Override
   public List<TaskInstance> getTaskInstanceByTaskIdAndStatus(String taskId,
         TaskStatus.Status status) {
      // Matches on the associated task's id, so callers need only the id string and not a loaded
      // task entity.
      String query = "select t from TaskInstance t where t.task.id=:task  and t.status=:status";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      q.setParameter("task", taskId);
      q.setParameter("status", status);
      return q.getResultList();
   }

   @Override
   public List<TaskInstance> getAllRunningTaskInstances() {

      String query = "select t from TaskInstance t where t.status=:status";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      // Running means the EXECUTING status here, so instances in any other status are left out.
      q.setParameter("status", TaskStatus.Status.EXECUTING);
      return q.getResultList();
   }

   @Override
   public List<TaskInstance> getTaskInstanceByTaskIdStartedAt(String taskId,
         Date startAt) {
      // The bound is inclusive: an instance whose start time equals startAt is returned.
      String query = "select t from TaskInstance t where t.task.id=:task and t.startTime >=:date";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      q.setParameter("date", startAt);
      q.setParameter("task", taskId);
      return q.getResultList();
   }

   @Override
   public List<TaskInstance> getLatestByTaskAndJob(String taskId, String jobInstanceId) {
      String query = "select t from TaskInstance t where t.task.id=:task and t.job.id=:job order by t.startTime desc";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      q.setParameter("job", jobInstanceId);
      q.setParameter("task", taskId);
      // Limits the descending-ordered result to one row, so the list holds the most recent match
      // or is empty.
      q.setMaxResults(1);
      return q.getResultList();
   }

   @Override
   public List<TaskInstance> getLatestByJob(String jobId) {
      String query = "select t from TaskInstance t where t.jobInstance=:jobInstance";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      // The query compares the association with a JobInstance entity, so the job id must first be
      // resolved to its latest run.
      JobInstance jobInstance = jobInstanceDao.getLatestJobInstanceById(jobId);
      q.setParameter("jobInstance", jobInstance);
      return q.getResultList();
   }

   @Override
   public List<TaskInstance> getByJobInstance(JobInstance jobInstance) {
      String query = "select t from TaskInstance t where t.jobInstance=:jobInstance";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query, TaskInstance.class);
      q.setParameter("jobInstance", jobInstance);
      return q.getResultList();
   }

   @Override
   public TaskInstance getLatestTaskInstanceByTaskId(String taskId) {
      String query = "select ti from TaskInstance ti where ti.task.id=:task order by ti.startTime desc";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query,TaskInstance.class);
      q.setParameter("task", taskId);
      q.setMaxResults(1);
      List<TaskInstance> list = q.getResultList();
      // An empty result yields null, so callers must handle null for a task that has never run.
      if (list != null && list.size() > 0) {
         return list.get(0);
      }
      return null;
   }

   @Override
   public List<TaskInstance> getAllTaskInstancesForTask(String taskId) {
      String query = "select ti from TaskInstance ti where ti.task.id=:task";
      TypedQuery<TaskInstance> q = entityManager.createQuery(query,TaskInstance.class);
      q.setParameter("task", taskId);
      return q.getResultList();
   }

}
