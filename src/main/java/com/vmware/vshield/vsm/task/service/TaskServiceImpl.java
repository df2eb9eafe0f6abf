package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.task.InvalidJobException;
import com.vmware.vshield.vsm.task.InvalidTaskException;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobInstancePageModel;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.model.JobSchedule.ScheduleType;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.scheduler.SchedulerService;
import com.vmware.vshield.vsm.task.service.TaskStatus.Status;
import com.vmware.vshield.vsm.task.utils.JobToJobModelMapper;
import com.vmware.vshield.vsm.task.utils.RunnableTaskToModelMapper;
import com.vmware.vshield.vsm.task.utils.TaskDependencyMapper;
import com.vmware.vshield.vsm.task.utils.Validator;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Default implementation of TaskService
 *
 *
 */
@Service("TaskService") 
public class TaskServiceImpl implements TaskService {

    @Autowired
	private TaskDao taskDao;
    
    @Autowired
	private RunnableTaskToModelMapper taskMapper;

    @Autowired
	private JobToJobModelMapper jobMapper;

    @Autowired
	private JobDao jobDao;

    @Autowired
	private TaskMonitorImpl taskMonitor;
	
    @Autowired
	private JobInstanceDao jobInstanceDao;

    @Autowired
	private UniqueIdGenerator uidGen;
    
    @Autowired
	private UserContext userContext;
    
    @Autowired
	private ScopeRegistry scopeRegistry;
	
    @Autowired
	private LifecycleManager lifecycleManager;
    
    @Autowired
	private GlobalRootService globalRootService;
	private static Logger logger = Logger.getLogger();
	private static String TASK_SERVICE_JOB_URI = "/api/2.0/services/taskservice/job/";
	private static final int POLLING_INTERVAL_IN_SECONDS = 1;
	// DI for the taskDependencyMapper.
	@Autowired
	private TaskDependencyMapper taskDependencyMapper;
	
	/**
	 * Validates the job and scope before anything is saved. The job is persisted first, then
	 * registered in SchedulerService; later scheduling calls only accept ids found in that
	 * in-memory registry.
	 */
	@Override
	public String createJob(Job job, String scope, boolean rescheduleOnStartup) throws InvalidJobException, InvalidTaskException {
		String jobId = null;
		Validator.validateJob(job);
		validateScope(scope);
		jobId = persistJob(job, scope, rescheduleOnStartup);		
		SchedulerService.addJob(jobId, job);
		
		logger.info("TF:Created Job with ID {}", jobId);
		return jobId;
	}
	
	@Override
	public String createJob(Job job, String scope) throws InvalidJobException, InvalidTaskException {
		return createJob(job, scope, false);
	}

	@Transactional
	private String persistTask(RunnableTask task, JobData job) throws InvalidTaskException {
		
		// Task names are unique within a job. An existing task with the same runnable class,
		// compared case-insensitively, is reused by id. One with a different class raises
		// DUPLICATE_TASK.
		Task taskInDb = taskDao.getTaskByTaskNameAndJob(task.getName(), job);
		logger.debug("Found task in DB " + taskInDb);
		String id = null;
		if (taskInDb == null) {
			Task taskModel = taskMapper.mapObject(task);
			taskModel.setJob(job);
			// Assigning unique values and saving are done together under this instance's lock, so
			// two threads on this service cannot interleave between them.
			synchronized (this) {
				taskMapper.setUniqueValues(taskModel);
				taskDao.save(taskModel);
				id = taskModel.getId();
			}
		} else {
			String taskClass = taskInDb.getRunnableTaskType();
			if (taskClass.equalsIgnoreCase(task.getClass().getName())) {
				id = taskInDb.getId();
			} else {
				throw new InvalidTaskException(ErrorCode.DUPLICATE_TASK, task.getName());
			}
		}
		
		return id;
	}
	
