package com.vmware.vcloud.logging.helper;

/**
 * Generic class to encapsulate running code at a set interval
 */
abstract class WatchDog extends Thread {

    private final boolean running;
    private boolean paused;
    private final long delay;

    public WatchDog(String threadName, long delay) {
        super(threadName);
        this.delay = delay;
        paused = false;
        running = true;
    }

    /**
     * paused is read and written only under the lock, so setPaused from another thread is seen by
     * the loop.
     */
    public final synchronized boolean isPaused() {
        return this.paused;
    }

    public final synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void run() {
        // running is fixed at true, so the loop ends only when the thread dies. An interrupt only
        // cuts the current sleep short.
        while (this.running) {
            if (!isPaused()) {
                checkAndReload();
            }
            try {
                // The sleep follows each check, so the first check runs as soon as the thread
                // starts. Each cycle takes the check time plus delay.
                Thread.sleep(delay);
            } catch (InterruptedException e) {}
        }
    }

    /**
     * Called at each interval while the watch dog is not paused.
     */
    public abstract void checkAndReload();
}
