/*
 * Schedules a single-task job that syncs IP repository data to a host. scheduleInitTask first
 * builds a Job holding one IPRepositoryHostSyncTask and registers it with TaskService. It then
 * schedules the returned job id to run one minute later. Creation must come first, since
 * scheduling needs the id that createJob returns.
 */
package com.vmware.vshield.vsm.iprepository.messaging.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class HostInitTaskHelper {

    private static final Logger logger = Logger.getLogger();

    private static final String HOST_SYNC_JOB_NAME = "iprepository.hostInitJobName";
    private static final String HOST_SYNC_JOB_DESC = "iprepository.hostInitJobDescription";
    private static final String IPDISCOVERY_MODULE = "ipdiscovery";

    @Autowired
    private TaskService taskService;

    public void scheduleInitTask(String hostId, String clientId) {

        String jobId = createJob(hostId, clientId);
        scheduleJob(jobId);

        logger.info("Scheduled a IPRepository Host Sync Job for host {} ", hostId);
    }

    @Transactional
    private String createJob(String hostId, String clientId) {

        Job job = new Job(HOST_SYNC_JOB_NAME, HOST_SYNC_JOB_DESC, IPDISCOVERY_MODULE);
        // The task carries hostId and clientId into the job, and its getData exposes them as task
        // data.
        job.addTask(new IPRepositoryHostSyncTask(hostId, clientId), null);

        return taskService.createJob(job, null);
    }

    @Transactional
    private void scheduleJob(String jobId) {

        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Start time is now plus one minute; a call at 10:00:30 schedules the job for 10:01:30.
        c.add(Calendar.MINUTE, 1);

        date = c.getTime();

        taskService.scheduleJob(jobId, date);
    }
}
