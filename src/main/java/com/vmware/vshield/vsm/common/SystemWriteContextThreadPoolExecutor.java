/*
 * Spring thread pool executor whose thread factory wraps each worker runnable in
 * SystemRoleRunnable, so the run method carrying the system_write SetSecurityContext annotation
 * encloses everything the thread executes.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class SystemWriteContextThreadPoolExecutor extends ThreadPoolTaskExecutor {

    private static final long serialVersionUID = -3768656524894466135L;
    static final Logger logger = Logger.getLogger();

    @Override
    public Thread newThread(Runnable runnable) {
        return createThread(new SystemRoleRunnable(runnable));
    }

    // Runs the wrapped task under the system write security context
    class SystemRoleRunnable implements Runnable {
        private final Runnable runnable;

        SystemRoleRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @SetSecurityContext(role = "system_write")
        @Override
        public void run() {
            logger.info("Created thread using system role");
            runnable.run();
        }
    }
}
