package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.nwfabric.service.impl.JobTrackerTask;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Create a tracker job to track the execution status of jobs tasked with
 * disabling CDO mode on VDN scopes.
 * 
 */

@Configurable
public class DisableCdoOnTZTask extends AbstractRunnableTask {
	
	private static Logger LOGGER;
	
	@Autowired
	private VdnScopeService vdnScopeService;

	@Autowired
	private TaskService taskService;
	
	static {
		LOGGER = Logger.getLogger();
	}
	
	@Override
	public boolean abort() {
		return true;
	}
	
	@Override
	public boolean rollBack() {
		return true;
	}
	
	@Override
	public void setJobOutput(TaskDataMap<String, String> map) {
		return;
	}
	
	public DisableCdoOnTZTask(String name, String description) {
		setName(name);
		setDescription(description);
	}
	
	@Override
	public TaskAttributes getTaskAttributes() {
		return new TaskAttributesImpl(
			null,
			5,
			-1,
			true,
			true,
			FaultPolicy.Type.RETRY,
			2,
			0,
			FaultPolicy.Type.IGNORE,
			0,
			0
		);
	}
 
	@Override
	public void run() {
		//Get list of jobs created and create a tracker job for them
	    Map<String, String> vdnScopeToJobMap = getVdnScopeIdToJobIdMap();
        // If no scope has CDO mode enabled, the map is empty, and a tracker job with no job ids is
        // still created and scheduled.
        Job trackerJob = createTrackerJob(vdnScopeToJobMap);
        
        //Schedule tracker job
        String trackerJobId = taskService.createJob(trackerJob, null);
        taskService.scheduleJob(trackerJobId);
        LOGGER.info("Scheduled {} with id {}.", trackerJob.getDescription(), trackerJobId);

        //Make sure that the job succeeds. If the job fails, indicate this as a Task failure.
        JobInstance instance = taskService.waitForJobToComplete(trackerJobId);
        // A missing job instance counts as a task failure, the same as a failed job.
        if (instance == null) {
        	LOGGER.debug("No JobInstance found for job {}.", trackerJobId);
            this.setSuccessful(false);
        	return;
        }
        
        TaskStatus.Status status = instance.getStatus();
        LOGGER.info("Job status {}", status);
        // Any status other than COMPLETED is a failure. Calling equals on the constant also means
        // a null status yields false instead of throwing.
        boolean ret = TaskStatus.Status.COMPLETED.equals(status);
        if (ret == false) {
            LOGGER.error("Job {} failed with status {}", trackerJobId, status);
            this.setSuccessful(false);
            return;
        } 
        LOGGER.info("Disable job {} completed with status {}.", trackerJobId, status);
        this.setSuccessful(true);
        return;
	}
	
	/**
     * Create a job to track all the scopes to finish.
     * 
     * @param vdnScopeToJobMap map of scope id to the id of its disable job
     * @return the tracker job
     */
    private Job createTrackerJob(Map<String, String> vdnScopeToJobMap) {
        // The job description lists the scope ids and the task description lists the job ids. Both
        // come from a HashMap, so neither list has a fixed order.
        Job trackerJob = new Job("VdnScopeCdoDisableJob", Utils
                .formatAsLogSFPattern("Tracker job for CDO disable for scopes {}.", vdnScopeToJobMap.keySet()),
                "VDN CDO Module");
        JobTrackerTask trackerTask = new JobTrackerTask("VdnScopeCdoDisableTask", Utils
                .formatAsLogSFPattern("Tracker task for jobs {}.", vdnScopeToJobMap.values()));
        
        // Each scope id is paired with the id of its own disable job, so the tracker can report
        // per scope.
        for (Map.Entry<String, String> pair : vdnScopeToJobMap.entrySet()) {
        	trackerTask.addJobId(pair.getKey(), pair.getValue());
        }
        trackerJob.addTask(trackerTask, null);
        return trackerJob;
    }
	
	/**
     * Create jobs to disable Cdo on all the vdn scopes 
     * in the system.
     * 
     */
    private Map<String, String> getVdnScopeIdToJobIdMap() {
        Map<String, String> vdnScopeIdToJobIdMap = new HashMap<String, String>();
        
        for (VdnScope vdnScope : vdnScopeService.getAll()) {
			if (vdnScope.isCdoModeEnabled()) {
				String jobId = vdnScopeService.updateCdoMode(vdnScope.getObjectId(), false, null);
				vdnScopeIdToJobIdMap.put(vdnScope.getObjectId(), jobId);
			}
		}
        
        return vdnScopeIdToJobIdMap;
    }
}