	@Transactional
	private String persistJob(Job job, String scope, boolean rescheduleOnStartup) throws InvalidTaskException, InvalidJobException {
		
		JobData jobModel = jobMapper.mapObject(job);
		
		// A null scope means the global root. Otherwise the scope's path is stored, not the
		// identifier passed in.
		if(scope != null){
			// Set the scopeId.
			DomainObject domainObject = lifecycleManager.findByIdentifier(scope);
			jobModel.setScope(domainObject.getPath());
		} else {
			String path  = globalRootService.getGlobalRoot().getPath();
			jobModel.setScope(path);
		}
		jobModel.setRescheduleOnStartup(rescheduleOnStartup);
		
        String jobOwner = this.userContext.getUserName();
		jobModel.setJobOwner(jobOwner);
		// An empty task list leaves the flag true, so such a job is also owned by "System".
		if(jobOwner.equals("Unknown")) {
			//If all the tasks in the job are SystemTasks, 
			// then mark the jobOwner as "System", so that it will be visible in the Public API also
			List<RunnableTask> tasks = job.getTaskList();
			boolean systemTaskCounter = true;
			for (RunnableTask task : tasks) {
				if(!task.getTaskAttributes().isSystemTask()) {
					systemTaskCounter = false;
					break;
				}
			}
			if(systemTaskCounter) {
				jobModel.setJobOwner("System");
			}
		}
		jobMapper.setUniqueValues(jobModel);
		// mapping taskDependencyMap. 
		jobModel.setTaskDependencyMap(this.taskDependencyMapper.mapObject(job.getTaskDependsOnMap()));
		// The job is saved before its tasks because each task references the saved job. Tasks are
		// saved in list order, and a duplicate-task failure stops the loop at that task.
		jobDao.save(jobModel);
		
		Iterator<RunnableTask> iter = job.getTaskList().iterator();
		while (iter.hasNext()){
			RunnableTask task = iter.next();
			persistTask(task, jobModel);
		}

		return jobModel.getId();	
			
	}
	
	
	@Override
	public String getScopeIdentifier(String scope) {
		String scopeIdentifier = null;
		// Resolves a scope the same way persistJob does: null gives the global root path.
		if(scope != null){
			// Set the scopeId.
			DomainObject domainObject = lifecycleManager.findByIdentifier(scope);
			scopeIdentifier = domainObject.getPath();
		} else {
			scopeIdentifier = globalRootService.getGlobalRoot().getPath();
		}
		
		return scopeIdentifier;
	}
	
	/**
	 * Schedule a job. 
	 * 
	 * @param jobId
	 * @throws InvalidJobException 
	 * @throws InvalidTaskException 
	 */
	@Override
	public void scheduleJob(String jobId) throws InvalidTaskException, InvalidJobException {
		applySchedule(jobId, JobSchedule.ScheduleType.NOW, null, null, null);
	}

	/**
	 * Schedule a job with a fixed delay. 
	 * 
	 * @param jobId
	 * @param startTime
	 * @param delay
	 * @throws InvalidJobException 
	 * @throws InvalidTaskException 
	 */
	@Override
	public void scheduleJobWithFixedDelay(String jobId, Date startTime, long delay) throws InvalidTaskException, InvalidJobException {
		// A null start time means the delay counts from now.
		if(startTime == null) {
			startTime = new Date();
		}
		applySchedule(jobId, JobSchedule.ScheduleType.FIXED_DELAY, startTime, null, Long.valueOf(delay));
	}
	
	/**
	 * Schedule a current cron expression.
	 * 
	 * @param cronExpression
	 * @throws InvalidJobException 
	 * @throws InvalidTaskException 
	 */
	@Override
	public void scheduleCronJob(String jobId, String cronExpression) {
		applySchedule(jobId, JobSchedule.ScheduleType.CRON, null, cronExpression, null);
	}

	/**
	 * Schedule for a future date. If date is null, will schedule for the current 
	 * time itself. 
	 * 
	 * @param jobId
	 * @param date
	 * @throws InvalidJobException 
	 * @throws InvalidTaskException 
	 */
	@Override
	public void scheduleJob(String jobId, Date date) {
		// Called from paths that resolve to FIXED_DATE, never NOW, even when the date defaults to
		// now.
		if(date == null) {
			date = new Date();
		}
		applySchedule(jobId, JobSchedule.ScheduleType.FIXED_DATE, date, null, null);
	}

	/**
	 * Internal function to push the job to be scheduled by the scheduler. 
	 * 
	 * @param jobId
	 * @param worker 
	 * @param schedule 
	 */
	private void addToScheduleInfoTable(String jobId, JobSchedule schedule, JobWorker worker) {
		ScheduleInfo scheduleInfo = new ScheduleInfo();
		scheduleInfo.setWorker(worker);
		scheduleInfo.setSchedule(schedule);
		SchedulerService.addScheduleInfo(jobId, scheduleInfo);
	}
	
	/**
	 * Schedule the job and wait for its completion. 
	 * 
	 * @param jobId
	 * @throws InvalidTaskException 
	 *  
	 */
	@Override
	public void scheduleJobAndWait(String jobId) throws InvalidTaskException {
		// scheduleJob has just queued a new instance. A monitor is added only while some instance
		// of this job is still queued or executing.
		scheduleJob(jobId);
		List<?> list = this.jobInstanceDao.getInQueueAndExecutingJobInstancesByJobId(jobId);
		
		if(list != null && list.size() > 0) {
			// One job is running. lets adds it to the taskMonitor.
			taskMonitor.addJobMonitor(jobId);
		}
	}
	
