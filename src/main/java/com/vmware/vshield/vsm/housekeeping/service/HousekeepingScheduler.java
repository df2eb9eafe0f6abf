package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * Scheduler for Housekeeping jobs
 *
 */
@Service
public class HousekeepingScheduler 
{
    @Autowired
    private TaskService taskService;
    
    private static final Logger logger = Logger.getLogger();
    
    /**
     * Creates a job holding the given task and hands it to the task scheduler
     * according to the module's schedule type.
     * 
     * @param moduleConfig
     *          Module configuration (name, schedule type, start time, interval, cron)
     * @param task
     *          Task to run
     * 
     */
    @SetSecurityContext(role = "system_write")
    public void schedule(HousekeepingModule moduleConfig, AbstractRunnableTask task)
    {
        logger.info("HousekeepingJobScheduler started.");
        
        Job job = null;
        
        job = new Job(moduleConfig.getName(), moduleConfig.getName(), "HouseKeeping");
        
        job.addTask(task,null);
        String jobId = taskService.createJob(job, null);
        // The job already exists once createJob returns; a schedule type outside these four cases
        // leaves it created but unscheduled.
        switch(moduleConfig.getScheduleType())
        {
            case NOW:
                this.taskService.scheduleJob(jobId);
                break;
                
            case FIXED_DATE:
                this.taskService.scheduleJob(jobId,moduleConfig.getScheduleStartTime());
                break;
                
            case FIXED_DELAY:
                // Only this case uses the interval; FIXED_DATE takes just the start time and CRON
                // just the cron expression.
                this.taskService.scheduleJobWithFixedDelay(jobId, moduleConfig.getScheduleStartTime(), moduleConfig.getScheduleTimeMillis());
                break;
                
            case CRON:
                this.taskService.scheduleCronJob(jobId, moduleConfig.getCron());
                break;
        }
    }
    
    /**
     * Instantiates the module's housekeeping class and schedules it when the
     * module is enabled or set to run now.
     * @param moduleDetails module to schedule
     */
    public void scheduleJob(HousekeepingModule moduleDetails) 
    {
        HousekeepingTask task = null;
        
        task = new HousekeepingTask(moduleDetails.getName(),"HouseKeeping");
        
        try 
        {
            // The module class is built through its no-argument constructor; any failure here ends
            // the call with OPERATION_NOT_PERMITTED before a job is created.
            task.setHouseKeepingModule((moduleDetails.getModuleClass()).newInstance());  
        }
        catch (Exception e) 
        {
            logger.debug("Module Initialization Failed: {}", e.toString());
            
            throw new InvalidArgumentException(ErrorCode.OPERATION_NOT_PERMITTED, new Object[] {"Module Initialization Failed", e, e.getLocalizedMessage(), null});
        }
        
        // A module set to run now is scheduled even when housekeeping is disabled; every other
        // schedule type needs the module to be enabled.
        if(moduleDetails.getScheduleType().equals(ScheduleType.NOW) || moduleDetails.isHousekeepingEnabled())
        {
            schedule(moduleDetails, task);
        }
    }
}
