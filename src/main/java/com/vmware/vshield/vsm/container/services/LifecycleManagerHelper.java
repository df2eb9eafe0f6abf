/*
 * Publishes the Spring-wired LifecycleManager in a static field so static code can block until it
 * is ready and then fetch it. The post-construct step copies the injected bean into the static
 * field under a shared lock and wakes every waiting thread. Waiters block on that lock only while
 * the field is still null, and the getter returns whatever is stored, null before publication.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this is a helper class to be used to avoid accessing {@link LifecycleManager} before it
 * initializes itself completely.
 *
 */
@Component
public class LifecycleManagerHelper {
    private static final Logger logger = Logger.getLogger();
    @Autowired
    private LifecycleManager wiredLifecycleManager;
    private static LifecycleManager lifecycleManager;
    private static Object lock = new Object();

    @PostConstruct
    public void postConstruct(){
        synchronized (lock) {
            lifecycleManager = wiredLifecycleManager;
            logger.info("init complete.");
            lock.notifyAll();
        }
    }

    /**
     * blocks until the {@link LifecycleManager} is initialized.
     */
    public static void waitForLifecycleManager() {
        synchronized (lock) {
            if (lifecycleManager == null) {
                try {
                    Throwable t = new Throwable();
                    // Frame 0 is this method and frame 1 is its caller, whose class name is
                    // logged.
                    StackTraceElement methodCaller = t.getStackTrace()[1];
                    String caller = methodCaller.getClassName();
                    logger.info("Waiting for system to be ready: {}", caller);
                    lock.wait();
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked, wrapping the InterruptedException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public static void waitForSystemReady(){
        // Through this path the logged caller is this helper class, not the original caller.
        waitForLifecycleManager();
    }

    /**
     * @return {@link LifecycleManager}
     */
    public static LifecycleManager getLifecycleManager(){
        return lifecycleManager;
    }
}
