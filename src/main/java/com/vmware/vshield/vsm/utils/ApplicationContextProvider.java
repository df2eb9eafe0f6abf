package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStoppedEvent;

/**
 * A service to provide the application context to beans who aren't known by spring.
 * 
 */
public class ApplicationContextProvider implements ApplicationContextAware,
        ApplicationListener<ApplicationEvent> {
    
    private static final Logger logger =  Logger.getLogger();
    /**
     * Volatile because getLifecycleAwareContext reads these fields without taking the barrier
     * lock.
     */
    private static volatile ApplicationContext context;
    private static volatile boolean isLoaded = false;
    /* barrier to ensure that context is valid before use */
    private static Object barrier = new Object();

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.springframework.context.ApplicationContextAware#setApplicationContext
     * (org.springframework.context.ApplicationContext)
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Setting and notifying under the same lock as the waiter means a caller in
        // getApplicationContext cannot miss the signal.
        synchronized (barrier) {
            ApplicationContextProvider.context = applicationContext;
            logger.info("init complete.");
            barrier.notifyAll();
        }
    }

    /*
     * Call this method from some place where you need to access the spring
     * context. Calling this method before spring context loads will block
     * thread till context has loaded.
     */
    public static ApplicationContext getApplicationContext() {
        synchronized (barrier) {
            // Waits only once, so an interrupt or spurious wakeup before the context is set
            // returns null. The interrupt status is not restored.
            if (ApplicationContextProvider.context == null) {
                try {
                    barrier.wait();
                } catch (InterruptedException e) {
                    /* nothing */
                }
            }

            return ApplicationContextProvider.context;
        }
    }
    
    /**
     * Never blocks. Returns the context only between a refresh event and a later stop or close;
     * otherwise null, even after setApplicationContext has run.
     */
    public static ApplicationContext getLifecycleAwareContext() {
        if (isLoaded) {
            return context;
        } else {
            return null;
        }
    }
    
    /*
     * Application Listener method to ensure when refresh or stop occurs the
     * context is handled properly
     * 
     * @see
     * org.springframework.context.ApplicationListener#onApplicationEvent(org
     * .springframework.context.ApplicationEvent)
     */
    public void onApplicationEvent(ApplicationEvent event) {
        if (event instanceof ContextRefreshedEvent) {
            isLoaded = true;
        }
        if (event instanceof ContextStoppedEvent || event instanceof ContextClosedEvent) {
            isLoaded = false;
        }
    };
}
