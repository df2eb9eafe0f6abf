/*
 * Schedules a recurring job that, when library sync is enabled in the library config, starts a
 * sync of all content libraries and waits for the resulting task to finish. start() passes a fresh
 * activity state and the scheduler class to the scheduling template. The scheduler sets each next
 * run time as the database time plus a delay computed from the configured start time, stop time
 * and refresh interval. The activity runs a single phase that checks the enabled flag, calls
 * syncAll, and blocks on the returned task.
 */
package com.vmware.cl;

import com.vmware.cl.impl.TaskUtils;
import com.vmware.cl.workqueue.impl.LatencyPermit;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.common.activity.scheduled.ActivitySchedulerState;
import com.vmware.vcloud.common.activity.scheduled.ActivitySchedulingTemplate;
import com.vmware.vcloud.common.activity.scheduled.ScheduledActivityJobService;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.scheduling.AbstractPeriodicServerGroupJob;

import java.net.URI;
import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Periodic job for content library synchronization.
 */
public final class LibrarySyncJob extends AbstractPeriodicServerGroupJob {

    @Autowired
    private ActivitySchedulingTemplate activitySchedulingTemplate;

    /**
     * Starts the job activity
     */
    @Override
    public ActivityFuture<Void> start() {
        // The schedule is keyed by this job's own id, converted to a CloudURI, and
        // LibrarySyncJobScheduler supplies the delay before each run.
        return activitySchedulingTemplate.scheduleWithComputedDelay(
                LibrarySyncJobActivity.class, CloudURI.from(getId()),
                new LibrarySyncJobActivity.State(), LibrarySyncJobScheduler.class);
    }

    /**
     * Activity that runs the content library synchronization.
     */
    public static final class LibrarySyncJobActivity extends AbstractToolkitActivity<Void> {

        @Autowired
        private LibraryService libraryService;

        @Autowired
        private TaskUtils taskUtils;

        @Autowired
        TaskService taskService;

        public static class State extends ClientActivityState {

            private static final long serialVersionUID = 1L;

            public State() {
                // Both constructor arguments are new random UUIDs, so each State instance gets its
                // own pair of identifiers.
                super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
            }
        }

        public final class CachePublishedLibraryPhase extends BasePhase {

            public CachePublishedLibraryPhase() {
                super(LibrarySyncJobActivity.this);
            }

            @Override
            public ActivityPhase invoke() {
                // The value is cast to Boolean and then unboxed in the check below, so a null
                // value would throw NullPointerException rather than count as disabled.
                boolean syncEnabled = (Boolean)
                    DbConfig.LIBRARY.getValidSyncParam("library.syncEnabled");

                if (!syncEnabled) {
                    getLogger().debug("Content library sync is disabled");
                    // When sync is disabled, the phase ends normally without starting any sync
                    // task.
                    return finish();
                }

                getLogger().debug("Executing library sync job");
                URI taskUri = libraryService.syncAll();
                EntityRef taskEntityRef = taskUtils.createTaskEntityRef(taskUri);
                try {
                    // Blocks until the task returned by syncAll completes. Any exception thrown
                    // while waiting is handed to finish(ex) instead of propagating out of invoke.
                    taskUtils.waitForTaskCompletion(taskEntityRef);
                } catch (Exception ex) {
                    return finish(ex);
                }
                return finish();
            }
        }

        @Override
        protected Class<? extends BasePhase> getInitialPhase() {
            // This is the activity's only phase, and it always ends by calling finish.
            return CachePublishedLibraryPhase.class;
        }
    }

    /**
     * Activity scheduler class for the creating instances of content
     * library update tasks.
     */
    private static final class LibrarySyncJobScheduler implements ActivitySchedulingTemplate.ActivityScheduler {

        @Autowired
        private ScheduledActivityJobService scheduledActivityJobService;

        @Override
        public long getNextExecutionTime(ActivitySchedulerState activitySchedulerState) {
            // The next run is anchored to database time, while the local clock is used only to
            // work out the delay.
            long currentTimeFromDB = scheduledActivityJobService.getCurrentDbTime();
            Date currentLocalTime = new Date(System.currentTimeMillis());
            long nextSyncTime = currentTimeFromDB + computeMillisBeforeNextRun(currentLocalTime);
            return nextSyncTime;
        }

        private long computeMillisBeforeNextRun(Date currentTime) {
            Date startTime = (Date) DbConfig.LIBRARY.getValidSyncParam("library.syncStartTime");
            Date stopTime = (Date) DbConfig.LIBRARY.getValidSyncParam("library.syncStopTime");
            // The three config values are cast without checks: start and stop times to Date and
            // the refresh interval to Long. They are then passed to LatencyPermit, which returns
            // the delay in milliseconds.
            long frequency = (Long) DbConfig.LIBRARY.getValidSyncParam("library.subscriptionRefreshInterval");
            long millisToNextRun = LatencyPermit.computePeriodBeforeNextSync(currentTime, startTime,
                    stopTime, frequency);
            return millisToNextRun;
        }
    }
}
