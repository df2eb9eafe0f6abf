package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.ph.exceptions.collector.InvalidCollectorException;
import com.vmware.vshield.vsm.telemetry.model.TelemetryConfig;
import com.vmware.vshield.vsm.telemetry.utils.PhoneHomeClient;
import com.vmware.vshield.vsm.telemetry.utils.TelemetryConfigProp;
import com.vmware.vshield.vsm.telemetry.utils.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  Metric Manager handles the config change and scheduled the task to send
 *  executes configuration
 *
 */
@Component
public class MetricManager {

    /**
     * Logger.
     */
    private static final Logger logger = Logger.getLogger();

    /**
     * Retries for failed job
     */
    private static final int RETRIES = 1;

    /**
     * Interval between job retries.
     */
    private static final long RETRY_INTERVAL = 60;

    /**
     * Thread count keeps account of threads
     * created under the executor
     */
    private static final AtomicInteger threadNumber = new AtomicInteger(1);

    /**
     *  Executor for scheduling next executor task
     */
    private ScheduledExecutorService executor;

    /**
     * currentTask for scheduling collection task
     */
    volatile private ScheduledFuture<?>  currentTask;

    /**
     * notificationTask for processing changed notification
     */
    volatile private ScheduledFuture<?>  notificationTask;

    /**
     * Latest config
     */
    volatile private TelemetryConfig latestConfig;

    /**
     * Keeps account of retries for a job
     */
    private Map<String, Integer> retriesMap = new HashMap<String, Integer>();

    /**
     * Collector ID required by Phone Home client to send data
     */
    private String collectorId;

    /**
     * Environment
     */
    private String environment;

    /**
     * Lock object
     */
    private final Object lock = new Object();

    /**
     * TelemetryConfigService for handling metric configuration
     */
    @Autowired private TelemetryConfigService configService;

    @PostConstruct
    public void init() {
        // The collector id and environment are read once at startup, with defaults when the
        // properties are absent, and are passed unchanged to every Phone Home upload.
        collectorId = TelemetryConfigProp.getProperty("telemetry.collectorid", "prototyping-only.v0");
        environment = TelemetryConfigProp.getProperty("telemetry.environment", "testing");

        // Before we call notify config we need to update the latest
        // config so that job executes off it.
        getConfig();
        // Initialize executor with a watchdog (used for failure control)
        initScheduler();
    }

    /**
     * A null config is ignored here. Internal refreshes pass null on purpose through
     * _notifyConfigChange to reuse the cached config.
     */
    public void notifyConfigChange(TelemetryConfig config) {
        if (config != null) {
            _notifyConfigChange(config, null);
        }
    }

    /**
     * Returns whether current job is already scheduled
     * @return
     */
    private boolean isCurrentTaskScheduled() {
        // isDone() is true once the task has completed, been cancelled or thrown. After
        // destroyExecutor clears the field it is null, so both cases count as not scheduled.
        if (currentTask != null && !currentTask.isDone()) {
            return true;
        }
        return false;
    }

    /**
     * Internal method to notify change in configuration, keeps track of
     * current running collection process so that there is no race condition with
     * other threads.
     *
     * 1) If a background task is running, this notification will be kept
     * on hold and tried later when current collection process is over.
     * 2) If no process is running and no other notification is on hold
     * (notificationTaskis null), it will pause its thread to process new config
     * and reschedule the job.
     *
     * @param config
     * @param uploadId
     *
     */
    private void _notifyConfigChange(TelemetryConfig config, String uploadId) {
        logger.debug("Telemetry: Config Change notification received.");
        synchronized (lock) {
            // If notification is null, consider this as a refresh of task.
            if (config != null) {
                // Update the new config for scheduling
                latestConfig = config;
            }
            // latestConfig must already be set when config is null; init() loads it before any
            // task can be scheduled.
            if (latestConfig.isEnabled()) {
                createNotificationTask(uploadId);
            } else {
                // disable telemetry, if there is any task scheduled, just destroy
                // the executor.
                logger.info("Telemetry: option is disabled, destroying the executor.");
                // This also stops the watchdog. A later enabled notification rebuilds the executor
                // and watchdog through scheduleExecutorTask.
                destroyExecutor();
            }
        }
    }

