/*
 * Spring lifecycle hook that, at auto-startup in phase 1, calls init on the injected keep-alive
 * thread, which registers it for vCenter events and starts its loop. The stop callbacks do
 * nothing; the thread is a daemon and ends with the JVM.
 */
package com.vmware.vshield.vsm.sso.utils.tasks;

import com.vmware.nsx.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class DefaultSSOClientKeepAliveThreadInvoker implements SmartLifecycle {

    @Autowired
    private DefaultSSOClientKeepAliveThread defaultSSOClientKeepAliveThread;
    private static final Logger logger = Logger.getLogger();

    @Override
    public void start() {
        logger.info("Initiating DefaultSSOClientKeepAliveThread");
        defaultSSOClientKeepAliveThread.init();
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 1;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable runnable) {
    }
}
