package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service
public class ThreadPoolSchedulerService implements SmartLifecycle {

    private ExecutorService exec = null;
    private volatile boolean running = false;
    /**
     * Guarded by this instance's monitor, the flag is false from a notify until the dispatcher next
     * looks for work, so a notify that comes before it waits is not lost.
     */
    private static Boolean empty = true;
    private static Logger logger = Logger.getLogger();

    @Autowired
    private SchedulerQueueService queueService;

    @Autowired
    private ScheduleSynchronizer synchonizer;

    private void startMonitorThread() {
        exec = Executors.newSingleThreadExecutor();
        Runnable task = new Runnable() {

            @Override
            public void run() {
                runTask();
            }
        };

        exec.execute(task);
    }

    /**
     * Exceptions from one task are logged and the loop goes on, so the thread exits only after
     * stop.
     */
    private void runTask() {
        logger.info("ThreadPool SchedulerService thread is started");
        while (!isStopSignalled()) {
            try {
                findNextTaskAndSchedule();

            } catch (Exception e) {
                logger.warn(e, null, (Object) null);
            }
        }
    }

    private void findNextTaskAndSchedule() {

        Worker nextTask = queueService.getNextTask();
        if (nextTask == null) {
            waitIfEmpty(nextTask);
        } else {
            logger.debug("Worker : task id={} ", nextTask.getTaskId());
            try {
                synchonizer.acquireLockAndExecute(nextTask);
            }
            catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The loop absorbs spurious wakeups. The thread resumes only after notifyIfNotEmpty clears the
     * flag, or after stop.
     */
    private void waitIfEmpty(Worker w) {
        synchronized (this) {
            while (empty && !isStopSignalled()) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            empty = true;
        }
    }

    /**
     * This clears the flag and wakes the waiting dispatcher. If the flag is already false, nothing
     * is notified, and the loop body runs at most once.
     */
    void notifyIfNotEmpty() {
        synchronized (this) {
            while (empty) {
                empty = false;
                this.notify();
            }
        }
    }

    private boolean isStopSignalled() {
        return !running;
    }

    @Override
    public void start() {
        running = true;
        startMonitorThread();
    }

    @Override
    public void stop() {
        running = false;
        if (exec != null) {
            exec.shutdownNow();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getPhase() {
        // -2 is below SchedulerService's -1, so this dispatcher starts first.
        return -2;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        stop();
        callback.run();
    }

}