    /**
     * Create task for the notification, a delayed (300 ms) task will
     * be submitted. This is to save processing from multiple threads
     * (happens when multiple subscribers provides the collection data).
     * It process the notification only after collection process is finished
     * @param uploadId
     */
    private void createNotificationTask(String uploadId) {
        // At most one notification is pending at a time. Notifications arriving within the 300 ms
        // window are coalesced: latestConfig was already updated under the lock, so the pending
        // task picks up the newest config.
        if (notificationTask == null || notificationTask.isDone()) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                     logger.info("Telemetry: Config change notification processing..");
                     // The uploadId captured by the first pending notification wins. A coalesced
                     // notification with a different uploadId is dropped.
                     processNotification(uploadId);
                }
            };
            notificationTask = scheduleExecutorTask(task, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Process the notification task. If collection process is started, it will not
     * process immediately otherwise it will take a lock and process it. If a notification
     * task is already scheduled, it will just skip the current notification.
     *
     * @param uploadId
     */
    private void processNotification(String uploadId)  {
        // check if current task is scheduled (we are not preempting the running
        // collection process). If it is scheduled and its trigger time has
        // already been reached, we are assuming collection process is about to
        // start. Wait and process later.
        if (isCurrentTaskScheduled()) {
            // A delay of zero or less means the trigger time has passed, so the collection task is
            // running or about to run.
            long delay = currentTask.getDelay(TimeUnit.MILLISECONDS);
            if (delay <= 0) {
                // A collection process is about to start, delay this notification
                // task
                scheduleExecutorTask(new Runnable() {
                    @Override
                    public void run() {
                         _notifyConfigChange(null, uploadId);
                    }
                }, 2000, TimeUnit.MILLISECONDS);
                logger.debug("Telemetry: Collection is about to run, will process notification later..");
                return;
            }
        }

        // Take a lock and process config and schedule
        synchronized (lock) {
            // Block the current thread to get the latest config
            TelemetryConfig config = getConfig();
            // This will reschedule the task, will cancel the existing
            // one first.
            reschedule(uploadId, config);
            // Cleared so that the next notification always creates a fresh delayed task.
            notificationTask = null;
        }
    }

    /**
     * Reschedule the job
     * @param uploadId
     * @param config
     */
    private void reschedule(String uploadId, TelemetryConfig config) {
        // One hour is the delay used for retries, that is, when an uploadId is given. Only fresh
        // runs are aligned to the configured schedule.
        long delay = 60 * 60 * 1000;

        if (uploadId == null || uploadId.isEmpty()) {
            // Notification is for rescheduling recurring collection job.
            // Should reset the left-over minutes from config i.e. we should
            // always execute task at start of the hour.
            int period = 1;
            int hourOfDay = config.getHourOfDay();
            int minuteOfDay = config.getMinutes();
            // This mutates the cached config object. The minutes read above still apply to this
            // delay, but later reschedules from the same config see 0.
            config.setMinutes(0);
            // The first enum constant maps to 1, the second to 2, and so on.
            int dayOfWeek = config.getDayOfWeek().ordinal() + 1;
            String frequency = config.getFrequency().toString();

            // initially setting the period to daily.
            if ("weekly".equals(frequency)) {
                period = 7;
            } else if ("monthly".equals(frequency)) {
                period = 30;
            }

            // Get the initial delay till our task trigger.
            delay = TimeUtils.getDelay(System.currentTimeMillis(),
                                       period, dayOfWeek, hourOfDay, minuteOfDay);

        }

        doSchedule(delay, uploadId);
    }

    /**
     * Actual scheduling of the job at supplied initial delay
     * @param initialDelay
     * @param uploadId
     */
    private void doSchedule(long initialDelay, String uploadId) {
        // Check if we have any ongoing job, cancel it first.
        if (isCurrentTaskScheduled()) {
            logger.debug("Telemetry: Cancelling older scheduled task.");
            // cancel(true) interrupts the collection task if it is already running.
            currentTask.cancel(true);
        }

        if (uploadId == null || uploadId.isEmpty()) {
            // Fresh runs get a new UUID. Retries keep their id, so retriesMap counts attempts per
            // id.
            uploadId = UUID.randomUUID().toString();
        }

        Runnable task = new MetricCollectorTask(uploadId);

        // Schedule a new run
        currentTask = scheduleExecutorTask(task, initialDelay, TimeUnit.MILLISECONDS);
        // The future is null when the executor rejected the task.
        if (currentTask != null) {
            long currentTime = System.currentTimeMillis();
            long delay = currentTask.getDelay(TimeUnit.MILLISECONDS);
            Date date = new Date();
            date.setTime(currentTime + delay);
            logger.info(new StringBuilder("Telemetry: Task scheduled to start @ :").append(date).toString());
        } else {
            logger.error("Telemetry: Task scheduling failed, should never happen.");
        }
    }

    /**
     * Helper method to schedule a task on an executor.
     * @param task
     * @param initialDelay
     * @param timeUnit
     * @return
     */
    private ScheduledFuture<?> scheduleExecutorTask(Runnable task,
            long initialDelay, TimeUnit timeUnit) {
        // Recreates the executor if a disable shut it down, so scheduling after a disable revives
        // telemetry.
        initScheduler();
        ScheduledFuture<?> job = null;
        try {
            logger.debug("Telemetry: Calling a scheduler.");
            job = executor.schedule(task, initialDelay, timeUnit);
        } catch (RejectedExecutionException e) {
            logger.error("Telemetry: Unexpected, Failed to schedule job : {}", e.toString());
        }
        return job;
    }

    /**
    * Bootstrap the scheduler instance if it is missing or shut down,
    * together with its watchdog
    */
    private void initScheduler() {
        // isShutdown() is already true after shutdownNow(), even if threads are still finishing.
        if (executor == null || executor.isShutdown()) {
            logger.debug("Intializing Execuotor and watchdog");
            initExecutor();
            // Every new executor gets its own watchdog, because shutdownNow() discarded the
            // previous one.
            startWatchDog();
        }
    }

    /**
     * Create the schedular instance, for now it's
     * number of threads will be one
     */
    private void initExecutor() {
        // A single thread means the watchdog, notifications and collection runs never overlap;
        // they run one after another.
        executor = Executors.newScheduledThreadPool(1, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t =  new Thread(r,
                        new StringBuilder("Telemetry Thread - ").append(threadNumber.incrementAndGet()).toString());
                // Daemon threads do not keep the JVM alive at shutdown.
                t.setDaemon(true);
                return t;
            }
        });
    }

    /**
     * For robustness, lets start a watchdog that will ensure
     * that we are able to recover if things went wrong. If we
     * happened to find that our current job is not scheduled
     * and running, we will create new tasks based on new config.
     * The period for running the job is one hour.
     */
    private void startWatchDog() {
        // start rescheduler watch dog
        Runnable watchDogTask = new  Runnable() {
            @Override
            public void run() {
                logger.info("Telemetry: watchdog checking status of task...");
                boolean isScheduled = isCurrentTaskScheduled();
                logger.debug(new StringBuilder("Telemetry: Is task scheduled : ").append(isScheduled).toString());
                if (!isScheduled) {
                    // A null config and null uploadId reschedule the recurring job from the cached
                    // config.
                    _notifyConfigChange(null, null);
                }
            }
        };
        // The first check runs immediately and then every hour.
        executor.scheduleAtFixedRate(watchDogTask, 0, 1, TimeUnit.HOURS);
    }

    /**
     * Destroy the executor safely
     */
    @PreDestroy
    private void destroyExecutor() {
        if (executor != null && !executor.isTerminated()) {
            // shutdownNow() interrupts running tasks and drops queued ones, including the
            // watchdog.
            executor.shutdownNow();
            try {
                // The fields are reset only if termination completes within 1 second. Otherwise
                // the shut-down executor is kept, and initScheduler replaces it on next use.
                if (executor.awaitTermination(1, TimeUnit.SECONDS)) {
                    logger.info("Telemetry: Executor terminated successfully.");
                    executor = null;
                    currentTask = null;
                    notificationTask = null;
                }
            } catch (InterruptedException e) {
              logger.info("Telemetry: Executor termination waiting interrupted.");
              Thread.currentThread().interrupt();
            }

            if (executor != null && !executor.isTerminated()) {
                logger.info("Telemetry: Executor didn't stop yet, task may still running.");
            } else {
                logger.info("Telemetry: Executor terminated successfully.");
            }
        } else {
            logger.info("Telemetry: Executor is already terminated.");
        }
    }

    /**
     * Returns the cached config, loading it from the config service on first use.
     *
     * @return TelemetryConfig
     */
    private TelemetryConfig getConfig() {
        // Once loaded, the value is replaced only through notifyConfigChange; the service is not
        // read again.
        if (latestConfig != null) {
            return latestConfig;
        } else {
            latestConfig = configService.getConfiguration();
            return latestConfig;
        }
    }

    public void onTaskCompletionCallBack(String uploadId, ProductInstance product,
                                         Map<String, String> features,
                                         Map<String, String> data, Exception exception) {
        // if every provider is failing, job needs to be rescheduled, otherwise, just send
        // what ever is available
        if (exception != null && (data == null || data.size() == 0)) {
            logger.error("Telemetry: Unexpected, All providers failed to report data.");
            retryJob(uploadId);
            return;
        }

        boolean status = false;
        boolean shouldRetry = true;
        try {
            logger.debug("Telemetry: Starting upload...");
            logger.debug("collectorId: {}", collectorId);
            logger.debug("environment: {}", environment);
            PhoneHomeClient phClient = new PhoneHomeClient(collectorId, environment, product, features, data);
            // Hyphens are stripped from the id: a 36-character UUID becomes 32 hex characters.
            status = phClient.sendBundle(uploadId.replaceAll("-", ""));
        } catch (InvalidCollectorException e) {
            logger.error("Telemetry: Invalid collectorId : {}, No retry.", collectorId);
            shouldRetry = false;
        } catch (Throwable e) {
            logger.error("Telemetry: Unrecoverable error using PhoneHome, No retry. {}", e.toString());
            shouldRetry = false;
        }

        logger.debug("Telemetry: Upload status : {}", status);
        if (status) {
            // Let's update the last collection time
            configService.updateLastCollectionTime(System.currentTimeMillis());
            // upload done, reschedule to next job
            _notifyConfigChange(null, null);
        } else {
            // A false status without an exception is treated as a communication failure and
            // retried.
            if (shouldRetry) {
                retryJob(uploadId);
            } else {
                _notifyConfigChange(null, null);
            }
        }
    }

    /**
     * reschedule this job, this is called when
     * upload to PH fails due to communication error or
     * all providers didn't return data.
     *
     * @param uploadId
     */
    public void retryJob(String uploadId) {
        // With RETRIES = 1, the first failure stores 1 and retries. The second failure finds 1 >=
        // 1, removes the entry and stops, giving one retry per uploadId.
        boolean retry = true;
        logger.info(new StringBuilder("Telemetry: Retrying failed job :").append(uploadId).toString());
        if (retriesMap.containsKey(uploadId)) {
            int maxRetries = RETRIES;
            int retries = retriesMap.get(uploadId);
            if (retries >= maxRetries) {
                retriesMap.remove(uploadId);
                retry = false;
            } else {
                retriesMap.put(uploadId, ++retries);
            }
        } else {
            retriesMap.put(uploadId, 1);
        }

        if (retry) {
            // Passing the uploadId makes reschedule use the fixed one-hour delay instead of the
            // configured schedule.
            _notifyConfigChange(null, uploadId);
        } else {
            logger.debug("Telemetry: No more retry. Scheduling next task");
            _notifyConfigChange(null, null);
        }
     }
}
