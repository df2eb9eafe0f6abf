/*
 * Starts background resolution of system and EAM alarms. The public method marks each requested
 * alarm as being resolved through its service and keeps only the alarms the service accepts. It
 * wraps these in an AlarmResolverTask inside a new job, schedules the job and returns the job id
 * at once. When the task runs, it calls back into resolveAlarms. That method resolves system
 * alarms and then EAM alarms, and reports a single success flag that becomes the task result.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.eam.alarms.model.EamSystemAlarm;
import com.vmware.vshield.vsm.eam.alarms.service.EamAlarmsService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemAlarmServiceHelper {

	@Autowired
	private AlarmService alarmService;

	@Autowired
	private EamAlarmsService eamAlarmsService;

	@Autowired
	private TaskService taskService;

	public static final int MIN_START_INDEX = 0;
	public static final int MIN_PAGE_SIZE = 1;
	public static final int MAX_PAGE_SIZE = 1024;

	private static final Logger logger = Logger.getLogger();

    @VsmFeatureSecured(featurename = "secfabric.alarms", permission = Permission.READ_WRITE)
    public String resolveSystemAlarmsAsynchronously(final List<Long> systemAlarms, final List<EamSystemAlarm> eamAlarms) {
        Set<Long> systemAlarmsToResolve = new HashSet<Long>();
        // Only ids for which addAlarmBeingResolved returns true are queued, and the set drops
        // repeated ids.
        for (long alarmId : systemAlarms) {
            if (alarmService.addAlarmBeingResolved(alarmId)) {
                systemAlarmsToResolve.add(alarmId);
            }
        }
        List<EamSystemAlarm> eamAlarmsToResolve = new ArrayList<EamSystemAlarm>();
        // The same filter applies to EAM alarms, checked by their id.
        for (EamSystemAlarm alarm : eamAlarms) {
            if (eamAlarmsService.addAlarmBeingResolved(alarm.getId())) {
                eamAlarmsToResolve.add(alarm);
            }
        }
        Job job =
              new Job("core.services.alarms.alarmResolverJobName",
                      "core.services.alarms.alarmResolverJobDescription",
                       "SYSTEM_ALARMS");
        RunnableTask resolverTask = new AlarmResolverTask(systemAlarmsToResolve, eamAlarmsToResolve);
        final TaskAttributes taskAttributes = resolverTask.getTaskAttributes();
        taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        job.addTask(resolverTask, null);
        // The job is created first and then scheduled by id; the id is returned before resolution
        // runs, and a job is created even when no alarm passed the filter.
        String jobId = taskService.createJob(job, null, false);
        taskService.scheduleJob(jobId);
        return jobId;
    }

    private boolean resolveAlarms(Collection<Long> systemAlarms, Collection<EamSystemAlarm> eamAlarms) {
        logger.debug("resolving system alarms with ids {}", systemAlarms);
        boolean success = true;
        // The system alarm result sets the flag, and EAM resolution is still attempted when it is
        // false.
        success = alarmService.resolveAlarms(systemAlarms);
        logger.debug("resolving eam alarms");
        try {
            eamAlarmsService.resolveAlarms(eamAlarms);
        } catch(Exception ex) {
            logger.error(ex, "error resolving eam alarms");
            success = false;
        }
        return success;
    }

    /**
     * Non-static inner class, so run can call the enclosing helper's resolveAlarms and its
     * injected services; name and title return message keys rather than text.
     */
    private class AlarmResolverTask extends AbstractRunnableTask {

        private static final String ALARM_RESOLVER_TASK_NAME_KEY = "core.services.alarms.alarmResolverTaskName";
        private static final String ALARM_RESOLVER_TASK_DESCRIPTION_KEY =
                "core.services.alarms.alarmResolverTaskDescription";
        private static final String RESOLVE_FAILED_STATUS_KEY = "core.services.alarms.alarmResolverFailed";

        private Collection<Long> systemAlarms;
        private List<EamSystemAlarm> eamAlarms;

        public AlarmResolverTask(Collection<Long> systemAlarms, List<EamSystemAlarm> eamAlarms) {
            this.systemAlarms = systemAlarms;
            this.eamAlarms = eamAlarms;
        }

        @Override
        public String getName() {
            return ALARM_RESOLVER_TASK_NAME_KEY;
        }

        @Override
        public String getTitle() {
            return ALARM_RESOLVER_TASK_DESCRIPTION_KEY;
        }

        @Override
        public void run() {
            boolean success = resolveAlarms(systemAlarms, eamAlarms);
            setSuccessful(success);
            // On failure only a message key is set as the status.
            if (!success) {
                setStatusMessage(RESOLVE_FAILED_STATUS_KEY);
            }
        }
    }
}
