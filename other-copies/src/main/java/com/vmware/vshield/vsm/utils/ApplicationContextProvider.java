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
 * Static place holder for Spring XML application context.
 * <p>
 * Once application context is initialized, context is set in
 * {@link #context}.
 *
 */
public class ApplicationContextProvider implements ApplicationContextAware, ApplicationListener<ApplicationEvent> {
   

    private static final Logger logger = Logger.getLogger();

    /**
     * Volatile so getLifecycleAwareContext can read it without taking the barrier lock.
     */
    private static volatile ApplicationContext context;
    
    private static volatile boolean isLoaded = false;


    private static Object barrier = new Object();

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        synchronized (barrier) {
            context = applicationContext;
            logger.info("init complete.");
            // Wakes every thread blocked in getApplicationContext.
            barrier.notifyAll();
        }
    }

    public static ApplicationContext getApplicationContext() {
        synchronized (barrier) {
            // A single wait, not a loop. An interrupt or a wakeup before the context is set
            // returns null.
            if (context == null) {
                try {
                    barrier.wait();
                } catch (InterruptedException ex) {
                	//do nothing.
                }
            }
            return context;
        }
    }
    
    /**
     * NOTE : CAUTION !!!!
     * 
     * Returns the application context only while the container has it refreshed
     * and not stopped or closed.
     * 
     * @return inited context or null.
     */
    public static ApplicationContext getLifecycleAwareContext() {
    	// Null before the first refresh and after a stop or close, even while the context field is
    	// still set.
    	return (isLoaded) ? context : null;
    }

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		if(event instanceof ContextRefreshedEvent) {
			isLoaded = true;
    	}
    	
    	// A later refresh sets the flag again.
    	if(event instanceof ContextStoppedEvent || event instanceof ContextClosedEvent) {
    		isLoaded = false;
    	}
	}

}
