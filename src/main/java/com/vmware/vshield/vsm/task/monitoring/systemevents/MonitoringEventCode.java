/*
 * Defines the fixed set of monitoring event codes. Each code pairs a numeric event id, a dotted
 * message key and a default severity in one CommonEventCodeInformation, built when the enum loads.
 * The twenty constants use the ids 400001 through 400020, each one once. Most checks have a
 * CRITICAL and an INFORMATIONAL pair. Callers read the id and the information through the
 * IEventCode methods, which only return the stored object or delegate to it.
 */
package com.vmware.vshield.vsm.task.monitoring.systemevents;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum MonitoringEventCode implements IEventCode {

    /**
     * The key is split across two literals only for line length; the compiler joins them into the
     * single constant com.vmware.vshield.vsm.monitoring.diskspace.critical.
     */
    MONITORING_DISKSPACE_CRITICAL(new CommonEventCodeInformation(400001,
            "com.vmware.vshield.vsm.monitoring.diskspace" +
                    ".critical", EventSeverity.CRITICAL)),

    /**
     * This constant is declared second but has id 400006, so its ordinal and its id differ; code
     * that needs the id must call getEventId rather than rely on ordinal().
     */
    MONITORING_DISKSPACE_INFO(new CommonEventCodeInformation(400006,
            "com.vmware.vshield.vsm.monitoring.diskspace" +
                    ".info", EventSeverity.INFORMATIONAL)),

    MONITORING_JOBQUEUE_CRITICAL(new CommonEventCodeInformation(400002,
            "com.vmware.vshield.vsm.monitoring.jobqueue" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_JOBQUEUE_INFO(new CommonEventCodeInformation(400003,
            "com.vmware.vshield.vsm.monitoring.jobqueue" +
                    ".info", EventSeverity.INFORMATIONAL)),

    MONITORING_JOBDATA_CRITICAL(new CommonEventCodeInformation(400004,
            "com.vmware.vshield.vsm.monitoring.jobdata" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_JOBDATA_INFO(new CommonEventCodeInformation(400005,
            "com.vmware.vshield.vsm.monitoring.jobdata" +
                    ".info", EventSeverity.INFORMATIONAL)),

    REINDEX_CRITICAL(new CommonEventCodeInformation(400007,
            "com.vmware.vshield.vsm.reindex" +
                    ".critical", EventSeverity.CRITICAL)),

    REINDEX_INFO(new CommonEventCodeInformation(400008,
            "com.vmware.vshield.vsm.reindex" +
                    ".info", EventSeverity.INFORMATIONAL)),

    MONITORING_MEMUSAGE_CRITICAL(new CommonEventCodeInformation(400009,
            "com.vmware.vshield.vsm.monitoring.memusage" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_MEMUSAGE_INFO(new CommonEventCodeInformation(400010,
            "com.vmware.vshield.vsm.monitoring.memusage" +
                    ".info", EventSeverity.INFORMATIONAL)),

    /**
     * Unlike most checks, purge has a critical code only and no INFORMATIONAL partner in this
     * enum.
     */
    PURGE_CRITICAL(new CommonEventCodeInformation(400011,
            "com.vmware.vshield.vsm.purge" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_CPU_CRITICAL(new CommonEventCodeInformation(400012,
            "com.vmware.vshield.vsm.monitoring.cpu" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_CPU_INFO(new CommonEventCodeInformation(400013,
            "com.vmware.vshield.vsm.monitoring.cpu" +
                    ".info", EventSeverity.INFORMATIONAL)),

    MONITORING_PURGETASK_CRITICAL(new CommonEventCodeInformation(400014,
            "com.vmware.vshield.vsm.monitoring.purgetask" +
                    ".critical", EventSeverity.CRITICAL)),

    MONITORING_PURGETASK_INFO(new CommonEventCodeInformation(400015,
            "com.vmware.vshield.vsm.monitoring.purgetask" +
                    ".info", EventSeverity.INFORMATIONAL)),

    MONITORING_ACTIVE_THREADS_CRITICAL(new CommonEventCodeInformation(400016,
            "com.vmware.vshield.vsm.monitoring.active" +
                    ".threads.critical", EventSeverity.CRITICAL)),

    MONITORING_ACTIVE_THREADS_INFO(new CommonEventCodeInformation(400017,
            "com.vmware.vshield.vsm.monitoring.active" +
                    ".threads.info", EventSeverity.INFORMATIONAL)),

    MONITORING_EXECUTING_JOBS_CRITICAL(new CommonEventCodeInformation(400018,
            "com.vmware.vshield.vsm.monitoring.executing" +
                    ".jobs.critical", EventSeverity.CRITICAL)),

    MONITORING_EXECUTING_JOBS_INFO(new CommonEventCodeInformation(400019,
            "com.vmware.vshield.vsm.monitoring.executing" +
                    ".jobs.info", EventSeverity.INFORMATIONAL)),

    /**
     * The semicolon here ends the constant list; a new code must go before it and take an id not
     * already used, and 400021 is the next one above the current maximum.
     */
    MONITORING_TASK_FAILURES_CRITICAL(new CommonEventCodeInformation(400020,
        "com.vmware.vshield.vsm.monitoring.tasks.failure" +
            ".critical", EventSeverity.CRITICAL));

    /**
     * The constructor sets this once and nothing reassigns it, so each constant keeps the same
     * information object for the life of the class.
     */
    private CommonEventCodeInformation eventCodeInformation;

    MonitoringEventCode(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // Delegates to the stored information, so the id returned is the one given at
        // construction, for example 400012 for MONITORING_CPU_CRITICAL.
        return eventCodeInformation.getEventId();
    }
}