	/**
	 * Used for a job which is scheduled and if the caller wants to wait for block till the job completes.
	 * <b><b>This method will wait for the jobInstance to be created and returns back the jobInstance.</b></b> 
	 * <p>
	 * If no jobInstance is executing, it returns the last executed jobInstance
	 * 
	 * @param jobId
	 * @return jobInstance that was executed.
	 */
	@Override
	public JobInstance waitForJobToComplete(String jobId) {
		JobData job = jobDao.getById(jobId);
		JobInstance instance = null;
		// The job must exist in the database; waitOnJob may then throw NO_JOBINSTANCES_FOR_JOB if
		// no instance appears.
		if(job == null){
			throw new ObjectNotFoundException(jobId);
		}
		
		String jobInstanceId = waitOnJob(jobId);
		
		if(jobInstanceId != null){
			instance = jobInstanceDao.getById(jobInstanceId);
		} else{
			instance = jobInstanceDao.getLatestJobInstanceById(jobId);
		}
		return instance;
	}
	
	@Override
	public String getJobUri(String jobId){
		// For example, job id "abc" gives "/api/2.0/services/taskservice/job/abc".
		return TASK_SERVICE_JOB_URI+jobId;
	}
	
	/**
	 * Returns the id of the latest jobInstance, polling until one has been created
	 */
	private String waitOnJob(String jobId) {
		
		String jobInstanceId = null;
		JobInstance jobInstance = null;
		boolean isInstanceIdentified = false;

		// Polls at most 4 times at POLLING_INTERVAL_IN_SECONDS, so about 4 s of sleep before
		// giving up. An interrupt is swallowed and uses up one attempt.
		for (int timeOut = 4; timeOut > 0; timeOut--) {
			jobInstance = jobInstanceDao.getLatestJobInstanceById(jobId);
			if (jobInstance == null) {
				// wait for jobInstance to be created;
				try {
					Thread.sleep(POLLING_INTERVAL_IN_SECONDS * 1000);
					continue;
				} catch (InterruptedException ie) {
					continue;
				}
			} else {
				jobInstanceId = jobInstance.getId();
				logger.debug("Job Instance " + jobInstanceId
						+ " is in status " + jobInstance.getStatus());
				// The latest instance's id is returned whatever its status. Only queued or
				// executing instances get a monitor.
				if (jobInstance.getStatus().equals(Status.EXECUTING) || jobInstance.getStatus().equals(Status.QUEUED)) {
					// add it to taskMonitor
					taskMonitor.addJobMonitor(jobId);
				} 
				isInstanceIdentified = true;
				break;
			}
		}
		
		if(!isInstanceIdentified){
			throw new InvalidJobException(ErrorCode.NO_JOBINSTANCES_FOR_JOB,jobId);
		}
		
		return jobInstanceId;
	}

	
	private Job validateJobId(String jobId) throws InvalidJobException {
		
		// The in-memory scheduler registry decides validity. The database is read only to pick
		// EXPIRED_JOB over INVALID_JOB_ID.
		Job job = SchedulerService.getJob(jobId);
		if(job == null) {
			//Get the status of the job in the DB and throw approriate exception.
			JobData jobData = jobDao.getById(jobId);
			if ( jobData != null && jobData.getJobStatus().equals(JobStatus.jobStatus.EXPIRED) ) {
			    throw new InvalidJobException(ErrorCode.EXPIRED_JOB, jobId);
			} else {
	            throw new InvalidJobException(ErrorCode.INVALID_JOB_ID, jobId); 
            }
		}
		
		return job;
	}
	
	/**
	 * Add jobinstance to be executed.
	 * @param jobId
	 * @return jobInstance
	 */
	@Transactional
	private String queueJobInstance(String jobId) {
		
		// Start and last-update times share one timestamp. The QUEUED status is what waitOnJob and
		// scheduleJobAndWait look for.
		JobInstance jobInstance = new JobInstance();
		Date now = new Date();
		String jobInstanceId = uidGen
				.getUniqueIdentifier(Utils.getTypeName(JobInstance.class));
		jobInstance.setStartTime(now);
		jobInstance.setLastUpdateTime(now);
		jobInstance.setId(jobInstanceId);
		jobInstance.setStatus(Status.QUEUED);
		JobData jobModel = jobDao.getById(jobId);
		jobInstance.setJob(jobModel);
		jobInstanceDao.save(jobInstance);
		
		return jobInstanceId;
	}

