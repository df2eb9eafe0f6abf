/*
 * Spring lifecycle bean that starts automatically in phase 0. At startup it publishes one request
 * through the messaging manager asking all hosts to resend their vnic-to-IP associations, then
 * marks itself running. Stopping does no work of its own; it only runs the container's callback.
 */
package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.iprepository.messaging.IPDiscoveryMessagingManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * VnicIPUpdateSync requests all the registered hosts to provide the latest Vnic-IP association they have.
 */
@Component
public class VnicIPUpdateSync implements SmartLifecycle {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private IPDiscoveryMessagingManager messagingManager;

    private boolean running = false;

    @Override
    public void start() {
        logger.info("Sending request to all the hosts to sync up the vnic-ip messages");
        try {
            messagingManager.publishSyncVnicIPRequest();
        } catch (Exception e) {
            // log the error message, but do not bring down the NSX Manager just because of this reason
            logger.error(e, "Error while sending SYNC_VNIC_IP_REQUEST to all hosts");
        }
        
        // running is set even when the publish failed, so the container treats the bean as started
        // either way.
        running = true;
    }

    @Override
    public void stop() {
        return;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /**
     * Runs the container's shutdown callback so shutdown is not held waiting; running stays true
     * and no messaging is stopped.
     */
    @Override
    public void stop(Runnable callback) {
        try {
            if(callback != null){
                callback.run();
            }
        } catch (Exception e) {
            logger.warn("Error while running the Vnic-IP Update while NSX Manager was stopping {}. Ignore...", e.getMessage());
        }
    }

}
