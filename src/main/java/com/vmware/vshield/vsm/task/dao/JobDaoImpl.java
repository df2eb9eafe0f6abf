/*
 * Implements the job DAO over an entity manager inherited from the base DAO, which the constructor
 * binds to JobData. Lookups and counts run JPQL against JobData and its joined schedule. The two
 * purges call database functions through native queries and return the counts those functions
 * report. The purge-candidate count and the oldest-first fetch share one filter: status in a list,
 * schedule type in a list, and not rescheduled on startup.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.JobStatus;

import java.util.Date;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class JobDaoImpl extends TaskModelBaseDaoImpl<JobData> implements JobDao {
	private final static Logger logger = Logger.getLogger();

	public JobDaoImpl() {
		// Passes the entity class to the base DAO so its generic operations target JobData.
		super(JobData.class);
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.task.dao.JobDao#getJobByName(java.lang.String)
	 */
	@Override
	public JobData getJobByName(String name) {
		String query = "select t from JobData t where t.name=:name";
		TypedQuery<JobData> q = entityManager.createQuery(query,JobData.class); 
		q.setParameter("name", name);
		List<JobData> list = q.getResultList();
		// The query does not require names to be unique, so when several rows match, the first one
		// returned wins; no match yields null.
		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}
	
	@Override
	public List<JobData> getJobsToBeRescheduled() {
		String query = "select t from JobData t where t.rescheduleOnStartup=true";
		TypedQuery<JobData> q = entityManager.createQuery(query,JobData.class); 
		return q.getResultList();
	}

	/**
	 * Counts all jobs whose status is in the "jobStatus" list, 
	 * which are not rescheduled on startup and whose schedule type is in the "scheduleType" list.
	 * 
	 * @see com.vmware.vshield.vsm.task.dao.JobDao#getCandidatePurgeJobsCount(java.util.List, java.util.List)
	 */
	@Override
	public long getCandidatePurgeJobsCount(List<JobStatus.jobStatus> jobStatus, List<JobSchedule.ScheduleType> scheduleType) {
		long total = 0;
		TypedQuery<Long> query = entityManager.createQuery("SELECT COUNT(j) FROM JobData j join j.jobSchedule s where j.jobStatus in (:jobStatus) and j.rescheduleOnStartup=false and s.scheduleType in (:scheduleType)" , Long.class);
		query.setParameter("jobStatus", jobStatus);
		query.setParameter("scheduleType", scheduleType);
		Long results = query.getSingleResult(); 
		// A null count falls back to zero.
		if(results != null) 
			total = results;
		return total;
	}

	/**
	 * Returns up to "purgeCount" of the oldest matching jobs, ordered by creation time.
	 */
	@Override
	public List<JobData> getOldJobsByStatusScheduleAndCount(List<JobStatus.jobStatus> status, List<JobSchedule.ScheduleType> scheduleTypes, long purgeCount) {
		// Ascending creation time puts the oldest jobs first, so the limit below keeps the oldest
		// ones; for example, ten matches with purgeCount 3 return the three earliest created.
		String query = "select j from JobData j join j.jobSchedule s where j.jobStatus in (:jobStatus) and j.rescheduleOnStartup=false and s.scheduleType in (:scheduleType) order by j.creationTime asc";
		TypedQuery<JobData> q = entityManager.createQuery(query, JobData.class);
		q.setParameter("jobStatus", status);
		q.setParameter("scheduleType", scheduleTypes);
		q.setMaxResults((int)purgeCount);
		
		return q.getResultList();
	}

	@Override
	public int getJobsCount() {
		int total = 0;
		String query = "select count(*) from JobData";
		Query q = entityManager.createQuery(query); 
		
		// JPQL count(*) yields a Long, which is narrowed to int for the return type.
		Long results = (Long)q.getSingleResult();
		if(results != null) 
			total = results.intValue();
		return total;
	}

	/**
	 * Runs the purge_job_data() stored procedure and returns the number of jobs deleted.
	 */
	@Override
	public int purgeJobsAndTasks(Date purgeDate, int totalJobReservedCount) {
		// Passes the cut-off date and the reserved-job count as the function's two arguments; the
		// rules for what gets deleted live in the database function.
		Query query = entityManager.createNativeQuery("select purge_job_data(:cutOffDate, :purgeLimit)");
		query.setParameter("cutOffDate",purgeDate);
		query.setParameter("purgeLimit",totalJobReservedCount);
		// The function's scalar result is cast to Integer, so the function must return an
		// integer-typed value.
		Integer count = (Integer)query.getSingleResult();
		
		logger.debug("# of jobs deleted: {}", count);
		
		return count;
	}
	
	/**
	 * Runs the purge_orphan_tasks() stored procedure.
	 * 
	 * @return number of orphan tasks deleted
	 */
	@Override
	public int purgeOrphanTasks(){
		// Takes no arguments; the database function decides which tasks count as orphaned.
		Query query = entityManager.createNativeQuery("select purge_orphan_tasks()");
		Integer count = (Integer)query.getSingleResult();
		
		logger.debug("# of orphan tasks deleted: {}", count);
		
		return count;
	}
	
}