	/**
	 * Return jobSchedule corresponding to the jobId
	 * 
	 * @param jobId
	 * @return
	 */
	private JobSchedule getJobSchedule(String jobId) {
		JobData job = jobDao.getById(jobId);
		if(job != null) {
			return job.getJobSchedule();
		}
		
		return null;
	}
	
	/**
	 * Top level function to be used be the public API's and the other javaCode to schedule a job.
	 * 
	 * @param jobId
	 * @param scheduleType
	 * @param scheduleStartTime
	 * @param scheduleCronExpression
	 * @param scheduleTimeMillis
	 * @throws InvalidJobException 
	 * @throws InvalidTaskException 
	 */
	private void applySchedule(String jobId, ScheduleType scheduleType, Date scheduleStartTime,
			String scheduleCronExpression, Long scheduleTimeMillis) throws InvalidJobException {

		Job job = validateJobId(jobId);
		// Check whether schedule already exists for this job.
		// This is a generic check, this function can be called from multiple layers. Might also be called for any other reasons
		// later point of time.
		JobSchedule schedule = getJobSchedule(jobId);
		// An existing schedule wins and the arguments passed in are ignored. A new instance and
		// worker are still created on every call.
		if (schedule != null) {
			logger.info("Schedule exists for the given job {}. So ignoring the call silently ", jobId);
		} else {
			 schedule = createScheduleForJob(jobId, scheduleType, scheduleStartTime, scheduleCronExpression, scheduleTimeMillis);
		}
		
		logger.info("TF:Scheduling Job {}",jobId);
		String jobInstanceId = queueJobInstance(jobId);
		JobWorker worker = (JobWorker) ApplicationContextProvider
				.getApplicationContext().getBean("JobWorker");
		// The worker must carry this instance id before it is handed to the scheduler table.
		worker.setWorkObject(new WorkObject(job, jobId, jobInstanceId));
		addToScheduleInfoTable(jobId, schedule, worker);
	}
	
	/**
	 * Creates a schedule for the job
	 * @param jobId
	 * @param scheduleType
	 * @param scheduleStartTime
	 * @param scheduleCronExpression
	 * @param scheduleTimeMillis
	 * @return
	 */
	@Transactional
	private JobSchedule createScheduleForJob(String jobId, ScheduleType scheduleType,
			Date scheduleStartTime, String scheduleCronExpression,
			Long scheduleTimeMillis) {
		JobData job = jobDao.getById(jobId);
		
		JobSchedule schedule = new JobSchedule();
		String id = uidGen.getUniqueIdentifier(Utils.getTypeName(JobSchedule.class));
		schedule.setId(id);
		// Start time is null for NOW and CRON. scheduleTimeMillis is set only for FIXED_DELAY, the
		// only caller that passes it.
		schedule.setScheduleType(scheduleType);
		schedule.setScheduleStartTime(scheduleStartTime);
		schedule.setScheduleCronExpression(scheduleCronExpression);
		if (scheduleTimeMillis != null) {
			schedule.setScheduleTimeMillis(scheduleTimeMillis);
		}
		schedule.setLastUpdateTime(new Date());
		
		job.setJobSchedule(schedule);
		return schedule;
	}

	/**
	 * Checks if the scope is a valid one in the Scope registry.
	 */
	private void validateScope(String scope) throws InvalidJobException {
		
		// A null scope skips registry validation and later resolves to the global root.
		if(scope != null){
			
			boolean valid = scopeRegistry.validateScope(scope);
			if(!valid){
				throw new InvalidJobException(ErrorCode.INVALID_JOB_SCOPE, scope);
			}
		}
	}

   	/**
	 * Internal function to reapply the job
	 * @param jobId
	 * @param job 
	 */
	public void reApplyJob(String jobId, Job job) {
		// Re-registers the job in memory only, with nothing saved, and stamps the current time in
		// milliseconds as its DCN.
		SchedulerService.addJob(jobId,job);
        SchedulerService.addJobDCN(jobId, System.currentTimeMillis());
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.task.service.TaskService#getPagedJobInstances(com.vmware.vshield.vsm.dto.PagingInfo, java.util.Collection, java.lang.String)
	 */
	@Override
	public JobInstancePageModel getPagedJobInstances(PagingInfo pagingInfo,
			Collection<String> columnNames, String filterValue) {
		return this.jobInstanceDao.retrieveJobInstances(pagingInfo,columnNames,filterValue);
	}
}
